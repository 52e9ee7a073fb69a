/*
 * Abstract data-binding holder for a dialog with a positive button, a background frame and a
 * content text. A concrete subclass maps the layout's views and passes them to this constructor,
 * which stores those three as fields.
 */
package app.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LiveDialogBaseBinding extends ViewDataBinding {

    public final Button btnPositive;
    public final FrameLayout flBg;
    public final TextView tvContent;

    public LiveDialogBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button btnPositive,
            FrameLayout flBg,
            ImageView imageView,
            TextView tvContent) {
        super(
                bindingComponent,
                root,
                localFieldCount);
        this.btnPositive = btnPositive;
        this.flBg = flBg;
        this.tvContent = tvContent;
    }
}
