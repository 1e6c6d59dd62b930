/** Bridge: the shrunk name of androidx.compose.material.ModalBottomSheetValue (entries Hidden, Expanded). */
package P

typealias I2_2 = androidx.compose.material.ModalBottomSheetValue
