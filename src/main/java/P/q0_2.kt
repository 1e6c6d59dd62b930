/** Bridge: the shrunk name of androidx.compose.material.BottomSheetScaffoldState (named bottomSheetScaffoldState / scaffoldState). */
package P

typealias q0_2 = androidx.compose.material.BottomSheetScaffoldState
