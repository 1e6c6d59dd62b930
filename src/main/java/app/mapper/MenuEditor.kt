/** Bridge: the recovered name of Coil's `coil.map.Mapper` (turns a request's data into another form). */
package app.mapper

typealias MenuEditor<T, V> = coil.map.Mapper<T, V>
