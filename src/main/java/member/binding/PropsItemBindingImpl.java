/*
 * Concrete binding for an item row rooted in a CardView, with no variables. The constructor maps
 * sixteen slots, the root plus fifteen IDs, passes fifteen views to PropsItemBinding in its
 * parameter order and keeps the card as rootCard. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock. Invalidation sets the flag and
 * requests a rebind, the check reads it, and executing clears it.
 */
package member.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.member.R;

public class PropsItemBindingImpl extends PropsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 come from this table and slot 0 is the card root, giving the 16 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageBg, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.clEnterBar, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.svga_bg, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.view_bg_car, 7);
        sViewsWithIds.put(R.id.gift_car_video, 8);
        sViewsWithIds.put(R.id.gift_car_video_media, 9);
        sViewsWithIds.put(R.id.gift_car_svga, 10);
        sViewsWithIds.put(R.id.avatarGroup, 11);
        sViewsWithIds.put(R.id.enterBarGroup, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_expire_time, 14);
        sViewsWithIds.put(R.id.stv_use, 15);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public PropsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PropsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass parameter order: slot 11 (avatarGroup) goes first, slot 1
        // (imageBg) is passed as imageBg and slot 4 (iv_bg) as ivBg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.core.uikit.view.room.UiKitAvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[10]
            , (com.core.uikit.effect.mp4.TransparentVideoView) bindings[8]
            , (com.business.gift.common.widget.GiftTransparentVideoView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.core.uikit.view.stateview.StateTextView) bindings[15]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        // The card root is cast directly, so the layout's outermost element must be a CardView.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Initially -1 so all bits read as dirty; the constructor's invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no expressions to evaluate, executing only clears the flags, so hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
