package app.ui.common

/** The app's compose helpers under the name the order details' status tooltip (app/reorder/details/TooltipContentLambda) calls them: app.util2.AppUtils. */
typealias BaseAppUtils = app.util2.AppUtils
