/** Bridge: Material's ModalBottomSheetValue under the name AlwaysFalsePredicate2 (a sheet's confirm-change test) takes. */
package app.location.compose

typealias BottomSheetPosition = androidx.compose.material.ModalBottomSheetValue
