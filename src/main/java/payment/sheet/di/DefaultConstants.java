/*
 * Declares one shared constant; implementing types inherit DEFAULT_INDEX as zero.
 */
package payment.sheet.di;

public interface DefaultConstants {
    int DEFAULT_INDEX = 0;
}
