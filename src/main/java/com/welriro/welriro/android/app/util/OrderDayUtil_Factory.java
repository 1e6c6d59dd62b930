package com.welriro.welriro.android.app.util;

import javax.inject.Provider;

import provider.DeliveryFee2;

public final class OrderDayUtil_Factory implements Provider {
    private final DeliveryFee2 dateTimeUtilProvider;

    @Override
    public OrderDayUtil get() {
        // Each call asks the provider for a fresh DateTimeUtil; a provider of another type fails
        // here with ClassCastException.
        return newInstance((DateTimeUtil) this.dateTimeUtilProvider.get());
    }

    public OrderDayUtil_Factory(DeliveryFee2 provider) {
        this.dateTimeUtilProvider = provider;
    }

    public static OrderDayUtil_Factory create(DeliveryFee2 provider) {
        return new OrderDayUtil_Factory(provider);
    }

    public static OrderDayUtil newInstance(DateTimeUtil dateTimeUtil) {
        return new OrderDayUtil(dateTimeUtil);
    }
}
