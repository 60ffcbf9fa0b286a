package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.signing_screen.ContextItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

const val REJECTED = "REJECTED"
const val SUCCESS = "SUCCESS"

@Composable
fun TdsContent(
    state: TdsState,
    eventHandler: (TdsEvent) -> Unit,
    sheetState: SheetState
) {
    val containerColor = getColorAttribute(R.attr.colorOnBackground)
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    val modifier = Modifier.padding(top = 17.dp)
    val properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)

    // The empty dismiss callback, the disabled back-press dismissal and the empty drag handle
    // leave the user no built-in way to close this sheet. It stays open until the caller stops
    // showing it.
    ModalBottomSheet(
        onDismissRequest = {},
        modifier = modifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        dragHandle = {},
        properties = properties
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null context list renders no items, but the buttons below still render. Items
            // appear in list order.
            state.model.context?.forEach { contextItem ->
                ResolveContextItemToComposable(
                    card = state.selectedCard,
                    item = contextItem,
                    isLoading = state.isLoading,
                    // When a lock-card item is present, the selected card must have a description status
                    descriptionIsEnabled = state.model.context?.any { it is ContextItem.LockCard }
                        .let {
                            // If the context list is null or has no lock-card item, the flag stays
                            // true. If there is a lock card but no selected card, the flag is
                            // false.
                            if (it == true) state.selectedCard?.descriptionStatus != null else true
                        },
                    timerInfoModel = state.timerInfoModel,
                    onEvent = eventHandler
                )
            }
            // Buttons always follow every context item, in their own column with 24dp above and
            // below.
            Column(
                modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                state.model.buttons?.forEach { button -> ResolveButtonsToComposable(button, eventHandler) }
            }
        }
    }
}

@Composable
private fun ResolveContextItemToComposable(
    card: Card?,
    item: ContextItem,
    isLoading: Boolean,
    descriptionIsEnabled: Boolean,
    timerInfoModel: TimerInfoModel?,
    onEvent: (TdsEvent) -> Unit
) {
    when (item) {
        is ContextItem.PaymentContent -> {
            PaymentContent(item)
        }

        is ContextItem.MerchantTimerContent -> {
            MerchantTimerContent(item, timerInfoModel)
        }

        is ContextItem.CardInfoContent -> CardInfoContent(
            item,
            card
        )

        is ContextItem.TextAttentionError -> {
            // The error block is shown only while descriptionIsEnabled is true. Changes to it
            // animate the block in and out.
            val visible: Boolean = descriptionIsEnabled
            AnimatedVisibility(visible = visible) {
                // A null text still renders the block, with empty text.
                InfoBlock(
                    item.text ?: "",
                    ColorTokens.Background.Fixed.tr_danger(),
                    IconLocal(
                        R.attr.color_bg_fixed_danger,
                        Icons.icon_exclamationmark.iconUrl
                    )
                )
            }
        }

        is ContextItem.TextAttentionInfo -> {
            InfoBlock(
                item.text ?: "",
                ColorTokens.Background.Fixed.tr_v2(),
                IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_exclamationmark.iconUrl)
            )
        }

        is ContextItem.TextAttentionSuccess -> {
            InfoBlock(
                item.text ?: "",
                ColorTokens.Background.Fixed.tr_master(),
                IconLocal(R.attr.color_bg_fixed_master, Icons.icon_exclamationmark.iconUrl)
            )
        }

        is ContextItem.LockCard -> LockCard(
            item,
            card,
            isLoading,
            onEvent
        )
    }
}
