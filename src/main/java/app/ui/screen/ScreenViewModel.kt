package app.ui.screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.subscription.Subscription

/**
 * A screen's view model as DisposableEffectHandle kind 1 tears it down (in no file of the first commit;
 * written from those calls): its saved state (a "should_reset" flag), its selection and its subscription.
 */
open class ScreenViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    var subscription: Subscription? = null

    /** The item the screen has selected (null: none). */
    var selection: Any? = null
        private set

    fun setSelection(value: Any?) {
        selection = value
    }
}
