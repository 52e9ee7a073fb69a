/*
 * Connects the 27 party layouts of this module to their view-binding classes: a layout resource id
 * is turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is checked
 * against the one string that layout accepts, and the matching binding is constructed. getLayoutId
 * runs the same mapping in reverse, from a tag string to the resource id through
 * InnerLayoutIdLookup, so a tag it resolves is the one the single-view getDataBinder accepts for
 * that id. convertBrIdToString names the two binding variable ids, and collectDependencies lists
 * other modules' mappers returned with this one. Each table is static and filled once, when its
 * class is initialized.
 */
package com.zaldanor.evbero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.evbero.binding.CpPagerFragmentBindingImpl;
import app.evbero.binding.CpRewardBoxBindingImpl;
import app.evbero.binding.CpSeatsBindingImpl;
import app.evbero.binding.PartyListFragmentBindingImpl;
import app.evbero.binding.HotGameItemBinding;
import app.evbero.binding.PartyListItemBindingImpl;
import app.evbero.binding.PartyListItemBannerBindingImpl;
import app.evbero.binding.PartyListItemHeadBindingImpl;
import app.evbero.binding.HotListItemBindingImpl;
import app.evbero.binding.VideoTimeDialogBinding;
import app.evbero.binding.PartyApplyMicDialogBinding;
import app.evbero.binding.LiveAwardGiftDialogBindingImpl;
import app.evbero.binding.MicUpDialogBindingImpl;
import app.evbero.binding.ConfirmDialogBinding;
import app.evbero.binding.AdmDialogBindingImpl;
import app.evbero.binding.PartyCallItemBinding;
import app.evbero.binding.HeadSpreadRoomBinding;
import app.evbero.binding.PartySeatItemBindingImpl;
import app.evbero.binding.PartySeatGridBindingImpl;
import app.evbero.binding.SettingsDialogBindingImpl;
import app.evbero.binding.PartyNoticeItemBinding;
import app.evbero.binding.PartyTabFragmentBinding;
import app.evbero.binding.PartyNoVoiceBinding;
import app.evbero.binding.PartyRequestDialogBinding;
import app.evbero.binding.SoundSeatBinding;
import app.evbero.binding.VoiceListItemBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 27 and must stay positive and distinct: SparseIntArray.get returns 0
   * for a missing key, so getDataBinder treats 0 as not one of this module's layouts, and a code
   * of 0 would make its layout look unknown.
   */
  private static final int LAYOUT_PARTYCPAPPLYPLAYMATEDIALOG = 1;

  private static final int LAYOUT_PARTYCPAPPLYSWEETIEDIALOG = 2;

  private static final int LAYOUT_PARTYCPNOVOICEDIALOG = 3;

  private static final int LAYOUT_PARTYCPPAGERFRAGMENT = 4;

  private static final int LAYOUT_PARTYCPREWARDBOX = 5;

  private static final int LAYOUT_PARTYCPROOMSEATITEM = 6;

  private static final int LAYOUT_PARTYCPROOMSEATVIEW = 7;

  private static final int LAYOUT_PARTYLISTFRAGMENT = 8;

  private static final int LAYOUT_PARTYLISTHOTGAME = 9;

  private static final int LAYOUT_PARTYLISTITEM = 10;

  private static final int LAYOUT_PARTYLISTITEMBANNER = 11;

  private static final int LAYOUT_PARTYLISTITEMHEAD = 12;

  private static final int LAYOUT_PARTYLISTITEMHOT = 13;

  private static final int LAYOUT_PARTYLIVEANCHORMICLIMITDIALOG = 14;

  private static final int LAYOUT_PARTYLIVEAPPLYMICDIALOG = 15;

  private static final int LAYOUT_PARTYLIVEAWARDGIFTDIALOG = 16;

  private static final int LAYOUT_PARTYLIVEMICUPDIALOG = 17;

  private static final int LAYOUT_PARTYLIVENOFACEDIALOG = 18;

  private static final int LAYOUT_PARTYLIVEROOMADMDIALOG = 19;

  private static final int LAYOUT_PARTYLIVEROOMCALL = 20;

  private static final int LAYOUT_PARTYLIVEROOMENTERFLOAT = 21;

  private static final int LAYOUT_PARTYLIVEROOMSEATITEM = 22;

  private static final int LAYOUT_PARTYLIVEROOMSEATVIEW = 23;

  private static final int LAYOUT_PARTYLIVESETTINGDIALOG = 24;

  private static final int LAYOUT_PARTYLIVEWISHRULESITEM = 25;

  private static final int LAYOUT_PARTYTABFRAGMENT = 26;

  private static final int LAYOUT_PARTYVOICELISTITEM = 27;

  /**
   * Keyed by R.layout resource id and valued by the local codes above, sized for its 27 entries;
   * it is declared before the static block so the field is already assigned when the block's puts
   * run in textual order.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each layout must appear once here, once in the switch of getDataBinder and once in
    // InnerLayoutIdLookup; a layout left out here makes getDataBinder return null for it even if
    // its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_apply_playmate_dialog, LAYOUT_PARTYCPAPPLYPLAYMATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_apply_sweetie_dialog, LAYOUT_PARTYCPAPPLYSWEETIEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_no_voice_dialog, LAYOUT_PARTYCPNOVOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_pager_fragment, LAYOUT_PARTYCPPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_reward_box, LAYOUT_PARTYCPREWARDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_room_seat_item, LAYOUT_PARTYCPROOMSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_cp_room_seat_view, LAYOUT_PARTYCPROOMSEATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_list_fragment, LAYOUT_PARTYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_list_hot_game, LAYOUT_PARTYLISTHOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_list_item, LAYOUT_PARTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_list_item_banner, LAYOUT_PARTYLISTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_list_item_head, LAYOUT_PARTYLISTITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_list_item_hot, LAYOUT_PARTYLISTITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_anchor_mic_limit_dialog, LAYOUT_PARTYLIVEANCHORMICLIMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_apply_mic_dialog, LAYOUT_PARTYLIVEAPPLYMICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_award_gift_dialog, LAYOUT_PARTYLIVEAWARDGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_mic_up_dialog, LAYOUT_PARTYLIVEMICUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_no_face_dialog, LAYOUT_PARTYLIVENOFACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_room_adm_dialog, LAYOUT_PARTYLIVEROOMADMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_room_call, LAYOUT_PARTYLIVEROOMCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_room_enter_float, LAYOUT_PARTYLIVEROOMENTERFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_room_seat_item, LAYOUT_PARTYLIVEROOMSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_room_seat_view, LAYOUT_PARTYLIVEROOMSEATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_setting_dialog, LAYOUT_PARTYLIVESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_live_wish_rules_item, LAYOUT_PARTYLIVEWISHRULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_tab_fragment, LAYOUT_PARTYTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_voice_list_item, LAYOUT_PARTYVOICELISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.party_list_item the lookup yields 10 (LAYOUT_PARTYLISTITEM); for an id
    // not put above it yields 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reached only for this module's layouts, so view must be non-null here or getTag throws
      // NullPointerException, and an untagged view is refused with a RuntimeException before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: a String tag that matches builds the binding, and
      // anything else, including a tag of another type, throws IllegalArgumentException naming the
      // layout and the tag received. All 27 codes have a case, so only a code not produced by the
      // table above would leave the switch and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_PARTYCPAPPLYPLAYMATEDIALOG: {
          // The literal is the receiver of equals, so the tag's own equals is never called.
          // Example: a view tagged "layout/party_cp_apply_playmate_dialog_0" gets an
          // ApplyPlaymateDialogBindingImpl built with the given component; the same layout id with
          // any other tag throws below instead of binding the wrong class.
          if ("layout/party_cp_apply_playmate_dialog_0".equals(tag)) {
            return new app.evbero.binding.ApplyPlaymateDialogBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so a tag that is not a
          // String shows its toString value.
          throw new IllegalArgumentException("The tag for party_cp_apply_playmate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYCPAPPLYSWEETIEDIALOG: {
          if ("layout/party_cp_apply_sweetie_dialog_0".equals(tag)) {
            return new PartyRequestDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_cp_apply_sweetie_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYCPNOVOICEDIALOG: {
          if ("layout/party_cp_no_voice_dialog_0".equals(tag)) {
            return new PartyNoVoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_cp_no_voice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYCPPAGERFRAGMENT: {
          if ("layout/party_cp_pager_fragment_0".equals(tag)) {
            return new CpPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_cp_pager_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYCPREWARDBOX: {
          if ("layout/party_cp_reward_box_0".equals(tag)) {
            return new CpRewardBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_cp_reward_box is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYCPROOMSEATITEM: {
          // Codes 6 and 22 both hold seat items but get different binding classes:
          // SoundSeatBinding here and PartySeatItemBindingImpl for party_live_room_seat_item.
          if ("layout/party_cp_room_seat_item_0".equals(tag)) {
            return new SoundSeatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_cp_room_seat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYCPROOMSEATVIEW: {
          if ("layout/party_cp_room_seat_view_0".equals(tag)) {
            return new CpSeatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_cp_room_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLISTFRAGMENT: {
          if ("layout/party_list_fragment_0".equals(tag)) {
            return new PartyListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLISTHOTGAME: {
          if ("layout/party_list_hot_game_0".equals(tag)) {
            return new HotGameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_list_hot_game is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLISTITEM: {
          if ("layout/party_list_item_0".equals(tag)) {
            return new PartyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLISTITEMBANNER: {
          if ("layout/party_list_item_banner_0".equals(tag)) {
            return new PartyListItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_list_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLISTITEMHEAD: {
          if ("layout/party_list_item_head_0".equals(tag)) {
            return new PartyListItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_list_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLISTITEMHOT: {
          if ("layout/party_list_item_hot_0".equals(tag)) {
            return new HotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_list_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEANCHORMICLIMITDIALOG: {
          if ("layout/party_live_anchor_mic_limit_dialog_0".equals(tag)) {
            return new VideoTimeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_anchor_mic_limit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEAPPLYMICDIALOG: {
          if ("layout/party_live_apply_mic_dialog_0".equals(tag)) {
            // PartyHandleMicBinding is named with its package because it is not among this file's
            // imports; the same holds for the bindings in the party_cp_apply_playmate_dialog and
            // party_tab_fragment cases.
            return new app.evbero.binding.PartyHandleMicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_apply_mic_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEAWARDGIFTDIALOG: {
          if ("layout/party_live_award_gift_dialog_0".equals(tag)) {
            return new LiveAwardGiftDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_award_gift_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEMICUPDIALOG: {
          if ("layout/party_live_mic_up_dialog_0".equals(tag)) {
            return new MicUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_mic_up_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVENOFACEDIALOG: {
          if ("layout/party_live_no_face_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_no_face_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEROOMADMDIALOG: {
          if ("layout/party_live_room_adm_dialog_0".equals(tag)) {
            return new AdmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_room_adm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEROOMCALL: {
          if ("layout/party_live_room_call_0".equals(tag)) {
            return new PartyCallItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_room_call is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEROOMENTERFLOAT: {
          if ("layout/party_live_room_enter_float_0".equals(tag)) {
            return new HeadSpreadRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_room_enter_float is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEROOMSEATITEM: {
          if ("layout/party_live_room_seat_item_0".equals(tag)) {
            return new PartySeatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_room_seat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEROOMSEATVIEW: {
          if ("layout/party_live_room_seat_view_0".equals(tag)) {
            return new PartySeatGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_room_seat_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVESETTINGDIALOG: {
          if ("layout/party_live_setting_dialog_0".equals(tag)) {
            return new SettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_setting_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYLIVEWISHRULESITEM: {
          if ("layout/party_live_wish_rules_item_0".equals(tag)) {
            return new PartyNoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_live_wish_rules_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYTABFRAGMENT: {
          if ("layout/party_tab_fragment_0".equals(tag)) {
            return new app.evbero.binding.NorviTraRoomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for party_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYVOICELISTITEM: {
          if ("layout/party_voice_list_item_0".equals(tag)) {
            // party_voice_list_item holds the last of the 27 codes; a new layout needs a code
            // after 27, a put in the static block, a case here and a tag in InnerLayoutIdLookup.
            return new VoiceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_voice_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id outside INTERNAL_LAYOUT_ID_LOOKUP, signalling that this mapper
    // has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: an untagged first view throws for one of this
      // module's layouts, and in every other case the method returns null, since none of the 27
      // layouts gets a binding from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag back to its resource id: "layout/party_list_item_0" gives R.layout.party_list_item,
   * while null or an unknown tag gives 0, the same absent value the binder lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys first initializes that class, which fills its map; the
    // Integer is unboxed only after the null check, since a missing tag would otherwise throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", 1 gives "model", and any other id gives null, SparseArray's default
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so a caller may change it without affecting later calls; a
   * capacity of 5 matches the five mappers added, in the order they appear in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the app's modules that are built; the others are not part of this build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.business.gift.panel.DataBinderMapperImpl());
    result.add(new com.core.uikit.DataBinderMapperImpl());
    result.add(new com.member.DataBinderMapperImpl());
    result.add(new com.member.common.DataBinderMapperImpl());
    result.add(new msg.msg_api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids as keys and their names as values, filled once when this class is first
   * used, which convertBrIdToString triggers.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Id 1 is the only variable besides 0; another variable needs an entry here for
      // convertBrIdToString to name it instead of returning null.
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag strings as keys and R.layout ids as values, the inverse of what getDataBinder checks,
   * sized for its 27 entries; each key must equal the tag literal in that layout's case, or
   * getLayoutId and getDataBinder disagree about a view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Example round trip: "layout/party_list_item_0" maps to R.layout.party_list_item here, and
      // passing that id with a view carrying the same tag to getDataBinder yields a
      // PartyListItemBindingImpl.
      sKeys.put("layout/party_cp_apply_playmate_dialog_0", R.layout.party_cp_apply_playmate_dialog);
      sKeys.put("layout/party_cp_apply_sweetie_dialog_0", R.layout.party_cp_apply_sweetie_dialog);
      sKeys.put("layout/party_cp_no_voice_dialog_0", R.layout.party_cp_no_voice_dialog);
      sKeys.put("layout/party_cp_pager_fragment_0", R.layout.party_cp_pager_fragment);
      sKeys.put("layout/party_cp_reward_box_0", R.layout.party_cp_reward_box);
      sKeys.put("layout/party_cp_room_seat_item_0", R.layout.party_cp_room_seat_item);
      sKeys.put("layout/party_cp_room_seat_view_0", R.layout.party_cp_room_seat_view);
      sKeys.put("layout/party_list_fragment_0", R.layout.party_list_fragment);
      sKeys.put("layout/party_list_hot_game_0", R.layout.party_list_hot_game);
      sKeys.put("layout/party_list_item_0", R.layout.party_list_item);
      sKeys.put("layout/party_list_item_banner_0", R.layout.party_list_item_banner);
      sKeys.put("layout/party_list_item_head_0", R.layout.party_list_item_head);
      sKeys.put("layout/party_list_item_hot_0", R.layout.party_list_item_hot);
      sKeys.put("layout/party_live_anchor_mic_limit_dialog_0", R.layout.party_live_anchor_mic_limit_dialog);
      sKeys.put("layout/party_live_apply_mic_dialog_0", R.layout.party_live_apply_mic_dialog);
      sKeys.put("layout/party_live_award_gift_dialog_0", R.layout.party_live_award_gift_dialog);
      sKeys.put("layout/party_live_mic_up_dialog_0", R.layout.party_live_mic_up_dialog);
      sKeys.put("layout/party_live_no_face_dialog_0", R.layout.party_live_no_face_dialog);
      sKeys.put("layout/party_live_room_adm_dialog_0", R.layout.party_live_room_adm_dialog);
      sKeys.put("layout/party_live_room_call_0", R.layout.party_live_room_call);
      sKeys.put("layout/party_live_room_enter_float_0", R.layout.party_live_room_enter_float);
      sKeys.put("layout/party_live_room_seat_item_0", R.layout.party_live_room_seat_item);
      sKeys.put("layout/party_live_room_seat_view_0", R.layout.party_live_room_seat_view);
      sKeys.put("layout/party_live_setting_dialog_0", R.layout.party_live_setting_dialog);
      sKeys.put("layout/party_live_wish_rules_item_0", R.layout.party_live_wish_rules_item);
      sKeys.put("layout/party_tab_fragment_0", R.layout.party_tab_fragment);
      sKeys.put("layout/party_voice_list_item_0", R.layout.party_voice_list_item);
    }
  }
}
