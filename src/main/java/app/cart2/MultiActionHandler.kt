/*
 * One lambda type shared by four behaviours, chosen by kind as listed in the comment on the class.
 * The first constructor fixes kind 0 and stores the dimens in state. The second takes kind and all
 * three values as given, and each branch casts target, context and state to what it needs. Every
 * branch returns Unit except kind 2, which returns a handle for the disposable effect.
 */
package app.cart2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.LifecycleOwner
import app.dimens.AppThemeDimens as AppDimens
import app.runtime.ComposableBlock
import app.ui.choptdrop.DisposableEffectHandle
import app.ui.choptdrop.LocationPermissionObserver
import app.ui.content.ItemLambda
import app.ui.lists.ItemKeyHolder
import app.checkout.compose.ListItemContent
import kotlin.jvm.internal.Ref

// kind 0: constraints, 1: lazy row items, 2: lifecycle observer effect, else: location permission result
class MultiActionHandler : (Any?) -> Any? {
    private val kind: Int
    private val target: Any?
    private val context: Any?
    private val state: Any?

    constructor(target: ConstrainedLayoutReference, dimens: AppDimens, context: ConstrainedLayoutReference) {
        this.kind = 0
        this.target = target
        this.state = dimens
        this.context = context
    }

    constructor(target: Any?, context: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.context = context
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val constraint = arg as ConstrainScope
                val targetEnd = (target as ConstrainedLayoutReference).end
                // The gap from target's end is the theme's horizontalSpacing. The end links to
                // context's start with no margin, and the top aligns with target's top.
                val margin = (state as AppDimens).horizontalSpacing
                constraint.start.linkTo(targetEnd, margin)
                val contextStart = (context as ConstrainedLayoutReference).start
                constraint.end.linkTo(contextStart)
                val targetTop = target.top
                constraint.top.linkTo(targetTop)
                Unit
            }
            1 -> {
                val y = arg as LazyListScope
                val items = target as List<*>
                val size = items.size
                // The key holder is passed in the content type position. Keys are null, so rows
                // are tracked by position.
                val itemKeys = ItemKeyHolder(items, 6)
                val k = state as ItemLambda
                val j = context as MutableState<Int>
                val n0 = ListItemContent(items, j, k)
                val c = ComposableBlock(true, -632812321, n0)
                y.items(size, null, itemKeys, c)
                Unit
            }
            2 -> {
                arg as DisposableEffectScope
                val j = context as Context
                val k = state as MutableState<Boolean>
                // The observer is added to the owner's lifecycle here. The returned handle holds
                // the same owner and observer.
                val g = LocationPermissionObserver(j, k)
                val i = target as LifecycleOwner
                i.lifecycle.addObserver(g)
                DisposableEffectHandle(0, i, g)
            }
            else -> {
                val map = arg as Map<String, Boolean>
                val b = false
                // A permission key that is missing from the map counts as not granted.
                val fine = map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", b)
                val coarse = map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", b)
                // Worked case: {FINE=false, COARSE=true} takes the granted path, which sets the
                // flag and calls the callback with true. An empty map raises the counter instead,
                // for example from 2 to 3.
                if (!fine && !coarse) {
                    val finePerm = map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", b)
                    val coarsePerm = map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", b)
                    if (!finePerm && !coarsePerm) {
                        val k = state as MutableState<Int>
                        k.value = k.value + 1
                    }
                } else {
                    (target as Ref.BooleanRef).element = true
                    (context as (Boolean) -> Unit).invoke(true)
                }
                Unit
            }
        }
    }
}
