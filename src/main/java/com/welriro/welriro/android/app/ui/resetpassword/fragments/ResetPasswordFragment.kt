package com.welriro.welriro.android.app.ui.resetpassword.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.resetpassword.ResetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment : BaseResetPasswordFragment<ResetPasswordViewModel>() {

    /**
     * Activity-scoped, so this fragment shares one view model instance with PasswordSentFragment.
     */
    @get:JvmName("sharedViewModel") val viewModel by viewModels<ResetPasswordViewModel>(ownerProducer = { requireActivity() })
    override fun getViewModel() = viewModel

    var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces callbacks left by an earlier fragment on the shared view model.
        viewModel.isInternetAvailable = { isInternetAvailable() }
        viewModel.onNoInternetCallback = { onNoInternetAvailable() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupFragmentSize(requireActivity().window, true)
        // Set on each view creation so the view model holds this fragment rather than an earlier
        // one.
        viewModel.uiState = this
        return ComposeView(requireContext()).apply {
            setContent {
                ResetPasswordScreen()
            }
        }

    }

}
