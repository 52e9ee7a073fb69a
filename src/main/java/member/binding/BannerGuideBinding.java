/*
 * Looks up the banner guide's views by id inside an inflated layout and wraps them in a binding
 * that keeps the background image and the OK text. inflate() builds the layout without attaching
 * it, adds it to the parent when asked, and then calls bind(). bind() checks the four ids in order
 * and throws on the first one that is absent.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.member.R;

public final class BannerGuideBinding {
    @NonNull
    
    public final ImageView ivGuideBg;

    @NonNull
    
    public final TextView tvGuideOk;

    /**
     * llNextOne and tvGuideDesc are checked by bind() but not stored, and rootView is not kept
     * either.
     */
    public BannerGuideBinding(@Nullable  ConstraintLayout rootView, @Nullable  ImageView ivGuideBg, @Nullable LinearLayout llNextOne, @Nullable  TextView tvGuideDesc, @Nullable  TextView tvGuideOk) {
        this.ivGuideBg = ivGuideBg;
        this.tvGuideOk = tvGuideOk;
    }



    public static BannerGuideBinding bind(@NonNull View rootView) {

        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.iv_guide_bg;
            ImageView ivGuideBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideBg == null) {
                break missingId;
            }

            id = R.id.ll_next_one;
            LinearLayout llNextOne = ViewBindings.findChildViewById(rootView, id);
            if (llNextOne == null) {
                break missingId;
            }

            id = R.id.tv_guide_desc;
            TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideDesc == null) {
                break missingId;
            }

            id = R.id.tv_guide_ok;
            TextView tvGuideOk = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideOk == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout here, or the cast throws ClassCastException.
            return new BannerGuideBinding((ConstraintLayout) rootView, ivGuideBg, llNextOne,
                    tvGuideDesc, tvGuideOk);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BannerGuideBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand gives the root the parent's layout params
        // while inflate() still returns the new view rather than the parent.
        View root = inflater.inflate(R.layout.member_view_banner_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
