/*
 * Wraps the inflated game list without mapping views by id, because the layout's root is the
 * RecyclerView itself. Every binding hook is a no-op, so this class only inflates the layout and
 * holds the one view.
 */
package app.live.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quararo.iwee.live.live.R;

/**
 * Binding for R.layout.live_game_list: the video list's header row, a horizontal list of games.
 * The layout is the list itself and has no variables.
 */
public class LiveGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameList;

  public LiveGameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The cast holds only while live_game_list's root view is a RecyclerView.
    this.gameList = (RecyclerView) root;
  }

  @NonNull
  public static LiveGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the inflated view rather than the parent, so root is the
    // list even when it is then added.
    View root = inflater.inflate(R.layout.live_game_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return new LiveGameListBinding(null, root);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
