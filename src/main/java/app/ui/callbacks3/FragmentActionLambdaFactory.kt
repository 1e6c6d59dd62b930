package app.ui.callbacks3

import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/** The account details' action of kind 17 (FragmentContentLambda kind 9): the user opts in to text messages. */
fun FragmentActionLambda(fragment: ViewDetailsFragment, kind: Int): () -> Unit = {
    fragment.getVerificationViewModel().optIn()
}
