package components

import dagger.hilt.internal.GeneratedComponentManager

/**
 * An application that hands out its singleton component: Hilt's activity and fragment managers
 * find the component through this interface.
 */
interface LazyComponentProvider : GeneratedComponentManager<Any>
