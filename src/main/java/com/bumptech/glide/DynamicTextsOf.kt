package com.bumptech.glide

import android.content.Context
import app.dynamictext.OnboardingDynamicText
import com.welriro.welriro.android.app.R

/**
 * The bundled dynamic texts for a screen's context (`c_2.F`, the reset-password body's fallback while
 * the activity holds no texts from the server yet): each the default the variables' mapper gives
 * when the server has none.
 */
class BundledDynamicTexts(context: Context) {
    val onboardingDynamicText = OnboardingDynamicText(context.getString(R.string.sub_header_registration_error))
}
