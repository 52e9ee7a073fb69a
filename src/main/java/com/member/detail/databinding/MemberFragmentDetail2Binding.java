/*
 * Declares the abstract data binding for the member_fragment_detail2 layout, holding the layout's
 * views as public final fields and offering static inflate methods. The concrete subclass
 * MemberFragmentDetail2BindingImpl resolves each view by array index and passes them into the
 * constructor, so the field values are fixed once construction ends. Inflation goes through
 * ViewDataBinding.inflateInternal, which relies on the data-binding mapper to choose the subclass
 * from the root view's tag.
 */
package com.member.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.autofittextview.AutofitTextView;
import com.core.uikit.view.UiKitLoadingView;
import com.luck.picture.lib.widget.PreviewNestedScrollView;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.member.detail.R$layout;
import com.member.detail.views.MemberSubInfoView;
import com.member.detail.views.WithIconButton;

public abstract class MemberFragmentDetail2Binding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the array slot the subclass maps to its
   * id. For example, btnChatup comes from slot 28, the slot registered for R$id.btn_chatup.
   */
  @NonNull
  public final WithIconButton btnChatup;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final WithIconButton btnVideoCall;

  @NonNull
  public final ConstraintLayout clBottomPanel;

  @NonNull
  public final Group gpInterests;

  @NonNull
  public final Group gpVideo;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ConstraintLayout llEmptyContainer;

  @NonNull
  public final UiKitLoadingView loadingLayout;

  /**
   * The layout's root view; the subclass passes array slot 0, which holds the tagged root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvAnchorVideo;

  @NonNull
  public final RecyclerView rvUserInformation;

  @NonNull
  public final RecyclerView rvUserInterests;

  @NonNull
  public final MemberSubInfoView subinfoLanguage;

  @NonNull
  public final MemberSubInfoView subinfoSign;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final AutofitTextView tvNickname;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvThumbsUpCounts;

  /**
   * Bound from the R$id.viewpager view, slot 3.
   */
  @NonNull
  public final PreviewViewPager viewPager;

  /**
   * Parameters follow the order in which the subclass casts its array. _localFieldCount is the
   * number of observable fields the binding tracks, and the subclass passes 0 for it.
   */
  public MemberFragmentDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WithIconButton btnChatup, ImageButton btnFollow, WithIconButton btnVideoCall,
      ConstraintLayout clBottomPanel, ConstraintLayout clCenterContainer,
      FrameLayout giftEffectContainer, FrameLayout giftPanelContainer, Group gpInterests,
      Group gpVideo, ImageView ivAuth, ImageView ivBack, ImageView ivEmptyData,
      ImageView ivMaskTransparentBg, ImageView ivMenu, LinearLayout llContainer,
      LinearLayout llDots, ConstraintLayout llEmptyContainer, UiKitLoadingView loadingLayout,
      RelativeLayout rootLayout, RecyclerView rvAnchorVideo, RecyclerView rvUserInformation,
      RecyclerView rvUserInterests, MemberSubInfoView subinfoLanguage,
      MemberSubInfoView subinfoSign, PreviewNestedScrollView svContainer, TextView tvEmptyData,
      TextView tvEmptyDataTips, TextView tvInterests, TextView tvMemberId, AutofitTextView tvNickname,
      TextView tvOnlineState, TextView tvThumbsUpCounts, TextView tvVideo, PreviewViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatup = btnChatup;
    this.btnFollow = btnFollow;
    this.btnVideoCall = btnVideoCall;
    this.clBottomPanel = clBottomPanel;
    this.gpInterests = gpInterests;
    this.gpVideo = gpVideo;
    this.ivAuth = ivAuth;
    this.ivBack = ivBack;
    this.ivEmptyData = ivEmptyData;
    this.ivMenu = ivMenu;
    this.llContainer = llContainer;
    this.llDots = llDots;
    this.llEmptyContainer = llEmptyContainer;
    this.loadingLayout = loadingLayout;
    this.rootLayout = rootLayout;
    this.rvAnchorVideo = rvAnchorVideo;
    this.rvUserInformation = rvUserInformation;
    this.rvUserInterests = rvUserInterests;
    this.subinfoLanguage = subinfoLanguage;
    this.subinfoSign = subinfoSign;
    this.tvEmptyData = tvEmptyData;
    this.tvMemberId = tvMemberId;
    this.tvNickname = tvNickname;
    this.tvOnlineState = tvOnlineState;
    this.tvThumbsUpCounts = tvThumbsUpCounts;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot has the usual
   * LayoutInflater meaning: when true, the inflated tree is added to root.
   */
  @NonNull
  public static MemberFragmentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates member_fragment_detail2 and returns its binding. Because the root's tag is
   * "layout/member_fragment_detail2_0", DataBinderMapperImpl builds a
   * MemberFragmentDetail2BindingImpl for it. component may be null.
   */
  @Deprecated
  @NonNull
  public static MemberFragmentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R$layout.member_fragment_detail2, root, attachToRoot, component);
  }
}
