/*
 * Hand-built view binding for member_item_user_information. The layout's root view is its only
 * TextView, so root and textView refer to the same object.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.member.R;

public final class UserInformationItemBinding {
    public final TextView root;

    public final TextView textView;

    public UserInformationItemBinding(TextView rootView, TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    public TextView getRoot() {
        return root;
    }

    public static UserInformationItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards, so bind receives
        // the layout root itself. A null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.member_item_user_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserInformationItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the only text view of this layout
        TextView textView = (TextView) rootView;

        // A root view that is not a TextView fails with ClassCastException at the cast above.
        return new UserInformationItemBinding((TextView) rootView, textView);
    }

}
