package addpayment

import P.H2_2

internal suspend fun reloadCoroutine(state: H2_2) {
    // Launched by AnnounceBottomSheetAppeared after the appearance announcement.
    state.e()
}
