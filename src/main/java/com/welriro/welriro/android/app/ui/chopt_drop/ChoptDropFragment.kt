package com.welriro.welriro.android.app.ui.chopt_drop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import com.welriro.welriro.android.app.ui.chopt_drop.viewmodel.ChoptDropViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChoptDropFragment : Hilt_ChoptDropFragment() {
    private val choptDropViewModel: ChoptDropViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        viewLifecycleOwner.lifecycleScope.launch {
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view
            // detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This is the fragment's scope, so it outlives the view, unlike the one above.
            lifecycleScope.launch {
            }
            setContent {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is scoped to this fragment and outlives the view, so its state is reset
        // each time the view goes.
        choptDropViewModel.resetState()
    }
}
