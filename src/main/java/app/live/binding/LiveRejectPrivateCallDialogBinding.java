/*
 * Declares typed fields for the reject-private-call dialog layout and the factories that inflate
 * it. The constructor keeps the root layout and four texts, and both inflate overloads reach
 * inflateInternal with live_reject_private_call_dialog.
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

public abstract class LiveRejectPrivateCallDialogBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final TextView contentText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    /**
     * The four TextViews map by position to title, content, confirm and cancel; the second
     * ConstraintLayout and the Space are accepted without a field.
     */
    public LiveRejectPrivateCallDialogBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, i);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.contentText = textView2;
        this.confirmButton = textView3;
        this.cancelButton = textView4;
    }

    public static LiveRejectPrivateCallDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRejectPrivateCallDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Returns the binding inflateInternal creates for this layout; attachToParent decides
        // whether the view joins viewGroup.
        return (LiveRejectPrivateCallDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_reject_private_call_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
