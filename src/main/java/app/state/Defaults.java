/*
 * Creates one shared ReporterSupplier with argument 1 when the class is initialized.
 */
package app.state;

import app.factory.provider.ReporterSupplier;

public abstract class Defaults {
   public static final ReporterSupplier DEFAULT_CONFIG;

   static {
      DEFAULT_CONFIG = new ReporterSupplier(1);
   }
}
