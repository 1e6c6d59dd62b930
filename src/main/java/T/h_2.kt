/** Bridge: the shrunk name of material-ripple's RippleAlpha (the alpha a ripple reads from its state: ScreenEventLambda kind 10). */
package T

typealias h_2 = androidx.compose.material.ripple.RippleAlpha
