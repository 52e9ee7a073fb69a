/*
 * View binding for the member_edit_video_charge_wheel layout, rooted at a ConstraintLayout. bind
 * resolves six children in a fixed order: a ConstraintLayout with ID cl_picker, a finish TextView,
 * a cancel image, two description TextViews and a WheelView. It throws NullPointerException naming
 * the first ID absent, and inflate sends its view through bind. The constructor keeps the root and
 * five of the children as fields.
 */
package member.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.member.R;

public final class VideoChargeWheelBinding {
    public final ConstraintLayout root;
    @NonNull
    public final TextView finishBtn;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView tvAnchorDesc;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final WheelView wheelView;

    /**
     * Argument order matters: tvAnchorDesc and tvDesc are both TextViews, so swapping them in
     * bind's call would compile and expose the wrong text views.
     */
    public VideoChargeWheelBinding(ConstraintLayout rootView, ConstraintLayout clPicker,
                                   TextView finishBtn, ImageView ivCancel, TextView tvAnchorDesc,
                                   TextView tvDesc, WheelView wheelView) {
        this.root = rootView;
        this.finishBtn = finishBtn;
        this.ivCancel = ivCancel;
        this.tvAnchorDesc = tvAnchorDesc;
        this.tvDesc = tvDesc;
        this.wheelView = wheelView;
    }

    @NonNull
    public static VideoChargeWheelBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID under lookup, so if tv_desc is missing and the four earlier children
        // are found, the message names tv_desc.
        missingId:
        {
            id = R.id.cl_picker;
            ConstraintLayout clPicker = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPicker == null) {
                break missingId;
            }

            id = R.id.finish_btn;
            TextView finishBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (finishBtn == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.tv_anchor_desc;
            TextView tvAnchorDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The WheelView comes from ID wv_main but is exposed as wheelView; the cast fails with
            // ClassCastException if the view with that ID is of another type.
            id = R.id.wv_main;
            WheelView wheelView = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all six lookups pass.
            return new VideoChargeWheelBinding((ConstraintLayout) rootView, clPicker, finishBtn, ivCancel,
                    tvAnchorDesc, tvDesc, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoChargeWheelBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.member_edit_video_charge_wheel, parent, false);
        // Attaching is done here, not by the inflater, and bind checks the view in either case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
