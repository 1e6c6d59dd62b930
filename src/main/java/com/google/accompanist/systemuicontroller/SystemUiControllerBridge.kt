/**
 * Bridge: accompanist-systemuicontroller's statics as the lowered code names them. `AndroidSystemUiController` (the
 * library's internal class) is met by a value of that name, which Kotlin takes before the class as the receiver of its
 * `$default` calls: `setNavigationBarColor_Iv8Zu3U$default(controller, color, 14)` = setNavigationBarColor(color) with the
 * other arguments left to their defaults, `setStatusBarColor_ek8zF_U$default(controller, color, darkIcons)` =
 * setStatusBarColor(color, darkIcons); `SystemUiControllerKt` (the file facade) has `rememberSystemUiController(composer)`.
 */
@file:JvmName("SystemUiControllerBridge")

package com.google.accompanist.systemuicontroller

import androidx.compose.runtime.Composer

object AndroidSystemUiControllerStatics {
    @JvmStatic
    fun `setNavigationBarColor_Iv8Zu3U$default`(controller: SystemUiController, color: Any?, mask: Int) =
        controller.setNavigationBarColor(runtime.loweredColor(color))

    @JvmStatic
    fun `setStatusBarColor_ek8zF_U$default`(controller: SystemUiController, color: Any?, darkIcons: Boolean) =
        controller.setStatusBarColor(runtime.loweredColor(color), darkIcons)
}

object SystemUiControllerStatics {
    @JvmStatic
    fun rememberSystemUiController(composer: Composer): SystemUiController =
        runtime.inComposition(composer) { rememberSystemUiController() }
}

val AndroidSystemUiController = AndroidSystemUiControllerStatics

val SystemUiControllerKt = SystemUiControllerStatics
