/*
 * View binding for a message card item made of an icon, several layouts, two buttons and six text
 * views. bind looks up the twelve child ids one at a time in a fixed order and remembers the
 * current id, so the first absent view is named in the NullPointerException it throws. When all
 * twelve are found, it builds the binding from the root LinearLayout and every child. No inflate
 * method is declared, so the binding is built only from a view that is already inflated.
 */
package msg.msg_api.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import msg.msg_api.R;

public final class MsgItemButtonCardViewBinding implements ViewBinding {

    /**
     * The same object as the view given to bind; getRoot returns it.
     */
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView cardIcon;

    @NonNull public final LinearLayout bottomLayout;

    @NonNull public final LinearLayout style2Layout;

    @NonNull public final RelativeLayout buttonsLayout;

    @NonNull public final Button leftButton;

    @NonNull public final Button rightButton;

    @NonNull public final TextView descText;

    @NonNull public final TextView marginLine;

    @NonNull public final TextView matchLine;

    @NonNull public final TextView stateText;

    @NonNull public final TextView styleText;

    @NonNull public final TextView titleText;

    /**
     * Assigns each view as given without lookups or checks. bind is what guarantees every argument
     * is non-null.
     */
    public MsgItemButtonCardViewBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout rootView,
            @NonNull ImageView cardIcon,
            @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout style2Layout,
            @NonNull RelativeLayout buttonsLayout,
            @NonNull Button leftButton,
            @NonNull Button rightButton,
            @NonNull TextView descText,
            @NonNull TextView marginLine,
            @NonNull TextView matchLine,
            @NonNull TextView stateText,
            @NonNull TextView styleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.bottomLayout = bottomLayout;
        this.style2Layout = style2Layout;
        this.buttonsLayout = buttonsLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.descText = descText;
        this.marginLine = marginLine;
        this.matchLine = matchLine;
        this.stateText = stateText;
        this.styleText = styleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgItemButtonCardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another class throws
            // ClassCastException even when all the children exist.
            LinearLayout root = (LinearLayout) rootView;
            // id is set before each lookup, so on a break it holds the id of the missing view. For
            // example, if the left button is absent, the icon, bottom, style2 and buttons lookups
            // succeed, id is tb_msg_button_card_left_bt, and the message names that resource.
            id = R.id.iv_msg_button_card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.ll_msg_button_card_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_msg_button_card_style2;
            LinearLayout style2Layout = ViewBindings.findChildViewById(rootView, id);
            if (style2Layout == null) {
                break missingId;
            }

            id = R.id.rl_msg_button_card_buttons;
            RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.tb_msg_button_card_left_bt;
            Button leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.tb_msg_button_card_right_bt;
            Button rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.tv_msg_button_card_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_msg_button_card_margin_line;
            TextView marginLine = ViewBindings.findChildViewById(rootView, id);
            if (marginLine == null) {
                break missingId;
            }

            id = R.id.tv_msg_button_card_match_line;
            TextView matchLine = ViewBindings.findChildViewById(rootView, id);
            if (matchLine == null) {
                break missingId;
            }

            id = R.id.tv_msg_button_card_state;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.tv_msg_button_card_style;
            TextView styleText = ViewBindings.findChildViewById(rootView, id);
            if (styleText == null) {
                break missingId;
            }

            id = R.id.tv_msg_button_card_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new MsgItemButtonCardViewBinding(
                    root,
                    root,
                    cardIcon,
                    bottomLayout,
                    style2Layout,
                    buttonsLayout,
                    leftButton,
                    rightButton,
                    descText,
                    marginLine,
                    matchLine,
                    stateText,
                    styleText,
                    titleText);
        }
        // getResourceName turns the stored id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
