/*
 * Reads the card from the screen arguments once and, if one is present, requests its accountants
 * by the card's hashPan. The request, accountantsLD and the progress flag are passed to consumeOn
 * from the base class.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.usecase.AccountantUseCase
import com.example.domain.cardList.model.Card

class ListAccountantsViewModelImpl(
    private val args: Bundle,
    private val useCase: AccountantUseCase
) :
    ListAccountantsViewModel() {

    override val accountantsLD: MutableLiveData<Accountant> = MutableLiveData()

    /**
     * Resolved lazily on first access and then cached. API 33+ uses the typed getParcelable, while
     * older versions cast the untyped result. A wrong type or any exception yields null.
     */
    @Suppress("DEPRECATION")
    private val card: Card? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("current_card", Card::class.java)
            } else {
                args.getParcelable<Parcelable>("current_card") as? Card
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun getAccountants(isShowProgress: Boolean) {
        // With no card nothing is requested, and accountantsLD keeps whatever value it already
        // had.
        card?.also {
            consumeOn(
                request = useCase.getAccountants(it.hashPan),
                liveData = accountantsLD,
                showProgress = isShowProgress
            )
        }
    }

    override val currentCard: Card?
        get() = card
}
