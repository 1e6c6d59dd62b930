package app.checkout.compose

import com.welriro.welriro.android.app.ui.location.models.Day

/** What a day of the opening-hours choice hands its tap to (app.ui.lambdas2.ActionLambda6 kind 2, for a day not yet selected). */
typealias DayOrTouchHandler = (Day) -> Unit
