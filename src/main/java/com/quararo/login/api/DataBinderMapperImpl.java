/*
 * Maps the five login layouts to their binding classes. The static block fills two tables through
 * put: layout id to a local index from 1 to 5, and root tag to layout id. getDataBinder turns the
 * layout id into the local index, checks that the root's tag was recorded for that same layout,
 * then switches on the index. getLayoutId reads the tag table the other way round.
 */
package com.quararo.login.api;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Binding lookup for the login module's data-binding layouts: it turns a layout id and its root
 * view (tagged "layout/<name>_0") into the binding class of app.login.binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore
   * means "not a login layout" in the check in getDataBinder.
   */
  private static final int LAYOUT_LOGINFRAGMENTGUIDE = 1;

  private static final int LAYOUT_LOGINFRAGMENTOTHERLOGIN = 2;

  private static final int LAYOUT_CAPTCHAFRAGMENTPHONEINPUT = 3;

  private static final int LAYOUT_CAPTCHADIALOGSELECTCOUNTRY = 4;

  private static final int LAYOUT_LOGINDIALOGACCOUNTREGISTERED = 5;

  /**
   * Both tables are sized for the five layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(5);

  static {
    put(R.layout.login_fragment_guide, "login_fragment_guide", LAYOUT_LOGINFRAGMENTGUIDE);
    put(R.layout.login_fragment_other_login, "login_fragment_other_login", LAYOUT_LOGINFRAGMENTOTHERLOGIN);
    put(R.layout.captcha_fragment_phone_input, "captcha_fragment_phone_input", LAYOUT_CAPTCHAFRAGMENTPHONEINPUT);
    put(R.layout.captcha_dialog_select_country, "captcha_dialog_select_country", LAYOUT_CAPTCHADIALOGSELECTCOUNTRY);
    put(R.layout.login_dialog_account_registered, "login_dialog_account_registered", LAYOUT_LOGINDIALOGACCOUNTREGISTERED);
  }

  /**
   * For example, put(R.layout.login_fragment_guide, "login_fragment_guide", 1) maps the layout id
   * to 1 and the tag "layout/login_fragment_guide_0" back to the layout id.
   */
  private static void put(int layoutId, String name, int localId) {
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localId);
    LAYOUT_TAGS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout gives null here, before the view is touched, so a view from another module
    // is never checked for a tag.
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // LAYOUT_TAGS.get gives null for an unknown tag, and Integer.equals(null) is false. An unknown
    // tag and a tag recorded for another login layout therefore both throw here.
    if (!Integer.valueOf(layoutId).equals(LAYOUT_TAGS.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    switch (localizedLayoutId) {
      case LAYOUT_LOGINFRAGMENTGUIDE:
        return new app.login.binding.GuideFragmentBindingImpl(component, view);
      case LAYOUT_LOGINFRAGMENTOTHERLOGIN:
        return new app.login.binding.OtherLoginFragmentBindingImpl(component, view);
      case LAYOUT_CAPTCHAFRAGMENTPHONEINPUT:
        return new app.login.binding.PhoneInputBindingImpl(component, view);
      case LAYOUT_CAPTCHADIALOGSELECTCOUNTRY:
        return new app.login.binding.SelectCountryBindingImpl(component, view);
      case LAYOUT_LOGINDIALOGACCOUNTREGISTERED:
        return new app.login.binding.AccountInfoDialogBinding(component, view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * A null tag is answered before the map lookup, and an unknown tag also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR id 0 is the "_all" entry. No other id has a name here.
    return localId == 0 ? "_all" : null;
  }

  /**
   * This mapper names no other mappers to merge with it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
