package app.ui.payment.fragments.add

/** The add-payment screen under the name FragmentActionLambda2 imports. */
typealias AddPaymentFragment = com.welriro.welriro.android.app.ui.payment.fragments.add.AddPaymentFragment
