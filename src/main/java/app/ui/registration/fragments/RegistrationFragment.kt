package app.ui.registration.fragments

/** The registration screen under the name FragmentActionLambda2 imports. */
typealias RegistrationFragment = com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
