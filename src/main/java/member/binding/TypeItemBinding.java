/*
 * Binds an item layout rooted at a ConstraintLayout. bind resolves a divider view, an ImageView
 * with ID iv_has_subs and a TextView by ID, and throws NullPointerException naming the first ID
 * not found. The binding exposes the root, the divider and the TextView.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.member.R;

public final class TypeItemBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvType;

    /**
     * bind passes the same ConstraintLayout as both rootView and root, so the root field is the
     * bound view when the binding is built through bind.
     */
    public TypeItemBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout root, @NonNull View divider, @NonNull ImageView ivHasSubs,
                           @NonNull TextView tvType) {
        this.root = root;
        this.divider = divider;
        this.tvType = tvType;
    }

    @NonNull
    public static TypeItemBinding bind(@NonNull View rootView) {
        // Unlike the bind methods whose root cast comes after the lookups, this cast runs first,
        // so a root that is not a ConstraintLayout throws ClassCastException before any lookup.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_has_subs;
            ImageView ivHasSubs = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHasSubs == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new TypeItemBinding(rootConstraintLayout, rootConstraintLayout, divider,
                    ivHasSubs, tvType);
        }
        // id holds the last ID tried: with divider found but iv_has_subs missing, the message
        // names iv_has_subs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
