package com.bumptech.glide

import app.dynamictext.PaymentDetailsDynamicText

/** The payment texts of a screen's request manager (the add-payment body's fallback): those its activity loaded, if any. */
val RequestManager.paymentTexts: PaymentDetailsDynamicText?
    get() = mainActivity?.dynamicTexts?.paymentDetailsText
