/*
 * Registers a callback that takes a Boolean plus a nullable String and a nullable Int.
 */
package app.member4

interface  StatusListener{

    fun onStatusChanged(callback: (Boolean, String?, Int?) -> Unit)



}
