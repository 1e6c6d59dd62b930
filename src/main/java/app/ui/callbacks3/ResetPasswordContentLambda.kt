package app.ui.callbacks3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment

/**
 * The content that the reset-password body (FragmentContentLambda kind 0) hands the fragment's frame:
 * the fragment's own reset-password screen.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenContentLambda(fragment: com.welriro.welriro.android.app.base.BaseFragment, kind: Int): (Composer, Int) -> Unit {
    val content: @Composable () -> Unit = { (fragment as ResetPasswordFragment).ResetPasswordScreen() }
    return content as (Composer, Int) -> Unit
}
