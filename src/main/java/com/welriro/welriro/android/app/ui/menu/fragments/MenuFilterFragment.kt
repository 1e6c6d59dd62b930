/*
 * Hosts the filter screen: its view is a ComposeView whose only content is MenuFilterScreen, which
 * is given this fragment.
 */
package com.welriro.welriro.android.app.ui.menu.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.welriro.welriro.android.app.base.BaseFragment

class MenuFilterFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This fragment leaves the window's decor-fits setting as the previous screen left it.
        return ComposeView(requireContext()).apply {
            setContent {
                MenuFilterScreen(this@MenuFilterFragment)
            }
        }
    }
}
