package com.welriro.welriro.android.app

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

/**
 * The activity's navigation host (main_activity.xml). The menu screens ask their parent fragment,
 * this host, for the menu view model that they share (MenuFragment, MenuBuilderFragment,
 * MenuItemContentFragment, MyItemsFragment): the host makes its view models with the activity's
 * Hilt factory, which knows the app's view models, and keeps them while it lives.
 */
class ChoptNavHostFragment : NavHostFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
