package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import faq.FaqViewModel

/**
 * FAQ list screen. It takes no arguments, and its back and navigation callbacks are its only
 * exits.
 */
@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {
    val viewModel: FaqViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_faqs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called with true, the same as the other support screens.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                WelriRoTypography {
                    FaqComposable(
                        onBackClick = { findNavController().navigateUp() },
                        supportNavigationEvent = { nav, args ->
                            (activity as? MainActivity)?.navigateToRoute(nav, args, this@FaqFragment)
                        },
                    )
                }
            }
        }
    }

}
