package app.ui.lambdas2

import androidx.compose.material.ModalBottomSheetState
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlinx.coroutines.CoroutineScope

/** ActionRunnerLambda kind 1's step on the my-items sheet: the sheet hidden (no first-commit file tells more of it). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MyItemsCartCoroutine(sheetState: ModalBottomSheetState, fragment: MyItemsFragment): suspend CoroutineScope.() -> Unit =
    { sheetState.hide() }
