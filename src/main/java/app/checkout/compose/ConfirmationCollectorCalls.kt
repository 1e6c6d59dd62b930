package app.checkout.compose

import api.model.EventBus
import app.dynamictext.CustomerSupportDynamicText
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment

/** Members that the confirmation's collectors (EventBusCollector, ContactSupportSnackbarCollector) read under shrunk names. */

/** The bus's events. */
val EventBus.b get() = events

/** The confirmation's success snackbar host (the screen bundle's successSnackbarHost). */
val OrderConfirmationFragment.v get() = detailHandle

/** The confirmation's dynamic variables. */
val OrderConfirmationFragment.y get() = dynamicVariables

/** The support-sent message. */
val CustomerSupportDynamicText.e get() = message
