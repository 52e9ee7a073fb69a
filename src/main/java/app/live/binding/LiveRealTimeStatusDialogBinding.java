/*
 * Declares typed fields for the real-time status dialog layout and the factories that inflate it.
 * The constructor keeps the root layout, an inner content layout and the confirm text, and both
 * inflate overloads reach inflateInternal with live_real_time_status_dialog.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveRealTimeStatusDialogBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final TextView confirmButton;

    /**
     * Of six view arguments, three are stored: constraintLayout becomes rootLayout,
     * constraintLayout2 becomes contentLayout and textView becomes confirmButton; the ImageView
     * and the last two TextViews get no field.
     */
    public LiveRealTimeStatusDialogBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.confirmButton = textView;
    }

    public static LiveRealTimeStatusDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRealTimeStatusDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Returns the binding inflateInternal creates for this layout; attachToParent decides
        // whether the view joins viewGroup.
        return (LiveRealTimeStatusDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_real_time_status_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
