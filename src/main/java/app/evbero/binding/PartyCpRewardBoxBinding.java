/*
 * Abstract data-binding base for the party_cp_reward_box layout that holds the progress view and
 * two text views as final fields. inflate fetches the default component and routes through
 * inflateWithComponent, where ViewDataBinding.inflateInternal inflates the layout and returns the
 * concrete binding, cast to this type.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.core.uikit.view.UiKitCircleProgressView;
import com.zaldanor.evbero.R;

import androidx.databinding.DataBindingUtil;

public abstract class PartyCpRewardBoxBinding extends ViewDataBinding {
    public final UiKitCircleProgressView progressLinking;
    public final TextView tvBoxTime;
    public final TextView tvCompletedNum;

    public PartyCpRewardBoxBinding(Object bindingComponent, View view, int i, ImageView imageView, UiKitCircleProgressView uiKitCircleProgressView, TextView textView, TextView textView2) {
        // The int is passed through as the number of observable fields the subclass tracks.
        super(bindingComponent, view, i);
        this.progressLinking = uiKitCircleProgressView;
        this.tvBoxTime = textView;
        this.tvCompletedNum = textView2;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component object to the deprecated overload.
     */
    public static PartyCpRewardBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartyCpRewardBoxBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding produced for this layout is not a
        // PartyCpRewardBoxBinding.
        return (PartyCpRewardBoxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.party_cp_reward_box, viewGroup, attachToParent, bindingComponent);
    }
}
