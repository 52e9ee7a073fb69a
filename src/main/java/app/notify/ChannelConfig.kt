package app.notify

/** A notification channel: its id, its name and whether its notifications play a sound. */
class ChannelConfig(val channel: String, val name: String, val playSound: Boolean) {

    /** Makes the channel config on demand. */
    class Template(private val channel: String, private val name: String, private val playSound: Boolean) {
        fun create() = ChannelConfig(channel, name, playSound)
    }

    companion object {
        val silent = ChannelConfig("push_silent", "Notifications (silent)", false)
        val sound = Template("push_sound", "Notifications", true)
    }
}
