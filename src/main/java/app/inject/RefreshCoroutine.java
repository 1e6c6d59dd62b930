package app.inject;

import startup.ApplicationInjector;

/** The injector of ChoptApplication, implemented by the application component. */
public interface RefreshCoroutine extends ApplicationInjector {
}
