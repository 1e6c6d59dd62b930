/**
 * Bridge: the shrunk name of com.airbnb.lottie.LottieComposition. Nullable, as the compiled casts of a composition
 * result's value let null through (the value is null until the animation has loaded).
 */
package o3

typealias a_2 = com.airbnb.lottie.LottieComposition?
