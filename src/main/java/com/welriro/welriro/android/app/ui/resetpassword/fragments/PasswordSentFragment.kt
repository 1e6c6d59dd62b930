/*
 * Shows the reset-password confirmation screen in Compose inside a Hilt fragment. The fragment
 * shares ResetPasswordViewModel with its host activity. onCreate gives the view model its
 * connectivity callbacks before any view exists. onCreateView then sizes the window and renders
 * ResetPasswordSentScreen with this fragment's SnackbarHostState.
 */
package com.welriro.welriro.android.app.ui.resetpassword.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.material.SnackbarHostState
import app.resetpassword.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordSentFragment : BasePasswordSentFragment<ResetPasswordViewModel>() {

    /**
     * Scoped to the activity through ownerProducer, so every fragment of that activity gets the
     * same view model instance.
     */
    @get:JvmName("sharedViewModel") val viewModel by viewModels<ResetPasswordViewModel>(ownerProducer = { requireActivity() })
    override fun getViewModel() = viewModel

    val navigator = SnackbarHostState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lambda calls back into this fragment, so the check runs whenever the view model
        // asks.
        viewModel.isInternetAvailable = { isInternetAvailable() }
        viewModel.onNoInternetCallback = { onNoInternetAvailable() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupFragmentSize(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                ResetPasswordSentScreen(navigator)
            }
        }
    }

}
