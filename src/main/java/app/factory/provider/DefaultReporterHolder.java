/*
 * Holds one shared DefaultReporterSupplier, created when the class loads.
 */
package app.factory.provider;

public abstract class DefaultReporterHolder {

    public static final DefaultReporterSupplier INSTANCE = new DefaultReporterSupplier();
}
