package content

import androidx.compose.runtime.Composer

/** The content of a list's single item (ActionLambda2 kind 4 hands it to LazyListScope.item through ListItemLambda). */
typealias ListContent = Function2<Composer, Int, Unit>
