/** Bridge: the shrunk name of kotlin.ResultKt's throwOnFailure: I(result) at the top of a compiled invokeSuspend. */
package e0

object a_2 {
    @JvmStatic
    fun I(result: Result<Any?>) {
        result.getOrThrow()
    }
}
