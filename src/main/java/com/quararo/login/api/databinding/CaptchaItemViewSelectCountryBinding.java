/*
 * Binds one row of the captcha_item_view_select_country layout: a LinearLayout root holding
 * country code, flag, name and word text views plus a word sub-layout. bind finds each of the five
 * children by id and throws, naming the first one that is absent. The constructor then stores
 * every view twice, under the item-prefixed names and under shorter alias names, so both sets of
 * fields refer to the same objects.
 */
package com.quararo.login.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quararo.login.api.R;

public final class CaptchaItemViewSelectCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCountryCode;

  @NonNull
  public final TextView itemCountryFlag;

  @NonNull
  public final TextView itemCountryName;

  @NonNull
  public final TextView itemCountryWord;

  @NonNull
  public final LinearLayout itemLayoutWord;

  /** The same views under the names CountryListAdapter reads. */
  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final TextView countryFlagTv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final TextView countryWordTv;

  @NonNull
  public final LinearLayout layoutWord;

  public CaptchaItemViewSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCountryCode, @NonNull TextView itemCountryFlag,
      @NonNull TextView itemCountryName, @NonNull TextView itemCountryWord,
      @NonNull LinearLayout itemLayoutWord) {
    this.rootView = rootView;
    this.itemCountryCode = itemCountryCode;
    this.itemCountryFlag = itemCountryFlag;
    this.itemCountryName = itemCountryName;
    this.itemCountryWord = itemCountryWord;
    this.itemLayoutWord = itemLayoutWord;
    // The aliases are assigned from the same arguments, so setting text through countryNameTv also
    // changes what itemCountryName shows, because both hold one TextView.
    this.countryCodeTv = itemCountryCode;
    this.countryFlagTv = itemCountryFlag;
    this.countryNameTv = itemCountryName;
    this.countryWordTv = itemCountryWord;
    this.layoutWord = itemLayoutWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaItemViewSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the row is returned
    // unattached. With true, it is added by hand after inflation.
    View root = inflater.inflate(R.layout.captcha_item_view_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaItemViewSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to that view. For example, a layout missing
    // item_country_word exits after the fourth lookup, and the error names item_country_word.
    missingId: {
      id = R.id.item_country_code;
      TextView itemCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryCode == null) {
        break missingId;
      }

      id = R.id.item_country_flag;
      TextView itemCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryFlag == null) {
        break missingId;
      }

      id = R.id.item_country_name;
      TextView itemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryName == null) {
        break missingId;
      }

      id = R.id.item_country_word;
      TextView itemCountryWord = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryWord == null) {
        break missingId;
      }

      id = R.id.item_layout_word;
      LinearLayout itemLayoutWord = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutWord == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. If the layout's top element is not a
      // LinearLayout, this cast throws ClassCastException.
      return new CaptchaItemViewSelectCountryBinding((LinearLayout) rootView, itemCountryCode,
          itemCountryFlag, itemCountryName, itemCountryWord, itemLayoutWord);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
