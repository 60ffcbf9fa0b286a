/*
 * Groups a P2P model with its P2pSuccessModel, the Double amount, a nullable target card and
 * currency, and a cross-exchange flag.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.models

import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel

data class SendPaySuccessDataModel(
    val cardTo: Card?,
    val amount: Double,
    val currency: String?,
    val p2p: P2pModel,
    val p2pSuccessModel: P2pSuccessModel,
    val isCrossExchange: Boolean,
)
