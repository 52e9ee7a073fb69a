/*
 * Data-binding base for the live_game_list_item layout, exposing the game icon and name views as
 * public final fields. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quararo.iwee.live.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveGameListItemBinding extends ViewDataBinding {

    public final ShapeableImageView gameIcon;

    public final TextView gameName;

    /**
     * Receives views already found by a subclass, and passes localFieldCount to ViewDataBinding
     * unchanged.
     */
    public LiveGameListItemBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView gameIcon, TextView gameName) {
        super(bindingComponent, root, localFieldCount);
        this.gameIcon = gameIcon;
        this.gameName = gameName;
    }

    /**
     * Passes the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent() on to the four-argument overload.
     */
    public static LiveGameListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveGameListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is added to parent only when attachToParent is true and parent is non-null.
        return (LiveGameListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_game_list_item, parent, attachToParent, bindingComponent);
    }
}
