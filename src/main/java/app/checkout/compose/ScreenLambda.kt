/*
 * Supplies several composable bodies chosen by kind, each casting receiver to what it needs. They
 * are a checkout top bar with a remembered back action, a forwarded content call, the FAQ screen,
 * the current value of a State-held composable, the add-address screen with its observers, and the
 * location details screen. Every branch checks the change flags and skips its whole group when the
 * composer allows, so side effects inside a branch run only when it is not skipped. Kinds 1 and 3
 * mask the flags with 3, the others with 0xb.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.cart2.SwitchAction
import app.dimens.AppColors
import app.location.delivery.FragmentActionLambda
import app.ui.callbacks.DerivedStateLambda
import app.ui.callbacks.UiActionHandler
import app.ui.callbacks2.ActionLambda2
import app.ui.callbacks2.UiEventHandler2
import app.ui.compose4.ComposeScreenHelpers
import app.ui.helpers.UiHelpers
import app.ui.lambdas2.AddressScreenLambda
import app.ui.lambdas2.ComposeBlockLambda
import app.ui.lambdas2.LocationScreenContent
import app.ui.screens.FunctionObserverWrapper
import app.menu.ui.MoneyFormatter
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.support.fragment.FaqFragment

class ScreenLambda(
    private val receiver: Any,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {

            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // onBack is rebuilt only on the first run, or when composer.changed sees a
                // different action by equality. receiver must also be a DerivedStateLambda for the
                // cast inside, otherwise ClassCastException.
                composer.startReplaceableGroup(-504983629)
                val action = receiver as Function0<*>
                val actionChanged = composer.changed(action)
                var onBack = composer.rememberedValue()
                if (actionChanged || onBack == Composer.Empty) {
                    onBack = SwitchAction(2, action as DerivedStateLambda)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceableGroup()
                // Both strings are resolved from resources through the composer on each run.
                // Kotlin's uppercase() uses the invariant locale, so the title casing does not
                // follow the device language.
                val checkoutTitle = UiHelpers.stringResource(composer, R.string.title_checkout)
                TopBarWithBackIcon(
                    0,
                    composer,
                    checkoutTitle.uppercase(),
                    UiHelpers.stringResource(composer, R.string.label_back_button),
                    onBack as Function0<*>
                )
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val content =
                    receiver as Function3<Modifier, Composer, Int, Unit>

                // The Modifier companion passes the empty modifier, and 0x36 is passed as the flag
                // word.
                content(Modifier, composer, 0x36)
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = receiver as FaqFragment
                val parentActivity =
                    fragment.activity as MainActivity

                // Same fallback as the checkout screen: glideManager when the MainActivity has
                // one, else Glide.with on the fragment's context. The activity cast throws if the
                // host is not a MainActivity.
                val glide =
                    parentActivity.glideManager
                        ?: com.bumptech.glide.Glide.with(fragment.requireContext())

                MoneyFormatter.faqScreen(
                    glide,
                    FragmentActionLambda(fragment, 10),
                    composer,
                    0b00001000
                )
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val function =
                    (receiver as State<
                            Function2<Composer, Int, Unit>
                            >).value

                // Reading State.value during composition makes this body recompose when the State
                // holds a new function, so the latest one is always called.
                function(composer, 0)
            }

            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val f = receiver as AddAddressFragment

                f.setSystemBarColor(
                    AppColors.primary,
                    false,
                    composer,
                    0b10_0011_0110
                )

                f.composeContent(
                    ComposeScreenHelpers.composableLambda(
                        -240531652,
                        composer,
                        AddressScreenLambda(f, 2)
                    ),
                    composer,
                    70
                )

                // Each observer below is bound to viewLifecycleOwner, so it follows the fragment's
                // view rather than the fragment itself.
                // The observers are registered once per view lifecycle owner, not on every
                // recomposition.
                val observedOwner = f.viewLifecycleOwner
                // When the fragment view is recreated, viewLifecycleOwner is a new object, so
                // changed reports true and the three observers are registered again for the new
                // owner. While the owner stays the same, the stored value blocks duplicate
                // registration.
                val observedOwnerChanged = composer.changed(observedOwner)
                var registeredOwner = composer.rememberedValue()
                if (observedOwnerChanged || registeredOwner == Composer.Empty) {
                val saveResult =
                    f.viewModel.saveAddressResult

                val saveResultOwner =
                    f.viewLifecycleOwner

                val saveResultHandler =
                    UiActionHandler(f, 8)

                saveResult.observe(
                    saveResultOwner,
                    FunctionObserverWrapper(saveResultHandler)
                )

                val validation =
                    f.viewModel.validationResult

                val validationOwner =
                    f.viewLifecycleOwner

                val validationHandler =
                    ActionLambda2(f, 9)

                validation.observe(
                    validationOwner,
                    FunctionObserverWrapper(validationHandler)
                )

                val errors =
                    f.viewModel.errorEvent

                val errorsOwner =
                    f.viewLifecycleOwner

                val errorsHandler =
                    UiEventHandler2(f, 10)

                errors.observe(
                    errorsOwner,
                    FunctionObserverWrapper(errorsHandler)
                )
                // Storing the owner is what makes the next run with the same owner skip
                // registration; without it, every recomposition would add three more observers.
                registeredOwner = observedOwner
                composer.updateRememberedValue(registeredOwner)
                }

                Unit
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment =
                    receiver as LocationDetailsFragment

                // The action handler and compose block are built fresh on each non-skipped run and
                // handed to LocationScreenContent together with the fragment.
                val onAction =
                    ActionLambda2(fragment, 11)

                val composeBlock =
                    ComposeBlockLambda(fragment, 6)

                fragment.composeContent(
                    ComposeScreenHelpers.composableLambda(
                        967219680,
                        composer,
                        LocationScreenContent(
                            fragment,
                            onAction,
                            composeBlock
                        )
                    ),
                    composer,
                    70
                )

                Unit
            }
        }
    }
}
