package app.ui.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A snackbar's message (in no file; written from app.rewards.ListItemComposable's call, its only one, kind 1):
 * the shown [data]'s message inside [padding].
 */
class SnackbarMessageComposable(private val kind: Int, private val data: Any, private val padding: PaddingValues) {
    @Composable
    operator fun invoke() {
        Text((data as SnackbarData).message, Modifier.padding(padding))
    }
}
