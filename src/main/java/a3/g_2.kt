/** Bridge: the shrunk name of coil's DecodeResult (the drawable decoded, whether it was sampled). */
package a3

typealias g_2 = coil.decode.DecodeResult
