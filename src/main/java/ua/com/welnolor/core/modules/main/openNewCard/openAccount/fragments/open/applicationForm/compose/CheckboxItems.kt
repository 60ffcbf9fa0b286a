package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.CheckboxContainer
import com.example.domain.virtualCard.models.CheckboxOption

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckbox
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckboxDotChecked
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.ApplicationFormContainer
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormScreen
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormIntent
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormState
import ua.com.welnolor.core.utils.extensions.orFalse

@Composable
fun OpenAccountCheckboxQuestionsItem(checkbox: ApplicationForm, onIntent: (OpenAccountApplicationFormIntent) -> Unit) {
    if(checkbox.quantity.orFalse()) {
        Text(
            text = stringResource(R.string.open_acc_choose_several),
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSubBody.regular()
        )
    }
    Column {
        // A missing container or options list renders an empty column. Each option still reports
        // its parent form's key, so the handler knows which question the click belongs to.
        checkbox.checkboxContainer?.options?.forEach { option ->
            // Multiple answers allowed: round checkbox; otherwise a dot-style single choice
            if(checkbox.quantity == true) {
                OpenAccountCheckboxMultiAnswerItem(answ = option) {
                    // Both branches send the same CheckboxClick intent. Nothing here unchecks
                    // other options in single-choice mode; that must happen wherever the intent is
                    // handled.
                    onIntent.invoke(OpenAccountApplicationFormIntent.CheckboxClick(option, checkbox.key))
                }
            } else {
                OpenAccountCheckboxAnswerItem(answ = option) {
                    onIntent.invoke(OpenAccountApplicationFormIntent.CheckboxClick(option, checkbox.key))
                }
            }
        }
    }
}

@Composable
private fun OpenAccountCheckboxAnswerItem(answ: CheckboxOption, onClick: (CheckboxOption) -> Unit) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        // The whole row is the tap target, with no ripple. onValueChange ignores the proposed
        // value and passes the option. The shown check state comes only from answ.checked, so it
        // changes only after new state arrives.
        Row(
            Modifier
                .fillMaxWidth()
                .toggleable(
                    value = answ.checked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    role = Role.Checkbox,
                    onValueChange = { onClick.invoke(answ) }
                )
        ) {
            CircleCheckboxDotChecked(
                answ.checked,
                Modifier
                    .align(Alignment.CenterVertically),
                checkboxSize = 26.dp,
                onCheckedChange = { onClick.invoke(answ) }
            )
            Spacer(modifier = Modifier.width(10.dp))
            // An option with null text renders as a blank label beside its checkbox.
            Text(
                text = answ.text ?: "",
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextBody.regular()
            )
        }
    }
}

/**
 * This is the same layout as the single-choice item, differing only in the checkbox widget.
 * Spacing or toggle changes should be made in both.
 */
@Composable
private fun OpenAccountCheckboxMultiAnswerItem(answ: CheckboxOption, onClick: (CheckboxOption) -> Unit) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        Row(
            Modifier
                .fillMaxWidth()
                .toggleable(
                    value = answ.checked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    role = Role.Checkbox,
                    onValueChange = { onClick.invoke(answ) }
                )
        ) {
            CircleCheckbox(
                answ.checked,
                Modifier
                    .align(Alignment.CenterVertically),
                checkboxSize = 26.dp,
                onCheckedChange = { onClick.invoke(answ) }
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = answ.text ?: "",
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextBody.regular()
            )
        }
    }
}


@Preview
@Composable
private fun CheckboxScreenPreview() {
    OpenAccountApplicationFormScreen (
        OpenAccountApplicationFormState(applicationForms = listOf(getOpenAccountCheckboxTestData())),
        handle = {}
    )
}

/**
 * This data covers both render paths. The first form is single choice with one option checked. The
 * second allows several answers and has two checked, so the hint and round checkboxes both show in
 * the preview.
 */
fun getOpenAccountCheckboxTestData(): ApplicationFormContainer {
    return ApplicationFormContainer(
        formList = listOf(
            ApplicationForm(
                key = "",
                question = "Яка у вас група оподаткування?",
                radiosContainer = null,
                inputContainer = null,
                switchContainer = null,
                dropDownContainer = null,
                dateContainer = null,

                checkboxContainer = CheckboxContainer(
                    options = listOf(
                        CheckboxOption(text = "І група", checked = false, key = 0),
                        CheckboxOption(text = "ІІ група", checked = true, key = 1),
                        CheckboxOption(text = "ІІІ група", checked = false, key = 2),
                        CheckboxOption(text = "загальна система", checked = false, key = 3)
                    )
                ),
                quantity = false
            ),
            ApplicationForm(
                key = "",
                question = "Який планується щомісячний обсяг надходжень на рахунки ФОП?",
                radiosContainer = null,
                inputContainer = null,
                switchContainer = null,
                dropDownContainer = null,
                dateContainer = null,

                checkboxContainer = CheckboxContainer(
                    options = listOf(
                        CheckboxOption(text = "varint 1", checked = true, key = 0),
                        CheckboxOption(text = "varint 2", checked = true, key = 1),
                        CheckboxOption(text = "varint 3", checked = false, key = 2)
                    )
                ),
                quantity = true
            )
        ),
        quantity = 0
    )
}
