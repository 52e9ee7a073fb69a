/*
 * Resolves the text hint layout's views through ViewDataBinding.mapBindings and passes them,
 * reordered, to MemberTextHintBinding. Construction then clears the root's tag, links the root to
 * this binding and schedules a first bind. The layout has no variables or observed fields, so
 * executeBindings just clears mDirtyFlags, and setVariable and onFieldChange return false.
 */
package app.member.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.member.common.R;

public class MemberTextHintBindingImpl extends MemberTextHintBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots: start and end guidelines take 1 and 2, then the close image, title, content and the
    // single, negative and positive buttons up to 8; slot 0 is the root.
    sViewsWithIds.put(R.id.start, 1);
    sViewsWithIds.put(R.id.end, 2);
    sViewsWithIds.put(R.id.closeImg, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.bt_single, 6);
    sViewsWithIds.put(R.id.bt_negative, 7);
    sViewsWithIds.put(R.id.bt_positive, 8);
  }

  /**
   * Nonzero until executeBindings runs; invalidateAll sets it to 1 so hasPendingBindings returns
   * true.
   */
  public long mDirtyFlags = -1L;

  public MemberTextHintBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // 9 slots: the root plus eight mapped ids.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
  }

  public MemberTextHintBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Buttons go negative, positive, single from slots 7, 8, 6; the guidelines arrive in reverse
    // slot order, slot 2 (end) as endGuideLine and slot 1 (start) as startGuideLine.
    super(_bindingComponent, _root, 0
        , (android.widget.Button) _bindings[7]
        , (android.widget.Button) _bindings[8]
        , (android.widget.Button) _bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
        , (android.widget.ImageView) _bindings[3]
        , (androidx.constraintlayout.widget.Guideline) _bindings[2]
        , (androidx.constraintlayout.widget.Guideline) _bindings[1]
        , (android.widget.TextView) _bindings[5]
        , (android.widget.TextView) _bindings[4]
        );
    // root here is the ConstraintLayout from slot 0, whose mapping tag is cleared once the views
    // are resolved.
    this.root.setTag(null);
    setRootTag(_root);
    // Sets the dirty flag and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    synchronized(this) {
      // No expressions exist to evaluate, so binding only resets the flag.
      mDirtyFlags = 0L;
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
