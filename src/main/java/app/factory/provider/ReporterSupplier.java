/*
 * Provider whose mode picks between two results: mode 0 hands the shared DefaultDispatcher to
 * IconButton.install and returns it, while any other mode builds a fresh EmptyMarker.
 */
package app.factory.provider;

import app.state.EmptyMarker;
import app.ui.compose4.IconButton;
import app.ui.helpers.DispatchersHolder;

import javax.inject.Provider;

import scheduler.DefaultDispatcher;
import scheduler.SchedulerDispatcher;

public final class ReporterSupplier implements Provider {

    // 0 = the checked default dispatcher, otherwise a new EmptyMarker
    public final int mode;

    public ReporterSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
        case 0: {
            SchedulerDispatcher locator = DispatchersHolder.DEFAULT;
            DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
            IconButton.install(dispatcher);
            return dispatcher;
        }
        default:
            // A new EmptyMarker is created per get, so no two calls return the same object.
            return new EmptyMarker();
        }
    }
}
