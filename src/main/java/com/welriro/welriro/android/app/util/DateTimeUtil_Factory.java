/*
 * Dagger provider for DateTimeUtil. create returns one shared factory held in a lazily loaded
 * holder class, and each get builds a new DateTimeUtil that takes no dependencies.
 */
package com.welriro.welriro.android.app.util;

import javax.inject.Provider;

public final class DateTimeUtil_Factory implements Provider {

    @Override
    public DateTimeUtil get() {
        return newInstance();
    }

    public static DateTimeUtil_Factory create() {
        return DateTimeUtil_Factory.InstanceHolder.INSTANCE;
    }

    public static DateTimeUtil newInstance() {
        return new DateTimeUtil();
    }

    public static final class InstanceHolder {

        private static final DateTimeUtil_Factory INSTANCE = new DateTimeUtil_Factory();

        private InstanceHolder() {}

    }

}
