package app.bridge

import androidx.lifecycle.MutableLiveData
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.fragments.viewModel

/** Members that LambdaDispatcher reads under names the running classes don't hold, written from its calls. */

/** A message with its action: the fragment's error snackbar with the action as its button. */
fun BaseFragment.showMessage(message: String, action: () -> Any?) = showErrorMessage(message) { action() }

/** Back one screen, as the system back does. */
fun MainActivity.goBack() = onBackPressedDispatcher.onBackPressed()

/** The locations' loading flag: the view model's. */
val LocationFragment.isLoading: MutableLiveData<Boolean>
    get() = viewModel.isLoading
