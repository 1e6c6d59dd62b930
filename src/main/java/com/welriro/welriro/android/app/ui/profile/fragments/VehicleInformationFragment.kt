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
            ButtonStyle {
                // The screen's callback pops this fragment off the navigation back stack,
                // returning to the previous destination.
                VehicleInformation {
                    findNavController().popBackStack()
                }
            }
        }
        return view
    }
}
