package app.auth.provider

/**
 * The registration view model's state provider as app/ui/lambdas2/FragmentEventHandler's last kind calls it
 * (`stateProvider().invoke()`): the running one hands the value itself, a provider function its result.
 */
operator fun Any?.invoke(): Any? = if (this is Function0<*>) this() else this
