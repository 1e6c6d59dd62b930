package app.bitmap;

public final class BitmapMemoryCache implements BitmapCache {
    public static final BitmapMemoryCache instance = new BitmapMemoryCache();
    public static final BitmapLruCache cache;

    static {
        // An eighth of the maximum heap in KiB, capped at 10240 KiB.
        int min = Math.min((int) (Runtime.getRuntime().maxMemory() / 1024 / 8), 10240);
        // With a 64 MiB heap, 65536 / 8 = 8192 KiB; a 256 MiB heap gives 32768, capped at 10240.
        cache = new BitmapLruCache(min);
    }
}
