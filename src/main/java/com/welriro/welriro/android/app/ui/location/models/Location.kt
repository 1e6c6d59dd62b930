/**
 * A place as DeliveryDto's callbacks take it (in no file of the first commit): the saved address being edited or
 * chosen, and the restaurant that delivers there; the running code keeps both as LocationDetails.
 */
package com.welriro.welriro.android.app.ui.location.models

typealias Location = LocationDetails
