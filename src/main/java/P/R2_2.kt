/** Bridge: the shrunk name of androidx.compose.material.OutlinedTextFieldKt's statics (a = the outline cutout's inner padding around the label, 4 dp). */
package P

object R2_2 {
    @JvmField val a: Float = 4f
}
