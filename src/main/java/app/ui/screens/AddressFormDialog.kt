/*
 * Packs the arguments for one of two composable bodies into a single Function2, so it can be
 * handed to a composer as content. Each public constructor fixes the variant and stores its
 * arguments in the shared untyped fields. invoke then casts them back to the types that
 * constructor accepted.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import app.account.AccountViewModel
import app.model.ProfileClickables
import app.location.compose.SnackbarController
import app.location.forms.AddressFormModel
import app.ui.common.SnackbarScaffoldHelper
import app.ui.composables.ComposeUiHelpers

/** Hosts two composable content lambdas; [variant] selects which one is rendered. */
internal class AddressFormDialog private constructor(
    private val variant: Int,
    private val subject: Any,
    private val firstHandler: Any,
    private val secondHandler: Any,
    private val thirdHandler: Any,
    private val snackbar: SnackbarController,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    constructor(
        form: AddressFormModel,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        onThird: Function1<*, *>,
        snackbar: SnackbarController,
        changed: Int
    ) : this(1, form, onFirst, onSecond, onThird, snackbar, changed)

    /**
     * The arguments are reordered here: secondSnackbar goes into subject and snackbar into the
     * snackbar field. invoke swaps them back, so SnackbarScaffold still receives snackbar first
     * and secondSnackbar last.
     */
    constructor(
        snackbar: SnackbarController,
        accountViewModel: AccountViewModel,
        state: State<*>,
        clickables: ProfileClickables,
        secondSnackbar: SnackbarController,
        changed: Int
    ) : this(0, secondSnackbar, accountViewModel, state, clickables, snackbar, changed)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The flags come from the stored changedFlags with bit 0 set, passed through
                // updateChangedFlags. For a changedFlags of 4 this gives updateChangedFlags(5).
                val flags: Int = updateChangedFlags(changedFlags or 1)
                SnackbarScaffoldHelper.SnackbarScaffold(
                    snackbar,
                    firstHandler as AccountViewModel,
                    secondHandler as State<*>,
                    thirdHandler as ProfileClickables,
                    subject as SnackbarController,
                    composer,
                    flags
                )
            }
            else -> {
                // Any variant other than 0 lands here. Only the form constructor produces it, and
                // that constructor sets 1.
                val flags: Int = updateChangedFlags(changedFlags or 1)
                ComposeUiHelpers.AddressFormContent(
                    subject as AddressFormModel,
                    firstHandler as Function1<*, *>,
                    secondHandler as Function1<*, *>,
                    thirdHandler as Function1<*, *>,
                    snackbar,
                    composer,
                    flags
                )
            }
        }
    }
}
