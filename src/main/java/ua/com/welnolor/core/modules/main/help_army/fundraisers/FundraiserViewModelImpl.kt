/*
 * Drives the personal fundraiser screen: it creates and closes funds through HelpArmyUseCase,
 * loads fund transactions, and publishes each outcome through LiveData or SingleLiveEvent fields
 * that the screen observes. Creating and closing a fund both start with a server call through
 * getInfo, follow it with an additional-cards request through executeRequest, and record a
 * card-update type in shared preferences. Every call passes forceEndProgress = false, so each
 * finishing branch of create and close posts onEndProgress itself after onStartProgress was set.
 * Transaction loading uses one private helper that routes results to either the initial or the
 * paging LiveData.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.CreatePersonalFundWithConfirmModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.use_case.HelpArmyUseCase
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserButton
import ua.com.welnolor.core.modules.main.help_army.fundraisers.model.FundraiserButtonsFactory
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.safeLet

class FundraiserViewModelImpl(
    private val useCase: HelpArmyUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : FundraiserViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val fundraiserButtonsLiveData: MutableLiveData<List<FundraiserButton>> =
        MutableLiveData()
    override val createFundLiveData: SingleLiveEvent<PersonalFundCard> = SingleLiveEvent()
    override val confirmCreateFundLiveData: SingleLiveEvent<CreatePersonalFundWithConfirmModel> =
        SingleLiveEvent()
    override val closeFundLiveData: MutableLiveData<ClosePersonalFundModel> = MutableLiveData()
    override val initialFundTransactionsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    override val moreFundTransactionsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Starts as true, and only needRequestInitialTransactions changes it afterwards.
     */
    override val initFirstTransactionLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    override val selectedEmojiLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    override val successConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorConfirmationLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.value = Unit
    }

    /**
     * A null error message is published as an empty string, so observers always receive a non-null
     * value.
     */
    override fun confirmationEdsError(message: String?) {
        errorConfirmationLiveData.value = message ?: ""
    }

    /**
     * The arguments reach the use case in the order emoji, name, amount, confirmRef. A non-null
     * confirmRef is the reference from a confirmation step, sent back so the same creation can be
     * retried.
     */
    override fun createFundraiser(emoji: String, amount: String, name: String, confirmRef: String?) {
        onStartProgress.value = Unit

        getInfo(
            useCase.createPersonalFund(emoji, name, amount, confirmRef),
            onSuccess = { result ->
                // a non-empty confirm message means the creation still has to be confirmed
                if (!result.confirm.message.isNullOrEmpty()) {
                    // Progress is ended before the confirm model is emitted, so the screen is no
                    // longer busy when it shows the confirmation step.
                    onEndProgress.postValue(Unit)
                    confirmCreateFundLiveData.postValue(result)
                } else {
                    // Creation needs no confirmation, so the card list is reloaded to find the new
                    // fund card. showProgress is false because the progress from onStartProgress
                    // is still running.
                    executeRequest(
                        showProgress = false,
                        forceEndProgress = false,
                        request = {
                            val cards = additionalCardsUseCase.getCards()
                            sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
                            cards
                        },
                        onSuccess = { cards ->
                            onEndProgress.value = Unit
                            val card = cards.firstOrNull {
                                (it as? PersonalFundCard)?.reference == result.reference
                            }
                            if (card != null) {
                                // A card is chosen only if it is a PersonalFundCard whose
                                // reference equals the created fund's reference. When no card
                                // matches, nothing is posted here, and the screen only sees
                                // progress end.
                                createFundLiveData.postValue(card as PersonalFundCard)
                            }
                        },
                        onError = {
                            onEndProgress.value = Unit
                        }
                    )
                }
            },
            onError = {
                onEndProgress.postValue(Unit)
            },
            forceEndProgress = false
        )
    }

    /**
     * The buttons are built from the given context and posted, so this method can be called off
     * the main thread.
     */
    override fun getFundraiserButtons(context: Context) {
        val buttons = FundraiserButtonsFactory.getButtons(context)
        fundraiserButtonsLiveData.postValue(buttons)
    }

    /**
     * The close runs inside safeLet with the target card hash and the fund model. The fund
     * supplies the pan, reference and name that the use case needs.
     */
    override fun closePersonalFund(amount: String, cardHashPanTo: String?, fundModel: PersonalFundModel?) {
        safeLet(cardHashPanTo, fundModel) { hashPanTo, fund ->
            onStartProgress.value = Unit

            // Once the server close succeeds, the local fund card is deleted. The result is posted
            // in both branches because the fund is already closed on the server. Only the recorded
            // update type differs: LOCAL after a successful delete, SERVER_ADDITIONAL_CARDS after
            // a failed one.
            getInfo(
                useCase.closePersonalFund(
                    amount,
                    hashPanTo,
                    fund.pan,
                    fund.reference,
                    fund.name
                ),
                onSuccess = { result ->
                    executeRequest(
                        showProgress = false,
                        forceEndProgress = false,
                        request = {
                            additionalCardsUseCase.deletePersonalFund(
                                fund.pan,
                                fund.reference
                            )
                        },
                        onSuccess = {
                            onEndProgress.postValue(Unit)
                            sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
                            closeFundLiveData.postValue(result)
                        },
                        onError = {
                            onEndProgress.postValue(Unit)
                            sharedPreferencesProvider.putCardUpdated(UpdateCardType.SERVER_ADDITIONAL_CARDS)
                            closeFundLiveData.postValue(result)
                        }
                    )
                },
                onError = {
                    onEndProgress.postValue(Unit)
                },
                forceEndProgress = false
            )
        }
    }

    /**
     * A null pan does nothing. A null dateTo asks for the first page, and the results go to
     * initialFundTransactionsLiveData.
     */
    override fun getFundTransactions(pan: String?) {
        pan?.let {
            getFundTransactions(initialFundTransactionsLiveData, pan, null)
        }
    }

    /**
     * dateTo marks where the next page starts, and the results go to moreFundTransactionsLiveData
     * so they are kept apart from the first page.
     */
    override fun getMoreFundTransactions(pan: String?, dateTo: Long) {
        pan?.let {
            getFundTransactions(moreFundTransactionsLiveData, pan, dateTo)
        }
    }

    override fun needRequestInitialTransactions(need: Boolean) {
        initFirstTransactionLiveData.value = need
    }

    override fun selectEmoji(emoji: String) {
        selectedEmojiLiveData.value = emoji
    }

    /**
     * Errors are only logged. Neither this helper nor its callers post a progress event, so
     * transaction loading never shows or ends progress.
     */
    private fun getFundTransactions(
        liveData: MutableLiveData<List<Any>>,
        pan: String,
        dateTo: Long?
    ) {
        getInfo(
            useCase.getPersonalFundTransactions(dateTo, CoreManager.getLogin(), pan),
            onSuccess = liveData::postValue,
            onError = LogUtils::log,
            forceEndProgress = false
        )
    }
}
