package app.ui.callbacks2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import ui.animation.AnimationHolder

/*
 * Members that MultiActionFunction kind 24 reads on the app's animation result holder (`ui.animation.AnimationHolder`,
 * lottie-compose's LottieCompositionResult, named there by the import alias StateAccessor). The kind is the holder's
 * "complete" state: its value or its error is set. This file joins the build with that holder.
 */

/** The holder's error, null until the load fails. */
fun AnimationHolder.getLifecycle(): State<*> = derivedStateOf { error }

/** The holder's value, null until the load succeeds. */
fun AnimationHolder.getCurrentValue(): State<*> = derivedStateOf { value }
