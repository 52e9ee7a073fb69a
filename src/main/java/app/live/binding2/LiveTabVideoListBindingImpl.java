/*
 * Concrete binding for the video list layout. mapBindings places the root at slot 0 and twelve
 * id-bearing views at slots 1 to 12, following sViewsWithIds. The three-argument constructor casts
 * each slot and hands it to LiveTabVideoListBinding by position. No variables or observables are
 * declared, so the dirty flag is the only state: invalidateAll() sets it and schedules a rebind,
 * and executeBindings() clears it without writing to any view.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class LiveTabVideoListBindingImpl extends LiveTabVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public LiveTabVideoListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus ids 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LiveTabVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. R.id.group_match_free is slot 11, so bindings[11]
        // is cast to Group and becomes groupMatchFree. R.id.iv_my_self_anim is slot 12, so
        // bindings[12] is cast to ShapeableImageView for ivMyselfAnim.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.core.common.norvitra.EvbeRoGameBannerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.core.uikit.view.UnscrollViewPager) bindings[4]
        );
        // The root's tag is cleared, and root is then tagged with this binding so the binding can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() first runs only after every view field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since nothing finer-grained is tracked.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the constructor and stay below the
        // array size of 13.
        sViewsWithIds.put(R.id.tv_history_title, 1);
        sViewsWithIds.put(R.id.iv_filter, 2);
        sViewsWithIds.put(R.id.party_game_view, 3);
        sViewsWithIds.put(R.id.vp_video_list, 4);
        sViewsWithIds.put(R.id.ll_video_call, 5);
        sViewsWithIds.put(R.id.ll_random_match, 6);
        sViewsWithIds.put(R.id.tv_match_cost, 7);
        sViewsWithIds.put(R.id.tv_match_free, 8);
        sViewsWithIds.put(R.id.iv_match_card, 9);
        sViewsWithIds.put(R.id.tv_match_card_count, 10);
        sViewsWithIds.put(R.id.group_match_free, 11);
        sViewsWithIds.put(R.id.iv_my_self_anim, 12);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }
}
