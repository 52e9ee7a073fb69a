/*
 * Concrete binding for the other-login layout, whose root is a FrameLayout and whose rootLayout id
 * names a ConstraintLayout. The static table gives 13 view ids slots 1 to 13, and mapBindings
 * fills a 14-slot array with the root at slot 0. The constructor casts the slots into the
 * superclass's parameter order and keeps the root itself in mboundView0. There are no variables or
 * observed fields, so rebinding only toggles mDirtyFlags.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

import androidx.databinding.DataBindingComponent;

public class OtherLoginFragmentBindingImpl extends OtherLoginFragmentBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots here pair with the indexes read in the constructor; for example, rootLayout is slot 1
    // and bindings[1] becomes the superclass's rootLayout argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.tv_desc, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.btn_login_facebook, 4);
    sViewsWithIds.put(R.id.iv_login_facebook, 5);
    sViewsWithIds.put(R.id.btn_login_google, 6);
    sViewsWithIds.put(R.id.iv_login_google, 7);
    sViewsWithIds.put(R.id.btn_login_guest, 8);
    sViewsWithIds.put(R.id.iv_login_guest, 9);
    sViewsWithIds.put(R.id.tv_last_login_facebook, 10);
    sViewsWithIds.put(R.id.tv_last_login_google, 11);
    sViewsWithIds.put(R.id.tv_last_login_guest, 12);
    sViewsWithIds.put(R.id.loading_view, 13);
  }
  /**
   * Root of the layout at slot 0, kept here because the superclass constructor has no parameter
   * for it.
   */
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public long mDirtyFlags = -1L;
  public OtherLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public OtherLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, consistent with onFieldChange returning false for every change.
    super(bindingComponent, root, 0
      , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[4]
      , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[6]
      , (com.core.uikit.view.stateview.StateRelativeLayout) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[9]
      , (com.core.uikit.view.UiKitLoadingView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
    );
    // Assigned after super, as Java requires. Its tag is then cleared, since mapBindings has
    // finished locating views by tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // The layout binds no variables and observes no fields.

  @Override

  public boolean setVariable(int variableId, @Nullable Object variable) {

      return false;

  }


  @Override

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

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
    // A pass binds nothing, so it just clears the flag that invalidateAll set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
