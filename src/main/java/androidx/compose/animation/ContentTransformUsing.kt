/** Bridge: the top-level `ContentTransform using SizeTransform` of older Compose animation (now a member of AnimatedContentTransitionScope). */
package androidx.compose.animation

/** The transform with [sizeTransform] in place of its own, as AnimatedContentTransitionScope's `using` makes it. */
infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform =
    ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex, sizeTransform)
