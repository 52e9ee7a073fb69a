/*
 * Binds the week box layout, whose root must be a ConstraintLayout. bind resolves four child ids,
 * and the constructor keeps the image, progress bar and text as fields.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldanor.evbero.R;

import androidx.viewbinding.ViewBindings;

public final class WeekBoxBinding {

    public final ImageView ivWeekBox;
    public final ProgressBar pbWeekBox;
    public final TextView tvWeekBox;

    public WeekBoxBinding(ConstraintLayout constraintLayout, CardView cardView, ImageView imageView, ProgressBar progressBar, TextView textView) {
        this.ivWeekBox = imageView;
        this.pbWeekBox = progressBar;
        this.tvWeekBox = textView;
    }

    /**
     * Looks up cv_week_box, iv_week_box, pb_week_box and tv_week_box in that order. The first that
     * returns null stops the chain, and its id, still held in i, is named in the exception. All
     * four must resolve, and each cast throws ClassCastException for a wrong view class.
     */
    public static WeekBoxBinding bind(View view) {
        int i = R.id.cv_week_box;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.iv_week_box;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.pb_week_box;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = R.id.tv_week_box;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root is cast to ConstraintLayout only after every child is found.
                        return new WeekBoxBinding((ConstraintLayout) view, cardView, imageView, progressBar, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
