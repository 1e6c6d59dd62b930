package app.brush

/** A holder whose current value is read (ActionRunner kind 12). */
interface StateAccessor<T> {
    fun current(): T
}
