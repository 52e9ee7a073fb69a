/*
 * Data-binding base for the party_live_anchor_mic_limit_dialog layout that keeps references to
 * seven of its views in public final fields. A subclass such as VideoTimeDialogBinding maps the
 * inflated views and passes them to the constructor, which decides which field each argument
 * fills. The three-argument inflate adds the default binding component and defers to the
 * four-argument one, which loads the layout through ViewDataBinding.inflateInternal.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public abstract class AnchorMicLimitDialogBinding extends ViewDataBinding {

    public final TextView agreeText;
    public final ConstraintLayout dialogLayout;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView contentText;
    public final View dialogTop;
    public final ProgressBar videoProgressBar;

    /**
     * rootLayout takes the clDialogMain argument and dialogLayout takes the rootLayout argument.
     * VideoTimeDialogBinding passes slot 0 first and the cl_dialog_main view (slot 1) second, so
     * rootLayout holds slot 0 and dialogLayout holds cl_dialog_main.
     */
    public AnchorMicLimitDialogBinding(Object bindingComponent, View root, int amount, ConstraintLayout clDialogMain, ConstraintLayout rootLayout, CardView cvVideoTime, ImageView ivBox, ProgressBar progressBar, TextView tvAgree, TextView tvDialogContent, TextView tvTime, View vDialogTop) {
        super(bindingComponent, root, amount);
        this.rootLayout = clDialogMain;
        this.dialogLayout = rootLayout;
        this.videoProgressBar = progressBar;
        this.titleText = tvTime;
        this.contentText = tvDialogContent;
        this.agreeText = tvAgree;
        this.dialogTop = vDialogTop;
    }

    public static AnchorMicLimitDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component explicitly. The three-argument inflate forwards androidx.databinding.DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    public static AnchorMicLimitDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.party_live_anchor_mic_limit_dialog, root, attachToRoot, bindingComponent);
    }
}
