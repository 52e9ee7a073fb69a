/*
 * Binds a chat screen layout through the data binding library. A static table gives each of 47
 * view ids a slot, and the root gets slot 0. The constructor passes the 47 mapped views to the
 * ConversationFragmentBinding superclass and keeps the root itself. The class declares no binding
 * variables or observed fields, so its binding cycle only tracks a dirty flag: the constructor
 * invalidates and requests a rebind, and executeBindings clears the flag without touching any
 * view.
 */
package app.msg.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.emoji.view.UiKitEmojiconGifEditText;
import com.core.uikit.view.UiKitLoadingView;
import com.core.uikit.view.UiKitRefreshLayout;
import com.core.uikit.view.UiKitSVGAImageView;
import com.core.uikit.view.room.UiKitAvatarView;
import com.core.uikit.view.stateview.StateTextView;
import com.quabevex.utils.LayoutHelper;

import msg.msg_api.R;

import androidx.databinding.DataBindingComponent;

public class ChatBinding extends ConversationFragmentBinding {
    /**
     * There are no included layouts, so null is what mapBindings receives for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots must stay unique and must fit
     * below the array size given to mapBindings, because slot 0 is taken by the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_title_info, 3);
        sViewsWithIds.put(R.id.msg_iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_official, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_user_real, 7);
        sViewsWithIds.put(R.id.iv_user_level, 8);
        sViewsWithIds.put(R.id.iv_online_status, 9);
        sViewsWithIds.put(R.id.tv_online_status, 10);
        sViewsWithIds.put(R.id.group_online, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.layout_list, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.layout_edit, 16);
        sViewsWithIds.put(R.id.msg_input_layout, 17);
        sViewsWithIds.put(R.id.view_bg, 18);
        sViewsWithIds.put(R.id.ib_translate, 19);
        sViewsWithIds.put(R.id.input_edit_text, 20);
        sViewsWithIds.put(R.id.ib_send, 21);
        sViewsWithIds.put(R.id.layout_photo, 22);
        sViewsWithIds.put(R.id.iv_photo, 23);
        sViewsWithIds.put(R.id.layout_gift, 24);
        sViewsWithIds.put(R.id.iv_gift, 25);
        sViewsWithIds.put(R.id.layout_quick_msg, 26);
        sViewsWithIds.put(R.id.iv_msg, 27);
        sViewsWithIds.put(R.id.layout_camera, 28);
        sViewsWithIds.put(R.id.iv_camera, 29);
        sViewsWithIds.put(R.id.layout_emoji, 30);
        sViewsWithIds.put(R.id.iv_emoji, 31);
        sViewsWithIds.put(R.id.layout_video, 32);
        sViewsWithIds.put(R.id.iv_video, 33);
        sViewsWithIds.put(R.id.iv_card, 34);
        sViewsWithIds.put(R.id.flow_action, 35);
        sViewsWithIds.put(R.id.rv_quick_msg, 36);
        sViewsWithIds.put(R.id.layout_panel_emoji, 37);
        sViewsWithIds.put(R.id.layout_helper, 38);
        sViewsWithIds.put(R.id.group_edit, 39);
        sViewsWithIds.put(R.id.layout_intimacy, 40);
        sViewsWithIds.put(R.id.iv_intimacy_level, 41);
        sViewsWithIds.put(R.id.tv_intimacy, 42);
        sViewsWithIds.put(R.id.tv_intimacy_tip, 43);
        sViewsWithIds.put(R.id.gift_panel_container, 44);
        sViewsWithIds.put(R.id.gift_effect_container, 45);
        sViewsWithIds.put(R.id.svg_intimacy, 46);
        // 47 is the highest slot, which is why the constructor asks mapBindings for an array of
        // 48.
        sViewsWithIds.put(R.id.loading_view, 47);
    }
    // views
    public final ConstraintLayout rootView;

    /**
     * Walks root once with mapBindings to fill a 48-slot array, then delegates to the array
     * constructor.
     */
    public ChatBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers pick each view out of the array and cast it to the type the superclass expects.
     * For example, R.id.iv_back maps to slot 2 and is passed as the first ImageView. Reordering
     * these arguments, or changing a view's type in the layout, shows up as a wrong view or a
     * ClassCastException at runtime, not as a compile error.
     */
    public ChatBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (Flow) bindings[35]
            , (FrameLayout) bindings[45]
            , (FrameLayout) bindings[44]
            , (Group) bindings[39]
            , (Group) bindings[11]
            , (ImageButton) bindings[21]
            , (ImageButton) bindings[19]
            , (UiKitEmojiconGifEditText) bindings[20]
            , (ImageView) bindings[2]
            , (ImageView) bindings[29]
            , (ImageView) bindings[34]
            , (ImageView) bindings[31]
            , (ImageView) bindings[25]
            , (ImageView) bindings[41]
            , (ImageView) bindings[12]
            , (ImageView) bindings[27]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[23]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[33]
            , (FrameLayout) bindings[28]
            , (ConstraintLayout) bindings[16]
            , (FrameLayout) bindings[30]
            , (FrameLayout) bindings[24]
            , (LayoutHelper) bindings[38]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[37]
            , (FrameLayout) bindings[22]
            , (FrameLayout) bindings[26]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[32]
            , (UiKitLoadingView) bindings[47]
            , (ConstraintLayout) bindings[17]
            , (UiKitAvatarView) bindings[4]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[36]
            , (UiKitSVGAImageView) bindings[46]
            , (UiKitRefreshLayout) bindings[14]
            , (TextView) bindings[42]
            , (StateTextView) bindings[43]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (View) bindings[18]
            );
        // Slot 0 holds the root view from mapBindings.
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried for mapping.
        this.rootView.setTag(null);

        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);

        // This runs after the dirtyFlags initializer, so the all-ones start value is replaced by
        // 0x2 before the first rebind is requested.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Only resets the flag. With no variables there is nothing to write into views, so a
        // requested rebind ends here.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending; the specific bit is never inspected in
            // this class.
            this.dirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of running it now.
        requestRebind();
    }



    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts no variables and returns false for every id, so any attempt to set one on this
     * binding is reported as rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
