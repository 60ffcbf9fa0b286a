/*
 * Backs the card statements and communications screen. It loads pages of card transactions, lists
 * of communications, single communications, card error descriptions, virtual card info, stories
 * and a greeting flyer, and publishes each result into its own LiveData for the view to observe.
 * Card statement loads go through the private getCardStatement, which builds its request from the
 * mutable filter fields and keeps only transactions newer than the period start. If that request
 * fails, it reads the local database instead. Statement subscriptions sit in their own
 * CompositeDisposable, while single communications are cached in communicationsCacheLiveData so a
 * repeat open can skip the network.
 */
package ua.com.welnolor.core.modules.main.wallet.statements

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.core.utils.LogUtils
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.model.CommunicationsListModel
import com.example.domain.card_statement.model.GetCardStatementModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.loans.model.LoanModelResponseModel
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.stories.model.StoryModel
import com.example.domain.stories.useCase.StoriesUseCase
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import java.util.concurrent.TimeUnit
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.statements.model.CommunicationStatement
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.utils.SingleLiveEvent

class StatementsViewModelImpl(
        private val preferences: SharedPreferencesProvider,
        private val commonWalletUseCase: CommonWalletUseCase,
        private val cardStatementUseCase: CardStatementUseCase,
        private val loansUseCase: LoansUseCase,
        private val virtualCardUseCase: VirtualCardUseCase,
        private val greetingFlyerRepository: GreetingFlyerRepository,
        private val storiesUseCase: StoriesUseCase,
        private val infoUseCase: InfoUseCase,
        private val abAnalytics: ABAnalytics
) : StatementsViewModel() {
    /**
     * Items are either TransactionModel or CommunicationStatement, hence Any. Both the network
     * path and getStatementsFromDB write here.
     */
    override val initialCardStatementsLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    /**
     * Receives follow-up pages only, so the view can append them without touching the first page.
     */
    override val moreCardStatementsLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData()
    override val errorDescriptionModelLiveData: MutableLiveData<Pair<Card, CardErrorDescriptionModel>> = MutableLiveData()
    override val videoCallObjModelLiveData: MutableLiveData<Triple<VideoCallObjModel?, VideoCallTextModel, CardErrorDescriptionButtonsModel?>> = MutableLiveData()
    override val loansLiveData: MutableLiveData<LoanModelResponseModel> = MutableLiveData()
    override val communicationsLiveData: MutableLiveData<CommunicationsListModel> = MutableLiveData()
    override val communicationsMoreLiveData: MutableLiveData<CommunicationsListModel> = MutableLiveData()
    /**
     * Set from a fresh fetch in getCommunication or from a cache hit in getCommunicationCache. As
     * a SingleLiveEvent it is delivered once per set.
     */
    override val communicationLiveData: SingleLiveEvent<CommunicationDataModel> = SingleLiveEvent()
    /**
     * Starts as an empty ArrayList so the cast to MutableList in getCommunication succeeds and
     * items can be appended. If the value were replaced by a read-only list, the safe cast yields
     * null and nothing is cached.
     */
    override val communicationsCacheLiveData: MutableLiveData<List<CommunicationDataModel>> = MutableLiveData(
            ArrayList()
    )
    override val removeCommunicationLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val communicationDeleteLiveData = MutableLiveData<Unit>()
    override val showGreetingFlyerLiveData: SingleLiveEvent<GreetingFlyer> = SingleLiveEvent()
    override val filteredCommunicationsLiveData: MutableLiveData<CommunicationsListModel> = MutableLiveData()
    override val deletedCommunicationsLiveData = MutableLiveData<CommunicationsListModel>()
    override val onErrorCommunicationLiveData = MutableLiveData<Unit>()
    override val virtualCardInfoLiveData: MutableLiveData<Pair<VirtualCardInfo, CardAndAccountModel>> = MutableLiveData()
    override val storiesLiveData: SingleLiveEvent<List<StoryModel>> = SingleLiveEvent()
    override val infoModelLiveData: SingleLiveEvent<InfoModel> = SingleLiveEvent()

    /**
     * These filter fields are read only when getCardStatement runs with isFilter true. The
     * exception is period, which is always applied: its endDate bounds the first page and its
     * startDate trims results in parseDataLoaded.
     */
    override var isDebit: Boolean = false
    override var isCredit: Boolean = false
    override var searchableText: String? = null
    override var hashtags: ArrayList<String>? = null
    override var categories: ArrayList<String>? = null
    override var period: DatePickerModel? = null

    /**
     * Holds statement subscriptions only, so clearStatementDisposable cancels in-flight statement
     * loads without touching other requests.
     */
    private val statementCompositeDisposable = CompositeDisposable()

    override fun clearStatementDisposable() = statementCompositeDisposable.clear()

    override fun getCardStatement(
            hashPan: String,
            cardNumber: Long,
            showProgress: Boolean,
            isFilter: Boolean,
            pageLimit: Int
    ) {
        // Clears the current lists in place before reloading. Observers are not notified by the
        // clear itself, only by the later assignment of the new list.
        initialCardStatementsLiveData.value?.clear()
        moreCardStatementsLiveData.value?.clear()
        // Uses the period end date as the upper bound for the first page, or null when no period
        // is chosen.
        getCardStatement(
                initialCardStatementsLiveData,
                hashPan,
                cardNumber,
                period?.endDate?.time,
                showProgress,
                isFilter,
                pageLimit
        )
    }

    override fun removeCommunications(
            id: String,
            title: String,
            context: Context?,
    ) {
        // Cancels any shown notification with this title before sending the update with the
        // "delete" action.
        clearNotification(context, title)
        makeAction(
                request = cardStatementUseCase.updateCommunication(id, DELETE),
                onSuccess = { removeCommunicationLiveData.postValue(Unit) },
                showProgress = false
        )
    }

    override fun getMoreCommunications(
            offset: String,
            wordSearch: String?
    ) {
        consumeOn(
                request = cardStatementUseCase.getCommunications(
                        clientId = "",
                        offset = offset,
                        wordSearch = wordSearch
                ),
                liveData = communicationsMoreLiveData
        )
    }

    override fun searchCommunications(
            offset: String,
            wordSearch: String?
    ) {
        // Sends the same request as getDeleteCommunications. The two differ only in which LiveData
        // receives the result, and both report failure through onErrorCommunicationLiveData.
        getInfo(
                request = cardStatementUseCase.getCommunications(
                        clientId = "",
                        offset = offset,
                        wordSearch = wordSearch
                ),
                onSuccess = filteredCommunicationsLiveData::postValue,
                onError = { onErrorCommunicationLiveData.postValue(Unit) }
        )
    }

    override fun getDeleteCommunications(
            offset: String,
            wordSearch: String?
    ) {
        getInfo(
                request = cardStatementUseCase.getCommunications(
                        clientId = "",
                        offset = offset,
                        wordSearch = wordSearch
                ),
                onSuccess = deletedCommunicationsLiveData::postValue,
                onError = {
                    onErrorCommunicationLiveData.postValue(Unit)
                }
        )
    }

    override fun getGreetingFlyer(flyerId: String) {
        // The flyer goes to a SingleLiveEvent, so it is shown once per successful load.
        executeRequest(
                request = { greetingFlyerRepository.getFlyer(flyerId) },
                onSuccess = showGreetingFlyerLiveData::postValue
        )
    }

    override fun getStories(delay: Long) {
        // Reads the tools login settings, waits delay milliseconds, then fetches stories only when
        // availableStories is set; otherwise it continues with an empty list. On success the flag
        // is rewritten from whether any story is unviewed. For example, two stories both viewed
        // give find null, so updateLogin(false) turns stories off for the next call. The direct
        // value assignment is only allowed by LiveData on the main thread.
        getInfo(
                request = toolsUseCase
                        .getToolsLogin()
                        .delay(delay, TimeUnit.MILLISECONDS)
                        .flatMap { toolsModel ->
                            if (toolsModel.availableStories) storiesUseCase.getStories()
                            else Single.just(emptyList())
                        },

                onSuccess = { stories ->
                    val story = stories.find { !it.viewed }
                    updateLogin(story != null)
                    storiesLiveData.value = stories
                }
        )
    }

    override fun updateCommunications(id: String?, action: String) {
        // Passes the id, possibly null, and the action straight to the use case. Only success is
        // signalled, through communicationDeleteLiveData.
        makeAction(
                request = cardStatementUseCase.updateCommunication(id, action),
                onSuccess = { communicationDeleteLiveData.postValue(Unit) },
                showProgress = false
        )
    }

    override fun getCommunication(
            id: String,
            title: String,
            theme: String,
            context: Context?
    ) {
        clearNotification(context, title)
        // Tags the result with the requested id as statementId, because getCommunicationCache
        // matches on that field. It then appends the result to the cache before publishing it.
        // Nothing here checks for an existing entry, so duplicate-free caching depends on callers
        // going through getCommunicationCache.
        getInfo(
                request = cardStatementUseCase.getCommunication(
                        id = id,
                        theme = theme
                ),
                onSuccess = {
                    it.statementId = id
                    (communicationsCacheLiveData.value as? MutableList<CommunicationDataModel>)?.add(it)
                    communicationLiveData.value = it
                }
        )
    }

    override fun getCommunicationCache(
            id: String,
            title: String,
            theme: String,
            context: Context?
    ) {
        // Looks up the cache by statementId, treating a null cache as empty. A hit publishes the
        // stored item without a request and without clearing notifications; a miss falls through
        // to getCommunication.
        val communication = communicationsCacheLiveData
                .value
                .orEmpty()
                .find { it.statementId == id }

        if (communication == null) {
            getCommunication(id, title, theme, context)
        } else {
            communicationLiveData.value = communication
        }
    }

    override fun getMoreCardStatement(
            hashPan: String,
            cardNumber: Long,
            dateTo: Long,
            isFilter: Boolean,
            pageLimit: Int
    ) {
        // Never shows progress and does not clear any list. The caller supplies dateTo, and the
        // page is published as a new list in moreCardStatementsLiveData.
        getCardStatement(moreCardStatementsLiveData, hashPan, cardNumber, dateTo, false, isFilter, pageLimit)
    }

    override fun getErrorDescription(errorCode: String, card: Card) {
        // Takes the video call path only when the main buttons include a VIDEOCALL link and the
        // response carries videocall data. Otherwise the card is posted with the raw description.
        // For example, a VIDEOCALL button with a null videocall field still ends in
        // errorDescriptionModelLiveData.
        executeRequest(
                request = {
                    commonWalletUseCase.getErrorDescription(errorCode, card.hashPan)
                },
                onSuccess = { result ->
                    val button: CardErrorDescriptionButtonsModel = result.buttons
                    val main = button.main.firstOrNull { it.link == CardErrorDescriptionMainButtonLink.VIDEOCALL }

                    val videocall = result.videocall
                    if (main != null && videocall != null) {
                        // Copies only the fields present in the error response; card, ekbId and
                        // state stay null.
                        val model = VideoCallObjModel(
                                bpLink = videocall.bpLink,
                                card = null,
                                cardHash = videocall.hashPan,
                                ekbId = null,
                                orderRef = videocall.orderRef,
                                state = null,
                                amount = videocall.amount,
                                currency = videocall.currency,
                                channel = videocall.channel
                        )

                        val videoCallTextModel = VideoCallTextModel(
                                textBody = result.body,
                                textHead = result.header,
                                text_antifraud = ""
                        )

                        videoCallObjModelLiveData.postValue(Triple(model, videoCallTextModel, result.buttons))
                    } else {
                        errorDescriptionModelLiveData.postValue(Pair(card, result))
                    }

                },
        )
    }

    override fun getVirtualCardInfo(productType: String, currency: Int) {
        // The async call is awaited at once, so the account lookup finishes before the virtual
        // card info request starts. The pair is posted only from that second request's success
        // callback, combined with the accounts already fetched.
        executeRequest(
                request = {
                    val checkDocuments = async { virtualCardUseCase.getAvailableCardAndAccounts() }.await()
                    getInfo(
                            request = virtualCardUseCase.getVirtualCardInfo(productType, currency, null),
                            onSuccess = { virtualCardInfoLiveData.postValue(Pair(it, checkDocuments)) }
                    )
                },
        )
    }

    /**
     * Reads the info model from the local database and delivers it once through a SingleLiveEvent.
     */
    override fun getInfoDB() = consumeOn(
            request = infoUseCase.getInfoDB(),
            liveData = infoModelLiveData
    )

    private fun getCardStatement(
            liveData: MutableLiveData<ArrayList<Any>>,
            hashPan: String,
            cardNumber: Long,
            dateTo: Long?,
            showProgress: Boolean,
            isFilter: Boolean,
            pageLimit: Int
    ) {
        // Progress end is posted in both the success and error branches, so each start posted here
        // gets a matching end.
        if (showProgress) onStartProgress.postValue(Unit)

        val login = CoreManager.getLogin()
        // Without isFilter the model is null and the request carries no filter; with it, the
        // current filter fields are captured at call time.
        val model = when (isFilter) {
            true -> CardStatementFilterModel(
                    isDebit,
                    isCredit,
                    searchableText,
                    hashtags,
                    categories,
                    null
            )
            false -> null
        }

        // The request runs on the io scheduler and is mapped to display items there. It is then
        // observed on the main thread, which the direct liveData.value assignment below requires.
        val disposable = cardStatementUseCase
                .getCardStatement(
                        GetCardStatementModel(
                                hashPan,
                                dateTo,
                                login,
                                cardNumber,
                                11112222L,
                                model,
                                null,
                                0,
                                true,
                                pageLimit
                        )
                )
                .map {
                    parseDataLoaded(it.transactions)
                }
                .onErrorResumeNext(rxParseSingleError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (showProgress) onEndProgress.postValue(Unit)
                            // Copies the result into a new ArrayList so the LiveData holds a
                            // mutable list that the public getCardStatement can later clear in
                            // place.
                            liveData.value = ArrayList(it)
                        },
                        {
                            LogUtils.log(it)
                            // On failure the error is logged, then statements stored for this
                            // login and card are loaded from the database into the initial list.
                            getStatementsFromDB(login!!, hashPan)
                            if (showProgress) onEndProgress.postValue(Unit)
                        }
                )

        // Registered so that clearStatementDisposable can cancel this request.
        statementCompositeDisposable.add(disposable)
    }

    private fun getStatementsFromDB(
            login: String,
            hashPan: String
    ) {
        getInfo(
                request = cardStatementUseCase.getCardStatementFromDB(login, hashPan, 0),
                onSuccess = { initialCardStatementsLiveData.value = ArrayList(it) }
        )
    }

    /**
     * Keeps only transactions strictly later than the period start, or later than 0 when no period
     * is set, and preserves their order. For example, with start 1000 and items at 900, 1000 and
     * 1500, only 1500 survives. Any kept item with a non-null communication is wrapped in
     * CommunicationStatement.
     */
    private fun parseDataLoaded(data: List<TransactionModel>): List<Any> {
        val newData = ArrayList<Any>()
        for (item in data) {
            var transaction: Any = item

            if (item.dateTimeLong > (period?.startDate?.time ?: 0L)) {

                item.communication?.let {
                    transaction = CommunicationStatement(item)
                }

                newData.add(transaction)
            }
        }

        return newData
    }

    private fun clearNotification(context: Context?, title: String?) {
        // A null context, or a missing notification service, leaves every notification in place.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as?
        NotificationManager
        manager?.activeNotifications?.forEach {
            // Compares the title extra of each active notification with the given title, and
            // cancels every match by its tag and id.
            if (it.notification.extras.getString(ANDROID_TITLE) == title) {
                manager.cancel(it.tag, it.id)
            }
        }
    }

    private fun updateLogin(existingStory: Boolean) {
        // Reads the current settings, copies them with only availableStories changed, and writes
        // them back, all without a progress indicator.
        val observable = toolsUseCase
                .getToolsLogin()
                .map { it.copy(availableStories = existingStory) }
                .flatMapCompletable { toolsUseCase.updateToolsLogin(it) }

        makeAction(request = observable, showProgress = false)
    }

    companion object {
        /**
         * Key under which a notification stores its title in its extras bundle.
         */
        private const val ANDROID_TITLE = "android.title"
        /**
         * Action string that removeCommunications sends to updateCommunication.
         */
        private const val DELETE = "delete"
    }

}
