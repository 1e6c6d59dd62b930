/*
 * Hosts one Compose screen in a ComposeView and records, once in onCreate, two boolean flags from
 * its arguments in public fields.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import app.ui.lambdas2.TitleTextComposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.base.BaseFragment

class JoinChoptFragment : BaseFragment() {

    var navigationFromCartGuest = false
    var navigationFromOrderGuest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flag is false when there are no arguments or the key is absent.
        navigationFromCartGuest =
            arguments?.getBoolean("navigation_from_cart_guest") ?: false
        navigationFromOrderGuest =
            arguments?.getBoolean("navigation_from_order_guest") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lays the window's content out inside the system bars. MenuBuilderFragment turns this
        // off, so it has to be set again each time this view is created.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                // The first commit's body: TitleTextComposable mode 0 (the screen in BaseFragment's
                // frame, its content JoinChoptContent).
                TitleTextComposable(this@JoinChoptFragment, 0).Content()
            }
        }
    }
}
