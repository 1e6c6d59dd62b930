/*
 * Holds two flow collectors. The first passes each emitted list through the rewards use case's
 * applyRewards and emits the result downstream. The second turns pairs of screen state and prompt
 * config into prompt updates on a host. It clears the prompt once when the screen leaves content,
 * and on content it builds a prompt from the config or clears it.
 */
package app.cart7

import app.promo.PromptConfig
import app.promo.PromptType
import app.promomodel.PromptModel
import app.promoui.OfferPromptAction
import app.promoui.PromptHost
import app.screenstate.ContentState
import app.screenstate.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyRewardsCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CartViewModel
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        downstream.emit(viewModel.rewardsUseCase.applyRewards(value))
    }
}

internal class PromptStateCollector(
    private val host: PromptHost
) : FlowCollector<Pair<Any?, PromptConfig?>> {

    /**
     * Tracks whether content was shown since the prompt was last cleared, so leaving content clears the
     * prompt just once, also when a loading state comes between.
     */
    private var wasContentShown = false

    override suspend fun emit(value: Pair<Any?, PromptConfig?>) {
        val (screenState, config) = value
        if (screenState !is ContentState) {
            if (wasContentShown) {
                // A transient loading state keeps the current prompt
                if (screenState !is LoadingState) {
                    host.onPromptChange(null)
                    wasContentShown = false
                }
            }
        } else {
            wasContentShown = true
            // With a null config, or below with a null session, the current prompt is left
            // unchanged.
            if (config != null) {
                val session = host.session.value
                if (session != null) {
                    var prompt: PromptModel? = null
                    val offer = config.offer
                    // An offer prompt needs an offer and must not be dismissed; a general prompt
                    // must be enabled and not dismissed; a null type never shows. A prompt that is
                    // not shown is sent to the host as null.
                    val show = when (config.type) {
                        null -> false
                        PromptType.OFFER -> offer != null && !config.isDismissed
                        PromptType.GENERAL -> config.isEnabled && !config.isDismissed
                    }
                    if (show) {
                        val currentState = host.screenState.value
                        val isModal = host.isModal
                        // The offer action is used only when an offer exists and the host has a
                        // screen state; otherwise the action does nothing and the flag is false.
                        prompt = if (offer != null && currentState != null) {
                            PromptModel(session, OfferPromptAction(host, offer), true, isModal)
                        } else {
                            PromptModel(session, {}, false, isModal)
                        }
                    }
                    host.onPromptChange(prompt)
                }
            }
        }
    }
}
