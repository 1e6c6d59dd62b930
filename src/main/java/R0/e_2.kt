/**
 * Bridge: the shrunk name of Compose text's segment finder (a = next start, b = previous end boundary, d and e the
 * guarded previous/next); app.compose2.ComposeUtils implements it over its previous(index) and next(index).
 */
package R0

interface e_2 {
    fun a(index: Int): Int
    fun b(index: Int): Int
    fun d(index: Int): Int
    fun e(index: Int): Int
}
