/*
 * Builds the activation success screen state from a SendCvvModel in the arguments and relays its
 * button presses as one-shot events. backClick does more than the state's callbacks: it flags
 * cards as locally updated, reloads them, fetches their info and, on success, clears cached
 * statement items per card before posting onBack.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.SendCvvModel
import com.example.domain.card_statement.usecase.CardStatementUseCase

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SingleLiveEvent

class ActivationCardSuccessViewModelImpl(
    private val cardStatementUseCase: CardStatementUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    args: Bundle
) : ActivationCardSuccessViewModel() {

    override val onBack = SingleLiveEvent<Unit>()

    override val addClick = SingleLiveEvent<Unit>()

    override val state: MutableState<ActivationCardSuccessState>

    /**
     * API 33 and above use the typed getParcelable, and older versions cast the result. A missing
     * or mistyped entry, or any exception, leaves data null, which gives the Mastercard icon and
     * "**** " as the number.
     */
    private val data: SendCvvModel? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("create_data", SendCvvModel::class.java)
        } else {
            args.getParcelable<Parcelable>("create_data") as? SendCvvModel
        }
    } catch (e: Exception) {
        null
    }

    init {
        // A pan whose first character is "4" picks the Visa icon, and anything else, null
        // included, picks Mastercard. The masked number keeps the last four characters of the pan,
        // so a pan ending in 1234 shows "**** 1234".
        val img = if (data?.pan?.first()?.toString() == "4") {
            R.drawable.ic_visa_gpay_dark
        } else R.drawable.ic_mastercard
        state = mutableStateOf(
            value = ActivationCardSuccessState(
                cardType = img,
                cardNumber = "**** ${data?.pan?.toString()?.takeLast(4).orEmpty()}",
                onBackClick = { onBack.postValue(Unit) },
                onLaterClick = { onBack.postValue(Unit) },
                onAddClick = { addClick.postValue(Unit) }
            )
        )

    }

    /**
     * The deletions and onBack run only inside getInfo's success callback, so a failed load or
     * info call leaves the screen open.
     */
    override fun backClick() {
        sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
        loadCards(true) {
            getInfo(it, onSuccess = {
                deleteCachedItemsSince(it)
                onBack.postValue(Unit)
            })
        }
    }

    /**
     * Strips asterisks and whitespace from each masked number, so "4111 **** 1234" becomes
     * 41111234. Numbers that still don't parse as a Long are skipped silently.
     */
    private fun deleteCachedItemsSince(cards: List<Card>) {
        val userId = CoreManager.getLogin()
        cards.forEach { c ->
            val cardNumber = c.number.replace("*", "")
            val number = Regex("\\s+").replace(cardNumber, "").toLongOrNull()
            if (number != null)
                deleteCachedItemsSince(userId, number)
        }
    }

    /**
     * Every card is sent with dateTimeLong 0L and the same fixed globalCardNumber, and the use
     * case's result is handed to makeAction.
     */
    private fun deleteCachedItemsSince(userId: String, cardNumber: Long) {
        makeAction(cardStatementUseCase.deleteCachedItemsSince(
            login = userId,
            cardNumber = cardNumber,
            dateTimeLong = 0L,
            globalCardNumber = 11112222
        ))
    }
}
