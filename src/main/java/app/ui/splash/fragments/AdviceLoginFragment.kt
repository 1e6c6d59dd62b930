package app.ui.splash.fragments

/** The advice-login screen under the name FragmentActionLambda2 imports. */
typealias AdviceLoginFragment = com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
