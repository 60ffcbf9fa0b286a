/*
 * Converts a domain ESimPayModel into the success-screen ESimSuccessPayModel. It copies the title
 * and subtitle, and turns each info entry's iconId and text into an ESimSuccessPayInfoItem,
 * keeping the order.
 */
package ua.com.welnolor.core.modules.main.esim.pay.mapper

import com.example.domain.eSim.model.ESimPayModel
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayInfoItem
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel

fun ESimPayModel.toUi(): ESimSuccessPayModel {
    return ESimSuccessPayModel(
        title = title,
        subTitle = subTitle,
        infoItems = info.map { ESimSuccessPayInfoItem(it.iconId, it.text) }
    )
}
