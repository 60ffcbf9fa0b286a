/*
 * Turns a subscription's allowed states into action buttons, loads its transactions page by page,
 * and sends state edits to the server, publishing every outcome through LiveData. getTransactions
 * builds the request from the subscription id, the stored hashPan and the current page, then hands
 * the result to mapTransactions. mapTransactions posts to the initial-list or the more-items
 * stream. editSubscription posts the updated subscription, or the error message through
 * checkError.
 */
package ua.com.welnolor.core.modules.main.subscriptions.details

import androidx.lifecycle.MutableLiveData

import com.example.domain.subscriptions.model.SubTransactionModel
import com.example.domain.subscriptions.model.SubscriptionDataInfo
import com.example.domain.subscriptions.model.SubscriptionTransactions
import com.example.domain.subscriptions.useCase.SubscriptionActionUseCase
import com.example.domain.subscriptions.useCase.SubscriptionTransactionsUseCase

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.subscriptions.details.model.Action
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionActionModel
import ua.com.welnolor.core.modules.main.subscriptions.details.model.SubscriptionTransactionModel
import ua.com.welnolor.core.utils.extensions.orZero

class SubscriptionDetailsViewModelImpl(
    private val transactionsUseCase: SubscriptionTransactionsUseCase,
    private val actionsUseCase: SubscriptionActionUseCase,
) : SubscriptionDetailsViewModel() {

    /**
     * Last card hash passed to getTransactions; later calls that pass null reuse it.
     */
    private var hashPan = ""
    /**
     * Index of the next page to request; reset on a fresh load and advanced after every request.
     */
    private var page = 0
    private val size = 15

    /**
     * Keeps input order, ignores any state other than "A", "B" or "D", and returns one button per
     * matching entry, so a repeated state gives a repeated button.
     */
    override fun checkAvailableBtns(availableStates: List<String>): List<SubscriptionActionModel> {
        val result = mutableListOf<SubscriptionActionModel>()

        availableStates.forEach { state ->
            when (state) {
                "A" -> result.add(
                    SubscriptionActionModel(
                        title = R.string.subs_details_resume_sub,
                        image = R.drawable.ic_resume_sub,
                        Action.Resume.value
                    )
                )

                "B" -> result.add(
                    SubscriptionActionModel(
                        title = R.string.subs_details_stop_sub,
                        image = R.drawable.ic_stop_sub,
                        Action.Stop.value
                    )
                )

                "D" -> result.add(
                    SubscriptionActionModel(
                        title = R.string.subs_details_delete_card,
                        image = R.drawable.ic_error_sub,
                        Action.Delete.value
                    )
                )
            }
        }

        return result
    }

    override fun getTransactions(sub: SubscriptionDataInfo?, isMore: Boolean, hashPan: String?) {
        hashPan?.let { this.hashPan = it }
        // A fresh load restarts paging, so the first request always asks for page 0.
        if (!isMore) page = 0
        // page++ sends the current value and then advances it: a fresh load requests page 0 and
        // leaves 1, then a "more" call requests page 1 and leaves 2.
        getInfo(
            transactionsUseCase.getTransactionsBySubscription(
                SubscriptionTransactions(
                    sub?.subscriptionId.orZero(),
                    this.hashPan,
                    page++,
                    size
                ),
                CoreManager.getLanguage()
            ),
            { list ->
                mapTransactions(isMore, this, sub, list)
            }
        )
    }

    private fun mapTransactions(
        isMore: Boolean,
        impl: SubscriptionDetailsViewModelImpl,
        sub: SubscriptionDataInfo?,
        list: List<SubTransactionModel>,
    ) {
        // Every row takes its event id and name from the subscription, or empty strings when it is
        // null; the other fields come from the transaction itself.
        val subList = list.map {
            SubscriptionTransactionModel(
                sub?.eventId ?: "",
                sub?.name ?: "",
                it.date,
                it.currency,
                it.hashPan,
                it.code,
                it.text,
                it.amount
            )
        }
        // Keeping appended pages on a separate stream lets observers add them to the list instead
        // of replacing it.
        if (isMore) {
            impl.moreSubTransactionsLiveData.postValue(subList)
        } else {
            impl.initSubTransactionsLiveData.postValue(subList)
        }
    }

    override fun editSubscription(subId: Int, subState: String, hashPan: String) {
        // On success the returned subscription is posted to subscriptionLiveData; failures go to
        // checkError.
        getInfo(
            actionsUseCase.editSubscription(
                CoreManager.getLanguage(),
                subId,
                subState,
                hashPan
            ),
            subscriptionLiveData::postValue,
            this::checkError
        )
    }

    private fun checkError(error: Throwable) {
        // Only the message reaches observers, and it is null when the throwable has none.
        errorMessage.postValue(error.message)
    }

    override val subscriptionLiveData: MutableLiveData<SubscriptionDataInfo> = MutableLiveData()

    override val initSubTransactionsLiveData: MutableLiveData<List<SubscriptionTransactionModel>> =
        MutableLiveData()

    override val moreSubTransactionsLiveData: MutableLiveData<List<SubscriptionTransactionModel>> =
        MutableLiveData()

    override val errorMessage: MutableLiveData<String> = MutableLiveData()
}
