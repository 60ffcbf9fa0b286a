/*
 * Shows a questionnaire step of the acquiring registration flow inside a fragment. The question
 * list comes from the fragment's arguments, and each question is drawn as a card of single-choice
 * options. Every tap is reported to the activity-scoped view model, and the continue button hands
 * two more argument parcelables to it. Control runs fragment → AcquiringQuestionnaireScreen, which
 * reads arguments and collects flows, → the stateless AcquiringQuestionnaireScreenDetails →
 * AcquiringQuestionnaireQuestion, which keeps the saved selection, → QuestionnaireAnswerItem.
 * Navigation forward happens only when the view model emits a create model, not directly on the
 * button click.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCheckboxOption
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckboxDotChecked
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments

/**
 * Fragment host that wires the shared view model, the navigator and its own arguments into the
 * questionnaire composable.
 */
class AcquiringQuestionnaireFragment : BaseComposeFragment() {
    /**
     * activityViewModel gives every fragment of the same activity one instance, so answers saved
     * here stay visible to other steps of the registration flow.
     */
    override val viewModel: AcquiringRegistrationViewModel by activityViewModel()
    /**
     * Resolved from the Koin scope when the fragment instance is constructed, not lazily.
     */
    override val navigator: AcquiringNavigator = getKoinScope().get()

    /**
     * requireArguments throws IllegalStateException if the fragment was created without an
     * arguments bundle, so the host must always supply one.
     */
    @Composable
    override fun ScreenContent() {
        AcquiringQuestionnaireScreen(
            viewModel =  viewModel,
            navigator = navigator,
            args = requireArguments()
        )
    }

    /**
     * Argument keys; the literal keys read in AcquiringQuestionnaireScreen use the same strings,
     * so renaming a constant requires changing those literals too.
     */
    companion object {
        const val ACQUIRING_QUESTIONNAIRE = "acquiring_questionnaire"
        const val ACQUIRING_FILLED_DATA = "acquiring_filled_data"
    }
}

/**
 * Connects view model flows and argument parsing to the stateless layout, and supplies the click
 * and answer callbacks.
 */
@Composable
fun AcquiringQuestionnaireScreen(
    viewModel: AcquiringRegistrationViewModel,
    navigator: AcquiringNavigator,
    args: Bundle
) {
    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when it
    // leaves; collect suspends for the whole time, and each emitted model triggers one navigation.
    LaunchedEffect(key1 = Unit) {
        viewModel.acquiringCreateModelLiveData.collect {
            navigator.goToCreateApplication(it)
        }
    }

    // Until the flow emits, the button is disabled because of the initial false.
    val goToFinalizeBtnEnabled by viewModel.goToFinalizeBtnEnabled.collectAsState(false)

    // On API 33+ the typed overload is used, and older versions fall back to the deprecated
    // untyped call. Any exception becomes null, which orEmpty below turns into an empty list, so
    // no questions are drawn. The bundle is re-read on every recomposition.
    val questionnaire = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList(
                "acquiring_questionnaire",
                AcquiringCheckbox::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<AcquiringCheckbox>("acquiring_questionnaire")
        }
    } catch (e: Exception) {
        null
    }

    // saveSelectedResult sends each answer together with the total question count; with a missing
    // or unreadable list that count is 0.
    AcquiringQuestionnaireScreenDetails(
        questionnaire = questionnaire.orEmpty(),
        selectedAnswers = viewModel.selectedAnswers,
        goToFinalizeEnabled = goToFinalizeBtnEnabled,
        onBackClick = {
            navigator.back()
        },
        nextClick = {
            viewModel.goToFinalize(
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(
                            "selected_payments",
                            SelectedPayments::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable("selected_payments")
                    }
                } catch (e: Exception) {
                    null
                },
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(
                            "acquiring_filled_data",
                            FilledAcquiringData::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable("acquiring_filled_data")
                    }
                } catch (e: Exception) {
                    null
                }
            )
        }, saveSelectedResult = {
            viewModel.saveSelectedVariants(it, questionnaire.orEmpty().size)
        }
    )
}

/**
 * Stateless layout that draws questions in list order. Each question gets a 16sdp spacer above it,
 * and one more spacer closes the list.
 */
@Composable
fun AcquiringQuestionnaireScreenDetails(
    questionnaire: List<AcquiringCheckbox>,
    selectedAnswers: List<AcquiringCheckboxResult>,
    goToFinalizeEnabled: Boolean,
    onBackClick: () -> Unit,
    nextClick: () -> Unit,
    saveSelectedResult: (item: AcquiringCheckboxResult) -> Unit
) {
    BaseToolBarScreen(
        title = stringResource(id = R.string.acquiring_registration_title),
        onStartClick = onBackClick,
        btnText = stringResource(id = R.string.acquiring_questionnaire_btn),
        btnClick = nextClick,
        btnEnable = goToFinalizeEnabled,
        screenContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The answer lookup matches on questionId and takes the first match; no match
                // gives null, which shows the question with nothing selected.
                questionnaire.forEach {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
                    AcquiringQuestionnaireQuestion(
                        questionnaireCategory = it,
                        selectedAnswer = selectedAnswers.find { answer ->
                            answer.questionId == it.questionId
                        }
                    ) {
                        // Here `it` is the AcquiringCheckboxResult from the child callback, which
                        // shadows the outer question `it`.
                        saveSelectedResult.invoke(it)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            }
        }
    )
}

/**
 * Card for one question. It keeps its own selected option id and reports every tap as a full
 * result carrying the question id and title plus the answer id and text.
 */
@Composable
fun AcquiringQuestionnaireQuestion(
    questionnaireCategory: AcquiringCheckbox,
    selectedAnswer: AcquiringCheckboxResult?,
    answerSelected: (item: AcquiringCheckboxResult) -> Unit
) {
    // -1 means "nothing selected" and matches no option id, since the sample ids start at 1.
    // Saveable state survives configuration change. The block has no keys, so a later change of
    // selectedAnswer does not overwrite it.
    val selectedAnswerState = rememberSaveable {
        mutableStateOf(selectedAnswer?.answerId ?: -1)
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen._16sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(
                dimensionResource(R.dimen._16sdp)
            )
        ) {
            Text(
                text = questionnaireCategory.header,
                style = TextBody.medium()
            )
            Column(
                modifier = Modifier
            ) {
                // The local state is set before the callback, so the card redraws immediately.
                // Tapping the already-selected option reports the same answer again.
                questionnaireCategory.options.forEach { answer ->
                    QuestionnaireAnswerItem(
                        variant = answer,
                        selectedAnswer = selectedAnswerState.value
                    ) {
                        selectedAnswerState.value = it.id
                        answerSelected.invoke(
                            AcquiringCheckboxResult(
                                questionId = questionnaireCategory.questionId,
                                questionTitle = questionnaireCategory.header,
                                answerId = it.id,
                                answerTitle = it.text
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * One option row; selection is derived by comparing the option id with the id chosen in the
 * parent.
 */
@Composable
fun QuestionnaireAnswerItem(
    variant: AcquiringCheckboxOption,
    selectedAnswer: Int,
    onClick: (AcquiringCheckboxOption) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen._16sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, selectedAnswer 2 marks only the option with id 2, and -1 marks none.
        val isSelected = (variant.id == selectedAnswer)
        // Remembered so the toggleable modifier keeps the same interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = isSelected,
                    interactionSource = interactionSource,
                    indication = null, // <- set indication to null for removing the highlighting by click
                    enabled = true,
                    role = Role.Checkbox,
                    onValueChange = { onClick.invoke(variant) }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The circle itself reports through the same path as the row, so both tap targets
            // behave identically.
            CircleCheckboxDotChecked(
                checked = isSelected,
                size = dimensionResource(R.dimen._24sdp),
                onValueChange = { onClick.invoke(variant) }
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
            Text(
                text = variant.text,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextBody.regular()
            )
        }
    }
}

/**
 * Preview of the full screen with one sample question, no saved answers and the button enabled.
 */
@Preview(locale = "en")
@Composable
private fun ScreenPreview() {
    MdcTheme {
        AcquiringQuestionnaireScreenDetails(
            listOf(getQuestionnaireCategory()),
            emptyList(),
            true,
            {},
            {},
            {},
        )
    }
}

/**
 * Preview of a single question card with no initial selection.
 */
@Preview(locale = "en")
@Composable
private fun CategoryPreview() {
    MdcTheme {
        Column(
            modifier = Modifier
                .wrapContentHeight()
        ) {
            AcquiringQuestionnaireQuestion(
                questionnaireCategory = getQuestionnaireCategory(),
                selectedAnswer = null,
                answerSelected = {}
            )
        }
    }
}

/**
 * Sample question used by the previews: questionId 1 with two options whose ids are 1 and 2.
 */
private fun getQuestionnaireCategory() = AcquiringCheckbox(
    header = "Ви власник бізнесу в цій торговій точці?",
    options = listOf(
        AcquiringCheckboxOption(
            id = 1,
            text = "так, це мій бізнес"
        ),
        AcquiringCheckboxOption(
            id = 2,
            text = "ні, я не власник"
        ),
    ),
    questionId = 1
)

/**
 * Four sample questions with ids 1–4. Option ids restart at 1 inside each question, so an answer
 * is identified only by questionId and answerId together.
 */
private fun getQuestionnaire() = listOf(
    getQuestionnaireCategory(),
    AcquiringCheckbox(
        header = "Приміщення торгової точки належить власнику бізнесу?",
        options = listOf(
            AcquiringCheckboxOption(
                id = 1,
                text = "так"
            ),
            AcquiringCheckboxOption(
                id = 2,
                text = "ні, орендоване"
            ),
        ),
        questionId = 2
    ),
    AcquiringCheckbox(
        header = "Скільки часу працює ця торгова точка?",
        options = listOf(
            AcquiringCheckboxOption(
                id = 1,
                text = "тільки відкривається"
            ),
            AcquiringCheckboxOption(
                id = 2,
                text = "до 1 місяця"
            ),
            AcquiringCheckboxOption(
                id = 3,
                text = "1-3 місяці"
            ),
            AcquiringCheckboxOption(
                id = 4,
                text = "3-6 місяці"
            ),
            AcquiringCheckboxOption(
                id = 5,
                text = "більше 6 місяців"
            ),
        ),
        questionId = 3
    ),
    AcquiringCheckbox(
        header = "Вкажіть прогнозний оборот по терміналу на місяць",
        options = listOf(
            AcquiringCheckboxOption(
                id = 1,
                text = "до 50 тис. грн"
            ),
            AcquiringCheckboxOption(
                id = 2,
                text = "50-100 тис. грн"
            ),
            AcquiringCheckboxOption(
                id = 3,
                text = "понад 100 тис. грн"
            ),
        ),
        questionId = 4
    ))
