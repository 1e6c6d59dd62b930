package app.inject;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import Ia.D0;
import app.payment2.ActivityInjector;

/**
 * Per-activity graph; every provider here is tied to the one activity passed to the constructor.
 */
public final class ActivityComponent implements LocationViewModel, ActivityInjector, cb.a_2, db.i_2, dagger.hilt.internal.GeneratedComponent {
    public final Activity activity;
    public final ActivityComponent self;
    public final SingletonComponent singletonComponent;
    public final AppComponent module;
    public final dagger.internal.Provider fragmentActivityProvider;
    public final dagger.internal.Provider serviceProvider;
    public final dagger.internal.Provider presenterProvider;

    public ActivityComponent(AppComponent module, SingletonComponent singletonComponent, Activity activity) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activity = activity;
        this.module = module;

        dagger.internal.Provider p1 = new ScopedProvider(module, this, 1);
        // memo1 is wired by hand, with b set to gb.i_2.c and a set to p1, unlike the two providers
        // below, which go through gb.c_2.a.
        Object uninit = gb.i_2.c;
        gb.i_2 memo1 = new gb.i_2();
        memo1.b = uninit;
        memo1.a = p1;
        this.fragmentActivityProvider = memo1;

        // Index 2 builds the card repository and index 0 builds the GPay helper that takes it.
        this.serviceProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(module, this, 2));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(new ScopedProvider(module, this, 0));
    }

    public final D0 buildFlagRegistry() {
        // Every key maps to true
        Map<String, Boolean> flags = new LinkedHashMap<>((int) (26 / (float) 0.75F + 1.0F));
        flags.put("a6.f", true);
        flags.put("K4.F0", true);
        flags.put("T4.w0", true);
        flags.put("Y4.m", true);
        flags.put("g5.e", true);
        flags.put("m5.J", true);
        flags.put("t5.a", true);
        flags.put("t5.D", true);
        flags.put("z5.c", true);
        flags.put("B5.i", true);
        flags.put("I5.d", true);
        flags.put("I5.J", true);
        flags.put("I5.m0", true);
        flags.put("Q6.F", true);
        flags.put("C6.r", true);
        flags.put("O5.c", true);
        flags.put("b6.e", true);
        flags.put("c6.j", true);
        flags.put("h6.f", true);
        flags.put("o6.B", true);
        flags.put("w6.d", true);
        flags.put("I6.c", true);
        flags.put("I5.y0", true);
        flags.put("T6.B", true);
        flags.put("Y6.d", true);
        flags.put("e7.b", true);

        // Callers get a read-only map either way, and any put on it throws
        // UnsupportedOperationException.
        if (flags.isEmpty()) {
            flags = Collections.emptyMap();
        } else {
            flags = Collections.unmodifiableMap(flags);
        }

        gb.e_2 e2 = new gb.e_2(flags);
        ViewModelHolder vm = new ViewModelHolder(this.module, this.singletonComponent);

        // Each call builds a new registry and a new ViewModelHolder, and nothing is cached.
        return new D0(e2, (ViewModelHolder) vm);
    }
}
