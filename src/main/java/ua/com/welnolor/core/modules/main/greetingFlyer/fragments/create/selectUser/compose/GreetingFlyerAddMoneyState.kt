/*
 * Pairs read-only Compose State values with callbacks: a composable reads cards, sum, checkbox and
 * commission text, and reports user input through the lambdas.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose

import android.text.SpannableString
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.cardList.model.Card

/**
 * State is read-only here; the owner of the backing mutable state must apply updates sent through
 * these lambdas.
 */
data class GreetingFlyerAddMoneyState(
    val availableCardsState: State<ArrayList<Card>>,
    val selectedCardState: State<Card?>,
    val btnState: State<Boolean>,
    val sumState: State<TextFieldValue>,
    val checkedState: State<Boolean>,
    val commissionState: State<SpannableString>,
    val onValueChange: (TextFieldValue) -> Unit,
    val templateClick: (String) -> Unit,
    val cardSelected: (Card) -> Unit,
    val checkedStateChange: (Boolean) -> Unit,
    val keyboardNextClick: () -> Unit,
    val requestConstructor: () -> Unit
)
