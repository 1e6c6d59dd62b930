package app.ui.lambdas2

import androidx.compose.runtime.Composer

/**
 * The lowered lambdas' `end(isNode)` (ComposerImpl's end of the current group): endNode() after a node they opened
 * with startReusableNode (`end(true)`), else endReplaceGroup() (`end(false)`), as ComposerImpl's own endNode() and
 * endReplaceGroup() call it.
 */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
