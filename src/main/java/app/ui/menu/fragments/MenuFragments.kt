package app.ui.menu.fragments

/* The menu's screens under the names FragmentActionLambda2 and ActionRunnerLambda import. */

typealias MenuBuilderFragment = com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
typealias MenuFilterFragment = com.welriro.welriro.android.app.ui.menu.fragments.MenuFilterFragment
typealias MyItemsFragment = com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
