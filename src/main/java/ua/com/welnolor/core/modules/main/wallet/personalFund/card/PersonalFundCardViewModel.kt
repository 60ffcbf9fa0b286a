/*
 * Holds the personal fund cards passed in through the argument bundle and signals when a fund's
 * balance should be animated. The list is read once at construction into fundsList. Later,
 * updateBalance reloads cards from the database and may publish the given fund with all stored
 * fund cards through animateBalance.
 */
package ua.com.welnolor.core.modules.main.wallet.personalFund.card

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class PersonalFundCardViewModel(
    args: Bundle,
    private val sharedPrefsProvider: SharedPreferencesProvider,
) : BaseViewModel() {

    private val _fundsList: MutableLiveData<List<PersonalFundCard>>
    val fundsList: LiveData<List<PersonalFundCard>>
    /**
     * Has no value until updateBalance posts one.
     */
    private val _animateBalance = MutableLiveData<Pair<PersonalFundCard, List<PersonalFundCard>>>()
    val animateBalance: LiveData<Pair<PersonalFundCard, List<PersonalFundCard>>>

    init {
        val safeList = try {
            // API 33 and newer use the typed getter, while older versions use the deprecated
            // untyped one under the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("MY_FUNDS", PersonalFundCard::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<PersonalFundCard>("MY_FUNDS")
            }
        } catch (e: Exception) {
            // Any failure while reading the bundle counts as no list.
            null
        }

        // A missing key or failed read leaves an empty list, so fundsList never holds null.
        _fundsList = MutableLiveData(safeList ?: emptyList())
        this.fundsList = this._fundsList
        this.animateBalance = this._animateBalance
    }

    // Обновление баланса пользователя
    fun updateBalance(fund: PersonalFundCard) {
        executeRequest {
            val cardsList = additionalCardsUseCase.getCardsDB()
            val fundCards: List<PersonalFundCard> =
                cardsList.filterIsInstance<PersonalFundCard>()
            val attachedFundInPage: String? = sharedPrefsProvider.getAttachedFundInPage()
            when {
                // With exactly one stored fund card, the animation fires whatever fund is attached
                // to the page.
                fundCards.size == 1 -> {
                    _animateBalance.value = fund to fundCards
                }
                // Otherwise it fires only when hashPan matches the saved value. If neither case
                // holds, nothing is posted.
                attachedFundInPage == fund.hashPan -> {
                    _animateBalance.value = fund to fundCards

                }
            }
        }
    }
}
