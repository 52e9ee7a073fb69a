/*
 * Concrete data binding for a settings dialog with camera, room voice, mic and auto mic-up rows,
 * several action entries and a loading view. The constructor maps the inflated tree through
 * sViewsWithIds into a 19-slot array. It then passes the views to NorviTraSettingDialogBinding in
 * that constructor's parameter order. The layout binds no expressions, so mDirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

public class SettingsDialogBindingImpl extends NorviTraSettingDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot from 1 to 18, with slot 0 kept for the root. Entries come in
     * groups of three per toggle row, for example rl_setting_camera 2, iv_setting_camera 3,
     * iv_setting_camera_switch 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog_main, 1);
        sViewsWithIds.put(R.id.rl_setting_camera, 2);
        sViewsWithIds.put(R.id.iv_setting_camera, 3);
        sViewsWithIds.put(R.id.iv_setting_camera_switch, 4);
        sViewsWithIds.put(R.id.rl_setting_room_voice, 5);
        sViewsWithIds.put(R.id.iv_setting_room_voice, 6);
        sViewsWithIds.put(R.id.iv_setting_voice_switch, 7);
        sViewsWithIds.put(R.id.rl_setting_mic, 8);
        sViewsWithIds.put(R.id.iv_setting_mic, 9);
        sViewsWithIds.put(R.id.iv_setting_mic_switch, 10);
        sViewsWithIds.put(R.id.rl_setting_auto_mic_up, 11);
        sViewsWithIds.put(R.id.iv_setting_auto_mic_up, 12);
        sViewsWithIds.put(R.id.iv_setting_auto_mic_up_switch, 13);
        sViewsWithIds.put(R.id.ll_setting_face, 14);
        sViewsWithIds.put(R.id.ll_setting_room_adm, 15);
        sViewsWithIds.put(R.id.ll_setting_mic_down, 16);
        sViewsWithIds.put(R.id.ll_setting_close_room, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public SettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 19 slots: the root plus the 18 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public SettingsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type rather than by index: ImageViews, then LinearLayouts,
        // the loading view, then RelativeLayouts. For example, the first ImageView argument is
        // bindings[12] (iv_setting_auto_mic_up), and the first RelativeLayout is bindings[11]
        // (rl_setting_auto_mic_up).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.core.uikit.view.UiKitLoadingView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Resets rootLayout's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() returns true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so this write cannot interleave with the check in
        // hasPendingBindings or the clear in executeBindings.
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

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
