package app.ui.home.fragments

/** Home's fragment under the package DispatchAction names. */
typealias GreetingsFragment = com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
