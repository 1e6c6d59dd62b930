/*
 * Shared ListSupplier from the no-argument constructor, yielding DefaultOptions.INSTANCE.
 */
package app.factory.provider;

public abstract class ListHolder {

    public static final ListSupplier INSTANCE = new ListSupplier();
}
