package com.welriro.welriro.android.app.ui.advice

import com.bumptech.glide.RequestManager
import login.LoginViewModel

/**
 * What the first commit's AdviceLoginFragment body (`ComposeContentLambda2` kind 3) hands its screen,
 * in the order it builds them (in no file; written from that call). [action] and
 * [navigationAction] are kinds of the merged `FragmentActionLambda2` and `NavigationAction` that
 * belong to other screens there, so the screen does not run them.
 */
class AdviceLoginCallbacks(
    val loginViewModel: LoginViewModel,
    val glideManager: RequestManager,
    val onSignIn: () -> Unit,
    val onCreateAccount: () -> Unit,
    val onContinueAsGuest: () -> Unit,
    val onFaqSupport: () -> Unit,
    val onLearnMore: () -> Unit,
    val action: () -> Any?,
    val onTwitter: () -> Any?,
    val onFacebook: () -> Unit,
    val onTermsAndPrivacy: () -> Unit,
    val onGiftCard: () -> Unit,
    val onBack: () -> Any?,
    val navigationAction: () -> Any,
    val onDropOrder: () -> Unit
)
