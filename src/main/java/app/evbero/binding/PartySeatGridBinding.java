/*
 * Abstract data-binding type for a grid of six seat item views. The constructor stores each seat
 * in its own field, and subclasses decide which mapped view fills which seat.
 */
package app.evbero.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.party.view.EvbeRoSeatItemView;

public abstract class PartySeatGridBinding extends ViewDataBinding {
  @NonNull
  public final EvbeRoSeatItemView seatFive;

  @NonNull
  public final EvbeRoSeatItemView seatFour;

  @NonNull
  public final EvbeRoSeatItemView seatOne;

  @NonNull
  public final EvbeRoSeatItemView seatSix;

  @NonNull
  public final EvbeRoSeatItemView seatThree;

  @NonNull
  public final EvbeRoSeatItemView seatTwo;

  /**
   * Seats arrive in alphabetical order of their names (five, four, one, six, three, two), not in
   * seat order, so callers must pass them that way.
   */
  public PartySeatGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvbeRoSeatItemView seatFive, EvbeRoSeatItemView seatFour,
      EvbeRoSeatItemView seatOne, EvbeRoSeatItemView seatSix,
      EvbeRoSeatItemView seatThree, EvbeRoSeatItemView seatTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatFive = seatFive;
    this.seatFour = seatFour;
    this.seatOne = seatOne;
    this.seatSix = seatSix;
    this.seatThree = seatThree;
    this.seatTwo = seatTwo;
  }
}
