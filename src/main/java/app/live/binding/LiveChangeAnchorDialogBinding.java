/*
 * Declares typed fields for the change-anchor dialog layout and the factories that inflate it. The
 * constructor keeps the root layout plus the confirm and content texts, and both inflate overloads
 * reach inflateInternal with live_change_anchor_dialog.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveChangeAnchorDialogBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView contentText;
    public final ConstraintLayout rootLayout;

    /**
     * Only three of the five view arguments are stored: the second ConstraintLayout and the Space
     * get no field, textView becomes confirmButton and textView2 becomes contentText.
     */
    public LiveChangeAnchorDialogBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Space space, TextView textView, TextView textView2) {
        super(bindingComponent, view, i);
        this.rootLayout = constraintLayout;
        this.confirmButton = textView;
        this.contentText = textView2;
    }

    public static LiveChangeAnchorDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveChangeAnchorDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Returns the binding that inflateInternal creates for this layout; attachToParent decides
        // whether the inflated view joins viewGroup.
        return (LiveChangeAnchorDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_change_anchor_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
