package provider

/** Dagger's provider, as the view-model component's bindings name it. */
typealias InstanceProvider<T> = dagger.internal.Provider<T>
