/** Bridge: the name app.payment.SnackbarErrorHandler imports for the DataStore's `Preferences` (ui.attrs.Attributes). */
package com.welriro.welriro.android.ui.attrs

typealias Attributes = ui.attrs.Attributes
