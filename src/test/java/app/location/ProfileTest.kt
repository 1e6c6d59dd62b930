package app.location

import android.app.Application
import androidx.room.Room
import api.model.EventBus
import app.account.AccountViewModel
import app.cart4.CartRepository
import shared.ModeHandler
import app.coroutines.flow.ProfileLoader
import app.mapper.ResponseMapper
import app.repository.ContentRepository
import com.welriro.welriro.android.app.db.ChoptDatabase
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordModel
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payloy.SignedInUser
import usecase.PhoneVerificationUseCase
import verificationdata.PhoneVerificationRepository

/** The profile's view model as the component graph builds it, for a signed-in user of the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    private val context = RuntimeEnvironment.getApplication()
    private val user = SignedInUser(context)
    private val database = Room.inMemoryDatabaseBuilder(context, ChoptDatabase::class.java).allowMainThreadQueries().build()
    private val eventBus = EventBus()
    private val viewModel = AccountViewModel(
        ProfileLoader(
            user.userRepository(context, eventBus),
            ContentRepository(user.service, database.getZonesDao()!!, user.dataStore, eventBus),
            ResponseMapper(context, DateTimeUtil()),
            CartRepository(user.service, user.dataStore, database.getCartDao()!!, ModeHandler(1), Dispatchers.IO, eventBus)
        ),
        PhoneVerificationUseCase(PhoneVerificationRepository(user.dataStore, user.service, eventBus)),
        user.dataStore,
        eventBus
    )

    @After
    fun tearDown() {
        database.close()
        user.server.shutdown()
    }

    @Test
    fun profileShowsTheSignedInUser() {
        viewModel.refreshProfile()
        user.awaitMain { viewModel.user.value != null }
        assertEquals("Ada", viewModel.user.value!!.name)
        assertEquals("Lane", viewModel.user.value!!.lastName)
    }

    @Test
    fun passwordChangeNeedsAMatchingConfirmation() {
        viewModel.changePassword(ChangePasswordModel("NewSecret1!", "NewSecret2!"))
        user.awaitMain { viewModel.passwordEvents.value != null }
        assertEquals("The passwords do not match", viewModel.passwordEvents.value)

        viewModel.changePassword(ChangePasswordModel("NewSecret1!", "NewSecret1!"))
        user.awaitMain { !viewModel.uiState.value }
        assertTrue(viewModel.passwordUpdate.value)
    }
}
