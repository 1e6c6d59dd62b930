package startup

/**
 * The application component injects the application; its members need no fields here.
 */
interface ApplicationInjector
