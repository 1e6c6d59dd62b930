/*
 * Provider whose get passes the shared DefaultDispatcher instance to IconButton.install and then
 * returns that same instance, repeating the install call on every get.
 */
package app.factory.provider;

import app.ui.compose4.IconButton;
import app.ui.helpers.DispatchersHolder;

import javax.inject.Provider;

import scheduler.DefaultDispatcher;
import scheduler.SchedulerDispatcher;

public final class DefaultReporterSupplier implements Provider {

    @Override
    public final Object get() {
        SchedulerDispatcher locator = DispatchersHolder.DEFAULT;
        DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        IconButton.install(dispatcher);
        return dispatcher;
    }
}
