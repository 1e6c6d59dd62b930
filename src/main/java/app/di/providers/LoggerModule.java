/*
 * Holds one static B9.c_2, built with argument 1 when the class loads.
 */
package app.di.providers;

public abstract class LoggerModule {
    public static final B9.c_2 logger = new B9.c_2(1);
}
