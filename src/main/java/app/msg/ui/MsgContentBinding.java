/*
 * Declares the data binding of the quick-message page, holding its list, state container, send
 * button and send label. The class is abstract, so the instance that inflate returns is of a
 * concrete subclass, which passes the four views in through the public constructor.
 */
package app.msg.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.statepage.MultiStateContainer;
import com.core.uikit.view.stateview.StateConstraintLayout;

import msg.msg_api.R;

/**
 * The quick-message page's layout msg_content_fragment: the list, its state view and the send button.
 */
public abstract class MsgContentBinding extends ViewDataBinding {
    public final StateConstraintLayout sendButton;
    public final RecyclerView recyclerView;
    public final MultiStateContainer stateView;
    public final TextView sendText;

    /**
     * localFieldCount is the number of observable fields the binding tracks, passed straight to
     * ViewDataBinding.
     */
    public MsgContentBinding(Object component, View root, int localFieldCount, StateConstraintLayout sendButton,
        RecyclerView recyclerView, MultiStateContainer stateView, TextView sendText) {
        super(component, root, localFieldCount);
        this.sendButton = sendButton;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.sendText = sendText;
    }

    @NonNull
    public static MsgContentBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attach, so the caller adds the returned root to a container
        // itself; the app's default binding component is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.msg_content_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
