/*
 * Declares one int constant, DEFAULT, whose value is 0.
 */
package app.factory.provider;

public interface ModeFlags {

    int DEFAULT = 0;
}
