package app.loyalty2

/** How the order's status reaches the user (the checkout's composables, app/menu/ui/CheckoutComposables; app/ui/lambdas2/ViewAction kind 7 picks push notifications). */
enum class NotificationType { TEXT_MESSAGE, PUSH_NOTIFICATION }
