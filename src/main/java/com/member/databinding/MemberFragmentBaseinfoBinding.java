/*
 * Declares the data-binding type for the member_fragment_baseinfo layout, exposing its title bar,
 * loading view, two RecyclerView lists, text fields and divider views. The class is abstract.
 * inflate asks the data-binding library to inflate the layout and return the concrete binding it
 * maps to that layout; that subclass resolves every view and feeds them into this constructor. The
 * constructor takes more views than it exposes: the subtitle texts, the scroll view and the
 * pictures tips text are passed in, but no field holds them.
 */
package com.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.core.uikit.view.UiKitLoadingView;
import com.member.R$layout;

public abstract class MemberFragmentBaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final Group gpVideo;

  @NonNull
  public final ImageButton infoBackButton;

  /**
   * This field holds the layout's root view, not the child whose id is title_bar_layout. The
   * concrete binding passes slot 0, the root, here, and passes the title_bar_layout view (slot 1)
   * as titleBarLayout1.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final View birthdayLine;

  @NonNull
  public final View bottomBlankView;

  @NonNull
  public final UiKitLoadingView loadingView;

  @NonNull
  public final TextView educationalText;

  @NonNull
  public final View educationalLine;

  @NonNull
  public final TextView hostHintText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final TextView interestsText;

  @NonNull
  public final View interestsLine;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final View languageLine;

  @NonNull
  public final RecyclerView uploadedGalleryList;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView nicknameCountsText;

  @NonNull
  public final View nicknameLine;

  @NonNull
  public final TextView professionalText;

  @NonNull
  public final View professionalLine;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final View signatureLine;

  @NonNull
  public final TextView signatureCountsText;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Parameter order is fixed because the concrete binding passes its mapped views by position.
   * Inserting or reordering a parameter shifts views into the wrong slots, where the casts either
   * fail or assign the wrong view. _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  public MemberFragmentBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpVideo, ImageButton infoBackButton, RelativeLayout titleBarLayout,
      UiKitLoadingView loadingView, RecyclerView uploadedGalleryList, RecyclerView videoList,
      NestedScrollView scrollview, RelativeLayout titleBarLayout1, TextView birthdayText,
      TextView birthdaySubtitleText, TextView educationalText, TextView educationalSubtitleText,
      TextView hostHintText, TextView infoTitleText, TextView interestsText,
      TextView interestsSubtitleText, TextView languageText, TextView languageSubtitleText,
      TextView picturesTipsText, TextView nicknameText, TextView nicknameCountsText,
      TextView nicknameSubtitleText, TextView professionalText,
      TextView professionalSubtitleText, TextView rightText, TextView signatureText,
      TextView signatureCountsText, TextView signatureSubtitleText,
      TextView videoSubtitleText, View birthdayLine, View bottomBlankView, View educationalLine,
      View interestsLine, View languageLine, View nicknameLine,
      View professionalLine, View signatureLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpVideo = gpVideo;
    this.infoBackButton = infoBackButton;
    this.titleBarLayout = titleBarLayout;
    this.loadingView = loadingView;
    this.uploadedGalleryList = uploadedGalleryList;
    this.videoList = videoList;
    this.birthdayText = birthdayText;
    this.educationalText = educationalText;
    this.hostHintText = hostHintText;
    this.infoTitleText = infoTitleText;
    this.interestsText = interestsText;
    this.languageText = languageText;
    this.nicknameText = nicknameText;
    this.nicknameCountsText = nicknameCountsText;
    this.professionalText = professionalText;
    this.rightText = rightText;
    this.signatureText = signatureText;
    this.signatureCountsText = signatureCountsText;
    this.birthdayLine = birthdayLine;
    this.bottomBlankView = bottomBlankView;
    this.educationalLine = educationalLine;
    this.interestsLine = interestsLine;
    this.languageLine = languageLine;
    this.nicknameLine = nicknameLine;
    this.professionalLine = professionalLine;
    this.signatureLine = signatureLine;
  }

  @NonNull
  public static MemberFragmentBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberFragmentBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id. The result is typed as this abstract class, so the layout must map to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R$layout.member_fragment_baseinfo, root, attachToRoot, component);
  }
}
