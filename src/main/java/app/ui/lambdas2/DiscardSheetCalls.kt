package app.ui.lambdas2

import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel

/*
 * What DiscardSheetAction reads under names the running code holds otherwise (written from its calls).
 */

/** A builder whose selections changed since it opened: discarding it asks first (mode 0). */
val MenuBuilderViewModel.isSelectionLocked get() = isSelectionDirty

