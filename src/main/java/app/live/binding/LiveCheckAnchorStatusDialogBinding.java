/*
 * Declares typed fields for the check-anchor-status dialog layout and the factories that inflate
 * it. The constructor keeps only the root layout and the confirm text, and both inflate overloads
 * reach inflateInternal with live_check_anchor_status_dialog.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveCheckAnchorStatusDialogBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView confirmButton;

    /**
     * Only constraintLayout and the first TextView are stored; the second ConstraintLayout and the
     * last two TextViews are accepted without a field.
     */
    public LiveCheckAnchorStatusDialogBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.rootLayout = constraintLayout;
        this.confirmButton = textView;
    }

    public static LiveCheckAnchorStatusDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCheckAnchorStatusDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal builds the binding for this layout, attaching the view to viewGroup only
        // when attachToParent is true.
        return (LiveCheckAnchorStatusDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_check_anchor_status_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
