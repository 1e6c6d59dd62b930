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
import androidx.navigation.fragment.findNavController
import app.constants.CartNavigationEvent
import app.ui.choptdrop.ChoptDropUiState
import app.ui.choptdrop.repeatCollectEventsCoroutine
import app.ui.choptdrop.repeatOnStartedCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.compose4.ChoptDropScreen

@AndroidEntryPoint
class ChoptDropFragment : Hilt_ChoptDropFragment() {
    val choptDropViewModel: ChoptDropViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatCollectEventsCoroutine()
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view
            // detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // This is the fragment's scope, so it outlives the view, unlike the one above.
            lifecycleScope.launch {
                repeatOnStartedCoroutine()
            }
            setContent {
                // The first commit's body (ComposeContentLambda2's last branch: the screen with the
                // fragment's click, back, and toggle, a standard order), as ComposableScreenLambda type 4 runs it.
                unnamed.ComposableScreenLambda(this@ChoptDropFragment, 4).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** One of the view model's events: a move to another screen (the sheet's continue); its messages show on the screen itself. */
    fun handleAction(event: Any) {
        if (event is CartNavigationEvent) (activity as MainActivity).navigateToRoute(event, null, this)
    }

    /** The screen's state: the page's progress overlay follows the code's lookup. */
    fun handleUiState(state: ChoptDropUiState) {
        setOverlayVisible(state.isLoading)
    }

    /** Leaves the drop for a standard order: the drop code is forgotten and the previous screen shows. */
    fun switchToStandardOrder() {
        choptDropViewModel.resetState()
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is scoped to this fragment and outlives the view, so its state is reset
        // each time the view goes.
        choptDropViewModel.resetState()
    }
}
