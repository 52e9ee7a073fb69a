package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import com.youth.banner.Banner;
import s1.d_2;

/**
 * View holder for R.layout.dialog_operation_pop: a banner, a close image and the root layout.
 */
public abstract class DialogOperationPopBinding extends ViewDataBinding {
    public final Banner banner;

    public final ConstraintLayout root;

    public final ImageView imageClose;

    public DialogOperationPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ConstraintLayout root, ImageView imageClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.root = root;
        this.imageClose = imageClose;
    }

    /**
     * Inflates using the component from d_2.e(). When attachToRoot is true, the view is added to
     * root.
     */
    public static DialogOperationPopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d_2.e());
    }

    /**
     * Inflates the same way, with a caller-supplied binding component.
     */
    @Deprecated
    public static DialogOperationPopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation_pop, root, attachToRoot, component);
    }
}
