/*
 * Wraps one of three composable calls so that it can be handed around as a (Composer, Int)
 * function. The arguments are captured at construction and replayed on invoke. The mode field
 * picks the call: 0 shows an option list, 1 shows time slots with a location effect and a list
 * state, and any other value shows a labeled action.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.callbacks.ClickAction
import unnamed.LocationUpdatesEffect
import app.ui.components.FormComponents
import app.ui.compose4.ListComponents
import app.ui.handlers.ValueCallback
import com.welriro.welriro.android.app.ui.location.models.TimeSlotsUIModel
import java.io.Serializable
import kotlin.jvm.internal.Lambda

class ComposableWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val mode: Int
    private val inner: Any?
    private val outer: Function1<*, *>?
    private val tail: Any?
    private val changed: Int

    /**
     * Builds the time slot variant, which always uses mode 1.
     */
    constructor(
        model: TimeSlotsUIModel?,
        onLocationUpdate: LocationUpdatesEffect?,
        listState: androidx.compose.foundation.lazy.LazyListState?,
        changed: Int,
    ) : super(2) {
        mode = 1
        inner = model
        outer = onLocationUpdate
        tail = listState
        this.changed = changed
    }

    /**
     * Builds the option list or labeled action variant. Here callback is stored in outer and extra
     * in tail, and invoke passes them in the order inner, tail, outer.
     */
    constructor(
        subject: Any?,
        extra: Serializable?,
        callback: Lambda<*>?,
        changed: Int,
        mode: Int,
    ) : super(2) {
        this.mode = mode
        inner = subject
        tail = extra
        outer = callback as Function1<*, *>?
        this.changed = changed
    }

    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the value captured at construction, with its lowest bit set. They do
        // not come from the changed argument passed to invoke.
        val flags = updateChangedFlags(this.changed or 1)
        when (mode) {
            0 -> {
                ListComponents.OptionList(
                    inner as Modifier,
                    tail as ArrayList<*>,
                    outer as ItemClickHandler,
                    composer,
                    flags,
                )
            }
            1 -> {
                kotlin.jvm.internal.D_2.j(
                    inner as TimeSlotsUIModel,
                    outer as LocationUpdatesEffect,
                    tail as androidx.compose.foundation.lazy.LazyListState,
                    composer,
                    flags,
                )
            }
            else -> {
                FormComponents.LabeledAction(
                    inner as String,
                    tail as ClickAction,
                    outer as ValueCallback,
                    composer,
                    flags,
                )
            }
        }
    }
}
