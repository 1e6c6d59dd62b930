package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.MenuViewModel
import app.cart5.loadRequest
import viewmodels.OptionsViewModel
import java.util.Date

@AndroidEntryPoint(BaseFragment::class)
class MenuBuilderFragment : Hilt_MenuBuilderFragment() {

    val cartViewModel: MenuBuilderViewModel by activityViewModels()
    private val sharedViewModel: OptionsViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this view model outlives this fragment while the parent
     * stays. requireParentFragment throws if there is no parent fragment.
     */
    val builderViewModel: MenuViewModel by viewModels({ requireParentFragment() })

    private var startTime: Long = 0L
    var homeTileMenuItem: CartItemUIModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // startTime is reset here and in onResume. Each onPause logs the time since the latest
        // reset.
        startTime = Date().time
        logScreenView(R.string.analytics_standard_builder)
        builderViewModel.onSuccessCallback = {
        }
        builderViewModel.onErrorCallback = { msg ->
            showWarning(msg)
        }
        builderViewModel.menuFetchCallback = { success ->
            if (success) {
                // Leaves the builder only after a successful fetch. A failed fetch keeps the
                // screen open.
                findNavController().navigateUp()
            }
        }
        // The callbacks are assigned before the load starts, so they are in place when it reports
        // back.
        loadMenuBuilder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            setContent {
                MenuBuilderRoot(this@MenuBuilderFragment, this)
            }
        }
    }

    /**
     * builderViewModel belongs to the parent fragment and cartViewModel to the activity, so both
     * outlive this fragment. Without these resets the fetch flag and edited item would carry over
     * to the next builder.
     */
    override fun onDestroy() {
        // Made anew (a rotation), the screen keeps its choices: the activity's builder model outlives it.
        if (activity?.isChangingConfigurations != true) {
            cartViewModel.resetState()
            builderViewModel.isFetching.value = false
            builderViewModel.editMenuItem = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // For example, resumed at 1000 ms and paused at 4000 ms logs 3000 ms.
        logDuration(startTime, Date().time, "time_spent_on_builder")
    }

    override fun onResume() {
        super.onResume()
        startTime = Date().time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCartViewModel().navigateBack = { findNavController().navigateUp() }
        // Made anew (a recreate), the menu under this screen is created after it and sets its own callback on the shared view model.
        if (savedInstanceState != null) builderViewModel.menuFetchCallback = { success -> if (success) findNavController().navigateUp() }
        builderViewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
        })
    }

    @JvmName("cartViewModelOf") // the private delegated property already has getCartViewModel()
    fun getCartViewModel(): MenuBuilderViewModel {
        return cartViewModel
    }

    @JvmName("builderViewModelOf")
    fun getBuilderViewModel(): MenuViewModel {
        return builderViewModel
    }

    fun loadMenuBuilder() {
        builderViewModel.loadRequest(arguments = arguments) { onSuccess ->
        }
    }

    /** The builder's rewards view model (the offers of a cart item are applied on it: app/ui/lambdas2/MenuScreenLambda kind 0). */
    private val rewardsViewModel: app.cart5.RewardsViewModel by viewModels()

    companion object {
        /** What MenuScreenLambda kind 0 reads: [fragment]'s rewards view model. */
        @JvmStatic
        fun rewardsViewModelOf(fragment: MenuBuilderFragment): app.cart5.RewardsViewModel = fragment.rewardsViewModel

        /** The builder's rewards, as the first commit's ingredient handler names them (IngredientSelectionHandler: getSharedViewModel(fragment).rewardItems). */
        @JvmStatic
        fun getSharedViewModel(fragment: MenuBuilderFragment): app.cart5.RewardsViewModel = fragment.rewardsViewModel
    }
}
