/*
 * Binds the manual-service button layout, whose root is the button itself, and hands that view to
 * the parent binding as button. It has no variables and observes no fields, so each binding hook
 * does nothing, and setVariable accepts no id.
 */
package app.msg.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.stateview.StateTextView;

/**
 * The msg_item_manual_service_bt layout bound: its root is the button.
 */
public class MsgItemManualServiceBtBinding extends ManualServiceButtonBinding {

    public MsgItemManualServiceBtBinding(DataBindingComponent component, View root) {
        // mapBindings fills one slot, and slot 0 is the tagged root, which is the button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private MsgItemManualServiceBtBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (StateTextView) views[0]);
        // The layout's binding tag is cleared once the view has been mapped, and setRootTag then
        // marks the root as owned by this binding.
        button.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
