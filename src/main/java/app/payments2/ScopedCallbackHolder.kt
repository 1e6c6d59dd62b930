/*
 * Lets one untyped target object serve several unrelated roles: mapping keys to commands, a
 * payment sheet request, database open-helper creation, a text field's backspace, a path command
 * list and a coroutine resume. Apart from the empty scroll callbacks, each method casts target to
 * the type it needs, so a call only works on a holder built around that type. A target of another
 * class makes the cast throw ClassCastException.
 */
package app.payments2

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import api.PaymentApi
import app.database.DatabaseConfig
import app.database.OpenHelper
import app.database.OpenHelperFactory
import app.scroll.Criterion
import app.ui.compose2.KeyCodeConstants
import app.ui.compose2.ObjectFactory
import app.ui.compose2.RemoveFilterPredicate
import app.ui.compose7.ComposeHelpers
import app.ui.compose7.KeyCodeMatcher
import app.ui.compose7.KeyEventWrapper
import app.ui.composables.ComposeUiHelpers
import com.stripe.android.view.StripeEditText
import framework.DefaultOpenHelper
import app.http.PaymentHelper
import input.KeyEventHandler
import path.CloseCommand
import path.CurveCommand
import path.PointCommand
import requests.Challenge
import scrolling.ScrollListener
import vectors.ItemVector
import kotlin.coroutines.Continuation

open class ScopedCallbackHolder(val target: Any) : ObjectFactory, OpenHelperFactory,
    ScrollListener, KeyEventHandler {

    /**
     * id 2 gives RemoveFilterPredicate.DEFAULT, and id 8 gives an empty ArrayList with capacity
     * 32, the list the path methods append to. Any other id, for example 5, gives an ItemVector
     * over 16 null Criterion slots.
     */
    constructor(id: Int) : this(
        when (id) {
            2 -> RemoveFilterPredicate.DEFAULT
            8 -> ArrayList<Any>(32)
            else -> ItemVector(arrayOfNulls<Criterion>(16))
        }
    )

    constructor(backUpTarget: StripeEditText) : this(target = backUpTarget as Any)

    /**
     * The scroll and selection callbacks are empty, so this holder ignores those events.
     */
    override fun onScrollStateChanged(value: Int) {}
    override fun onItemSelected(value: Int) {}
    override fun onScrolled(index: Int, amount: Float) {}

    // Maps a key event to a command code; 0 when no command matches.
    override fun mapKey(event: KeyEvent): Int {
        // target must be a function that takes a KeyEventWrapper. Its answer picks which key table
        // applies, and it runs a second time when the first check fails only because Shift is not
        // held.
        val predicate = target as Function1<KeyEventWrapper, Boolean>

        // When the predicate is true and Shift is held, only a ctrlCommand46Key match yields a
        // code, 47. Every other key returns 0 here and never reaches the tables below.
        if (predicate.invoke(KeyEventWrapper(event)) && event.isShiftPressed) {
            return if (KeyCodeMatcher.matches(
                    ComposeUiHelpers.packInt(event.keyCode),
                    KeyCodeConstants.ctrlCommand46Key
                )
            ) 47 else 0
        }

        if (predicate.invoke(KeyEventWrapper(event))) {
            // This branch reads the key through keyEventToCode, while the branches further down
            // use packInt on keyCode.
            val key = ComposeHelpers.keyEventToCode(event)
            return when {
                // sharedCommandKey is checked together with ctrlCommand17Key, so it gives 17 in
                // this table but 18 in the Shift table below.
                KeyCodeMatcher.matches(key, KeyCodeConstants.ctrlCommand17Key)
                        || KeyCodeMatcher.matches(key, KeyCodeConstants.sharedCommandKey) -> 17

                KeyCodeMatcher.matches(key, KeyCodeConstants.ctrlCommand18Key) -> 18
                KeyCodeMatcher.matches(key, KeyCodeConstants.ctrlCommand19Key) -> 19
                KeyCodeMatcher.matches(key, KeyCodeConstants.ctrlCommand26Key) -> 26
                KeyCodeMatcher.matches(key, KeyCodeConstants.ctrlCommand47Key) -> 47
                KeyCodeMatcher.matches(key, KeyCodeConstants.ctrlCommand46Key) -> 46
                else -> 0
            }
        }

        // When the predicate is false, any Ctrl combination maps to 0.
        if (event.isCtrlPressed) {
            return 0
        }

        val key = ComposeUiHelpers.packInt(event.keyCode)
        // Shift turns plain codes into shifted ones: for example, command1Key gives 27 instead of
        // 1, and command8Key gives 40 instead of 8.
        if (event.isShiftPressed) {
            return when {
                key == KeyCodeConstants.command1Key -> 27
                key == KeyCodeConstants.command2Key -> 28
                key == KeyCodeConstants.command11Key -> 29
                key == KeyCodeConstants.command12Key -> 30
                key == KeyCodeConstants.command13Key -> 31
                key == KeyCodeConstants.command14Key -> 32
                key == KeyCodeConstants.command7Key -> 39
                key == KeyCodeConstants.command8Key -> 40
                key != KeyCodeConstants.sharedCommandKey -> 0
                else -> 18
            }
        }

        return when {
            key == KeyCodeConstants.command1Key -> 1
            key == KeyCodeConstants.command2Key -> 2
            key == KeyCodeConstants.command11Key -> 11
            key == KeyCodeConstants.command12Key -> 12
            key == KeyCodeConstants.command13Key -> 13
            key == KeyCodeConstants.command14Key -> 14
            key == KeyCodeConstants.command7Key -> 7
            key == KeyCodeConstants.command8Key -> 8
            key == KeyCodeConstants.command44Key -> 44
            key == KeyCodeConstants.command20Key -> 20
            key == KeyCodeConstants.command21Key -> 21
            key == KeyCodeConstants.command18Key -> 18
            key == KeyCodeConstants.command19Key -> 19
            key == KeyCodeConstants.command17Key -> 17
            key == KeyCodeConstants.command45Key -> 45
            else -> 0
        }
    }

    suspend fun loadSheetData(menuLabel: String, localeId: String): Result<Any?> {
        val challenge = Challenge(menuLabel, 6, null)
        // target must be a PaymentApi. localeId goes to executeRequest separately, while the
        // Challenge is built with a null locale.
        return PaymentHelper.executeRequest(target as PaymentApi, localeId, challenge)
    }

    override fun create(configuration: DatabaseConfig): OpenHelper {
        // target must be a Context, and it replaces whatever context the incoming configuration
        // holds.
        val context = target as Context
        val callback = configuration.openCallback
        val databaseName = configuration.name

        // A null or empty name is rejected with IllegalArgumentException before any helper is
        // built.
        if (databaseName == null || databaseName.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString())
        }

        // Only the callback and name carry over, and the last argument is always true; the helper
        // is then built from this rebuilt configuration's fields.
        val newConfig = DatabaseConfig(context, databaseName, callback, true)
        val helperContext = newConfig.context
        val inMemory = newConfig.inMemory
        val helperCallback = newConfig.openCallback
        val helperName = newConfig.name
        return DefaultOpenHelper(helperContext, helperName, helperCallback, inMemory)
    }

    /**
     * The path methods append commands to the ArrayList target in call order, so the calls must
     * come in drawing order.
     */
    fun addPoint(x: Float, y: Float) {
        (target as ArrayList<Any>).add(PointCommand(x, y))
    }

    fun removeLastCharacter() {
        val editText = target as StripeEditText
        val currentText: Editable? = editText.text
        val text = currentText?.toString() ?: ""

        // Only text longer than one character is shortened: "42" becomes "4", while "4" or an
        // empty field stays as it is.
        if (text.length > 1) {
            editText.setText(text.substring(0, text.length - 1))
        }

        // Focus is requested and the cursor is moved to the end even when nothing was removed.
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    fun addCubic(x1: Float, y1: Float, x2: Float, y2: Float) {
        (target as ArrayList<Any>).add(CurveCommand(x1, y1, x2, y2))
    }

    // Resumes the waiting coroutine with a null result; the error itself is not passed on.
    fun resumeOnError(error: Exception) {
        (target as Continuation<Any?>).resumeWith(Result.success(null))
    }

    /**
     * Each close appends the same shared CloseCommand instance.
     */
    fun addClosePath() {
        (target as ArrayList<Any>).add(CloseCommand.SHARED)
    }
}
