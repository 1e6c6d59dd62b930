package app.ui.callbacks;

import app.inject.AppComponent;
import app.inject.ProviderFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** A scoped provider of the application component's binding number id: built once, then kept. */
    public static Provider provider(AppComponent component, int id) {
        return DoubleCheck.provider(new ProviderFactory(component, id));
    }

    /** "N days remaining": the count of days, then the words that follow it. */
    public static String formatDaysRemaining(long days, String suffix, StringBuilder builder) {
        return builder.append(days).append(suffix).toString();
    }
}
