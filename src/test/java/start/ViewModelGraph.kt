package start

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.inject.ActivityComponent
import app.inject.AppComponentFactory
import app.inject.ViewModelHolder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager

/** The view-model graph of [activity]'s component, as Hilt's view-model factory builds it for each view model. */
fun viewModelGraph(activity: Activity) = viewModelGraph(ActivityComponentManager(activity).generatedComponent() as ActivityComponent)

fun viewModelGraph(component: ActivityComponent) = ViewModelHolder(component.module, component.singletonComponent)
    .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as AppComponentFactory
