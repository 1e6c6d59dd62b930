package com.welriro.welriro.android.app.ui.profile.fragments

import app.ui.screens.FormFieldsComposable
import app.ui.screens.FormContentComposable
import androidx.compose.foundation.layout.PaddingValues
import app.ui.forms.FormModel
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.util.getActivityOrNull
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.produceState
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.clickable
import androidx.navigation.findNavController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.VehicleDetail
import com.welriro.welriro.android.app.R

/** The theme of the profile screens. */
@Composable
fun ButtonStyle(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** A profile screen's white page under the system bars. */
@Composable
fun ScreenComposables(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize().systemBarsPadding(), color = Color.White) { content() }
}

/**
 * The curbside vehicle, kept in the app's preferences: signing out clears them (UserRepository.clearPersistentData),
 * so the next user to sign in on the device doesn't get it.
 */
object VehicleStore {
    private val modelKey = stringPreferencesKey("vehicle_model_name")
    private val colorKey = stringPreferencesKey("vehicle_color")
    private fun dataStore(context: Context) = (context.getActivityOrNull() as MainActivity).dataStore

    /** The last vehicle saved, until the preferences hold it. */
    @Volatile private var pending: VehicleDetail? = null
    private val writeLock = Mutex()

    suspend fun load(context: Context): VehicleDetail? {
        pending?.let { return it }
        val prefs = dataStore(context).data.first()
        val model = prefs[modelKey] ?: return null
        return VehicleDetail(model, prefs[colorKey] ?: "")
    }

    /** The saved vehicle as a screen reads it, off the main thread: null until read, then the vehicle or none. */
    @Composable
    fun read(context: Context): Optional<VehicleDetail>? =
        produceState<Optional<VehicleDetail>?>(null) { value = Optional.ofNullable(load(context)) }.value

    /** Written off the main thread: another edit's transform may be waiting for it, which blocking it would deadlock. */
    fun save(context: Context, vehicle: VehicleDetail) {
        synchronized(this) { pending = vehicle }
        val store = dataStore(context)
        CoroutineScope(Dispatchers.IO).launch {
            writeLock.withLock {
                val latest = pending ?: return@withLock
                store.edit { it[modelKey] = latest.modelName; it[colorKey] = latest.color }
                synchronized(this@VehicleStore) { if (pending === latest) pending = null }
            }
        }
    }
}

/** First visit: asks for the vehicle used at the curb. */
@Composable
fun InitialVehicle() {
    val context = LocalContext.current
    val view = LocalView.current
    val stored = (VehicleStore.read(context) ?: return).orElse(null)
    var saved by remember { mutableStateOf(stored) }
    ScreenComposables {
        Column(Modifier.padding(16.dp)) {
            app.ui.screens.GreenDividerContent()
            Text(stringResource(R.string.sub_header_vehicle))
            // Once added, back to the vehicle information that asked for it.
            saved?.let { VehicleSummary(it) } ?: VehicleForm(null) {
                VehicleStore.save(context, it)
                saved = it
                view.findNavController().popBackStack()
            }
        }
    }
}

/**
 * The saved vehicle; onBack leaves the screen. As in the first commit's vehicles list (e9 VehicleSection), the
 * add link opens the first vehicle's form; the vehicle itself opens its edit screen.
 */
@Composable
fun VehicleInformation(onBack: () -> Unit) {
    val vehicle = (VehicleStore.read(LocalContext.current) ?: return).orElse(null)
    val view = LocalView.current
    ScreenComposables {
        Column(Modifier.padding(16.dp)) {
            // The first commit's green bar heads the screen (its back runs the no-op EmptyLambda it is given); the
            // device's back leaves through onBack.
            androidx.activity.compose.BackHandler(onBack = onBack)
            app.ui.screens.GreenDividerContent()
            if (vehicle != null) Column(Modifier.clickable { view.findNavController().navigate(R.id.editVehicleFragment) }) {
                VehicleSummary(vehicle)
            } else {
                Text(stringResource(R.string.sub_header_vehicle))
                Text(stringResource(R.string.label_add_vehicle), Modifier.clickable { view.findNavController().navigate(R.id.initialVehicleFragment) })
            }
        }
    }
}

/**
 * Changes the saved vehicle: the green bar over the first commit's form content (app/ui/screens FormContentComposable,
 * which leaves the padding it is handed aside); once saved, back to the vehicle information.
 */
@Composable
fun EditVehicle() {
    val context = LocalContext.current
    val view = LocalView.current
    val saved = (VehicleStore.read(context) ?: return).orElse(null)
    val model = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(saved?.modelName ?: "") }
    val color = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(saved?.color ?: "") }
    val showBlank = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }
    val form = FormModel(stringResource(R.string.label_add_vehicle)) {
        VehicleStore.save(context, VehicleDetail(model.value.trim(), color.value.trim()))
        view.findNavController().popBackStack()
    }
    Column {
        app.ui.screens.GreenDividerContent()
        FormContentComposable(model, color, showBlank, form, Modifier.fillMaxWidth().padding(16.dp))(PaddingValues(0.dp))
    }
}

@Composable
private fun VehicleSummary(vehicle: VehicleDetail) {
    Text(vehicle.modelName)
    Text(vehicle.color)
}

/**
 * Model and colour, in the first commit's vehicle form (app/ui/screens FormFieldsComposable, VehicleForm):
 * both are needed before the vehicle can be saved.
 */
@Composable
private fun VehicleForm(initial: VehicleDetail?, onSave: (VehicleDetail) -> Unit) {
    val model = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(initial?.modelName ?: "") }
    val color = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(initial?.color ?: "") }
    val showBlank = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }
    FormFieldsComposable(model, Modifier.fillMaxWidth(), color,
        FormModel(stringResource(R.string.label_add_vehicle)) { onSave(VehicleDetail(model.value.trim(), color.value.trim())) },
        showBlank)
}
