/*
 * Supplies the row content of the change-password top bar. It passes TitleTopBar a title from a
 * string resource and a navigation action built from the view model, both PasswordTextState
 * callbacks and both states.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.model.ChangePasswordDto
import app.ui.actions.BackNavigationAction
import app.menu.ui.PasswordTextState
import app.ui.toolbar.TitleTopBar
import com.welriro.welriro.android.app.R

class ChangePasswordTopBarContent(
    private val viewModel: ChangePasswordDto,
    private val onBack: PasswordTextState,
    private val onSave: PasswordTextState,
    private val topBarState: State<Boolean>,
    private val formState: MutableState<String>,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // This uses the row-scope flag test. The group is skipped only when that test passes and
        // the composer may skip.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(R.string.title_change_password, composer, 0)
            // The navigation action is remembered until the view model changes.
            composer.startReplaceGroup(181746559)
            // Only viewModel is a key here. New callbacks or states on their own keep the old
            // BackNavigationAction; they are picked up only when the view model instance also
            // changes.
            val viewModelChanged = composer.changed(viewModel)
            var onNavigationClick = composer.rememberedValue()
            if (viewModelChanged || onNavigationClick === Composer.Empty) {
                onNavigationClick = BackNavigationAction(viewModel, onBack, onSave, topBarState, formState, 2)
                composer.updateRememberedValue(onNavigationClick)
            }
            composer.endReplaceGroup()
            // The remembered action is cast back to a no-argument function for TitleTopBar.
            TitleTopBar(title, onNavigationClick as () -> Unit, composer, 0)
        }
    }
}
