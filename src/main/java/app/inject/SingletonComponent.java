package app.inject;

public final class SingletonComponent implements db.a_2, db.f_2, fb.a_2 {
    public final SingletonComponent self;
    public final AppComponent module;
    public final gb.g_2 cbProvider;

    /**
     * Keeps the AppComponent it was built from and one provider of cb.g_2 instances.
     */
    public SingletonComponent(AppComponent module) {
        this.self = this;
        this.module = module;
        this.cbProvider = gb.c_2.a(new DefaultHolderProvider());
    }
}
