/**
 * Bridge: the shrunk name of foundation's BringIntoViewRequester implementation, made in a `remember` and handed to
 * `androidx.compose.foundation.relocation.a_2.a` (Modifier.bringIntoViewRequester) and to the effect that scrolls
 * the sign-up fields into view (`AuthFormsKt.ContactInfoSection`).
 */
package H

import androidx.compose.foundation.relocation.BringIntoViewRequester

fun c_2(): BringIntoViewRequester = BringIntoViewRequester()
