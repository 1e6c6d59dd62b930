package app.navigation

import androidx.compose.runtime.State

/** A list's state (in no file; written from app.ui.callbacks.FragmentAction kind 11): a pair whose second is the items. */
class ListStateHolder(val itemsState: State<Pair<Any?, List<Any?>>?>)
