/** Bridge: the shrunk name of com.airbnb.lottie.compose.LottieCompositionSpec.RawRes (an animation from res/raw). */
package s3

typealias m = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
