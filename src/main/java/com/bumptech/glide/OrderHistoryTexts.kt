package com.bumptech.glide

import app.dynamictext.LocationConfirmationDynamicText
import com.welriro.welriro.android.app.R

/**
 * The order texts a screen's request manager holds (the order-history body's fallback `.o`, read when the activity has
 * loaded none): those MainActivity loaded, else the bundled ones of the manager's context, as the variables' mapper gives them.
 */
val RequestManager.o: LocationConfirmationDynamicText
    get() = mainActivity?.dynamicTexts?.locationConfirmationDynamicText ?: LocationConfirmationDynamicText(
        deliveryAddressNotServiceAble = context.getString(R.string.label_delivery_location_not_serviceable),
        restaurantOnlineErrorModelTitle = context.getString(R.string.restaurant_online_error_delivery_model_title),
        restaurantOnlineErrorPickupModelTitle = context.getString(R.string.label_restaurant_online_error_pickup_model_title),
    )
