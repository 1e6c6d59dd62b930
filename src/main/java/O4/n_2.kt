package O4

/** How the order's status reaches the user, under the shrunk name the checkout's composables read (app/menu/ui/CheckoutComposables). */
enum class n_2 { TEXT_MESSAGE, PUSH_NOTIFICATION }
