package app.greetings

import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment

/** Once home's data is loaded again (GreetingsAction 0), the progress overlay goes. */
internal fun GreetingsFragment.onHomeDataLoaded() = hideLoader()

/** The progress overlay shown or hidden (GreetingsAction's form of BaseFragment's showLoader). */
internal fun BaseFragment.showLoader(visible: Boolean) = setOverlayVisible(visible)

/** The reorder tile the user picked (the view model's reorderCard), under the name GreetingsAction reads. */
internal val HomeViewModel.reorderTile: HomeReorderTileUIModel? get() = reorderCard

/** InsertAnimationRegistration's edit step: the compiled edit lambda that stores the on-boarded animation as shown. */
typealias DisableFlagGCoroutine = DisableOnBoardedAnimationCoroutine
