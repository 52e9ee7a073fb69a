/*
 * Holds optional launch settings fixed at construction; each parameter is private and has a
 * default, so any subset can be passed by name.
 */
package app.options

import deviceauth.AgoraPresenter
import deviceauth.ArouterNavigator

class LaunchOptions (private val name: String? = null,
                     private val count: Int = 0,
                     private val flags: Int = 0,
                     private val agora: AgoraPresenter? = null,
                     private val router: ArouterNavigator? = null,
                     private val title: String? = null)
{

}
