/*
 * Builds a sample eSIM success screen: a fixed three-item model is passed to Screen, and both the
 * continue and help callbacks do nothing.
 */
package ua.com.welnolor.core.modules.main.esim.result

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayInfoItem
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel

// Sample screen content with a fixed model and no-op callbacks
object ComposableSingletonsESimSuccessPayFragmentKt {
    /**
     * Screen resolves each item's image through getIdentifier, so "icon_sim" must be a drawable
     * resource name in the app package for the icon to load. The three texts become three rows in
     * the card, in list order.
     */
    internal val lambda: @Composable (() -> Unit) = {
        val previewModel = ESimSuccessPayModel(
            title = "Операція обробляється",
            subTitle = "Ми зв’яжемось з вами одразу після зміни статусу заявки",
            infoItems = listOf(
                ESimSuccessPayInfoItem(
                    image = "icon_sim",
                    text = "Встановлюйте куплену eSim-картку на цей пристрій"
                ),
                ESimSuccessPayInfoItem(
                    image = "icon_sim",
                    text = "Поширюйте QR-код купленої eSim-картки для активації на інших пристроях"
                ),
                ESimSuccessPayInfoItem(
                    image = "icon_sim",
                    text = "Активуйте eSim-картку коли вам зручно!"
                )
            )
        )
        Screen(
            model = previewModel,
            onContinue = {},
            onHelp = {}
        )
    }
}
