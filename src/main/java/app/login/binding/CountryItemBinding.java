/*
 * Holds typed references to one country row: a LinearLayout root with code, flag, name and word
 * text views plus a nested LinearLayout. inflate builds the row from its layout resource and then
 * runs bind. bind looks up the five children in order and either constructs the holder or throws a
 * NullPointerException naming the first missing id.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.quararo.login.api.R;

public final class CountryItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final TextView countryFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView countryWord;

    @NonNull
    public final LinearLayout layoutWord;

    public CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countryCode,
        @NonNull TextView countryFlag, @NonNull TextView countryName,
        @NonNull TextView countryWord, @NonNull LinearLayout layoutWord) {
        this.rootView = rootView;
        this.countryCode = countryCode;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.countryWord = countryWord;
        this.layoutWord = layoutWord;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets parent supply layout params without adding the row.
        // Adding happens below only when it is requested, so bind always sees the row itself as
        // its root.
        View root = inflater.inflate(R.layout.captcha_item_view_select_country, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null despite its Nullable marker, or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryItemBinding bind(@NonNull View rootView) {

        int id;
        // Left early with id set to the first required view that is missing.
missingId: {
            // Children are checked in a fixed order, so if both code and flag are absent, only
            // item_country_code appears in the message.
            id = R.id.item_country_code;
            TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.item_country_flag;
            TextView countryFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.item_country_name;
            TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.item_country_word;
            TextView countryWord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryWord == null) {
                break missingId;
            }

            id = R.id.item_layout_word;
            LinearLayout layoutWord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutWord == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type is reported only once all five
            // children have been found.
            return new CountryItemBinding((LinearLayout) rootView, countryCode, countryFlag,
                countryName, countryWord, layoutWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
