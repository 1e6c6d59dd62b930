/*
 * Forwards each v1_2 result to viewModel.processResult and returns whatever it produces.
 */
package app.selmenix

import app.payment.model2.v1_2

class ProcessResultFunction(
    private val viewModel: SelmeNixViewModel
) : suspend (v1_2) -> Any? {
    override suspend fun invoke(result: v1_2): Any? {
        return viewModel.processResult(result)
    }
}
