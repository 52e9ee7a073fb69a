/*
 * Wraps the conversation layout's root in a data binding that holds no views, variables or
 * observed fields. The constructor tracks zero local fields and tags the root with this binding,
 * and every hook either does nothing or returns false.
 */
package app.msg.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The msg_ui_conversation layout bound; it binds no view of its own.
 */
public class MsgUiConversationBinding extends ViewDataBinding {

    public MsgUiConversationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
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
