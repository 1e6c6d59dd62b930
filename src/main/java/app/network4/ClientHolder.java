/*
 * A static slot shared across the process, holding one FunctionWrapper; it is null until assigned.
 */
package app.network4;

import app.payment2.FunctionWrapper;

public final class ClientHolder {
    public static FunctionWrapper client;
}
