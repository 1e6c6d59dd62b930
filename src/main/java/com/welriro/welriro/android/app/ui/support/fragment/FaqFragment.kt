package com.welriro.welriro.android.app.ui.support.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.cart2.CartUiLambda
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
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

    /** The body's system-bar colour call (BaseFragment's under the name this body uses). */
    fun SystemBarsColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    /** The body's screen frame (BaseFragment's composeContent under the name this body uses). */
    fun ScreenContent(content: ComposableLambda, composer: Composer, changed: Int) = composeContent(content, composer, changed)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Called with true, the same as the other support screens.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            // The first commit's body: the system bars' colour, then the screen with the FAQ list.
            setContent { CartUiLambda(this@FaqFragment, 3).invoke(currentComposer, 0) }
        }
    }

}
