package com.welriro.welriro.android.app.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitialVehicleFragment : Hilt_InitialVehicleFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            ButtonStyle {
                // InitialVehicle is wrapped only in ButtonStyle, without the ScreenComposables
                // wrapper the other profile screens use.
                InitialVehicle()
            }
        }
        return view
    }
}
