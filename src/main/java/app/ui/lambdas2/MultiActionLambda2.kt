/*
 * One function object whose kind picks one of six actions on its argument, with first and second
 * holding the values captured for that action. Each branch casts arg, first and second to the
 * types it needs, so mismatched values throw ClassCastException; every branch returns Unit.
 */
package app.ui.lambdas2

import menu.DressingInfo
import menu.MenuCategoryUiModel
import menu.MenuItemContent
import com.welriro.welriro.android.app.R
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.TextLayoutResult

class MultiActionLambda2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any) -> Any {

    /**
     * Builds kind 1 with onItemClick stored as first and category as second, the reverse of the
     * parameter order.
     */
    constructor(
        category: MenuCategoryUiModel,
        onItemClick: CategoryItemClickLambda
    ) : this(1, onItemClick, category)

    override fun invoke(arg: Any): Any {

        when (kind) {

            // Passes arg and the items of the MenuItemContent in second to the two-argument
            // callback in first.
            0 -> {
                val dress = arg as DressingInfo
                val content = (second as MenuItemContent)
                @Suppress("UNCHECKED_CAST")
                val callback = first as (DressingInfo, List<*>) -> Unit

                callback.invoke(
                    dress,
                    content.items
                )

                return Unit
            }

            // The item count, a ListIndexLambda2 over the category items and a tracked
            // ItemRowContent2 renderer go to F.k_2.b, with null in the second slot. The scope must
            // also be an F.k_2, or the cast throws.
            1 -> {
                val scope = arg as LazyListScope
                val models = second as MenuCategoryUiModel
                val items = models.items

                val itemCount =
                    items.size

                val keyProvider =
                    ListIndexLambda2(
                        0,
                        items
                    )

                val renderer =
                    androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, ItemRowContent2(
                            items,
                            first as CategoryItemClickLambda,
                            models,
                        ))

                (scope as F.k_2).b(
                    itemCount,
                    null,
                    keyProvider,
                    renderer
                )

                return Unit
            }

            // The float from arg is applied to the layer in first before the c callback held by
            // second runs.
            2 -> {
                val viewer = ((arg as z.e_2).d() as Number).toFloat()
                val target: GraphicsLayer =
                    first as GraphicsLayer
                val listener = second as G.C_2

                target.e(
                    viewer
                )

                listener.c.invoke()

                return Unit
            }

            // Either value may be null: when first is present its b state gets the layout result,
            // and when the callback in second is present it then receives that result.
            3 -> {

                val sel = arg as TextLayoutResult
                val newSize: TextLinkScope? =
                    first as TextLinkScope?
                @Suppress("UNCHECKED_CAST")
                val onSelect =
                    second as ((TextLayoutResult) -> Unit)?

                if (newSize != null) {
                    newSize.b.value = sel
                }

                onSelect?.invoke(sel)

                return Unit
            }

            // true selects R.id.profileFragment and false keeps R.id.adviceLoginFragment; the
            // chosen id goes into first's b and 10 into second's b.
            4 -> {
                var destId =
                    R.id.adviceLoginFragment

                if (arg as Boolean) {
                    destId =
                        R.id.profileFragment
                }

                (first as kotlin.jvm.internal.A_2).b =
                    destId

                (second as kotlin.jvm.internal.A_2).b = 10

                return Unit
            }

            else -> {
                // Kinds 5 and above, and negative kinds, end here. Count and title are joined with
                // no separator: a third of 3 and a title of "off" give "3off", and a null title
                // gives "3null".
                val scope = arg as N0.j_2

                val count =
                    (first as kotlin.Triple<*, *, *>).third

                val title =
                    second as String?

                N0.C_2.f(
                    scope,
                    "$count$title"
                )

                return Unit
            }

        }
    }
}
