/*
 * Renders a limits screen with a toolbar titled from the model header and a scrolling list holding
 * one button per model button entry. Each model entry is mapped once into screen button data, and
 * its type string is parsed into an action. A click hands that parsed action to onButtonClick, and
 * the toolbar's start icon calls onBackClick. Two previews show the same mock model in light and
 * dark mode.
 */
package ua.com.welnolor.core.modules.main.more.limits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.info.model.ButtonData
import com.example.domain.info.model.LimitRestrModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BaseAdditionalButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

@Composable
fun LimitsContent(
    model: LimitRestrModel,
    onBackClick: () -> Unit,
    onButtonClick: (action: LimitsActionData) -> Unit
) {

    // This remember has no key, so the list is built on first composition only, and a later model
    // passed to this call does not rebuild it. A null buttons list gives an empty list.
    val items = remember {
        val result = mutableStateListOf<LimitsButtonData>()
        model.buttons?.let { list ->
            result.addAll(list.map { it.toButtonData() })
        }
        return@remember result
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // A null header gives an empty title.
        Toolbar(
            title = model.headerText.orEmpty(),
            onStartIconClick = {
                onBackClick()
            }
        )
        // Padding is set only on start, end and top, so the last button has no extra space below
        // it.
        LazyColumn(
            contentPadding = PaddingValues(start = 12.dp, end = 12.dp, top = 12.dp)
        ) {
            items(items) { item ->
                BaseAdditionalButton(
                    button = item,
                    onClick = remember(onButtonClick) {
                        {
                            // Passes on the parsed action held by the button value that the click
                            // supplies.
                            onButtonClick(it.action.action)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Only name, icon and type are carried over; order and available are not used by this screen.
 * A null type reaches byValue as an empty string.
 */
private fun ButtonData.toButtonData(): LimitsButtonData {
    return LimitsButtonData(
        title = name.orEmpty(),
        icon = icon,
        action = LimitsActions(
            action = LimitsActionData.byValue(type ?: ""),
        )
    )
}

@DevicePreviewPixelWithUi
@Composable
private fun Preview() {
    LimitsContent(
        model = mockLimitRestrModel,
        onBackClick = {},
        onButtonClick = {}
    )
}

@DevicePreviewPixelWithUiAndDarkMode
@Composable
private fun PreviewDark() {
    LimitsContent(
        model = mockLimitRestrModel,
        onBackClick = {},
        onButtonClick = {}
    )
}

/**
 * The transfer entry still shows even though its available flag is false, because the mapping
 * ignores that flag.
 */
private val mockLimitRestrModel = LimitRestrModel(
    headerText = "Выберите действие",
    buttons = listOf(
        ButtonData(
            order = 1,
            available = true,
            type = "deposit",
            name = "Пополнить",
            icon = null
        ),
        ButtonData(
            order = 2,
            available = false,
            type = "transfer",
            name = "Перевести",
            icon = null
        ),
        ButtonData(
            order = 3,
            available = true,
            type = "limit",
            name = "Ограничить",
            icon = null
        )
    )
)
