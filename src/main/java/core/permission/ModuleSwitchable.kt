package core.permission

/**
 * A feature that the user can switch on or off in the module permission settings. setEnabled
 * stores a non-null value and returns the stored state, so null only reads it.
 */
interface ModuleSwitchable {
    fun setEnabled(enabled: Boolean?): Boolean
}
