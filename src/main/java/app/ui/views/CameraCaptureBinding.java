/*
 * Concrete data binding for the camera capture layout. The first constructor calls mapBindings to
 * gather the root and eight id'd views into a nine-slot array, and the second casts those slots
 * into the CameraPreviewBinding views and keeps the root. The layout declares no variables, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings has nothing to
 * write.
 */
package app.ui.views;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.R;

public class CameraCaptureBinding extends CameraPreviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // Index of each view id in the bindings array
    static {
        // Each value is a slot in the bindings array, e.g. take_photo_btn lands in bindings[5];
        // slot 0 is the root, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.preview_textureview, 2);
        sViewsWithIds.put(R.id.camera_photo_iv, 3);
        sViewsWithIds.put(R.id.control_barrier, 4);
        sViewsWithIds.put(R.id.take_photo_btn, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
        sViewsWithIds.put(R.id.confirm_group, 8);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings; any
     * nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public CameraCaptureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public CameraCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[3]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[7]
            , (Group) bindings[8]
            , (Barrier) bindings[4]
            , (TextureView) bindings[2]
            , (Button) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind through requestRebind.
        invalidateAll();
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
