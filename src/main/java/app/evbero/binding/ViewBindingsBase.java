package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the room's confirm dialog layout (party_live_no_face_dialog): title, content and
 * confirm button in a main panel. ConfirmDialogBinding fills them from the inflated layout.
 */
public abstract class ViewBindingsBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout dialogMain;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    protected ViewBindingsBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout dialogMain, TextView tvConfirm,
            TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dialogMain = dialogMain;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
