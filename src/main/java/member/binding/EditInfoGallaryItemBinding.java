/*
 * Declares the data-binding base for a gallery item layout, keeping six of the nine views passed
 * to its constructor as public final fields. ivPlaceholder, ivSecondPlaceholder and tvPlaceholder
 * are accepted but not stored. The static inflate() overloads build a binding for
 * member_edit_info_item_gallary_layout through ViewDataBinding.inflateInternal.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.stateview.StateConstraintLayout;
import com.core.uikit.view.stateview.StateTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.member.R;

import androidx.databinding.DataBindingUtil;

public abstract class EditInfoGallaryItemBinding extends ViewDataBinding {
    public final Group groupEmpty;
    public final ShapeableImageView ivPhoto;
    public final ImageView ivDelete;
    public final StateConstraintLayout layoutContainer;
    public final StateTextView tvAddHint;
    public final View viewBlank;

    public EditInfoGallaryItemBinding(Object bindingComponent, View root, int localFieldCount
        , Group groupEmpty
        , ShapeableImageView ivPhoto
        , ImageView ivPlaceholder
        , ImageView ivDelete
        , ImageView ivSecondPlaceholder
        , StateConstraintLayout layoutContainer
        , StateTextView tvAddHint
        , TextView tvPlaceholder
        , View viewBlank
    ) {
        // Java requires the superclass call first; it receives the root and the number of
        // observable local fields a subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.groupEmpty = groupEmpty;
        this.ivPhoto = ivPhoto;
        this.ivDelete = ivDelete;
        this.layoutContainer = layoutContainer;
        this.tvAddHint = tvAddHint;
        this.viewBlank = viewBlank;
    }

    @NonNull
    public static EditInfoGallaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Uses DataBindingUtil.getDefaultComponent() as the component. Both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditInfoGallaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal goes through the data-binding mapper for this layout, so the result is a
        // concrete binding even though this type is abstract.
        return ViewDataBinding.inflateInternal(inflater, R.layout.member_edit_info_item_gallary_layout, root, attachToRoot, component);
    }
}
