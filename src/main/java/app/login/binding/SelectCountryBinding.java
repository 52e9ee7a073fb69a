/*
 * Declares the data-binding holder for the country picker dialog, which exposes a RecyclerView, a
 * WordsNavigation view and a title text view. inflate reaches ViewDataBinding.inflateInternal with
 * the default component and casts the result to this type.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quararo.login.api.R;
import com.quararo.login.captcha.view.WordsNavigation;

public abstract class SelectCountryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WordsNavigation wordsNavigation;
    @NonNull
    public final TextView textTitle;

    public SelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, WordsNavigation wordsNavigation, TextView titleText,
        TextView wordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.wordsNavigation = wordsNavigation;
        this.textTitle = wordText;
    }

    @NonNull
    public static SelectCountryBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component registered with DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectCountryBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root, final boolean attachToRoot,
        @Nullable final Object component) {
        // root and attachToRoot go straight to the inflater, so with attachToRoot true the dialog
        // view is added to root as part of inflation.
        return (SelectCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.captcha_dialog_select_country, root, attachToRoot, component);
    }

}
