package ua.com.welnolor.core.modules.main.wallet.cards.screenInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.example.domain.cardService.model.ScreenInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

/**
 * Card service info: the header title in the toolbar, then the subtitle, the info text, the
 * unavailable actions and the buttons. A button with no deep link does nothing when tapped; a
 * null screenInfo shows only the toolbar.
 */
@Composable
fun ScreenInfoScreen(btnClick: (String) -> Unit, menuClick: () -> Unit, screenInfo: ScreenInfo?) {
    BaseToolBarScreen(
        title = screenInfo?.header?.textTitle.orEmpty(),
        onStartClick = menuClick,
        showBottomBtn = false,
        screenContent = {
            Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._12sdp))) {
                screenInfo?.header?.textSubtitle?.let { Text(text = it, style = TextSubBody.regular()) }
                screenInfo?.infoText?.let { Text(text = it, style = TextBody.regular()) }
                screenInfo?.unavailableActions.orEmpty().forEach { action ->
                    Text(text = action.banName.orEmpty(), style = TextBody.medium())
                    action.infoText?.let { Text(text = it, style = TextSubBody.regular()) }
                }
                screenInfo?.buttons.orEmpty().forEach { button ->
                    Text(
                        text = button.name.orEmpty(),
                        style = TextBody.medium(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen._8sdp))
                            .clickable { button.deepLink?.let(btnClick) }
                    )
                }
            }
        }
    )
}
