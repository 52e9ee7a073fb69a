/*
 * View binding for an interest item layout whose root is itself a TextView, so bind wraps one view
 * as both root and text.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.member.R;

import java.util.Objects;

public final class InterestItemBinding {
    public final TextView root;
    public final TextView text;

    public InterestItemBinding(TextView text, TextView root) {
        this.root = text;
        this.text = root;
    }

    /**
     * A view that is not a TextView fails at the cast with ClassCastException. A null view passes
     * the cast and then fails requireNonNull with the message rootView.
     */
    public static InterestItemBinding bind(View view) {
        TextView textView = (TextView) view;
        Objects.requireNonNull(view, "rootView");
        return new InterestItemBinding((TextView) view, textView);
    }

    public static InterestItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                              boolean attachToParent) {
        // Inflated unattached so viewGroup only supplies layout params; attachToParent true needs a non-null
        // viewGroup.
        View inflate = inflater.inflate(R.layout.member_item_interests, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated view whether or not it was attached.
        return bind(inflate);
    }

    public TextView getRoot() {
        return this.root;
    }
}
