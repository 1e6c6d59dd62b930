package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

/**
 * The builder's yes/no side choice as SelectionStateUpdater calls it: on puts the side in (its calories added),
 * off takes it out; MenuBuilderViewModel.toggleRewardPoints does that.
 */
fun MenuBuilderViewModel.setTakeoutMode(on: Boolean) = toggleRewardPoints(on)
