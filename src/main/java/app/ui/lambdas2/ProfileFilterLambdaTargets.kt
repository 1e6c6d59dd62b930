package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.account.AccountViewModel
import app.dynamictext.AccountDetailsDynamicText
import app.dynamictext.AllDynamicTexts
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment

/*
 * Members that the first commit's ProfileFilterLambda (the change-password body, its last branch) reads and the
 * running classes name otherwise; written from those calls.
 */

/** The change-password body's system-bar colour call: BaseFragment's. */
fun ChangePasswordFragment.SystemBarsColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
    applySystemBarsColor(color, darkIcons, composer, changed)

/** The body's view model: the fragment's running AccountViewModel (its uiState is the save's progress). */
fun ChangePasswordFragment.getViewModel(): AccountViewModel = viewModel

/** The texts the activity loaded from the server (null until they come; the body then falls back on the bundled ones). */
val MainActivity.dynamicTextProvider: AllDynamicTexts? get() = dynamicTexts

/** The account-details texts of the loaded ones, which the change-password screen reads. */
val AllDynamicTexts.dynamicTexts: AccountDetailsDynamicText get() = accountDetailsDynamicText
