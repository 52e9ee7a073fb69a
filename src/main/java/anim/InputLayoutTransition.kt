package anim

import androidx.transition.AutoTransition

/** The transition of the chat input bar when its buttons change (fade out, move, fade in). */
class InputLayoutTransition : AutoTransition()
