package app.loyalty2

/** How the order's status reaches the user (app/ui/lambdas2/ViewAction kind 7 picks push notifications). */
typealias NotificationType = O4.n_2
