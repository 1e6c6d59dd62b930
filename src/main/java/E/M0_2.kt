/**
 * Bridge: the shrunk name of foundation's padding node (PaddingValuesModifier's node, internal to
 * compose-foundation): o = the padding values it places its content by (ResetPasswordLambda kind 1).
 */
package E

import androidx.compose.foundation.layout.PaddingValues

class M0_2(@JvmField var o: PaddingValues)
