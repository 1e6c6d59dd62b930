/**
 * The names ValueCallback's kinds call that no file holds, written from those calls: the modifier fold's element
 * step (kind 2), the draw scope's size and canvas (kind 9), the password and email fields' setter and getter
 * (kinds 16, 18), the registration fragment's view model and its network check (kinds 17, 18), and the email
 * focus callback handed the email (kind 18, as common/FocusEventHandler hands it).
 */
package app.ui.callbacks

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.menu.ui.ValidatedField
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import n0.a

@Suppress("UNCHECKED_CAST")
fun MutableVector<Modifier.Node>.b(element: Modifier.Element) = (this as MutableVector<Any>).add(element)

fun DrawScope.d(): Long = size.a

fun DrawScope.M(): DrawContext = drawContext

fun DrawContext.a(): Canvas = canvas

fun ValidatedField.setValue(text: String) {
    value = text
}

fun ValidatedField.getText(): String = text

internal fun RegistrationFragment.getRegistrationViewModel(): AuthViewModel = registrationViewModel

fun AuthViewModel.getNetworkChecker(): () -> Boolean = isInternetAvailable

@Suppress("UNCHECKED_CAST")
operator fun ((Boolean) -> Unit).invoke(email: String) = (this as (Any?) -> Unit).invoke(email)
