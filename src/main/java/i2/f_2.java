package i2;

public final class f_2 {
    public final String a;
    public final i_2 b;

    /**
     * Field a is always "country"; only b differs between instances.
     */
    public f_2(i_2 b) {
        this.a = "country";
        this.b = b;
    }
}
