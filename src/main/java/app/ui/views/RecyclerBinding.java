/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView found by R.id.recyclerView.
 * If that view is absent, bind() throws a NullPointerException naming the id.
 */
package app.ui.views;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.core.uikit.R;

public final class RecyclerBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @SuppressLint("ResourceType")
    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root cast happens after the lookup. A root that is not a LinearLayout still
            // fails even when the RecyclerView exists, but with ClassCastException.
            return new RecyclerBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public RecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
