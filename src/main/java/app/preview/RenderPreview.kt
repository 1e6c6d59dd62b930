package app.preview

import androidx.compose.runtime.Composable

/**
 * The content `app.rewards.RedeemLambda` shows for a kind other than 0 (in no file; written from
 * that call). No caller builds such a kind and the call hands it nothing, so it draws nothing.
 */
@Composable
fun renderPreview() {
}
