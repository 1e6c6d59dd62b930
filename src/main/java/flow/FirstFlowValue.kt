/** Bridge: kotlinx.coroutines' Flow.first() under the name app/payment/checkout/ReadFlagLambda calls it by (as `app.flow.ext.firstFlowValue`). */
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.firstFlowValue(): T = first()
