package app.animation;

import java.util.List;

/**
 * The shrunk name the recovered values classes (rewards.ValuesBase) implement: Lottie's animatable value
 * (b = its keyframes, c = whether it is static). In no file; written from that implementation.
 */
public interface k_2 {
    List b();

    boolean c();
}
