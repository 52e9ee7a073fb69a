/*
 * Concrete country-picker binding. The static table gives slots 1 to 4 to the title text, the list
 * container, the words navigation and the word text. mapBindings fills a 5-slot array with slot 0
 * as the root FrameLayout, and the constructor casts the slots in the parent's parameter order.
 * With no variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quararo.login.api.R;

public class SelectCountryBindingImpl extends SelectCountryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.text_title, 1);
            sViewsWithIds.put(R.id.layout_rv, 2);
            sViewsWithIds.put(R.id.layout_words, 3);
            sViewsWithIds.put(R.id.tv_word, 4);
    }
    @NonNull
    public final FrameLayout root;

    public SelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: slot 2 (layout_rv) is the RecyclerView and slot 3
        // (layout_words) is the WordsNavigation, and both are passed before slots 1 and 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quararo.login.captcha.view.WordsNavigation) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is kept as the FrameLayout root. Its tag is cleared before setRootTag stores this
        // binding on the view.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // -1 marks every binding as dirty until the first executeBindings call
    public long dirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    // The layout binds no variables and observes no fields.

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class, which here only resets dirtyFlags to
        // 0.
        requestRebind();
    }
}
