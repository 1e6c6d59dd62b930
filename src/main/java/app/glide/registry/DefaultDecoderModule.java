/*
 * Adds nothing to its base class beyond one shared INSTANCE.
 */
package app.glide.registry;

public final class DefaultDecoderModule extends com.bumptech.glide.c_2 {
    public static final DefaultDecoderModule INSTANCE = new DefaultDecoderModule();
}
