package app.ui.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource, as the checkout's tip icon (AddTipInfoIcon) reads it. */
@Composable
fun getStringResource(id: Int): String = stringResource(id)
