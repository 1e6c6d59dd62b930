/*
 * Turns a client token string read from the given flow into a TokenAuthorization, stores it in the
 * receiver's holder and passes it to the receiver's result callback. Any Exception on that path
 * goes to the same callback as the error instead.
 */
package app.gpay

import R4.f_2
import app.authorization.ClientTokenReceiver
import app.clip.ObjectHolder
import app.core.internal.TokenAuthorization
import com.braintreepayments.api.g_2

internal class ClientTokenLambda(
    private val tokenReceiver: ClientTokenReceiver,
    private val futureResult: kotlinx.coroutines.flow.Flow<*>
) {

    suspend fun run() {
        try {
            // A value that is not a String fails this cast, and that failure is also reported as
            // the error.
            val token = f_2.J(futureResult) as String
            val clipData = TokenAuthorization.fromToken(token)
            (tokenReceiver.holder as ObjectHolder<TokenAuthorization>).value = clipData
            (tokenReceiver.resultCallback as g_2).b(clipData, null)
        } catch (throwable: Exception) {
            (tokenReceiver.resultCallback as g_2).b(null, throwable)
        }
    }
}
