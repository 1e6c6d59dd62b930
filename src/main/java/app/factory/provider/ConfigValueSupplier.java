package app.factory.provider;

import app.payment3.Credentials;

import kotlin.jvm.functions.Function0;

import provider.InstanceProvider;

/**
 * Mode 0 reads the credentials value from a wrapped provider; any other
 * mode returns the string produced by a wrapped function.
 */
public final class ConfigValueSupplier implements InstanceProvider {

    public final int mode;

    public final Object source;

    /**
     * source must match mode: an InstanceProvider for 0, a Function0 otherwise; a mismatch fails
     * in get().
     */
    public ConfigValueSupplier(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (mode) {
        case 0: {
            InstanceProvider presenter = (InstanceProvider) source;
            Object raw = presenter.get();
            return ((Credentials) raw).value;
        }
        default:
            // A function result that is not a String throws ClassCastException here.
            return (String) ((Function0) source).invoke();
        }
    }
}
