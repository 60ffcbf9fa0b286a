/*
 * Holds an active loan, card lists, a selected card and a constructor loan model in one Parcelable
 * value.
 */
package ua.com.welnolor.core.modules.main.credits.model

import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.ActiveLoanModel
import com.example.domain.loans.model.GetConstructorLoanModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditModelNew(
    val loan: ActiveLoanModel?,
    val cards: ArrayList<Int>?,
    val hashCards: List<String>? = null,
    val selectedCard: Card? = null,
    val constructorModel: GetConstructorLoanModel? = null
) : Parcelable
