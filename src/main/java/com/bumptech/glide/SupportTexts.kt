package com.bumptech.glide

import app.dynamictext.CustomerSupportDynamicText
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R

/**
 * The support texts a request manager's screen reads (the contact-support body's customerSupportText and its
 * fallback `.l`): the ones MainActivity loaded from the server, else the bundled ones of the manager's context.
 */
internal fun RequestManager.loadedSupportTexts(): CustomerSupportDynamicText? =
    (context as? MainActivity)?.dynamicTexts?.customerSupportText

internal fun RequestManager.bundledSupportTexts(): CustomerSupportDynamicText = loadedSupportTexts()
    ?: CustomerSupportDynamicText(
        context.getString(R.string.header_contact_support),
        context.getString(R.string.sub_header_contact_support),
        context.getString(R.string.label_customer_support_success_snack_bar)
    )

/** The activity a screen's manager was made for; none for the application's own (MainActivity.glideManager). */
internal val RequestManager.mainActivity: MainActivity? get() = context as? MainActivity
