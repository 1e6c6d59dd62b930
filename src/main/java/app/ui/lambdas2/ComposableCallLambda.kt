/*
 * Wraps three composable calls in one two-argument lambda so each call can be replayed later with
 * a new Composer. A constructor fixes the kind and stores its arguments in shared untyped fields.
 * invoke casts them back by kind and forwards them, with the composer and an adjusted mask, to the
 * matching renderer. The second lambda argument is ignored.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeUtils.updateChangedFlags
import menu.ContentAddType
import menu.MenuItemContent
import app.navigation.NavigationCoordinator
import app.refresh.RefreshRequest
import app.ui.components.ComposableHelpers
import app.ui.list.ListItem
import app.ui.list.ListItemOptions
import app.ui.rows.MenuItemRowHelpers
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Fields are reused across kinds: label holds a String for kinds 0 and 2 but a MutableState for
 * kind 1, and extra holds a description, a ComposableLambda or a RefreshRequest.
 */
class ComposableCallLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    val kind: Int
    val first: Any?
    val second: Any?
    val label: Any?
    val extra: Any?
    val block: () -> Unit
    /**
     * Stored mask; each branch ORs in 1 before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    val flags: Int

    // 0: ComposableHelpers.contentItem
    constructor(
        contentAddType: ContentAddType, item: MenuItemContent, name: String, description: String,
        block: () -> Unit, mask: Int,
    ) : super(2) {
        this.kind = 0
        this.first = contentAddType
        this.second = item
        this.label = name
        this.extra = description
        this.block = block
        this.flags = mask
    }

    // 1: MenuItemRowHelpers.menuItemRow
    constructor(
        item: ListItem, options: ListItemOptions, state: MutableState<*>,
        block: () -> Unit, content: ComposableLambda, mask: Int,
    ) : super(2) {
        this.kind = 1
        this.first = item
        this.second = options
        this.label = state
        this.block = block
        this.extra = content
        this.flags = mask
    }

    // 2: kotlin.jvm.internal.m.f
    constructor(
        owner: NavigationCoordinator, callback2: Function1<*, *>, request: RefreshRequest,
        block: () -> Unit, name: String, mask: Int,
    ) : super(2) {
        this.kind = 2
        this.first = owner
        // The callback lands in second and the request in extra, so field order differs from
        // parameter order; the else branch of invoke reads them back with the same mapping.
        this.second = callback2
        this.extra = request
        this.block = block
        this.label = name
        this.flags = mask
    }

    /**
     * p2 is never read and p1 must be a Composer or the cast throws; a kind other than 0 or 1
     * takes the third branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val mask = updateChangedFlags(this.flags or 1)
                ComposableHelpers.contentItem(
                    this.first as ContentAddType,
                    this.second as MenuItemContent,
                    this.label as String,
                    this.extra as String,
                    this.block,
                    composer,
                    mask,
                )
            }
            1 -> {
                val composer = p1 as Composer
                val mask = updateChangedFlags(this.flags or 1)
                MenuItemRowHelpers.menuItemRow(
                    this.first as ListItem,
                    this.second as ListItemOptions,
                    this.label as MutableState<*>,
                    this.block,
                    this.extra as ComposableLambda,
                    composer,
                    mask,
                )
            }
            else -> {
                val composer = p1 as Composer
                val mask = updateChangedFlags(this.flags or 1)
                kotlin.jvm.internal.m.f(
                    this.first as NavigationCoordinator,
                    this.second as Function1<*, *>,
                    this.extra as RefreshRequest,
                    this.block,
                    this.label as String,
                    composer,
                    mask,
                )
            }
        }
        // Unit is returned for every kind to satisfy the Any? return type.
        return Unit
    }
}
