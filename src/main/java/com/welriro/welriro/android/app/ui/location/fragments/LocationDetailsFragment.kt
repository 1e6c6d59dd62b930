/*
 * Shows one location's details in Compose and decides where the back action leads. The arguments
 * supply the details, the origin and the home-page flag. The view model is fetched in onCreate, so
 * it is null before then and every use goes through safe calls. On back, a NavigateFrom origin
 * posts the details on the EventBus, a home-page origin defers to navigationHelper, and any other
 * case navigates home carrying the details.
 */
package com.welriro.welriro.android.app.ui.location.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cart3.CartItemUIModel
import com.bumptech.glide.Glide as d_2
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel
import navigation.NavigationHelper

@AndroidEntryPoint
class LocationDetailsFragment : Hilt_LocationDetailsFragment() {

    var locationDetails: LocationDetails? = null
    var viewModel: LocationViewModel? = null
    var navFromHome: String? = null
    var homeNavCategoryId: String?=null

    @Inject
    lateinit var eventBus: EventBus

    @JvmField var navigationHelper: NavigationHelper? = null

    var navigateFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            locationDetails = it.getParcelable("location_details")
            navigateFrom = it.getString("navigate_from")
        }
        navFromHome = arguments?.getString("nav_from_home")
        homeNavCategoryId = arguments?.getString("home_nav_category_id")

        viewModel = ViewModelProvider(this).get()

        // A null view model or a null showLoading value counts as false, so loading stays hidden.
        viewModel?.isInternetAvailable = {
            handleLoading(viewModel?.showLoading?.value == true)
        }

        // The retry action is empty: the error is shown, but nothing is reloaded.
        viewModel?.onNoInternetCallback = {
            handleNoInternetError {}
        }

        arguments?.also {
            val homeCard = it.getParcelable<CartItemUIModel>("home_tile_menu_item")

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing true keeps the screen inside the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        return ComposeView(requireContext()).apply {
            setContent {
                EatsMasterTheme {
                    Surface(color = WhiteColor) {
                        LocationDetailsRoute(locationDetails = locationDetails) {
                            onClickBackButton()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        d_2.with(view)
    }

    /** Back on the details screen's content (app.ui.lambdas2.LocationScreenContent). */
    fun onBackClicked() = onClickBackButton()

    private fun onClickBackButton() {
        // This is checked first: when navigateFrom equals NavigateFrom, the details are posted and
        // no navigation happens here, whatever navFromHome holds.
        if (navigateFrom == NavigateFrom) {
            lifecycleScope.launch {
                eventBus.post(EventMessage.UpdateLocationDetail(locationDetails))
            }
        } else {
            if (navFromHome==NavigateFromHomePage){
                // Does nothing while navigationHelper is null.
                navigationHelper?.backToHome()
            } else{
                val navController = findNavController()
                // isUserMoveAnotherPage is false, and the current locationDetails, possibly null,
                // travels along to home.
                navController.navigate(
                    HomeFragmentDirections.BackToHome(
                        isUserMoveAnotherPage = false, locationDetails = locationDetails
                    )
                )
            }
        }
    }
}
