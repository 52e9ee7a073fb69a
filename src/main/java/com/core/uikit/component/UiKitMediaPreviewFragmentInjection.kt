/*
 * Copies navigation values into the public fields of a UiKitMediaPreviewFragment, one key at a
 * time, through the given Injector. Each getValue call names a key, the expected type and an
 * InjectMode. A null result leaves the field at its default. If the target is any other type,
 * every assignment is skipped.
 */
package com.core.uikit.component

import android.net.Uri
import androidx.annotation.Keep
import injection.BaseInjection
import injector.Injector
import xu.InjectTarget
import injectmode.InjectMode
import com.google.gson.reflect.TypeToken

@Keep
class UiKitMediaPreviewFragmentInjection : BaseInjection<UiKitMediaPreviewFragment>() {
    override fun getType(): InjectTarget = InjectTarget.FRAGMENT

    override fun inject(target: Any, injector: Injector) {
        // The as? cast gives null for any other type, so each block below then assigns nothing.
        val t = target as? UiKitMediaPreviewFragment
        // The "imgurl" key fills oldImageUrl and "images" fills imageUrl; initImage prefers
        // oldImageUrl when it is non-empty.
        injector.getValue(this , t ,"imgurl" , object : TypeToken<String>() {}.type ,
                String::class , InjectMode.AUTO)?.let {
            if (t != null) {
                t.oldImageUrl = it
            }
        }
        injector.getValue(this , t ,"images" , object : TypeToken<String>() {}.type ,
                String::class , InjectMode.AUTO)?.let {
            if (t != null) {
                t.imageUrl = it
            }
        }
        injector.getValue(this , t ,"imgList" , object : TypeToken<List<String>>() {}.type ,
                List::class , InjectMode.AUTO)?.let {
            if (t != null) {
                // Element types are not checked here; addImage later uses each element as an image
                // URL.
                @Suppress("UNCHECKED_CAST")
                t.imgList = it as List<String>
            }
        }
        // This key is read in PARCELABLE_LIST mode, while every other key here uses AUTO.
        injector.getValue(this , t ,"imgUriList" , object : TypeToken<List<out Uri>>() {}.type ,
                List::class , InjectMode.PARCELABLE_LIST)?.let {
            if (t != null) {
                @Suppress("UNCHECKED_CAST")
                t.imageUriList = it as List<Uri>
            }
        }
        injector.getValue(this , t ,"position" , object : TypeToken<Int>() {}.type ,
                Int::class , InjectMode.AUTO)?.let {
            if (t != null) {
                t.position = it
            }
        }
        injector.getValue(this , t ,"video_path" , object : TypeToken<String>() {}.type ,
                String::class , InjectMode.AUTO)?.let {
            if (t != null) {
                t.videoPath = it
            }
        }
        // A value of 1 makes the fragment's initVideo add the video margin.
        injector.getValue(this , t ,"from" , object : TypeToken<Int>() {}.type ,
                Int::class , InjectMode.AUTO)?.let {
            if (t != null) {
                t.from = it
            }
        }
        injector.getValue(this , t ,"videoImageBgUrl" , object : TypeToken<String>() {}.type ,
                String::class , InjectMode.AUTO)?.let {
            if (t != null) {
                t.videoImageBgUrl = it
            }
        }
    }

}
