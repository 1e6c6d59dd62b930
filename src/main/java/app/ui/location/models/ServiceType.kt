package app.ui.location.models

/** How an order reaches the customer, under the package app.cart5.LaunchLocationCoroutine names it by. */
typealias ServiceType = com.welriro.welriro.android.app.ui.location.models.ServiceType
