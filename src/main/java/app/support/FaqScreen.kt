package app.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.dynamictext.FaqDynamicText
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R

/**
 * The FAQ list behind `MoneyFormatter.faqScreen` (held in no file): the first commit's top bar with the FAQ title,
 * then the dynamic texts' questions that MainActivity loaded (the bundled ones, "|" between
 * entries, until it has); a question opens its answer, a second tap closes it.
 */
@Composable
fun FaqScreen(onBack: Function0<*>) {
    val activity = generateSequence(LocalContext.current) { (it as? android.content.ContextWrapper)?.baseContext }
        .filterIsInstance<MainActivity>().firstOrNull()
    val questions = stringResource(R.string.faq_questions)
    val answers = stringResource(R.string.faq_answers)
    val faqs = activity?.dynamicTexts?.faqList?.faqList
        ?: questions.split("|").zip(answers.split("|")) { question, answer -> FaqDynamicText(question, answer) }
    var open by rememberSaveable { mutableIntStateOf(-1) }
    Column(Modifier.fillMaxSize()) {
        // The first commit's FAQ top bar: MenuScreenLambda kind 1 (the title, the back arrow running onBack).
        app.ui.lambdas2.MenuScreenLambda(onBack, 1).invoke(null, currentComposer, 0)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = AppTheme.dimens.horizontalPadding)) {
            faqs.forEachIndexed { index, faq ->
                Text(
                    faq.faqQuestion,
                    Modifier.fillMaxWidth().clickable { open = if (open == index) -1 else index }.padding(vertical = 12.dp),
                    color = AppColors.primary,
                    style = AppTypography.body
                )
                if (open == index) Text(faq.faqAnswer, Modifier.padding(bottom = 12.dp), style = AppTypography.body)
            }
        }
    }
}
