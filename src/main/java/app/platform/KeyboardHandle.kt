package app.platform

/** The software keyboard, as the address screen's confirm button (app/ui/screens/AddressConfirmButton) hands it on. */
typealias KeyboardHandle = androidx.compose.ui.platform.SoftwareKeyboardController
