/**
 * Bridge: `ImageUtilsKt`, the JVM class of ImageUtils.kt, as lowered callers name it: Kotlin sees no file class, so a
 * value of that name carries the lowered ImageWithShimmerAndPlaceholder (image, modifier, contentScale, placeholder,
 * composer, changed, default mask).
 */
@file:JvmName("ImageUtilsFacade")

package com.welriro.welriro.android.app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object ImageUtilsStatics {
    @JvmStatic
    fun ImageWithShimmerAndPlaceholder(image: Any?, modifier: Modifier?, contentScale: ContentScale?, placeHolder: Int,
                                       composer: Composer, changed: Int, default: Int) =
        com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder(image, modifier, contentScale, placeHolder, composer, changed, default)
}

val ImageUtilsKt = ImageUtilsStatics
