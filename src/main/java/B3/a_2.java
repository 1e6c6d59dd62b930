package B3;

/**
 * The shrunk name of a keyframe as rewards.ValuesBase reads one: c = whether it is static (Lottie's
 * Keyframe.isStatic). In no file; written from that call.
 */
public interface a_2 {
    boolean c();
}
