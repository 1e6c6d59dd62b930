package com.bumptech.glide

import android.content.Context
import android.content.ContextWrapper
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.MainActivity
import kotlinx.coroutines.runBlocking

/**
 * The dynamic texts for a screen's context (`c_2.F`, the reset-password body's fallback when the
 * activity holds none yet): the activity's loaded texts, else the server's variables mapped afresh
 * with their bundled defaults, as the cart screen reads them.
 */
fun dynamicTextsOf(context: Context): AllDynamicTexts {
    var current: Context? = context
    while (current !is MainActivity && current is ContextWrapper) current = current.baseContext
    val activity = current as MainActivity
    return activity.dynamicTexts ?: runBlocking { activity.useCase.map() }
}
