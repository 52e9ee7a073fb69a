/*
 * Backs a String property of ModulePermission whose writes accumulate onto a starting flag instead
 * of replacing it.
 */
package permission.ui

import com.core.permission.moduleSetting.ModulePermission
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that appends every assigned value to [originFlag], separated by "_".
 */
class FlagDelegate(
    originFlag: String
) : ReadWriteProperty<ModulePermission, String> {

    /**
     * Public and mutable, so text appended from outside also shows up in later reads.
     */
    var flagBuilder: StringBuilder

    init{
        flagBuilder = StringBuilder(originFlag)
    }

    override fun getValue(thisRef: ModulePermission, property: KProperty<*>): String {
        return flagBuilder.toString()
    }

    override fun setValue(thisRef: ModulePermission, property: KProperty<*>, value: String) {
        // With originFlag "a", setting "b" then "c" makes reads return "a_b_c"; an empty value
        // still adds a trailing "_".
        flagBuilder.append("_").append(value)
    }
}
