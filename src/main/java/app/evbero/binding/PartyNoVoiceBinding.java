/*
 * Concrete data binding for the no-voice dialog layout. mapBindings fills a four-slot array from
 * the static id map with the root in slot 0, and the constructor passes those views to
 * PartyCpNoVoiceDialogBinding. It declares no root field of its own, so this.root is the parent's
 * field, set from slot 0. dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.evbero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingComponent;

public class PartyNoVoiceBinding extends PartyCpNoVoiceDialogBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  static {
    // Slot 1 is iv_no_voice_bg, slot 2 is tv_content and slot 3 is tv_confirm. The constructor
    // sends slot 3 as tvConfirm and slot 2 as tvContent, in the parent's parameter order.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_no_voice_bg, 1);
    viewsWithIds.put(R.id.tv_content, 2);
    viewsWithIds.put(R.id.tv_confirm, 3);
  }

  // property
  public long dirtyFlags = -1;

  public PartyNoVoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public PartyNoVoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    // this.root resolves to the parent's field, which is filled from slot 0 during super().
    this.root.setTag(null);
    setRootTag(root);
    // The field initializer has already set dirtyFlags to -1. This call moves it to 1 and requests
    // the first rebind.
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
