/*
 * Binds the text dialog layout uikit_component_text_dialog. inflate() builds the tree, and bind()
 * resolves twenty-one child views in a fixed order, each lookup nested inside the previous
 * success, before building the binding with the RelativeLayout root. The constructor copies every
 * view into a public final field, often under a longer name than its id, such as btn_commit into
 * commitButton. Only a complete layout yields a binding; the first absent id ends bind() with a
 * NullPointerException naming it.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;

/**
 * Holds references only. Nothing here changes a view, so callers set text, visibility and
 * listeners through the fields.
 */
public final class TextDialogBinding {
    /**
     * The root passed to the constructor and returned by getRoot(). bind() casts rootView to
     * RelativeLayout only after all twenty-one children are found.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found under R.id.bottomDivide and kept as a plain View, so any view type is accepted for it.
     * The same holds for buttonsDivider and titleDivider.
     */
    @NonNull
    public final View bottomDivide;

    /**
     * Found under R.id.btn_commit. The Button cast in bind() throws ClassCastException if that id
     * belongs to another view type.
     */
    @NonNull
    public final Button commitButton;

    /**
     * Found under R.id.btnLayout and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final View buttonsDivider;

    /**
     * Found under R.id.closeBtn as a RelativeLayout container. Its icon is looked up separately as
     * closeImage under R.id.closeImg.
     */
    @NonNull
    public final RelativeLayout closeButton;

    @NonNull
    public final ImageView closeImage;

    /**
     * Found under R.id.contentSubText. bind() checks it before contentText, so if both are missing
     * the message names contentSubText.
     */
    @NonNull
    public final TextView contentSubText;

    @NonNull
    public final TextView contentText;

    /**
     * Found under R.id.negativeBtn. Each of the three button groups (negative, positive,
     * sub-negative) is a RelativeLayout followed by a main TextView and a side TextView, looked up
     * container first.
     */
    @NonNull
    public final RelativeLayout negativeButton;

    @NonNull
    public final TextView negativeMainText;

    @NonNull
    public final TextView negativeSideText;

    /**
     * Found under R.id.positiveBtn. This is the second group checked, after all three
     * negative-group views.
     */
    @NonNull
    public final RelativeLayout positiveButton;

    @NonNull
    public final TextView positiveMainText;

    @NonNull
    public final TextView positiveSideText;

    /**
     * Found under R.id.subNegativeBtn, the third group. Its texts follow under
     * R.id.subNegativeMainText and R.id.subNegativeSideText.
     */
    @NonNull
    public final RelativeLayout subNegativeButton;

    @NonNull
    public final TextView subNegativeMainText;

    @NonNull
    public final TextView subNegativeSideText;

    /**
     * Found under R.id.titleDivider. The title views are the last four lookups in bind().
     */
    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView titleLabel;

    /**
     * Found under R.id.titleLayout and cast to LinearLayout, while titleLabel and titleText are
     * TextViews.
     */
    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Returns the same object bind() received as rootView, after its cast to RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from a parent
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates without attaching, so a non-null parent only supplies layout params. addView
        // then attaches the view when attachToRoot is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.uikit_component_text_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static TextDialogBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so on failure it names the first missing view. For
        // example, with closeImg absent, the first five lookups pass, id holds R.id.closeImg, and
        // the message ends with closeImg's resource name.
        int id = R.id.bottomDivide;
        // findChildViewById searches below rootView and returns null when no child has the id.
        // This result needs no cast because the field is a plain View.
        View bottom_divide = ViewBindings.findChildViewById(rootView, id);
        if (null != bottom_divide) {
            id = R.id.btn_commit;
            // A null result casts without error, so an absent view reaches the null check. A view
            // of another type throws ClassCastException on this cast instead.
            Button btn_commit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (null != btn_commit) {
                id = R.id.btnLayout;
                LinearLayout btn_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (null != btn_layout) {
                    id = R.id.btnsDividerView;
                    View btns_divider_view = ViewBindings.findChildViewById(rootView, id);
                    if (null != btns_divider_view) {
                        id = R.id.closeBtn;
                        RelativeLayout close_btn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (null != close_btn) {
                            id = R.id.closeImg;
                            ImageView close_img = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (null != close_img) {
                                id = R.id.contentSubText;
                                TextView content_sub_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (null != content_sub_text) {
                                    id = R.id.contentText;
                                    TextView content_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (null != content_text) {
                                        id = R.id.negativeBtn;
                                        // The button groups are checked negative, then positive,
                                        // then sub-negative. A layout missing a whole group is
                                        // therefore reported by that group's container id.
                                        RelativeLayout negative_btn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (null != negative_btn) {
                                            id = R.id.negativeMainText;
                                            TextView negative_main_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (null != negative_main_text) {
                                                id = R.id.negativeSideText;
                                                TextView negative_side_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (null != negative_side_text) {
                                                    id = R.id.positiveBtn;
                                                    RelativeLayout positive_btn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (null != positive_btn) {
                                                        id = R.id.positiveMainText;
                                                        TextView positive_main_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (null != positive_main_text) {
                                                            id = R.id.positiveSideText;
                                                            TextView positive_side_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (null != positive_side_text) {
                                                                id = R.id.subNegativeBtn;
                                                                RelativeLayout sub_negative_btn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (null != sub_negative_btn) {
                                                                    id = R.id.subNegativeMainText;
                                                                    TextView sub_negative_main_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (null != sub_negative_main_text) {
                                                                        id = R.id.subNegativeSideText;
                                                                        TextView sub_negative_side_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (null != sub_negative_side_text) {
                                                                            // Title views come last, so a layout lacking only
                                                                            // title views passes every button and content check
                                                                            // before failing here.
                                                                            id = R.id.titleDivider;
                                                                            View title_divider = ViewBindings.findChildViewById(rootView, id);
                                                                            if (null != title_divider) {
                                                                                id = R.id.titleLabel;
                                                                                TextView title_label = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (null != title_label) {
                                                                                    id = R.id.titleLayout;
                                                                                    LinearLayout title_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (null != title_layout) {
                                                                                        id = R.id.titleText;
                                                                                        TextView title_text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (null != title_text) {
                                                                                            // rootView is cast only now, so a root that is not a
                                                                                            // RelativeLayout fails with ClassCastException even
                                                                                            // when all children exist. The argument order must
                                                                                            // match the constructor's parameter list.
                                                                                            return new TextDialogBinding((RelativeLayout) rootView,
                                                                                                    bottom_divide, btn_commit, btn_layout,
                                                                                                    btns_divider_view, close_btn, close_img,
                                                                                                    content_sub_text, content_text, negative_btn,
                                                                                                    negative_main_text, negative_side_text,
                                                                                                    positive_btn, positive_main_text,
                                                                                                    positive_side_text, sub_negative_btn,
                                                                                                    sub_negative_main_text,
                                                                                                    sub_negative_side_text, title_divider,
                                                                                                    title_label, title_layout, title_text);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed null check. getResourceName gives the package:type/entry
        // form of id, and would throw Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigns each argument to its field without checks. Many parameters share a type (TextView,
     * RelativeLayout, View), so swapped arguments in the call from bind() would compile and bind
     * the wrong views.
     */
    public TextDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull View bottom_divide,
            @NonNull Button btn_commit, @NonNull LinearLayout btn_layout,
            @NonNull View btns_divider_view, @NonNull RelativeLayout close_btn,
            @NonNull ImageView close_img, @NonNull TextView content_sub_text,
            @NonNull TextView content_text, @NonNull RelativeLayout negative_btn,
            @NonNull TextView negative_main_text, @NonNull TextView negative_side_text,
            @NonNull RelativeLayout positive_btn, @NonNull TextView positive_main_text,
            @NonNull TextView positive_side_text, @NonNull RelativeLayout sub_negative_btn,
            @NonNull TextView sub_negative_main_text, @NonNull TextView sub_negative_side_text,
            @NonNull View title_divider, @NonNull TextView title_label,
            @NonNull LinearLayout title_layout, @NonNull TextView title_text) {
        this.rootLayout = rootLayout;
        this.bottomDivide = bottom_divide;
        this.commitButton = btn_commit;
        this.buttonLayout = btn_layout;
        this.buttonsDivider = btns_divider_view;
        this.closeButton = close_btn;
        this.closeImage = close_img;
        this.contentSubText = content_sub_text;
        this.contentText = content_text;
        this.negativeButton = negative_btn;
        this.negativeMainText = negative_main_text;
        this.negativeSideText = negative_side_text;
        this.positiveButton = positive_btn;
        this.positiveMainText = positive_main_text;
        this.positiveSideText = positive_side_text;
        this.subNegativeButton = sub_negative_btn;
        this.subNegativeMainText = sub_negative_main_text;
        this.subNegativeSideText = sub_negative_side_text;
        this.titleDivider = title_divider;
        this.titleLabel = title_label;
        this.titleLayout = title_layout;
        this.titleText = title_text;
    }
}
