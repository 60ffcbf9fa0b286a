/*
 * Builds fixed sample data for the text form screen and passes it to Screen, so the screen can be
 * rendered without a live state source. Two CardOrderButton values and three CardOrderTextUi
 * entries are combined into one TextForm2ScreenState, which Screen receives together with an empty
 * handler.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.example.domain.cardOrder.model.CardOrderButton
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.CardOrderTextUi
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi.TextForm2ScreenState
import ua.com.welnolor.utils.colorStringToColorInt

// Sample content rendered with a no-op intent handler.
internal val cardOrderTextForm2Lambda = @Composable {
    // The arguments are positional, so their meaning follows the CardOrderButton constructor
    // order. The two buttons differ only in their labels and their two color strings.
    val buttons = listOf(
        CardOrderButton(
            "",
            "",
            null,
            0,
            null,
            "#00000000",
            "Увійти з попереднім номером",
            "#00d352",
            0
        ),
        CardOrderButton(
            "",
            "",
            null,
            0,
            null,
            "#00d352",
            "Змінити номер",
            "#172128",
            0
        )
    )
    // The !! below throws if this conversion returns null, so the string must stay in a form that
    // colorStringToColorInt accepts.
    val colorInt = "#3300d352".colorStringToColorInt()
    // The three entries share the same text but cover three cases: an icon with a color, neither
    // an icon nor a color, and an icon without a color.
    val texts = listOf(
        CardOrderTextUi(
            image = "ic_warning_green_new",
            text = "Щоб продовжити, увійдіть із вашим попереднім номером телефону або змініть його на новий: {{phone_plus}}",
            color = Color(colorInt!!)
        ),
        CardOrderTextUi(
            image = null,
            text = "Щоб продовжити, увійдіть із вашим попереднім номером телефону або змініть його на новий: {{phone_plus}}",
            color = null
        ),
        CardOrderTextUi(
            image = "ic_warning_green_new",
            text = "Щоб продовжити, увійдіть із вашим попереднім номером телефону або змініть його на новий: {{phone_plus}}",
            color = null
        )
    )
    Screen(
        TextForm2ScreenState(
            header = "Ви вже користуєтесь карткою?",
            showBackBtn = true,
            cardImg = "https://cdn.example/cards/order/zelena.png",
            buttons = buttons,
            texts = texts
        )
    ) {}
}
