/**
 * Bridge: the shrunk name of androidx.activity.result.ActivityResultLauncher, named with no type argument (a =
 * launch(input, options); ActionLambda4 kind 3 launches the notification permission's request with it).
 */
package app.ui.common

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

typealias o_2 = ActivityResultLauncher<*>

@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.a(input: Any?, options: ActivityOptionsCompat?) =
    (this as ActivityResultLauncher<Any?>).launch(input, options)
