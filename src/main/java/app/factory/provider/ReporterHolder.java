/*
 * Shared ReporterSupplier in mode 0, returning the installed default dispatcher.
 */
package app.factory.provider;

public abstract class ReporterHolder {

    public static final ReporterSupplier INSTANCE = new ReporterSupplier(0);
}
