package app.ui.views

import android.view.View
import androidx.navigation.findNavController

/**
 * The change-password form's cancel (ChangePasswordDto.onCancel), written from its calls: ProfileFilterLambda builds
 * it on the screen's compose view as ViewClosableActionLambda(view, 13); it leaves the screen through the view's
 * navigation controller.
 */
class ViewClosableActionLambda(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        view.findNavController().popBackStack()
    }
}
