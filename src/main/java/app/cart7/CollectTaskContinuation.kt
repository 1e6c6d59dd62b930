package app.cart7

import kotlin.jvm.internal.Ref

/** Runs the point-exchange CTA use case for the user's points balance and keeps the emitted value in [resultRef]. */
internal suspend fun collectTaskContinuation(vm: CartViewModel, resultRef: Ref.ObjectRef<Any?>) {
    // The rewards points balance is passed as the available points. resultRef keeps only the last value
    // the callback emits.
    vm.pointExchangeCtaUseCase.execute(
        availablePoints = vm.rewardsPoints.value.toInt(),
        callback = object :
            app.ui.callbacks2.UiEventHandler<app.ui.models.CtaUIModel?, kotlin.Unit> {
            override suspend fun onEvent(param: app.ui.models.CtaUIModel?): kotlin.Unit {
                resultRef.element = param
                return kotlin.Unit
            }
        },
    )
}
