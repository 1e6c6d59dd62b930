package app.glide.registry

import com.bumptech.glide.c_2

/** The order status of an order that is neither out for delivery nor completed (the status a plain OrderStatusUiModel starts with). */
object MenuEditor : c_2()
