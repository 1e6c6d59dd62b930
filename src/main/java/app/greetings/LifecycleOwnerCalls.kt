package app.greetings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The owner's lifecycle under its Java getter's name, as LifecycleEffectLambda calls it (the property is Kotlin's now). */
internal fun LifecycleOwner.getLifecycle(): Lifecycle = lifecycle
