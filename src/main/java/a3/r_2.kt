/**
 * Bridge: the shrunk name of coil-gif's GifDecoder (a = source, b = options, c = enforceMinimumFrameDelay: private
 * fields, read by reflection), and what its decode (ActionDispatcher2 kind 14) reads on them: ImageSource b = source(),
 * okio BufferedSource T = inputStream(), coil Options b = config, e = scale, g = allowRgb565, l = parameters,
 * Parameters b = its entries.
 */
package a3

import coil.decode.GifDecoder
import coil.decode.ImageSource
import coil.request.Options
import coil.request.Parameters
import okio.BufferedSource

typealias r_2 = GifDecoder

private fun GifDecoder.field(name: String): Any? = GifDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val GifDecoder.a: ImageSource get() = field("source") as ImageSource
val GifDecoder.b: Options get() = field("options") as Options
val GifDecoder.c: Boolean get() = field("enforceMinimumFrameDelay") as Boolean

fun ImageSource.b(): BufferedSource = source()
fun BufferedSource.T() = inputStream()

val Options.b get() = config
val Options.e get() = scale
val Options.g get() = allowRgb565
val Options.l get() = parameters

@Suppress("UNCHECKED_CAST")
val Parameters.b: Map<String, Parameters.Entry>
    get() = Parameters::class.java.getDeclaredField("entries").apply { isAccessible = true }.get(this) as Map<String, Parameters.Entry>
