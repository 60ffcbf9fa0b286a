/*
 * Renders one choice question of the account application form in Compose: an optional bullet list,
 * a row of equal-width selectable buttons, and a follow-up form that is revealed with animation
 * when the selected button carries one. Clicks do not change anything here. Each button only sends
 * a BtnClick intent with its value and the form key. The caller's state then decides which button
 * is selected, and that flag drives both the button colours and whether the follow-up appears. A
 * preview wires this into the full screen with local state, fed by sample data from the public
 * function at the end.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.virtualCard.models.ApplicationForm
import com.example.domain.virtualCard.models.ApplicationFormButton
import com.example.domain.virtualCard.models.ApplicationFormInput
import com.example.domain.virtualCard.models.ButtonsContainer
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.ApplicationFormContainer
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormCard
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormIntent
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormScreen
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormState

/**
 * Stateless: everything shown comes from form, and every user action goes out through onIntent, so
 * the caller must feed back an updated form for a click to have any visible effect.
 */
@Composable
fun OpenAccountButtonsItems(form: ApplicationForm, onIntent: (OpenAccountApplicationFormIntent) -> Unit) =
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null bulletList renders nothing, and an empty list renders no rows. Each entry becomes
        // its own row with an 8dp top gap.
        form.bulletList?.forEach {
            // Top alignment keeps the bullet beside the first line when a long entry wraps.
            Row(
                Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "•",
                    style = TextBody.regular(),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = it,
                    style = TextBody.regular(),
                )
            }


        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A null buttonsContainer or null buttons list leaves an empty 16dp-padded row.
            val buttons = form.buttonsContainer?.buttons
            // Each button gets weight(1f), so buttons share the leftover width equally. For
            // example, two buttons on a 300dp row take (300 − 8) / 2 = 146dp each.
            buttons?.forEachIndexed { index, button ->
                Button(
                    text = button.text,
                    selected = button.selected,
                    modifier = Modifier.weight(1f),
                    onClick = { onIntent(OpenAccountApplicationFormIntent.BtnClick(button.value, form.key)) }
                )
                // Spacers go only between buttons. Three buttons get two 8dp gaps and none at the
                // end, which keeps the weights symmetric.
                if (index != buttons.lastIndex) Spacer(Modifier.width(8.dp))
            }
        }
        // find returns the first selected button. If none is selected, or that button has no
        // additionalQuestion, the follow-up stays hidden. If several are selected, only the first
        // one counts.
        AnimatedVisibility(
            visible = form.buttonsContainer?.buttons?.find { it.selected }?.additionalQuestion != null,
        ) {

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(8.dp))
                // The same first-selected lookup is repeated because the visibility check only
                // yields a Boolean. The let is needed to get a non-null form to pass to the nested
                // card.
                form.buttonsContainer?.buttons?.find { it.selected }?.additionalQuestion?.let {
                    // The follow-up is rendered through the same card composable as top-level
                    // forms, so it can itself contain inputs or buttons that report through
                    // onIntent.
                    OpenAccountApplicationFormCard(it, true, onIntent)
                }


            }
        }
    }

@Composable
private fun Button(text: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The whole card is the click target. Selection changes only the container and text colours,
    // while the border stays the same in both states.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) ColorTokens.Background.Fixed.master()
            else ColorTokens.Background.Fixed.tr_netural()
        ),
        border = BorderStroke(1.dp, ColorTokens.Border.default())
    ) {
        // fillMaxSize with inner padding makes the label fill the weighted card and stay centred
        // inside it.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            color = if (selected) ColorTokens.Text.Fixed.primary()
            else ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.semiBold()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonsScreenPreview() {
    // remember keeps the preview state across recompositions, so toggles persist while the preview
    // is interactive.
    val state = remember {
        mutableStateOf(
            OpenAccountApplicationFormState(
                screens = listOf(getOpenAccountButtonsTestData())
            )
        )
    }


    OpenAccountApplicationFormScreen(
        state.value,
        {
            // Any intent, whatever its type or key, inverts the selected flag on every button of
            // every form. In the first sample form, "Ні" false / "Так" true becomes "Ні" true /
            // "Так" false. Forms without buttons keep a null buttonsContainer, because the chain
            // yields null.
            state.value = state.value.copy(
                screens = state.value.screens.map { container ->
                    container.copy(
                        formList = container.formList.map { f ->
                            f.copy(

                                buttonsContainer = f.buttonsContainer?.buttons?.let { buttons ->
                                    ButtonsContainer.createWithValidation(buttons.map { item ->
                                        item.copy(selected = !item.selected)
                                    })
                                }
                            )

                        }
                    )
                }
            )

        })
}

/**
 * Two sample forms: one with a bullet list, one without. Only the last button of the second form
 * carries a nested form with an input, so toggling shows and hides the animated follow-up card.
 */
fun getOpenAccountButtonsTestData() = ApplicationFormContainer(
    formList = listOf(
        ApplicationForm(
            key = "",
            header = null,
            input = null,
            count = null,
            checkboxContainer = null,
            quantity = null,
            title = "Чи пов’язана ваша діяльність з",
            bulletList = listOf(
                "торгівлею криптовалютою або бінарними опціонами",
                "наданням юридичних, консалтингових або бухгалтерських послуг",
                "заснуванням суб’єктів господарювання",
                "участю в державних закупівлях?"
            ),
            buttonsContainer = ButtonsContainer(
                buttons = listOf(
                    ApplicationFormButton("Ні", "", "", false, null),
                    ApplicationFormButton("Так", "", "", true, null),
                )
            ),
        ),
        ApplicationForm(
            key = "",
            header = null,
            input = null,
            count = null,
            bulletList = null,
            checkboxContainer = null,
            quantity = null,
            title = "Чи є ви публічною особою або пов’язані з нею?",
            buttonsContainer = ButtonsContainer(
                buttons = listOf(
                    ApplicationFormButton("Ні", "", "", true, null),
                    ApplicationFormButton(
                        "Так",
                        "",
                        "",
                        false,
                        ApplicationForm(
                            key = "",
                            header = null,
                            title = "Зазначте назву групи та дані головного підприємства (ЄДРПОУ)",
                            input = ApplicationFormInput(regEx = "", errorMessage = null),
                            count = null,
                            bulletList = null,
                            buttonsContainer = null,
                            checkboxContainer = null,
                            quantity = null,
                        )
                    ),

                    )
            ),
        ),

    ),
    1
)
