/** Bridge: the recovered name of Coil's `coil.size.Dimension.Pixels` (`value` = its `px`). */
package app.size

typealias PixelSize = coil.size.Dimension.Pixels

val PixelSize.value: Int get() = px
