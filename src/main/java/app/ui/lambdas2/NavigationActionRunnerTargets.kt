@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidViewHolder
import auth.viewmodel.AuthViewModel
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment

/*
 * Members that NavigationActionRunner reads under names the running classes hold under others: each hands
 * on to the running member.
 */

/** The layout node of an embedded view's holder (ViewGroup, Compose UI's AndroidViewHolder). */
internal fun ViewGroup.getLayoutNode(): LayoutNode = (this as AndroidViewHolder).layoutNode

/** Redraws the node's layer (the holder's runInvalidate). */
internal fun LayoutNode.y() = invalidateLayer()

/** Leaves the details' edit mode once another screen is opened from them. */
fun ViewDetailsFragment.resetState() {
    detailsViewModel.uiState.value = false
}

/** The registration's view model. */
val RegistrationFragment.viewModel: AuthViewModel get() = registrationViewModel

/** The registration's failure message is showing. */
val AuthViewModel.isDialogShown get() = isFailure
