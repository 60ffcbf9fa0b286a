/*
 * Holds two fixed composable lambdas with sample Ukrainian text: one renders ItemCompanyContent as
 * a client title-and-name row, the other renders TextPreviewWithStartIcon with a notice sentence.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPreviewCompanyScreenKt {
    val itemCompanyContentLambda: @Composable () -> Unit = {
        ItemCompanyContent(
            title = "Клієнт:",
            text = "Petrenko Oksana"
        )
    }

    val textPreviewLambda: @Composable () -> Unit = {
        TextPreviewWithStartIcon(
            text = "Зверніть увагу, зелена картка буде оформлена на транспортний засіб"
        )
    }
}
