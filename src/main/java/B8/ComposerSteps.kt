package B8

import androidx.compose.runtime.Composer

/** Composer steps the shrinker outlined from lowered bodies. */
object ComposerSteps {
    /** Closes the open replace group, opens the group [key] and reads its next remembered value. */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, changed: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
