package com.core.uikit.view.effect

/** A view that plays a gift or entry effect. */
interface IEffectView {

    interface EffectViewCallback {
        fun onAnimalFinished()
        fun onLoadSuccess(view: IEffectView)
    }

    fun stopEffect()
}
