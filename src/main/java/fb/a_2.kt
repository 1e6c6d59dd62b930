/** Bridge: the shrunk name of dagger.hilt.internal.GeneratedComponent (marker interface of every component class). */
package fb

typealias a_2 = dagger.hilt.internal.GeneratedComponent
