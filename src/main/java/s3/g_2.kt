/** Bridge: the shrunk name of lottie-compose's LottieAnimatable (its value is the animation's progress, 0 to 1). */
package s3

typealias g_2 = com.airbnb.lottie.compose.LottieAnimatable
