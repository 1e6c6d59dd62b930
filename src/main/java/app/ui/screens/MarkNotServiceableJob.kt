/*
 * A coroutine body that sets addressBottomSheetType to NOT_SERVICEABLE and then calls
 * sheetViewModel.e(this), returning the suspension marker if that call suspends. The write happens
 * in the first step, before label moves to 1, so a resumed run does not repeat it; resumption only
 * rethrows a failed result and returns Unit. create copies both captured fields into a new
 * instance for each invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Marks the address as not serviceable, then runs the sheet state's suspending call. */
class MarkNotServiceableJob(
    val sheetViewModel: androidx.compose.material.ModalBottomSheetState,
    val addressBottomSheetType: MutableState<AddressBottomSheetType>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means the body has not started and 1 means it has passed the call to e. Any other value
     * throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return MarkNotServiceableJob(sheetViewModel, addressBottomSheetType, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as MarkNotServiceableJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                // Reaching this line means the body was resumed with a label that invokeSuspend
                // never sets.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            // The state is updated before e is called, so the new sheet type is already stored
            // while e runs or is suspended.
            addressBottomSheetType.value = AddressBottomSheetType.NOT_SERVICEABLE
            this.label = 1
            if (sheetViewModel.e(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
