/** The app's own semantics block under its shrunk name: app/checkout/compose/LastNameAccessibilityLabel (kind 1 = the "member" label). */
package N4

typealias E0_2 = app.checkout.compose.LastNameAccessibilityLabel
