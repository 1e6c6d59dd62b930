/*
 * Dagger provider whose result value picks the branch: 0 passes the Main dispatcher to Y5.c_2.W
 * and returns it, any other value returns a K8.b_2 built from arg3 and 0.
 */
package app.payments

class ServiceProvider(
    val arg3: Any,
    val result: Int
) : dagger.internal.Provider<Any> {

    override fun get(): Any {
        return if(result == 0){
            // The cast only checks arg3's type; a mismatch throws ClassCastException.
            arg3 as A.s0_2

            // read only for its side effect; the value is not used
            kotlinx.coroutines.Dispatchers.Default

            val dispatcher = kotlinx.coroutines.Dispatchers.Main
            Y5.c_2.W(dispatcher)
            return dispatcher

        }else{
            val paymentConfiguration = arg3 as javax.inject.Provider<*>

            val creator = K8.b_2(paymentConfiguration as K8.j_2, 0)

            return creator
        }

    }
}
