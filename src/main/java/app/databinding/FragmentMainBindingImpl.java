/*
 * Concrete main fragment binding: the static table gives sixteen ids slots 1 to 16, mapBindings
 * returns a seventeen-slot array with the root at 0, and the constructor casts every slot into the
 * base constructor in its parameter order. No variables or observable fields are bound, so the
 * binding methods only set, test and clear dirtyFlags, holding the object's lock so an
 * invalidation on one thread and a rebind on another see a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.navigationbar.UiKitBottomNavigationBar;
import com.iweetalk.R;
import androidx.databinding.DataBindingComponent;

public class FragmentMainBindingImpl extends FragmentMainBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so hasPendingBindings reports true; the constructor's
     * invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the mapped bindings array
    static {
        viewsWithIds.put(R.id.tab_content, 1);
        viewsWithIds.put(R.id.bottom_navigation_bar, 2);
        viewsWithIds.put(R.id.ll_free_card, 3);
        viewsWithIds.put(R.id.iv_free_card, 4);
        viewsWithIds.put(R.id.tv_free_card, 5);
        viewsWithIds.put(R.id.ll_mic_card, 6);
        viewsWithIds.put(R.id.tv_mic_card, 7);
        viewsWithIds.put(R.id.cv_connect_status, 8);
        viewsWithIds.put(R.id.cl_connect_status, 9);
        viewsWithIds.put(R.id.tv_connect_status, 10);
        viewsWithIds.put(R.id.iv_connect_status_tip, 11);
        viewsWithIds.put(R.id.view_status_switch, 12);
        viewsWithIds.put(R.id.view_online, 13);
        viewsWithIds.put(R.id.view_offline, 14);
        viewsWithIds.put(R.id.tv_status, 15);
        viewsWithIds.put(R.id.tv_status_bottom, 16);
    }

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus sixteen ids; a new id needs both a table entry and a
        // higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] varViews) {
        // Arguments follow superclass order, not slot order. bottomNavigationBar is slot 2 and
        // rootLayout slot 0. The trailing views run viewOffline 14, viewOnline 13 and
        // viewSwitch 12; all three are cast to View, so any swap among them binds the wrong
        // view without error.
        super(bindingComponent, root, 0 , (UiKitBottomNavigationBar) varViews[2],
                (ConstraintLayout) varViews[9],
                (ConstraintLayout) varViews[0],
                (CardView) varViews[8],
                (ImageView) varViews[11],
                (ImageView) varViews[4],
                (LinearLayout) varViews[3],
                (LinearLayout) varViews[6],
                (FrameLayout) varViews[1],
                (TextView) varViews[10],
                (TextView) varViews[5],
                (TextView) varViews[7],
                (TextView) varViews[15],
                (TextView) varViews[16],
                (View) varViews[14],
                (View) varViews[13],
                (View) varViews[12]);

        // Clears the view tag on the inherited slot 0 field before setRootTag records this binding
        // on the root view passed in.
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
        // requestRebind asks ViewDataBinding to schedule a pass that ends in executeBindings.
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
        // Returns false for every id, so no layout variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; a local field count of 0 was
        // given to the base.
        return false;
    }
}
