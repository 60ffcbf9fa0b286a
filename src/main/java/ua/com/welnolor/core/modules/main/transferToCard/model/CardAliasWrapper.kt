/*
 * Pairs a domain Card with a mutable isChecked flag that can change after construction.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import com.example.domain.cardList.model.Card

class CardAliasWrapper(val card: Card, var isChecked: Boolean)
