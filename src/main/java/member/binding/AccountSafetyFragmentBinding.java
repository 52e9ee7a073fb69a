/*
 * Binds the account-safety fragment layout to its views through the data-binding library, with no
 * variables and no observed fields. The short constructor asks mapBindings for a six-slot array,
 * with slot 0 the root LinearLayout and slots 1 to 5 the ids in VIEWS_WITH_IDS. The long
 * constructor hands those slots to the superclass and then marks everything dirty, and
 * executeBindings() only clears that flag.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitTitleBar;
import com.member.R;
import com.member.common.view.ItemInfoView;

import androidx.databinding.DataBindingComponent;

public class AccountSafetyFragmentBinding extends SettingMoreFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Nonzero means pending. invalidateAll() in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each number is a slot in the bindings array: the constructor reads titlebar from slot 1,
        // the two blanks from slots 2 and 5, and the two items from slots 3 and 4.
        VIEWS_WITH_IDS.put(R.id.titlebar, 1);
        VIEWS_WITH_IDS.put(R.id.v_blank1, 2);
        VIEWS_WITH_IDS.put(R.id.item_set_password, 3);
        VIEWS_WITH_IDS.put(R.id.item_unbind_register, 4);
        VIEWS_WITH_IDS.put(R.id.v_blank2, 5);
    }

    public AccountSafetyFragmentBinding(DataBindingComponent component, View view) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        requestRebind();
    }

    public AccountSafetyFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (ItemInfoView) bindings[3]
            , (ItemInfoView) bindings[4]
            , (UiKitTitleBar) bindings[1]
            , (View) bindings[2]
            , (View) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0]
;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
