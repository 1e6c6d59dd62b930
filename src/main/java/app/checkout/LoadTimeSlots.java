/*
 * Suspend lambda that turns the view model's selected tip into a TimeSlotsUIModel and passes it,
 * along with null, to the m call on the view model's _timeSlotsUiState. Each SlotDate in the tip's
 * drop model becomes one Day holding a single Slot, built from that date's epoch seconds and the
 * model's delivery time. When selectedTip or its drop model is null, m is not called. The body
 * runs to completion without suspending.
 */
package app.checkout;


import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.drop.model.ChoptDropUiModel;
import app.drop.model.SlotDate;
import app.promo.PromoUiModel;

import com.welriro.welriro.android.app.ui.location.models.Day;
import com.welriro.welriro.android.app.ui.location.models.DayType;
import com.welriro.welriro.android.app.ui.location.models.Slot;
import com.welriro.welriro.android.app.ui.location.models.TimeSlotsUIModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the time slots UI model using selected tip data.
 */
public final class LoadTimeSlots extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutViewModel viewModel;

    public LoadTimeSlots(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LoadTimeSlots(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadTimeSlots) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // selectedTip is read into a local once, so the whole build works from one value even if
        // the field changes meanwhile.
        PromoUiModel selectedTip = this.viewModel.selectedTip;
        if (selectedTip != null) {
            CheckoutViewModel checkoutViewModel = this.viewModel;
            ChoptDropUiModel choptDropUiModel = selectedTip.choptDropUiModel;
            if (choptDropUiModel != null) {
                List slots = choptDropUiModel.slots;
                // The list is presized to the slot count when slots is a Collection, and to 10
                // otherwise.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(slots, 10));
                int index = 0;
                for (Object next : slots) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow; throwIndexOverflow throws
                    // instead of letting the index go negative.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                    }
                    SlotDate slotDate = (SlotDate) next;
                    // Only the first date starts selected: three dates give Day selection states
                    // true, false, false. An empty slots list gives an empty model.
                    boolean isFirst = index == 0;
                    String dateKey = slotDate.dateKey;
                    String shortDayDate = slotDate.shortDayDate;
                    String longDayDate = slotDate.longDayDate;
                    DayType dayType = slotDate.dayType;
                    androidx.compose.runtime.MutableState isSelected = SnapshotStateKt.mutableStateOf(Boolean.valueOf(isFirst), SnapshotStateKt.structuralEqualityPolicy());
                    // Every day gets exactly one Slot whose own selection state starts true, and
                    // that single Slot goes through u6.f_2.M before reaching Day.
                    arrayList.add(new Day(dateKey, shortDayDate, longDayDate, dayType, isSelected, u6.f_2.M(new Slot(slotDate.dateEpochSeconds, choptDropUiModel.deliveryAtTime, SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()), false, false, null, false, 120, null))));
                    index = nextIndex;
                }
                TimeSlotsUIModel timeSlotsUIModel = new TimeSlotsUIModel(arrayList);
                kotlinx.coroutines.flow.MutableStateFlow timeSlotsUiState = checkoutViewModel._timeSlotsUiState;
                // getClass throws NullPointerException when _timeSlotsUiState is null, before m is
                // called.
                timeSlotsUiState.getClass();
                timeSlotsUiState.m(null, timeSlotsUIModel);
            }
        }
        return Unit.INSTANCE;
    }
}
