/*
 * Wraps a layout whose root view is itself a TextView. bind rejects a null root and casts it, so
 * any other root type throws ClassCastException.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class SingleTextBinding {

    public final TextView textView;

    public SingleTextBinding(TextView textView, TextView textView2) {
        this.textView = textView2;
    }

    public static SingleTextBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new SingleTextBinding(textView, textView);
    }
}
