package ui.animation;

public abstract class AnimationMappings {
    // Lookup table for switches over AnimationMode, indexed by ordinal.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AnimationMode.values().length];
        // Only OnIterationFinish, ordinal 1, gets a case; Immediately stays 0, the default.
        mapping[1] = 1;
        $EnumSwitchMapping$0 = mapping;
    }
}
