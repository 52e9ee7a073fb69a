/*
 * Abstract ViewDataBinding base whose public root field holds the ConstraintLayout passed as
 * mainUserLy, which may differ from the root View given to ViewDataBinding.
 */
package member.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;

    public LayoutBindingBase(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout mainUserLy,
            ImageView mainPhotoIv,
            TextView mainUserPhotoTipTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = mainUserLy;
    }
}
