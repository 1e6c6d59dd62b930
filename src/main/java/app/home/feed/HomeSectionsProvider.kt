package app.home.feed

import androidx.compose.runtime.State

/** What the home sections list shows above its sections: the greeting of the signed-in or signed-out user. */
class HomeSectionsProvider(val greeting: State<String>)
