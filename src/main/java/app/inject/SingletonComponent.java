package app.inject;

public final class SingletonComponent implements db.a_2, db.f_2, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponent self;
    public final AppComponent module;
    public final dagger.internal.Provider cbProvider;

    /**
     * Keeps the AppComponent it was built from and one provider of cb.g_2 instances.
     */
    public SingletonComponent(AppComponent module) {
        this.self = this;
        this.module = module;
        this.cbProvider = dagger.internal.DoubleCheck.provider(new DefaultHolderProvider());
    }
}
