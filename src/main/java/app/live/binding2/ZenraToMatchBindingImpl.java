/*
 * Concrete binding for the match layout. mapBindings fills a 22-slot array, with the root at 0 and
 * twenty-one id-bearing views at the slots given in sViewsWithIds. The three-argument constructor
 * casts each slot to its view type and passes it up by position, then keeps the root itself in
 * rootLayout. No variables or observables are declared, so the only state is mDirtyFlags, set by
 * invalidateAll() and cleared by executeBindings() under this object's monitor.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;

import androidx.databinding.DataBindingComponent;

public class ZenraToMatchBindingImpl extends ZenraToMatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Declared here rather than in ZenraToMatchBinding, and filled from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ZenraToMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 and ids 1 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ZenraToMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.btn_next is slot 20, so bindings[20] is cast to Button for btnNext. R.id.tv_nation
        // is slot 18 and tv_nickname is slot 17, which is why bindings[18] comes before
        // bindings[17], matching tvNation before tvNickname in the base constructor.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[20]
                , (com.core.uikit.view.UiKitSVGAImageView) bindings[15]
                , (com.quararo.iwee.live.view.CamLikeButton) bindings[14]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.core.uikit.view.UiKitLoadingView) bindings[21]
                , (com.core.uikit.view.UiKitLoadingView) bindings[10]
                , (com.core.uikit.view.UiKitSVGAImageView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[19]
                , (com.live.api.view.LiveVideoCoverVideo) bindings[8]
        );
        // A final field of this class can be assigned only after super() returns. The cast
        // requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared once mapping is done, and root is then tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so requestRebind() first runs only after every view field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the all-ones initial one, means pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        // Called outside the lock, so requestRebind() never holds this object's monitor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers here, the array length 22 and the indexes in the constructor must change
        // together, because the array holds only slots 0 to 21.
        sIncludes = null;
        sViewsWithIds.put(R.id.iv_avatar_fizzy, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_nav_back, 3);
        sViewsWithIds.put(R.id.iv_report, 4);
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.fl_video_container, 7);
        sViewsWithIds.put(R.id.vv_full_screen, 8);
        sViewsWithIds.put(R.id.svgaImageView, 9);
        sViewsWithIds.put(R.id.loading_video, 10);
        sViewsWithIds.put(R.id.fl_preview_root, 11);
        sViewsWithIds.put(R.id.fl_preview_container, 12);
        sViewsWithIds.put(R.id.guideline_camlike, 13);
        sViewsWithIds.put(R.id.camlike, 14);
        sViewsWithIds.put(R.id.camLikeSvga, 15);
        sViewsWithIds.put(R.id.tv_guide, 16);
        sViewsWithIds.put(R.id.tv_nickname, 17);
        sViewsWithIds.put(R.id.tv_nation, 18);
        sViewsWithIds.put(R.id.v_progressbar, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }

    // Non-zero while bindings are pending
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable reports a change and false means no rebind.
        return false;
    }
}
