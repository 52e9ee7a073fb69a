/*
 * Concrete binding for the video playlist screen that collects thirteen views with ids plus the
 * root into a fourteen-slot array and passes them, cast, to the base constructor. With no
 * variables, observables or includes, its dirty-flag handling is minimal. invalidateAll sets one
 * bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports any
 * nonzero value.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;
import androidx.databinding.DataBindingComponent;

public class VideoPlayListFragmentBindingImpl extends VideoPlayListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order after the root at 0 follows these puts; loading_view is slot 13, the highest,
        // which is why mapBindings is sized 14.
        sViewsWithIds.put(R.id.vp_player, 1);
        sViewsWithIds.put(R.id.rv_play_bar, 2);
        sViewsWithIds.put(R.id.iv_play_close, 3);
        sViewsWithIds.put(R.id.siv_avatar, 4);
        sViewsWithIds.put(R.id.tv_online_state, 5);
        sViewsWithIds.put(R.id.iv_msg, 6);
        sViewsWithIds.put(R.id.svga_view, 7);
        sViewsWithIds.put(R.id.iv_anchor_status, 8);
        sViewsWithIds.put(R.id.iv_card, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_country, 11);
        sViewsWithIds.put(R.id.tv_coin, 12);
        sViewsWithIds.put(R.id.loading_view, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoPlayListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VideoPlayListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in base-parameter order: status icons 8, 9 and 6, close 3, loading 13, bar list
        // 2, avatar 4, svga 7, texts 12, 11 and 10, online state 5, pager 1; a type mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.core.uikit.view.UiKitLoadingView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's own tag is cleared, then marks the
        // binding dirty so a first rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so a field change never triggers a rebind.
    return false;
  }
}
