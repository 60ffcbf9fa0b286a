/*
 * Groups the Compose state a screen reads (a card list, an optional selected card, a sum text
 * field, a checkbox, a commission string and a button flag) with callbacks that send user input
 * back to the owner of that state.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.create.selectUser.compose

import android.text.SpannableString

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.example.domain.cardList.model.Card

import java.util.ArrayList

/**
 * Fields are State wrappers, not plain values, so composables reading them recompose when the
 * owner changes them. This class only reads them.
 */
data class GreetingFlyerAddMoneyState(
    val availableCardsState: State<ArrayList<Card>>,
    val selectedCardState: State<Card?>,
    val btnState: State<Boolean>,
    val sumState: State<TextFieldValue>,
    val checkedState: State<Boolean>,
    val commissionState: State<SpannableString>,
    val onValueChange: (value: TextFieldValue) -> Unit,
    val templateClick: (item: String) -> Unit,
    val cardSelected: (card: Card) -> Unit,
    val checkedStateChange: (value: Boolean) -> Unit,
    val keyboardNextClick: () -> Unit,
    val requestConstructor: () -> Unit
)
