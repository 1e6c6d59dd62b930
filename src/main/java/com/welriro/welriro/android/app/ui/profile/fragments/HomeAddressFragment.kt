/*
 * Shows the home-address screen in a Compose view. Its whole content is supplied by
 * FragmentContentLambda with this fragment and kind 7, rather than by a composable called
 * directly.
 */
package com.welriro.welriro.android.app.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeAddressFragment : Hilt_HomeAddressFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the activity as its context, while the other screens here use the fragment's
        // context.
        val view = ComposeView(requireActivity())
        view.setContent {
            // The first commit's body (FragmentContentLambda kind 7): the frame with the home-address content.
            app.ui.callbacks3.FragmentContentLambda(this@HomeAddressFragment, 7).invoke(androidx.compose.runtime.currentComposer, 0)
        }
        return view
    }

    @Composable
    private fun HomeAddressScreen() {
        HomeAddress()
    }

}
