/*
 * A plain ProgressBar subclass; JvmOverloads lets it be built from code or from XML attributes.
 */
package com.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class UikitProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {}
