package ua.com.welnolor.core.modules.main.esim.result

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayInfoItem
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel

// Sample screen content with a fixed model and no-op callbacks
object ComposableSingletonsESimSuccessPayFragmentKt {
    /**
     * Fixed sample content with no-op callbacks, so the screen can be drawn without arguments or a
     * view model. All three info items use the same "icon_sim" resource string.
     */
    internal val lambda: @Composable (() -> Unit) = {
        val previewModel = ESimSuccessPayModel(
            title = "Операція обробляється",
            desc = "Ми зв’яжемось з вами одразу після зміни статусу заявки",
            infoList = listOf(
                ESimSuccessPayInfoItem(
                    resString = "icon_sim",
                    title = "Встановлюйте куплену eSim-картку на цей пристрій"
                ),
                ESimSuccessPayInfoItem(
                    resString = "icon_sim",
                    title = "Поширюйте QR-код купленої eSim-картки для активації на інших пристроях"
                ),
                ESimSuccessPayInfoItem(
                    resString = "icon_sim",
                    title = "Активуйте eSim-картку коли вам зручно!"
                )
            )
        )
        Screen(
            model = previewModel,
            onCloseClick = {},
            onCallSupportClick = {}
        )
    }
}
