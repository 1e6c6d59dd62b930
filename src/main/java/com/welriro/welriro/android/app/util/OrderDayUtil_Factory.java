/*
 * Dagger provider for OrderDayUtil. Each get pulls a DateTimeUtil from the wrapped provider and
 * passes it to a new OrderDayUtil. Whether that DateTimeUtil is shared depends on the provider
 * supplied.
 */
package com.welriro.welriro.android.app.util;

import javax.inject.Provider;


public final class OrderDayUtil_Factory implements Provider {
    private final Provider dateTimeUtilProvider;

    @Override
    public OrderDayUtil get() {
        return newInstance((DateTimeUtil) this.dateTimeUtilProvider.get());
    }

    public OrderDayUtil_Factory(Provider provider) {
        this.dateTimeUtilProvider = provider;
    }

    public static OrderDayUtil_Factory create(Provider provider) {
        return new OrderDayUtil_Factory(provider);
    }

    public static OrderDayUtil newInstance(DateTimeUtil dateTimeUtil) {
        return new OrderDayUtil(dateTimeUtil);
    }
}
