/*
 * Dagger provider for RecaptchaUseCase. get pulls a RecaptchaClient and a ReCaptchaTokenGenerator
 * from the two providers given to create. It passes both to a new use case on every call.
 */
package com.welriro.welriro.android.app.util;

import com.google.android.recaptcha.RecaptchaClient;

import javax.inject.Provider;


public final class RecaptchaUseCase_Factory implements Provider {
    private final Provider recaptchaClientProvider;
    private final Provider fallbackRecaptchaProvider;

    @Override
    public RecaptchaUseCase get() {
        // The casts throw ClassCastException if a provider yields another type. The second
        // provider's generator becomes the fallbackRecaptcha argument.
        return newInstance((RecaptchaClient) this.recaptchaClientProvider.get(),
                (ReCaptchaTokenGenerator) this.fallbackRecaptchaProvider.get());
    }

    public RecaptchaUseCase_Factory(Provider recaptchaClientProvider, Provider fallbackRecaptchaProvider) {
        this.recaptchaClientProvider = recaptchaClientProvider;
        this.fallbackRecaptchaProvider = fallbackRecaptchaProvider;
    }

    public static RecaptchaUseCase_Factory create(Provider recaptchaClientProvider,
            Provider fallbackRecaptchaProvider) {
        return new RecaptchaUseCase_Factory(recaptchaClientProvider, fallbackRecaptchaProvider);
    }

    public static RecaptchaUseCase newInstance(RecaptchaClient recaptchaClient,
            ReCaptchaTokenGenerator fallbackRecaptcha) {
        return new RecaptchaUseCase(recaptchaClient, fallbackRecaptcha);
    }
}
