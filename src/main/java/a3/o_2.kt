/** Bridge: the shrunk name of coil-gif's FrameDelayRewritingSource (internal): a GIF's too-short frame delays raised as it is read. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a3

import coil.decode.FrameDelayRewritingSource
import okio.Source

fun o_2(delegate: Source): Source = FrameDelayRewritingSource(delegate)
