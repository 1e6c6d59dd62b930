package app.ui.lambdas2

import androidx.compose.runtime.Composer

/** The lowered lambdas' `end(false)` (ComposerImpl's end of a group that is no node): closes the replace group they opened. */
fun Composer.end(isNode: Boolean) = endReplaceGroup()
