package app.ui.profile.fragments

/* The profile's screens under the names FragmentActionLambda2 imports. */

typealias RewardsFragment = com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
typealias ViewDetailsFragment = com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
