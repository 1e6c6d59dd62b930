/**
 * Stand-ins under the shrunk names of compose-foundation's bring-into-view queue (ContentInViewNode and its request
 * queue, internal to foundation), as FragmentActionLambda2 kind 1 reads them: a frame of the scroll animation resumes
 * the newest requests whose bounds are in view, drops the focused child once it shows, and takes the distance still
 * to scroll. Nothing of the app creates them; the served foundation runs its own.
 */
package C

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/** A request: [a] gives its bounds now (null: gone), [b] is the caller waiting until they show. */
class j_2(@JvmField val a: () -> Rect?, @JvmField val b: Continuation<Unit>)

/** The pending requests ([b], oldest first). */
class RequestQueue {
    @JvmField val b = MutableVector<j_2>()
}

/** The scroll spec: the distance that brings a span at [offset] of [size] into a container of [containerSize]. */
class f_2 {
    fun a(offset: Float, size: Float, containerSize: Float): Float = when {
        offset >= 0f && offset + size <= containerSize -> 0f
        offset < 0f || size > containerSize -> offset
        else -> offset + size - containerSize
    }
}

/** The running scroll's target: [e], the distance still to scroll. */
class I1_2(@JvmField var e: Float)

/** The node: [s] its requests, [v] whether it follows the focused child, [w] its viewport's packed size (width, height). */
class n_2(private val vertical: Boolean, private val focusedChild: () -> Rect?) {
    @JvmField val s = RequestQueue()
    @JvmField var v = false
    @JvmField var w = 0L

    /** Whether [bounds] lie wholly in a viewport of the packed [size]. */
    fun N0(bounds: Rect, size: Long): Boolean =
        bounds.left >= 0f && bounds.top >= 0f && bounds.right <= (size shr 32).toInt() && bounds.bottom <= size.toInt()

    /** The followed focused child's bounds. */
    fun M0(): Rect? = if (v) focusedChild() else null

    companion object {
        /** The distance to scroll next: to the newest request's bounds, else to the followed child's. */
        @JvmStatic
        fun L0(node: n_2, spec: f_2): Float {
            val requests = node.s.b
            val bounds = (if (requests.size > 0) requests[requests.size - 1].a() else null) ?: node.M0() ?: return 0f
            return if (node.vertical) spec.a(bounds.top, bounds.height, node.w.toInt().toFloat())
            else spec.a(bounds.left, bounds.width, (node.w shr 32).toInt().toFloat())
        }
    }
}
