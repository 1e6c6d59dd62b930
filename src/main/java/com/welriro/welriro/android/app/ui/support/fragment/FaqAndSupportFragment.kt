/*
 * Hosts the FAQ and support hub as a Compose view. onCreate logs the screen and reads four flags,
 * each false when missing, under the keys ContactSupportFragment's FAQ link sends. Its content
 * comes from ComposableRenderer, built with this fragment and the number 4 and invoked with the
 * current composer.
 */
package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.ui.callbacks3.ComposableRenderer
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqAndSupportFragment : Hilt_FaqAndSupportFragment() {

    var isLoggedIn = false
    var fromOrderConfirmation = false
    var fromOrderDetails = false
    var fromHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_faq_and_support)
        // These keys match the bundle that ContactSupportFragment's openFaqs builds.
        isLoggedIn = arguments?.getBoolean("logged_in_faq_support") ?: false
        fromOrderConfirmation = arguments?.getBoolean("navigation_from_order_confirmation") ?: false
        fromOrderDetails = arguments?.getBoolean("navigation_from_order_details") ?: false
        fromHome = arguments?.getBoolean("navigation_from_home") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Set on every view creation, so content stays inside the system bars even after an
        // edge-to-edge screen.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            // The first commit's body: the system bars' colour, then the screen with its content.
            setContent { ComposableRenderer(this@FaqAndSupportFragment, 4).invoke(currentComposer, 0) }
        }
    }
}
