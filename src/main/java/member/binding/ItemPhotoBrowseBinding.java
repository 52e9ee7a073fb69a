/*
 * Holds the single PhotoView of member_item_photo_browse next to its ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which looks up iv_pic and throws, naming that id,
 * if it is absent.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bm.library.PhotoView;
import com.member.R;
import com.member.R;
import androidx.viewbinding.ViewBindings;

public final class ItemPhotoBrowseBinding {
    public final ConstraintLayout rootView;

    public final PhotoView ivPic;

    public ItemPhotoBrowseBinding(ConstraintLayout rootView, PhotoView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPhotoBrowseBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout params from a parent, and with false it is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemPhotoBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_item_photo_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhotoBrowseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_pic;
            PhotoView ivPic = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The root cast comes only after iv_pic is found, so a missing iv_pic is reported even
            // under a root of the wrong type.
            return new ItemPhotoBrowseBinding((ConstraintLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
