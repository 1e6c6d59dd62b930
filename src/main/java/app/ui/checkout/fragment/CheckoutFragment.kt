package app.ui.checkout.fragment

/** The checkout screen under the name FragmentActionLambda2 imports. */
typealias CheckoutFragment = com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
