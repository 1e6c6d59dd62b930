/*
 * Dagger provider for ReCaptchaTokenGenerator, which has no dependencies. create hands out a
 * single factory instance built when InstanceHolder first loads. Every get call constructs a fresh
 * generator instead of caching one.
 */
package com.welriro.welriro.android.app.util;

import javax.inject.Provider;

public final class ReCaptchaTokenGenerator_Factory implements Provider {

    @Override
    public ReCaptchaTokenGenerator get() {
        return newInstance();
    }

    public static ReCaptchaTokenGenerator_Factory create() {
        return ReCaptchaTokenGenerator_Factory.InstanceHolder.INSTANCE;
    }

    public static ReCaptchaTokenGenerator newInstance() {
        return new ReCaptchaTokenGenerator();
    }

    public static final class InstanceHolder {

        private static final ReCaptchaTokenGenerator_Factory INSTANCE = new ReCaptchaTokenGenerator_Factory();

        private InstanceHolder() {}

    }

}
