/*
 * Passes the semantics object to two helpers with fixed arguments.
 */
package app.cart2

object SemanticsClearer : Function1<N0.j_2, Unit> {
    override fun invoke(semantics: N0.j_2) {
        N0.C_2.g(semantics, 0)
        N0.C_2.f(semantics, "")
    }
}
