/*
 * Supplies a fresh, empty, insertion-ordered map on every call, so callers never share one.
 */
package app.ui.state

import java.util.LinkedHashMap

object LinkedMapFactory : () -> LinkedHashMap<Any, Any> {
    override fun invoke(): LinkedHashMap<Any, Any> = linkedMapOf()
}
