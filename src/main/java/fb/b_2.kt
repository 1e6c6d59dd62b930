/** Bridge: the shrunk name of dagger.hilt.internal.GeneratedComponentManagerHolder (activity base implements it; `application is fb.b_2`). */
package fb

typealias b_2 = dagger.hilt.internal.GeneratedComponentManagerHolder
