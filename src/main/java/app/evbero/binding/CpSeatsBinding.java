/*
 * Abstract data-binding holder for a layout with six seat views, a host name and a pair of couple
 * name rows. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one in a final field.
 */
package app.evbero.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.evbero.cp.view.CpRoomSeatItemView;

public abstract class CpSeatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coupleFemaleLayout;

  @NonNull
  public final TextView coupleFemaleName;

  @NonNull
  public final LinearLayout coupleMaleLayout;

  @NonNull
  public final TextView coupleMaleName;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final CpRoomSeatItemView seatFive;

  @NonNull
  public final CpRoomSeatItemView seatFour;

  @NonNull
  public final CpRoomSeatItemView seatOne;

  @NonNull
  public final CpRoomSeatItemView seatSix;

  @NonNull
  public final CpRoomSeatItemView seatThree;

  @NonNull
  public final CpRoomSeatItemView seatTwo;

  /**
   * Parameters follow the alphabetical resource-id order (ll_, seat_, tv_), while fields use other
   * names. For example, llCoupleFemale becomes coupleFemaleLayout and tvHostName becomes hostName.
   */
  public CpSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llCoupleFemale, @NonNull LinearLayout llCoupleMale,
      @NonNull CpRoomSeatItemView seatFive, @NonNull CpRoomSeatItemView seatFour,
      @NonNull CpRoomSeatItemView seatOne, @NonNull CpRoomSeatItemView seatSix,
      @NonNull CpRoomSeatItemView seatThree, @NonNull CpRoomSeatItemView seatTwo,
      @NonNull TextView tvCoupleFemale, @NonNull TextView tvCoupleMale,
      @NonNull TextView tvHostName) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coupleFemaleLayout = llCoupleFemale;
    this.coupleMaleLayout = llCoupleMale;
    this.seatFive = seatFive;
    this.seatFour = seatFour;
    this.seatOne = seatOne;
    this.seatSix = seatSix;
    this.seatThree = seatThree;
    this.seatTwo = seatTwo;
    this.coupleFemaleName = tvCoupleFemale;
    this.coupleMaleName = tvCoupleMale;
    this.hostName = tvHostName;
  }
}
