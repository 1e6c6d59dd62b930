package com.welriro.welriro.android.app.util;

import inject.Provider2;

public final class DateTimeUtil_Factory implements Provider2 {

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

    /**
     * The single factory is created when create() is first called; get() still returns a new
     * DateTimeUtil every time.
     */
    public static final class InstanceHolder {

        private static final DateTimeUtil_Factory INSTANCE = new DateTimeUtil_Factory();

        private InstanceHolder() {}

    }

}
