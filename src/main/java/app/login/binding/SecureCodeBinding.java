/*
 * Holds typed references to a four-cell code entry view: an EditText, a LinearLayout row, four
 * digit text views and four plain views, all under a RelativeLayout root. inflate builds the tree
 * and calls bind. bind looks up the ten children in order and stops at the first absent id,
 * throwing a NullPointerException with its resource name. Each digit text view is exposed twice,
 * as codeTextN and as tvCodeN, and both names point to the same object.
 */
package app.login.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quararo.login.api.R;

public final class SecureCodeBinding {
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView codeText1;

    @NonNull
    public final TextView codeText2;

    @NonNull
    public final TextView codeText3;

    @NonNull
    public final TextView codeText4;

    /**
     * codeView1 to codeView4 are found as plain View with no cast, so a widget of any type under
     * v1 to v4 satisfies bind.
     */
    @NonNull
    public final View codeView1;

    @NonNull
    public final View codeView2;

    @NonNull
    public final View codeView3;

    @NonNull
    public final View codeView4;

    /** The digit cells under the names SecureCodeEditText reads. */
    @NonNull
    public final TextView tvCode1;
    @NonNull
    public final TextView tvCode2;
    @NonNull
    public final TextView tvCode3;
    @NonNull
    public final TextView tvCode4;

    /**
     * rootView and codeLayout must be present for bind to succeed but are not stored, so the row
     * is reached only by looking it up again from the root.
     */
    public SecureCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeInput,
        @NonNull LinearLayout codeLayout, @NonNull TextView codeText1, @NonNull TextView codeText2,
        @NonNull TextView codeText3, @NonNull TextView codeText4, @NonNull View codeView1,
        @NonNull View codeView2, @NonNull View codeView3, @NonNull View codeView4) {
        this.codeInput = codeInput;
        this.codeText1 = codeText1;
        // Each tvCodeN aliases codeTextN. Changing one assignment without the other would split
        // the two names across different views.
        this.tvCode1 = codeText1;
        this.codeText2 = codeText2;
        this.tvCode2 = codeText2;
        this.codeText3 = codeText3;
        this.tvCode3 = codeText3;
        this.codeText4 = codeText4;
        this.tvCode4 = codeText4;
        this.codeView1 = codeView1;
        this.codeView2 = codeView2;
        this.codeView3 = codeView3;
        this.codeView4 = codeView4;
    }

    @NonNull
    public static SecureCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent only supplying layout params, and is added
        // below when attachToParent is true. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.catpcha_view_secure_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecureCodeBinding bind(@NonNull View rootView) {
        int id;
        // Left early with id set to the first required view that is missing.
missingId: {
            id = R.id.et_code;
            EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.tv_code1;
            TextView codeText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeText1 == null) {
                break missingId;
            }

            id = R.id.tv_code2;
            TextView codeText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeText2 == null) {
                break missingId;
            }

            id = R.id.tv_code3;
            TextView codeText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeText3 == null) {
                break missingId;
            }

            id = R.id.tv_code4;
            TextView codeText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (codeText4 == null) {
                break missingId;
            }

            id = R.id.v1;
            View codeView1 = ViewBindings.findChildViewById(rootView, id);
            if (codeView1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View codeView2 = ViewBindings.findChildViewById(rootView, id);
            if (codeView2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View codeView3 = ViewBindings.findChildViewById(rootView, id);
            if (codeView3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View codeView4 = ViewBindings.findChildViewById(rootView, id);
            if (codeView4 == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all ten lookups, so a root of another type
            // throws ClassCastException only once every child exists.
            return new SecureCodeBinding((RelativeLayout) rootView, codeInput, codeLayout, codeText1,
                codeText2, codeText3, codeText4, codeView1, codeView2, codeView3, codeView4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry form. For example, a missing tv_code3
        // is reported under that entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
