/**
 * Bridge: the recovered names of Coil's `coil.size.Dimension` and of its `Dimension.Undefined` (the
 * dimension `Size.ZERO` is made of, under the name `RefreshCoroutine`).
 */
package app.size

typealias Dimension = coil.size.Dimension

typealias RefreshCoroutine = coil.size.Dimension.Undefined
