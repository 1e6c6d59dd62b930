/*
 * Opens the craft-your-own categories screen. onCreate records the analytics screen view, gives
 * the fragment's arguments to the fragment-scoped MenuViewModel through onRestoreState, then sets
 * its success and error callbacks. onCreateView returns a ComposeView.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.cart5.MenuViewModel

@AndroidEntryPoint
class CraftYouOwnLandingFragment : Hilt_CraftYouOwnLandingFragment() {

    /**
     * Fragment-scoped, so it is kept through a rotation and cleared with the fragment.
     */
    private val viewModel: MenuViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track analytics event
        trackScreenView(R.string.analytics_craft_your_own_categories)

        // Runs on every creation, so a rotation restores from the same arguments bundle again.
        viewModel.onRestoreState(arguments)

        viewModel.onSuccessCallback = {

        }
        viewModel.onErrorCallback = { errorMessage ->

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
            }
        }
    }
}
