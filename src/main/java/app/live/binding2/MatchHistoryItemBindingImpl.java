/*
 * Concrete binding for the match history item layout. Ten ids map to slots 1 to 10, and
 * mapBindings fills an 11-slot array whose slot 0 is the root ConstraintLayout. The constructor
 * casts each slot to the type the superclass expects. The layout declares no variables, so
 * rebinding only moves the dirty flag between 0x1 and 0.
 */
package app.live.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;
import com.quararo.iwee.live.view.CamLikeButton;
import com.google.android.material.imageview.ShapeableImageView;

public class MatchHistoryItemBindingImpl extends MatchHistoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The values are array indices and must be unique and below 11, the size given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_avatar, 1);
        sViewsWithIds.put(R.id.v_half_transparent_panel, 2);
        sViewsWithIds.put(R.id.tv_online_status, 3);
        sViewsWithIds.put(R.id.ibn_del, 4);
        sViewsWithIds.put(R.id.v_half_transparent_panel2, 5);
        sViewsWithIds.put(R.id.tv_live_match_datetime, 6);
        sViewsWithIds.put(R.id.tv_live_history_item_country, 7);
        sViewsWithIds.put(R.id.tv_match_history_item_nickname, 8);
        sViewsWithIds.put(R.id.iv_user_level, 9);
        sViewsWithIds.put(R.id.camlike_button, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MatchHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MatchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table. For example, camlikeButton receives bindings[10], the view
        // with id R.id.camlike_button, and tvOnlineStatus receives bindings[3].
        super(bindingComponent, root, 0
            , (CamLikeButton) bindings[10]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[5]
            );
        // Slot 0 is always the root here, so the same view is also available through getRoot().
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding marker tag on the root after mapping.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; nonzero means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // The lock is this binding object, shared with hasPendingBindings and executeBindings.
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
        synchronized(this) {
            // Clears the flag only; the layout has no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field observer is ever registered.
        return false;
    }
}
