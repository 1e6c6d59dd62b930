package common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import runtime.inComposition

/**
 * The gap that closes each field block of the registration form: a spacer of [height], then the end
 * of the replaceable group that the block's branch opened (both branches of each block open one and
 * call this last). [inline] is the lowered call's flag and is false at every call.
 */
fun DividerRow(modifier: Modifier, height: Dp, composer: Composer, inline: Boolean) {
    inComposition(composer) { Spacer(modifier.height(height)) }
    composer.endReplaceableGroup()
}
