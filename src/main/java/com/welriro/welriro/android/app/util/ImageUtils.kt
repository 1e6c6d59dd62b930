package com.welriro.welriro.android.app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage
import com.welriro.welriro.android.app.R

/**
 * Loads [image] with [imageLoader], showing [placeHolder] if it fails to load.
 * */
@Composable
fun ImageAndGifWithShimmerAndPlaceholder(
    image: Any?,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader,
    onSuccess: () -> Unit,
    contentScale: ContentScale = ContentScale.Fit,
    placeHolder: Int = R.drawable.ic_placeholder,
) {
    // onSuccess runs only after a successful load. A failed load shows the placeholder instead and
    // never calls it.
    SubcomposeAsyncImage(model = image,
        contentDescription = null,
        imageLoader = imageLoader, modifier = modifier,
        // shown while the image is loading
        loading = { Box(modifier = Modifier.fillMaxSize().background(Color.LightGray)) },
        error = { PlaceHolder(placeHolder) },
        onSuccess = {
            onSuccess()
        }, contentScale = contentScale
    )
}

/**
 * Same as above, but without an explicit ImageLoader parameter and without a success callback.
 */
@Composable
fun ImageWithShimmerAndPlaceholder(
    image: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeHolder: Int = R.drawable.ic_placeholder,
) {
    SubcomposeAsyncImage(
        model = image, contentDescription = null, modifier = modifier,
        // shown while the image is loading
        loading = { Box(modifier = Modifier.fillMaxSize().background(Color.LightGray)) },
        error = {
            PlaceHolder(placeHolder)
        },
        contentScale = contentScale
    )

}

@Composable
fun PlaceHolder(placeHolder: Int) {
    // Placeholder is a drawable resource id loaded through Coil. Crop fills the bounds and trims
    // the overflow rather than letterboxing.
    AsyncImage(
        model = placeHolder,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The lowered call of [ImageWithShimmerAndPlaceholder] (image, modifier, content scale, placeholder, then the
 * composer, its changed flags and the default mask: bit 1 modifier, 2 content scale, 3 placeholder), as
 * app/ui/lambdas2/MenuScreenLambda makes it.
 * (Under another JVM name: the composable itself compiles to this signature.)
 */
@JvmName("imageWithShimmerAndPlaceholderLowered")
fun ImageWithShimmerAndPlaceholder(
    image: Any?, modifier: Modifier?, contentScale: ContentScale?, placeHolder: Int,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = runtime.inComposition(composer) {
    ImageWithShimmerAndPlaceholder(
        image,
        if (default and 2 != 0 || modifier == null) Modifier else modifier,
        if (default and 4 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        if (default and 8 != 0) R.drawable.ic_placeholder else placeHolder,
    )
}
