/*
 * Binds the settings fragment layout through the data-binding library, with no variables and no
 * observed fields. VIEWS_WITH_IDS gives each of eighteen view ids a slot from 1 to 18, and
 * mapBindings fills a nineteen-slot array with the root at slot 0. The array constructor casts
 * each slot and passes them to the superclass in its parameter order. The dirty flag is shared by
 * invalidateAll(), hasPendingBindings() and executeBindings(), all synchronized on the binding.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.member.R;
import com.member.common.view.ItemInfoView;

import androidx.databinding.DataBindingComponent;

public class SettingsFragmentBinding extends SettingFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are slot indexes in the array mapBindings returns; the array
     * constructor depends on these exact numbers.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Any nonzero value counts as pending. It starts with all bits set, and the constructor's call
     * to invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;


    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.titlebar, 1);
        VIEWS_WITH_IDS.put(R.id.sv_container, 2);
        VIEWS_WITH_IDS.put(R.id.cl_center_container, 3);
        VIEWS_WITH_IDS.put(R.id.v_blank1, 4);
        VIEWS_WITH_IDS.put(R.id.item_account, 5);
        VIEWS_WITH_IDS.put(R.id.item_subs, 6);
        VIEWS_WITH_IDS.put(R.id.item2_blacklist, 7);
        VIEWS_WITH_IDS.put(R.id.v_blank2, 8);
        VIEWS_WITH_IDS.put(R.id.group_blacklist, 9);
        VIEWS_WITH_IDS.put(R.id.item_notification, 10);
        VIEWS_WITH_IDS.put(R.id.item3_user_service_protocol, 11);
        VIEWS_WITH_IDS.put(R.id.item4_user_privicy_protocol, 12);
        VIEWS_WITH_IDS.put(R.id.item_community_guide, 13);
        VIEWS_WITH_IDS.put(R.id.item_clear_cache, 14);
        VIEWS_WITH_IDS.put(R.id.item5_check_update, 15);
        VIEWS_WITH_IDS.put(R.id.v_blank3, 16);
        VIEWS_WITH_IDS.put(R.id.btn_logout, 17);
        VIEWS_WITH_IDS.put(R.id.v_blank4, 18);
    }

    public SettingsFragmentBinding(DataBindingComponent component, View view) {
        // Nineteen slots: the root at 0 plus the eighteen mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so running the bindings only marks them done.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() use to write them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind() runs only after the lock is released.
        synchronized(this) {
            dirtyFlags = 1;

        }
        requestRebind();
    }

    public SettingsFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example, slot 17
        // (btn_logout) comes first as the Button, and slot 0, the root, is passed as the
        // LinearLayout.
        super(component, view, 0
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[3]
            , (Group) bindings[9]
            , (ItemInfoView) bindings[7]
            , (ItemInfoView) bindings[11]
            , (ItemInfoView) bindings[12]
            , (ItemInfoView) bindings[15]
            , (ItemInfoView) bindings[5]
            , (ItemInfoView) bindings[14]
            , (ItemInfoView) bindings[13]
            , (ItemInfoView) bindings[10]
            , (ItemInfoView) bindings[6]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[2]
            , (UiKitTitleBar) bindings[1]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        // Clears the tag on contentLayout, then marks the root with this binding so the binding
        // can be found from the view.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
