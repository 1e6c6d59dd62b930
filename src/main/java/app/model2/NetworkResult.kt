package app.model2

/** A server call's result under the name TitleTextComposable's error branch reads: the app's DataWrapper (its message). */
typealias NetworkResult = app.network3.DataWrapper<*>
