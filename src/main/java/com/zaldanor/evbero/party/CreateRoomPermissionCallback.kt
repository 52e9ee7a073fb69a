/*
 * Callback that, when the success flag is true, has the fragment's view model create a room using
 * the typed name; false does nothing.
 */
package com.zaldanor.evbero.party

internal class CreateRoomPermissionCallback(private val fragment: PartyCreateFragment) : (Boolean, Any?) -> Unit {
    fun onPermissionResult(hasPermission: Boolean, value: Any?) {
        if (hasPermission) {
            fragment.mEvbeRoViewModel?.createRoom(0, roomName = fragment.mInputName)
        }
    }

    override fun invoke(hasPermission: Boolean, value: Any?) = onPermissionResult(hasPermission, value)
}
