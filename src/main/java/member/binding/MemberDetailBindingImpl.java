/*
 * Concrete binding for the member detail screen. A static table gives each of 53 view ids a slot,
 * mapBindings fills a 54-slot array with the root at slot 0, and the constructor passes the slots
 * to the parent in its parameter order. The layout has no variables or observed fields, so
 * rebinding only sets and clears one dirty flag.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.member.R;

import androidx.databinding.DataBindingComponent;

public class MemberDetailBindingImpl extends MemberDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // maps each view id to its slot in the bindings array
    static {
        // Slot numbers must be unique and below the count passed to mapBindings, and the
        // constructor's bindings indexes use these same numbers.
        sViewsWithIds.put(R.id.sv_container, 1);
        sViewsWithIds.put(R.id.cl_center_container, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.ll_user_image, 4);
        sViewsWithIds.put(R.id.rv_user_image, 5);
        sViewsWithIds.put(R.id.tv_online_state, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_user_real, 8);
        sViewsWithIds.put(R.id.iv_user_level, 9);
        sViewsWithIds.put(R.id.iv_user_official, 10);
        sViewsWithIds.put(R.id.btn_follow, 11);
        sViewsWithIds.put(R.id.tv_thumbs_up_counts, 12);
        sViewsWithIds.put(R.id.rv_user_information, 13);
        sViewsWithIds.put(R.id.tv_member_id, 14);
        sViewsWithIds.put(R.id.cl_anchor_video, 15);
        sViewsWithIds.put(R.id.tv_video, 16);
        sViewsWithIds.put(R.id.ib_more, 17);
        sViewsWithIds.put(R.id.rv_anchor_video, 18);
        sViewsWithIds.put(R.id.ll_anchor_video, 19);
        sViewsWithIds.put(R.id.ll_container, 20);
        sViewsWithIds.put(R.id.subinfo_sign, 21);
        sViewsWithIds.put(R.id.rv_user_information_bottom, 22);
        sViewsWithIds.put(R.id.subinfo_cert, 23);
        sViewsWithIds.put(R.id.cl_cert, 24);
        sViewsWithIds.put(R.id.tv_real, 25);
        sViewsWithIds.put(R.id.tv_cert_avatar, 26);
        sViewsWithIds.put(R.id.tv_cert_gender, 27);
        sViewsWithIds.put(R.id.subinfo_language, 28);
        sViewsWithIds.put(R.id.tv_interests, 29);
        sViewsWithIds.put(R.id.rv_user_interests, 30);
        sViewsWithIds.put(R.id.gp_interests, 31);
        sViewsWithIds.put(R.id.gp_video, 32);
        sViewsWithIds.put(R.id.cl_bottom_panel, 33);
        sViewsWithIds.put(R.id.btn_video_call, 34);
        sViewsWithIds.put(R.id.svgaVideoCall, 35);
        sViewsWithIds.put(R.id.tv_free, 36);
        sViewsWithIds.put(R.id.ll_price, 37);
        sViewsWithIds.put(R.id.tv_price, 38);
        sViewsWithIds.put(R.id.iv_card, 39);
        sViewsWithIds.put(R.id.btn_chatup, 40);
        sViewsWithIds.put(R.id.ll_send_msg, 41);
        sViewsWithIds.put(R.id.cl_title, 42);
        sViewsWithIds.put(R.id.iv_back, 43);
        sViewsWithIds.put(R.id.tv_name, 44);
        sViewsWithIds.put(R.id.iv_menu, 45);
        sViewsWithIds.put(R.id.btn_party, 46);
        sViewsWithIds.put(R.id.name_gradient, 47);
        sViewsWithIds.put(R.id.btn_video, 48);
        sViewsWithIds.put(R.id.svga_live_video, 49);
        sViewsWithIds.put(R.id.name_live, 50);
        sViewsWithIds.put(R.id.small_video_view, 51);
        sViewsWithIds.put(R.id.loadingLayout, 52);
        sViewsWithIds.put(R.id.loading_video, 53);
    }

    public MemberDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 54 slots: the root at 0 plus slots 1 to 53 from the table; adding a view to the table
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    public MemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index picks one slot by number, cast to the type the parent expects at
        // that position. For example, bindings[40] holds btn_chatup and fills chatUpButton, which
        // the parent stores as chatButton, and bindings[11] is btn_follow and becomes
        // thumbsUpButton. Swapping two same-typed slots would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.ImageButton) bindings[11]
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[46]
            , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (com.core.uikit.view.UiKitLoadingView) bindings[52]
            , (com.core.uikit.view.UiKitLoadingView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.member.common.view.MemberSmallVideoFloatingView) bindings[51]
            , (com.member.detail.views.MemberSubInfoView) bindings[23]
            , (com.member.detail.views.MemberSubInfoView) bindings[28]
            , (com.member.detail.views.MemberSubInfoView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[49]
            , (com.core.uikit.view.UiKitSVGAImageView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.core.uikit.view.PreviewViewPager) bindings[3]
            );
        // rootLayout is bindings[0], the inflated root; its tag is cleared before setRootTag
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters here, since no variable owns a bit of its own.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set by invalidateAll on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The initializer runs when the parent constructor returns, and then
     * invalidateAll in the constructor body replaces the value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, which tells callers the layout declares no variable
    // with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observed fields exist and every
    // change callback is reported as unhandled.
    return false;
  }
}
