package com.welriro.welriro.android.app.ui.home.fragments

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.greetings.WelcomeTextLoader
import app.home.HomeTileUIModel
import app.home2.HomeViewModel
import coil.ImageLoader
import com.google.gson.Gson
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.delay

/**
 * The home screen: the greeting, the home tiles (the server's and the content cards) for the
 * signed-in or signed-out user, the signed-in user's last orders and the cart count. A tile's
 * button hands the tile to the fragment as the pending bundle, which follows its call to action
 * as it follows a deep link.
 */
@Composable
fun Greetings(
    bundle: Bundle,
    navController: NavController,
    homeViewModel: HomeViewModel,
    imageLoader: ImageLoader,
    dateTimeUtil: DateTimeUtil,
    snackbarHost: SnackbarHostState
) {
    val context = LocalContext.current
    val activity = remember(context) { context.mainActivity() }
    val greeting = remember { mutableStateOf("") }
    val signedIn = homeViewModel.isDeliveryPaused.value

    // The links MainActivity kept before home showed are followed once it shows.
    LaunchedEffect(Unit) {
        homeViewModel.pendingCallback()
        homeViewModel.appLinkCallback()
    }
    // The greeting waits for the dynamic texts, which MainActivity loads on each resume.
    LaunchedEffect(signedIn) {
        while (activity?.dynamicTexts == null) delay(100)
        WelcomeTextLoader(homeViewModel.dataStore, greeting, context, activity!!.dynamicTexts!!)
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(
                greeting.value,
                Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center
            )
            homeViewModel.homeTilesState.value.forEach { tile ->
                HomeTileCard(tile) {
                    // The tile goes to the fragment as a deep link's extras would.
                    bundle.clear()
                    bundle.putString("cta_nav", tile.ctaNav)
                    bundle.putString("cta_link", tile.ctaLink)
                    bundle.putString("category_id", tile.categoryId)
                    bundle.putString("item_id", tile.itemId)
                    bundle.putString("item_name", tile.itemName)
                    bundle.putString("item_image", tile.itemImage)
                    bundle.putString("options_ids", Gson().toJson(tile.optionIds))
                    bundle.putString("service_type", tile.serviceType)
                    bundle.putString("nav_instruction_location_browsing", tile.navInstructionLocationBrowsing)
                    activity?.pendingExtras = bundle
                    homeViewModel.pendingCallback()
                }
            }
            homeViewModel.orderTiles.value.forEach { reorder ->
                Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text(reorder.orderDate)
                        Text(reorder.items.joinToString { it.menuItemName })
                    }
                }
            }
        }
        val count = homeViewModel.cartCountState.value
        if (count > 0) {
            Text(
                pluralStringResource(R.plurals.item_home, count, count).uppercase(),
                Modifier.align(Alignment.BottomCenter).padding(16.dp)
            )
        }
        SnackbarHost(snackbarHost, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun HomeTileCard(tile: HomeTileUIModel, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(tile.title)
            Text(tile.description, textAlign = TextAlign.Center)
            if (tile.ctaText.isNotEmpty()) {
                Button(onClick) { Text(tile.ctaText) }
            }
        }
    }
}

private fun Context.mainActivity(): MainActivity? =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<MainActivity>().firstOrNull()
