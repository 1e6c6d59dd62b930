package payloy

import accounts.StartedApp
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The advice-login screen as the first commit's body draws it (ComposeContentLambda2 kind 3), from the program's start. */
@RunWith(start.AppTestRunner::class)
class AdviceLoginStartTest {
    private val app = StartedApp()

    @After
    fun stop() = app.close()

    @Test
    fun theAdviceScreenLeadsToSignInAndItsBackButtonHome() {
        // Signed out, an account link asks to sign in first.
        app.await { app.fragment is GreetingsFragment }
        app.tapInAppLink("exampleapp://profile")
        assertEquals(R.id.adviceLoginFragment, app.screen)
        app.click(app.string(R.string.header_sign_in))
        assertEquals(R.id.loginFragment, app.screen)
        app.back()
        assertEquals(R.id.adviceLoginFragment, app.screen)
        // The body's back button (the merged ClickActionLambda kind 5) presses the system back.
        app.click(app.string(R.string.label_back_button))
        app.await { app.fragment is GreetingsFragment }
    }
}
