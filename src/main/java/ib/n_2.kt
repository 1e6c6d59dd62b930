/**
 * Bridge: the shrunk name of kotlin.Result as the lowered Java code boxes and reads it (Java can't call Result's
 * constructor; its `new ib.n_2(x)` callers take `ib.n_2.b(x)` once they build): b(value) = the boxed Result of a finished suspend call's value, a(value) = exceptionOrNull() of a
 * raw result value (a failure or a success value).
 */
package ib

object n_2 {
    @JvmStatic
    fun b(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun a(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
}
