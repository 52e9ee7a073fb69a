/*
 * Copies navigation arguments onto a PhotoBrowseFragment. It reads the keys "img_list", "pos",
 * "width" and "height" from the injector, each with its Gson TypeToken so the generic list type
 * survives. A field is assigned only when the value is non-null, so a missing key leaves the
 * field's current value in place. getType marks the target as a fragment.
 */
package com.member.detail

import androidx.annotation.Keep
import injector.Injector
import injection.BaseInjection
import injectmode.InjectMode
import xu.InjectTarget
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

@Keep
class PhotoBrowseFragmentInjection : BaseInjection<PhotoBrowseFragment>() {

    override fun getType(): InjectTarget {
        return InjectTarget.FRAGMENT
    }

    override fun inject(target: Any, injector: Injector) {
        // If the target is not a PhotoBrowseFragment, this is null: the values are still
        // requested, but nothing is assigned.
        val fragment = target as? PhotoBrowseFragment
        // The anonymous TypeToken subclass keeps the full ArrayList<String> generic type at
        // runtime, which a plain class reference would lose.
        var tempBean_0: ArrayList<String>? =
            injector.getValue(this, fragment, "img_list", object : TypeToken<ArrayList<String>>() {}.type, ArrayList::class, InjectMode.AUTO) as ArrayList<String>?
        if (tempBean_0 != null && fragment != null) {
            fragment.imgUrl = tempBean_0
        }
        var tempBean_1: Int? =
            injector.getValue(this, fragment, "pos", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO) as Int?
        if (tempBean_1 != null && fragment != null) {
            fragment.pos = tempBean_1
        }
        var tempBean_2: Int? =
            injector.getValue(this, fragment, "width", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO) as Int?
        if (tempBean_2 != null && fragment != null) {
            fragment.width = tempBean_2
        }
        var tempBean_3: Int? =
            injector.getValue(this, fragment, "height", object : TypeToken<Int>() {}.type, Int::class, InjectMode.AUTO) as Int?
        if (tempBean_3 != null && fragment != null) {
            fragment.height = tempBean_3
        }
    }

}
