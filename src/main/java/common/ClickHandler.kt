// In no file: written from its calls (FragmentComposableContent kind 2, LoyaltyLoginComposable kind 4: a click
// handed to an icon button, cast both to a function and to this type).
package common

/** A click handler: what an icon button runs when tapped. */
interface ClickHandler : () -> Unit
