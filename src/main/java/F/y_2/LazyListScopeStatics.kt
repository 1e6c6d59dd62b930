/**
 * Bridge: the static that the shrinker left on foundation's LazyListScope interface, called fully qualified by lowered
 * lists as `F.y_2.a(scope, composableLambdaInstance(...))`: item(content) with its default key and content type
 * (`LazyListScope.item$default`). The interface has no companion to carry it, so it stands in a package of that name.
 */
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")
@file:JvmName("LazyListScopeStatics")

package F.y_2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun a(scope: LazyListScope, content: Any) = scope.item(content = content as @Composable LazyItemScope.() -> Unit)
