/*
 * Packs several zero-argument actions into one Function0 object. An integer kind, fixed at
 * construction, picks the behavior and decides how the untyped callback and target fields are
 * read. The general constructor takes all three values, while the Day constructor always selects
 * kind 2 with the handler as callback. invoke casts the fields to the types its branch expects, so
 * a kind paired with wrongly typed fields fails with a ClassCastException only when invoked.
 */
package app.ui.lambdas2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.checkout.compose.DayOrTouchHandler
import menu.ContentAddType
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.location.models.Day
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ActionLambda6 : Lambda<Any?>, Function0<Any?>
{
    /**
     * Selects the branch in invoke; any value other than 0 to 3 runs the final, location branch.
     */
    val kind: Int
    val callback: Any?
    val target: Any?

    override fun invoke(): Any?
    {
        when (kind)
        {
            0 ->
            {
                (callback as (ContentAddType) -> Any?).invoke(target as ContentAddType)
                return Unit
            }

            // Kind 1 resolves the lazily provided store owner and prefers its own default factory,
            // falling back to the fragment held in callback when the owner does not provide one.
            1 ->
            {
                val v = (target as Lazy<*>).value as ViewModelStoreOwner
                val owner = v as? HasDefaultViewModelProviderFactory
                if (owner != null)
                {
                    val factory = owner.defaultViewModelProviderFactory
                    if (factory != null) return factory
                }
                return (callback as Fragment).defaultViewModelProviderFactory
            }

            2 ->
            {
                val day = target as Day
                // A day that is already selected is left alone, so tapping it again does not
                // repeat the callback.
                if (!day.isSelected.value)
                {
                    (callback as (Day) -> Any?).invoke(day)
                }
                return Unit
            }

            // Kind 3 dismisses any snackbar currently shown before running the action in target;
            // with no snackbar showing, only the action runs.
            3 ->
            {
                (callback as androidx.compose.material.SnackbarHostState).currentSnackbarData?.dismiss()
                (target as () -> Any?).invoke()
                return Unit
            }

            else ->
            {
                // Any other kind builds a bundle marking a pickup choice with the location details
                // and hands it to the fragment together with its current navigateFrom value.
                Bundle().apply()
                {
                    putBoolean("is_pickup", true)
                    val details = callback as LocationDetails
                    putParcelable("location_details", details)
                }.let()
                {
                    (target as LocationFragment).handleNavigationResult(
                        target.navigateFrom?.current, it
                    )
                }
                return Unit
            }
        }
    }

    /**
     * super(0) records the arity expected of a Function0.
     */
    constructor(kind: Int, callback: Any?, target: Any?) : super(0)
    {
        this.kind = kind
        this.callback = callback
        this.target = target
    }

    constructor(day: Day, type: DayOrTouchHandler) : super(0)
    {
        kind = 2
        callback = type
        target = day
    }
}
