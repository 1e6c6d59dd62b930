/*
 * Holds two stored composable lambdas that draw ShimmerAnimation whatever the image load state,
 * each kept as one instance.
 */
package com.welriro.welriro.android.app.util

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal object ComposableSingletons {
    object ImageUtilsKt {
        internal val `lambda-1`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit =
            {
                ShimmerAnimation()
            }

        internal val `lambda-2`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit =
            {
                ShimmerAnimation()
            }
    }
}
