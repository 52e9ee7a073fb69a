/*
 * Abstract data binding base for R.layout.party_tab_fragment. It exposes eight of the layout's
 * views as final fields that subclasses such as NorviTraRoomBinding fill through the constructor
 * after looking the views up. The static inflate methods build the layout with no parent through
 * ViewDataBinding.inflateInternal and cast the created binding to this type.
 */
package app.evbero.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.core.common.norvitra.EvbeRoGameBannerView;
import com.core.uikit.view.statepage.MultiStateContainer;
import com.core.uikit.view.stateview.StateTextView;
import com.zaldanor.evbero.R;
import com.live.api.view.party.PartyFootPrintView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingUtil;

public abstract class PartyTabFragmentBinding extends ViewDataBinding {

    public final ImageView ivRoomLevel;

    public final MagicIndicator magicIndicator;

    public final EvbeRoGameBannerView gameBanner;

    public final MultiStateContainer multiStateContainer;

    public final StateTextView stvCreateVoiceRoom;

    public final View viewFloat;

    public final PartyFootPrintView footPrintView;

    public final ViewPager viewPager;

    /**
     * Several parameters are renamed on the way in: partyGameView becomes gameBanner, stateView
     * becomes multiStateContainer, footPrintView2 becomes footPrintView and viewPager2 becomes
     * viewPager.
     */
    public PartyTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRoomLevel, MagicIndicator magicIndicator, EvbeRoGameBannerView partyGameView, MultiStateContainer stateView, StateTextView stvCreateVoiceRoom, View viewFloat, PartyFootPrintView footPrintView2, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRoomLevel = ivRoomLevel;
        this.magicIndicator = magicIndicator;
        this.gameBanner = partyGameView;
        this.multiStateContainer = stateView;
        this.stvCreateVoiceRoom = stvCreateVoiceRoom;
        this.viewFloat = viewFloat;
        this.footPrintView = footPrintView2;
        this.viewPager = viewPager2;
    }


    @NonNull
    public static PartyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static PartyTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater does not turn the layout_ attributes of the layout's root
        // into layout params, so whoever adds the returned root must supply them.
        return (PartyTabFragmentBinding) inflateInternal(inflater, R.layout.party_tab_fragment, null /* root */, false /* attachToRoot */, component);
    }

}
