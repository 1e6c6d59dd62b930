/*
 * Shows the order history in Compose, backed by a ReorderViewModel that reloads it each time the
 * view is created. onCreate hands the view model its connectivity, no-internet, retry and loader
 * callbacks before onViewCreated calls refreshOrderHistory. onCreateView builds the screen, whose
 * order taps open the order details, and ties the loader and status observers to the view
 * lifecycle. onPause clears the view model's order state, and onDestroyView hides the loader.
 */
package com.welriro.welriro.android.app.ui.reorder.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.DateTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.location.delivery.ReorderViewModel

@AndroidEntryPoint
class OrderHistoryFragment : Hilt_OrderHistoryFragment() {

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    private val viewModel: ReorderViewModel by viewModels()

    /** The history's view model under the name the first commit's merged lambdas read it by. */
    val orderHistoryViewModel: ReorderViewModel get() = viewModel

    private val snackbarHostState = SnackbarHostState()
    /** The history's snackbar host, as the first commit's reorder handler reads it (app.ui.callbacks3.snackbarHostState). */
    val snackbarHost: SnackbarHostState get() = snackbarHostState

    private val errorSnackbarHostState = SnackbarHostState()

    /** The history's two message hosts as the first commit's body (ScreenContentLambda3) hands them to the screen: messages, then the error's. */
    val screenMode: SnackbarHostState get() = snackbarHostState
    val screenSource: SnackbarHostState get() = errorSnackbarHostState

    /** Whether the history failed to load, as the first commit's content lambdas set it (ActionLambda's last kind). */
    val errorState = androidx.compose.runtime.mutableStateOf(false)


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        logScreenView(R.string.analytics_order_history)

        viewModel.isInternetAvailable = { isInternetAvailable() }
        viewModel.onNoInternetCallback = {
            showInternetDialog()
        }
        // Retry reruns the same refresh that onViewCreated starts.
        viewModel.retryLoad = {
            viewModel.refreshOrderHistory()
        }

        viewModel.onShowLoader = {
            showLoader()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.setLightStatusBar(true)
        val view = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OrderHistoryScreen(
                    viewModel = viewModel,
                    onBackClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                    onOrderClick = {
                        appNavigator.navigateToOrderDetails(
                            activity = requireActivity(),
                            order = it
                        )
                    }
                )
            }
        }

        // A true value blocks touches and shows the loader; only a later false undoes this,
        // through finishLoading.
        viewModel.isLoadingFlow.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                disableUserInteraction()
                showLoader()
            } else {
                finishLoading()
            }
        }

        // Null statuses are skipped, and each non-null one is passed to updateOrderStatus.
        viewModel.statusFlow.observe(viewLifecycleOwner) { status ->
            status?.let { s -> updateOrderStatus(s) }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        viewModel.refreshOrderHistory()
    }

    override fun onStart() {
        super.onStart()
        // An error snackbar still showing from before the fragment stopped is dismissed when the
        // fragment comes back into view.
        errorSnackbarHostState.currentSnackbarData?.dismiss()
    }



    override fun onPause() {
        super.onPause()
        // The order state is cleared whenever the screen leaves the foreground, so the view model
        // holds no order while this screen is paused.
        viewModel._orderState.value = null
    }

    override fun onDestroyView() {
        // The loader is hidden here as well as on a false loading value, because the view can be
        // destroyed while loading is still true.
        hideLoader()
        super.onDestroyView()
    }
}
