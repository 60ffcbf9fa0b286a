/*
 * Holds the immutable TDS screen state, whose defaults give an empty model, no selected card, no
 * timer and no loading.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

import com.example.domain.cardList.model.Card
import com.example.domain.signing_screen.TdsDataModel

data class TdsState(
    val selectedCard: Card? = null,
    val model: TdsDataModel = TdsDataModel(emptyList(), emptyList()),
    val timerInfoModel: TimerInfoModel? = null,
    val isLoading: Boolean = false,
)
