package com.welriro.welriro.android.app.util;

import com.google.android.recaptcha.RecaptchaClient;

import javax.inject.Provider;

import provider.DeliveryFee2;

public final class RecaptchaUseCase_Factory implements Provider {
    private final DeliveryFee2 recaptchaClientProvider;
    private final DeliveryFee2 fallbackRecaptchaProvider;

    @Override
    public RecaptchaUseCase get() {
        // Both providers are queried on every get(); the order matters: the client first, then the
        // fallback generator.
        return newInstance((RecaptchaClient) this.recaptchaClientProvider.get(),
                (ReCaptchaTokenGenerator) this.fallbackRecaptchaProvider.get());
    }

    public RecaptchaUseCase_Factory(DeliveryFee2 recaptchaClientProvider, DeliveryFee2 fallbackRecaptchaProvider) {
        this.recaptchaClientProvider = recaptchaClientProvider;
        this.fallbackRecaptchaProvider = fallbackRecaptchaProvider;
    }

    public static RecaptchaUseCase_Factory create(DeliveryFee2 recaptchaClientProvider,
            DeliveryFee2 fallbackRecaptchaProvider) {
        return new RecaptchaUseCase_Factory(recaptchaClientProvider, fallbackRecaptchaProvider);
    }

    public static RecaptchaUseCase newInstance(RecaptchaClient recaptchaClient,
            ReCaptchaTokenGenerator fallbackRecaptcha) {
        return new RecaptchaUseCase(recaptchaClient, fallbackRecaptcha);
    }
}
