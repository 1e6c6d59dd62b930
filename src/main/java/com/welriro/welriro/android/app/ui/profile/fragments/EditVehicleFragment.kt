/*
 * Shows the vehicle editing screen as Compose content inside the ButtonStyle and ScreenComposables
 * wrappers. The fragment has no arguments, view model or lifecycle hooks of its own, so
 * EditVehicle supplies everything the screen needs.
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
class EditVehicleFragment : Hilt_EditVehicleFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is rebuilt from nothing each time onCreateView runs.
        val view = ComposeView(requireContext())
        view.setContent {
            ButtonStyle {
                ScreenComposables {
                    VehicleInformation()
                }
            }
        }
        return view
    }

    @Composable
    fun VehicleInformation() {
        EditVehicle()
    }
}
