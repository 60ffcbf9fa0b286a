/*
 * Renders one application-form question in Compose: an optional title, then a multi-line field
 * when the form has an input, and a single-line field when it has a count. Both fields share a
 * padded, rounded background and gain an error-coloured border when their showError flag is set.
 * Each edit is wrapped with the form's key into a TextInput intent and passed to onIntent, and the
 * shown text changes only when the caller's state returns an updated ApplicationForm. Error text
 * animates in below a field only when showError is true and a message exists. A preview and a
 * sample-data builder drive the whole screen with two such forms.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.ApplicationFormInput

import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.ApplicationFormContainer
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormScreen
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormIntent
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormState

/**
 * Emits its children straight into the caller's layout, with no container of its own, so the
 * parent decides how the title and fields stack. If both input and count are non-null, both fields
 * appear, multi-line first. If both are null, only the title shows, if there is one.
 */
@Composable
fun OpenAccountInputFieldItem(
    form: ApplicationForm,
    onIntent: (OpenAccountApplicationFormIntent) -> Unit
) {
    form.title?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(top = 8.dp),
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSubBody.regular()
        )
    }

    // Shared base for both fields. The border is added later so it draws over this background,
    // using the same 10 dp corners.
    val modifier = Modifier
        .padding(top = 8.dp)
        .background(
            ColorTokens.Total.system(), RoundedCornerShape(10.dp)
        )

    form.input?.let {
        // Without an error the border uses the same token as the background, so it blends in and
        // only its colour changes when showError flips.
        val borderedModifier = modifier.border(
            1.dp,
            if (it.showError) {
                ColorTokens.Border.error()
            } else {
                ColorTokens.Total.system()
            },
            RoundedCornerShape(10.dp)
        )

        InputMultiLines(input = it, modifier = borderedModifier) { text ->
            sendIntent(onIntent, form, text)
        }
    }

    // Same border rule as the multi-line input, driven by the count's own showError flag.
    form.count?.let {
        val borderedModifier = modifier.border(
            1.dp,
            if (it.showError) {
                ColorTokens.Border.error()
            } else {
                ColorTokens.Total.system()
            },
            RoundedCornerShape(10.dp)
        )

        InputSingleLine(it, modifier = borderedModifier) { text ->
            sendIntent(onIntent, form, text)
        }
    }
}

/**
 * Both field kinds report through here with the form's key, so the receiver tells questions apart
 * by key and not by field kind. The whole current text is sent on each change, not just the typed
 * characters.
 */
private fun sendIntent(
    onIntent: (OpenAccountApplicationFormIntent) -> Unit,
    form: ApplicationForm,
    text: String
) {
    onIntent(OpenAccountApplicationFormIntent.TextInput(text, form.key))
}

@Composable
private fun InputMultiLines(
    input: ApplicationFormInput,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
) {
    // The Column puts the error text below the field. The background and border modifier goes only
    // on the text field, so the message sits outside the bordered box.
    Column {
        // The field is controlled: it always shows input.value, with null shown as empty. Typed
        // text stays only once the state owner returns the new value.
        BasicTextField(
            value = input.value ?: "",
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = TextBody.regular(),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            singleLine = false,
            cursorBrush = SolidColor(ColorTokens.Text.Default.primary()),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 90.dp),
                    verticalAlignment = Alignment.Top // Ensures alignment remains at the top
                ) {

                    // weight(1f) gives the text all the width the counter leaves, so long lines
                    // wrap before they reach the counter.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 8.dp)
                            .padding(start = 16.dp, end = 16.dp),
                        contentAlignment = Alignment.TopStart // Keep the text field at the top
                    ) {
                        innerTextField()
                    }

                    // The counter compares the current value's length with maxLength. For example,
                    // 12 characters with maxLength 80 shows "12/80", and a null value shows
                    // "0/80".
                    Text(
                        text = "${input.value?.length ?: 0}/${input.maxLength}",
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(8.dp),
                        color = ColorTokens.Text.Default.subtitle(),
                        style = TextSubBody.regular()
                    )
                }
            }
        )

        // Error message, animated visibility
        AnimatedVisibility(visible = input.showError) {
            // Both conditions must hold: showError with a null or empty message animates in
            // nothing.
            if (!input.errorMessage.isNullOrEmpty()) {
                Text(
                    text = input.errorMessage ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = getColorAttribute(ua.com.welnolor.R.attr.colorOnSurfaceVariant4),
                    style = TextSmallDescription.regular()
                )
            }
        }
    }
}


@Composable
private fun InputSingleLine(
    input: ApplicationFormInput,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
) {
    Column {
        // Unlike the multi-line variant there is no decoration box, so there is no counter and no
        // inner padding. singleLine keeps the text on one scrolling line.
        BasicTextField(
            value = input.value ?: "",
            onValueChange = onValueChange,
            modifier = modifier,
            textStyle = TextBody.regular(),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            cursorBrush = SolidColor(ColorTokens.Text.Default.primary())
        )

        // Error message, animated visibility
        AnimatedVisibility(visible = input.showError) {
            if (!input.errorMessage.isNullOrEmpty()) {
                Text(
                    text = input.errorMessage ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = getColorAttribute(ua.com.welnolor.R.attr.colorOnSurfaceVariant4),
                    style = TextSmallDescription.regular()
                )
            }
        }
    }
}


@Preview
@Composable
private fun InputFieldScreenPreview() {
    // The empty lambda drops every intent, so edits in the preview never change the shown value.
    OpenAccountApplicationFormScreen(
        OpenAccountApplicationFormState(false, listOf(getOpenAccountInputFieldsTestData())),
        {}
    )
}

/**
 * Builds a container holding one count question and one free-text question, with the count form
 * listed first.
 */
fun getOpenAccountInputFieldsTestData(): ApplicationFormContainer {
    // LoremIpsum(7) yields a single seven-word string, so joinToString just returns it unchanged.
    // This gives the multi-line field wrapping text to show against its limit of 80.
    val form2 = ApplicationForm(
        key = "",
        title = "Коротко зазначте зміст вашої бізнес-діяльності:",
        header = "Наприклад: Роздрібна торгівля одягом, " +
                "надання IT-послуг, перевезення пасажирів тощо.",
        input = ApplicationFormInput(
            regEx = "",
            value = LoremIpsum(7).values.toList().joinToString { it },
            maxLength = 80,
            errorMessage = null,
        ),
        count = null,
        bulletList = null,
        buttonsContainer = null,
        checkboxContainer = null,
        quantity = null
    )

    // This form has only a count input, so it renders as the single-line field with a
    // five-character value, a limit of 10 and no error.
    val form1 = ApplicationForm(
        key = "",
        title = "Яка у вас кількість найманих  працівників?",
        header = "включаючи працюючих за договорами підряду",
        input = null,
        bulletList = null,
        buttonsContainer = null,
        checkboxContainer = null,
        quantity = null,
        count = ApplicationFormInput(
            regEx = "",
            errorMessage = null,
            value = "fbggf",
            maxLength = 10,
        )
    )

    return ApplicationFormContainer(
        listOf(form1, form2),
        1
    )
}
