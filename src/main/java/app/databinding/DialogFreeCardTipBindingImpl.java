/*
 * Concrete free card tip binding: the static table assigns four view ids to slots 1 to 4,
 * mapBindings fills a five-element array with the root FrameLayout at 0, and the constructor casts
 * each slot into the base fields. No variables or observable fields exist, so its binding methods
 * only manage dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.iweetalk.R;
import androidx.databinding.DataBindingComponent;

public class DialogFreeCardTipBindingImpl extends DialogFreeCardTipBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final FrameLayout rootLayout;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.view_top_bg, 1);
        viewsWithIds.put(R.id.iv_card, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.btn_ok, 4);
    }

    public DialogFreeCardTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DialogFreeCardTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varViews) {
        // Argument order follows the base constructor, not slot order: btnOk 4, ivCard 2, tvTitle
        // 3, viewTopBg 1.
        super(bindingComponent, root, 0 , (TextView) varViews[4],
                (ImageView) varViews[2],
                (TextView) varViews[3],
                (View) varViews[1]);

        this.rootLayout = (FrameLayout) varViews[0];
        // Clears the root layout's view tag, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind asks ViewDataBinding to schedule a pass that ends in executeBindings
        // rather than running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
