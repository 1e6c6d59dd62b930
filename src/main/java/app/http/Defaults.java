/*
 * Exposes CurrentTimeClock.CLOCK through a static field as the shared default policy.
 */
package app.http;

public abstract class Defaults {
    public static final CurrentTimeClock defaultPolicy = CurrentTimeClock.CLOCK;
}
