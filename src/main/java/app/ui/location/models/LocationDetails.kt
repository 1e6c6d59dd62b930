package app.ui.location.models

/** A location's details, under the package app.ui.lambdas2.ActionRunnerLambda names it by. */
typealias LocationDetails = com.welriro.welriro.android.app.ui.location.models.LocationDetails
