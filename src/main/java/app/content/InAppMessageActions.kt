package app.content

import app.constants.PreferenceKeys
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The home screen's in-app message moves: each action is told, before the navigator reads the
 * destination it sets, whether the user is signed in.
 */
class InAppMessageActions(private val viewModel: HomeViewModel) {
    fun dispatch(action: (Boolean) -> Any?) {
        val signedIn = runBlocking { viewModel.dataStore.data.first()[PreferenceKeys.isLoggedInKey] == true }
        action(signedIn)
    }
}

fun GreetingsFragment.navigationActions(): InAppMessageActions = InAppMessageActions(viewModel)
