package com.zaldanor.evbero.base

import com.core.uikit.containers.BaseFragment

/**
 * Common base of the two room screens that EvbeRoHelper opens for a room: the party room
 * (NorviTraFragment) and the CP room (CpLiveFragment). Both are full-screen, immersive pages.
 */
abstract class LiveBaseFragment : BaseFragment(true)
