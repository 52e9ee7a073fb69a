/*
 * Holds a single int constant identifying an array resource.
 */
package com.business.gift.effect;

public final class R$array {
    public static final int exo_controls_playback_speeds = 2130903040;
}
