/*
 * Declares typed fields for the views of the home anchor box layout and the factories that inflate
 * it. A concrete subclass passes the views to the constructor in a fixed order. Both inflate
 * overloads end in inflateInternal with the home_anchor_box layout, which builds the concrete
 * binding.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.api.R;

import androidx.databinding.DataBindingUtil;

public abstract class HomeAnchorBoxBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView videoTimeIcon;
    public final ConstraintLayout homeAnchorItem;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final TextView timeText;

    /**
     * Of the eight view arguments, six are stored; the first ImageView and the first TextView have
     * no field. imageView2 becomes videoTimeIcon, textView2 becomes timeText and textView3 becomes
     * messageText, so a subclass must pass views in this exact order.
     */
    public HomeAnchorBoxBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, view, i);
        this.contentLayout = constraintLayout;
        this.videoTimeIcon = imageView2;
        this.progressBar = progressBar;
        this.homeAnchorItem = constraintLayout2;
        this.timeText = textView2;
        this.messageText = textView3;
    }

    /**
     * Uses the default binding component. attachToParent is the attach-to-parent flag handed on to
     * inflateInternal.
     */
    public static HomeAnchorBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeAnchorBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout into viewGroup, attaching it only when
        // attachToParent is true, and returns the binding created for that layout; the cast holds
        // because that binding extends this class.
        return (HomeAnchorBoxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_anchor_box, viewGroup, attachToParent, bindingComponent);
    }
}
