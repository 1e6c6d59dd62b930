package com.welriro.welriro.android.app.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleInformationFragment : Hilt_VehicleInformationFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            // The first commit's body (FragmentContentLambda kind 8): the frame with the vehicle content, whose back
            // pops this fragment off the navigation back stack.
            app.ui.callbacks3.FragmentContentLambda(this@VehicleInformationFragment, 8).invoke(androidx.compose.runtime.currentComposer, 0)
        }
        return view
    }
}
