package com.welriro.welriro.android.app.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import dagger.hilt.android.AndroidEntryPoint
import runtime.inComposition

@AndroidEntryPoint
class InitialVehicleFragment : Hilt_InitialVehicleFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // The first commit's body: ContentSlotLambda's last kind, the first vehicle's screen in wrapContent.
        view.setContent { app.ui.lambdas2.ContentSlotLambda(4, this, view).invoke(currentComposer, 0) }
        return view
    }

    /** The frame that the first commit's body hands the screen's [content] (written from its call): the profile theme. */
    @Suppress("UNUSED_PARAMETER")
    fun wrapContent(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        inComposition(composer) { ButtonStyle { content(currentComposer, 0) } }
}
