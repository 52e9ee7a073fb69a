/*
 * Binds member_item_sub_info, a LinearLayout root holding a content TextView and a title TextView.
 * inflate builds the tree and hands it to bind, which finds both ids and throws naming the first
 * one that is missing.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.member.R;
import com.member.R;
import androidx.viewbinding.ViewBindings;

public final class ItemSubInfoBinding {
    public final TextView tvContent;

    public final TextView tvTitle;

    public ItemSubInfoBinding(LinearLayout rootView, LinearLayout container, TextView tvContent,
            TextView tvTitle) {
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static ItemSubInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_item_sub_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSubInfoBinding bind(View rootView) {
        // The root cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both text views exist.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        missingId: {
            // tv_content is checked before tv_title, so with both absent the message names
            // tv_content.
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemSubInfoBinding(root, root, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
