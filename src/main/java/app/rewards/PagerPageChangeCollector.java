/*
 * Handles each emitted page index against the previous index kept in pageIndexState. Entering page
 * 0 or 2 launches the matching last-seen-time coroutine plus ComputeFlagsCoroutine in the view
 * model scope, and entering page 1 clears isEmptyState. Leaving page 0 clears hasRewardsState;
 * leaving page 2 clears hasChallengesState and the challenges' isNew flags.
 */
package app.rewards;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;
import runtime.MutableState2;
import app.rewards2.RewardsViewModel;
import app.rewards2.InsertLastSeenTimeAltCoroutine;
import app.rewards2.InsertLastSeenTimeCoroutine;
import app.rewards2.ComputeFlagsCoroutine;
import androidx.lifecycle.ViewModelKt;
import collections.ListUtils;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import rewards.ChallengesUiModel;
import java.util.ArrayList;
import java.util.Collection;

/**
 * FlowCollector that reacts to pager page changes: launches the view model's
 * coroutines for the newly selected page, resets the flags of the page that was
 * left and stores the new page index. Always returns Unit.INSTANCE.
 */
public final class PagerPageChangeCollector implements FlowCollector {

    public final RewardsViewModel viewModel;
    public final MutableState      pageIndexState;

    public PagerPageChangeCollector(RewardsViewModel viewModel, MutableState pageIndexState) {
        this.viewModel       = viewModel;
        this.pageIndexState  = pageIndexState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Any Number works; an index such as 3 triggers no launches but is still stored.
        int page = ((Number) value).intValue();

        RewardsViewModel vm = viewModel;
        if (page == 0) {
            // isFilterActive is set between the two launches.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertLastSeenTimeCoroutine(vm, null));
            vm.isFilterActive = true;
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComputeFlagsCoroutine(vm, null));
        }
        if (page == 1) {
            vm.isEmptyState.setValue(Boolean.FALSE);
        }
        if (page == 2) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InsertLastSeenTimeAltCoroutine(vm, null));
            // Same pattern as page 0, but with the alternate last-seen coroutine and isRefreshing.
            vm.isRefreshing = true;
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComputeFlagsCoroutine(vm, null));
        }

        MutableState ps = pageIndexState;
        // Example: previous 0 and page 1 clear hasRewardsState; previous 2 and page 0 take the
        // challenges branch; previous 1 and page 1 change nothing. Re-emitting the same page never
        // fires either branch.
        if (((Number) ps.getValue()).intValue() == 0 && page != 0) {
            vm.hasRewardsState.setValue(Boolean.FALSE);
        }
        if (((Number) ps.getValue()).intValue() == 2 && page != 2) {
            vm.hasChallengesState.setValue(Boolean.FALSE);

            // Clear isNew flags for items currently new on the challenges tab,
            // then set an empty list and the copy again so the state changes.
            MutableState2 challengesState = vm.challengeListState;
            ArrayList current = ListUtils.toMutableList(
                    (Collection) challengesState.getValue());
            // An empty list is left as is, skipping both state writes.
            if (!current.isEmpty()) {
                ArrayList newItems = new ArrayList();
                for (Object item : current) {
                    if (((ChallengesUiModel) item).isNew) {
                        newItems.add(item);
                    }
                }
                // Items with isNew set are collected first, then each has isNew cleared.
                for (Object o : newItems) {
                    ((ChallengesUiModel) o).isNew = false;
                }
                challengesState.setValue(EmptyList.INSTANCE);
                // The list set back is current, so items that were not new keep their flags and
                // order.
                challengesState.setValue(current);
            }
        }

        // Written last; moving this above the checks would make both leave branches compare
        // against the new page instead of the old one.
        ps.setValue(new Integer(page));
        return Unit.INSTANCE;
    }
}
