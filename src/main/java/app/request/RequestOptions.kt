/** Bridge: the recovered name of Coil's `coil.request.Options` (a request's context, size and settings). */
package app.request

typealias RequestOptions = coil.request.Options
