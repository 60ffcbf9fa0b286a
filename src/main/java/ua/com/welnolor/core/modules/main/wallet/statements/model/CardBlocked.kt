/*
 * Groups the texts, Card and error code that describe a blocked card; errorCode may be null.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

import com.example.domain.cardList.model.Card

data class CardBlocked(
    val title: String,
    val shortDescription: String,
    val description: String,
    val card: Card,
    val errorCode: String?
)
