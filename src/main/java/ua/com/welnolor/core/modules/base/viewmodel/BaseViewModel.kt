package ua.com.welnolor.core.modules.base.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.base.BaseMessageResponse
import com.example.data.convertions.toModel
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.network.RegularApiResponseException
import com.example.domain.base.BaseMessageModel
import com.example.domain.additionalCards.usecase.AdditionalCardsUseCase
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.usecase.CardListUseCase
import com.example.domain.loans.model.HiddenPartsPaymentNewModel
import com.example.domain.loans.usecase.HiddenPartsPaymentUseCase
import com.example.domain.nfc.repository.NfcRepository
import com.example.domain.profile.usecase.ProfileUseCase
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.tools.usecase.ToolsUseCase
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.utils.DeviceUtil
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.Tool

/**
 * Base of every screen's view model. It runs requests (RxJava or coroutines) with the same
 * progress and error steps: onStartProgress before, onEndProgress after, and on failure
 * checkNetworkError and parseNetworkError before the caller's error callback. Rx subscriptions
 * live in compositeDisposable and are disposed with the view model.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {

    val onStartProgress: MutableLiveData<Unit> = SingleLiveEvent()
    val onEndProgress: MutableLiveData<Unit> = SingleLiveEvent()

    val compositeDisposable = CompositeDisposable()

    val toolsLoginLiveData = MutableLiveData<ToolsLogin>()

    /** The last tools login loaded into toolsLoginLiveData. */
    val toolsLogin: ToolsLogin?
        get() = toolsLoginLiveData.value
    val hiddenPartsPaymentLiveData = MutableLiveData<HiddenPartsPaymentNewModel>()

    /** The client's contacts as the server knows them (client, green card, transfer permit). */
    open val clientContactsLiveData = MutableLiveData<List<ToolsContact>>()

    val cardListUseCase: CardListUseCase by inject()
    val additionalCardsUseCase: AdditionalCardsUseCase by inject()
    val hiddenPartsPaymentUseCase: HiddenPartsPaymentUseCase by inject()
    val profileUseCase: ProfileUseCase by inject()
    val sharedPreferProvider: SharedPreferencesProvider by inject()
    val nfcRepository: NfcRepository by inject()

    @get:JvmName("toolsUseCase")
    val toolsUseCase: ToolsUseCase by inject()

    fun getToolsUseCase(): ToolsUseCase = toolsUseCase

    /**
     * Tells the user when the device is offline; a request that failed without a connection has
     * no other message to show.
     */
    fun checkNetworkError() {
        if (!Tool.isNetworkAvailable(ApplicationA24.getInstance())) {
            CoreManager.postToastMessage(ApplicationA24.getInstance().getString(R.string.error_inet_missing))
        }
    }

    /**
     * Returns the error for the caller's callback. A cancelled request is not an error to show;
     * any other error's message, when it has one, is shown to the user (of a bank's refusal, its
     * text alone, without Retrofit's "HTTP 400 ").
     */
    fun parseNetworkError(throwable: Throwable): Throwable {
        if (throwable !is CancellationException) {
            val message = (throwable as? HttpException)?.message()?.takeIf { it.isNotBlank() } ?: throwable.message
            message?.takeIf { it.isNotBlank() }?.let { CoreManager.postToastMessage(it) }
        }
        return throwable
    }

    /**
     * Subscribes to a Single on the io scheduler and hands the result to onSuccess on the main
     * thread. On failure the error goes through checkNetworkError and, with showError, parseNetworkError to
     * onError. Progress starts when showProgress is set and ends when the request finishes.
     */
    fun <T> getInfo(
        request: Single<T>,
        onSuccess: (T) -> Unit = {},
        onError: ((Throwable) -> Unit)? = null,
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false,
        showError: Boolean = true
    ) {
        if (showProgress) onStartProgress.postValue(Unit)
        compositeDisposable.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (showProgress || forceEndProgress) onEndProgress.value = Unit
                        onSuccess(it)
                    },
                    { handleError(it, showProgress, forceEndProgress, onError, showError) }
                )
        )
    }

    /** getInfo with onSuccess as a trailing lambda. */
    fun <T> getInfo(request: Single<T>, onSuccess: (T) -> Unit) = getInfo(request, onSuccess, null)

    /** getInfo with both callbacks required. */
    fun <T> getInfoWithError(request: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        getInfo(request, onSuccess, onError)

    /**
     * getInfo whose failure reaches onError as the message in the response's error body (the raw
     * body when it is no message). A failure without an error body reaches no callback.
     */
    @JvmName("getInfoWithErrorMessage")
    fun <T> getInfoWithError(request: Single<T>, onSuccess: (T) -> Unit, onError: (BaseMessageModel) -> Unit) =
        getInfo(request, onSuccess, { error ->
            val errorBody = (error as? RegularApiResponseException)?.response?.errorBody()?.string()
            if (errorBody != null) {
                val errorModel = try {
                    Gson().fromJson(errorBody, BaseMessageResponse::class.java)?.toModel()
                } catch (e: Exception) {
                    BaseMessageModel(errorBody, "", "", "")
                }
                errorModel?.let(onError)
            }
        })

    /** For onErrorResumeNext: the Single fails with the error as parseNetworkError returns it. */
    fun <T> rxParseSingleError() = Function<Throwable, SingleSource<T>> { Single.error(parseNetworkError(it)) }

    /** For onErrorResumeNext: the Observable fails with the error as parseNetworkError returns it. */
    fun <T> rxParseObservableError() =
        Function<Throwable, ObservableSource<T>> { Observable.error(parseNetworkError(it)) }

    /**
     * The Completable counterpart of getInfo: onSuccess runs when the action completes.
     */
    fun makeAction(
        request: Completable,
        onSuccess: () -> Unit = {},
        onError: ((Throwable) -> Unit)? = null,
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false,
        showError: Boolean = true
    ) {
        if (showProgress) onStartProgress.postValue(Unit)
        compositeDisposable.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (showProgress || forceEndProgress) onEndProgress.value = Unit
                        onSuccess()
                    },
                    { handleError(it, showProgress, forceEndProgress, onError, showError) }
                )
        )
    }

    /** makeAction with the request as receiver. */
    @JvmName("makeActionOf")
    fun Completable.makeAction(
        onSuccess: () -> Unit = {},
        onError: ((Throwable) -> Unit)? = null,
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false
    ) = makeAction(this, onSuccess, onError, showProgress, forceEndProgress)

    /**
     * Follows an Observable: every item goes to onSuccess on the main thread, without progress.
     */
    fun <T> subscribeToInfo(
        source: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) {
        compositeDisposable.add(
            source
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess) { handleError(it, false, false, onError) }
        )
    }

    /**
     * Runs the request with getInfo and posts its result to liveData.
     */
    fun <T> consumeOn(
        request: Single<T>,
        liveData: MutableLiveData<T>,
        onError: ((Throwable) -> Unit)? = null,
        showProgress: Boolean = true
    ) {
        getInfo(request, { liveData.postValue(it) }, onError, showProgress)
    }

    /** getInfo with the request as receiver. */
    @JvmName("getInfoOf")
    fun <T> Single<T>.getInfo(
        onSuccess: (T) -> Unit = {},
        onError: ((Throwable) -> Unit)? = null,
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false
    ) = getInfo(this, onSuccess, onError, showProgress, forceEndProgress)

    /** getInfo with the request as receiver and the success handler as trailing lambda. */
    @JvmName("getInfoOfWithSuccess")
    fun <T> Single<T>.getInfo(onSuccess: (T) -> Unit) = getInfo(this, onSuccess, null)

    /** consumeOn with the request as receiver. */
    @JvmName("consumeOnOf")
    fun <T> Single<T>.consumeOn(
        liveData: MutableLiveData<T>,
        onError: ((Throwable) -> Unit)? = null,
        showProgress: Boolean = true
    ) = consumeOn(this, liveData, onError, showProgress)

    /**
     * Runs a suspend request in viewModelScope. Progress ends before onSuccess; on failure the
     * parsed error goes to onError. The request is the last parameter, so a trailing lambda is the
     * request.
     */
    fun <T> executeRequest(
        showProgress: Boolean = true,
        forceEndProgress: Boolean = false,
        onSuccess: suspend (T) -> Unit = {},
        onError: (Throwable) -> Unit = ExecuteRequestDefaultOnError,
        request: suspend CoroutineScope.() -> T
    ) {
        viewModelScope.launch(
            ExecuteRequestExceptionHandler(showProgress, forceEndProgress, this, onError)
        ) {
            executeRequestBody(
                showProgress,
                { RequestResult(request()) },
                forceEndProgress,
                {
                    @Suppress("UNCHECKED_CAST")
                    onSuccess((it as RequestResult<T>).value)
                },
                onError
            )
        }
    }

    /**
     * Hands [onRequestSubscribe] the request of the client's cards from the server, not yet
     * subscribed; with [setToBase] the loaded cards are also written to the local store. Callers
     * with and without [forceUpdate] alike look for a card the bank has just issued, which only
     * the server's list holds.
     */
    fun loadCards(
        forceUpdate: Boolean,
        setToBase: Boolean = false,
        onRequestSubscribe: (Single<List<Card>>) -> Unit
    ) {
        onRequestSubscribe(rxSingle {
            val cards = cardListUseCase.getCards()
            if (setToBase) cardListUseCase.insertCardsDB(cards)
            cards
        })
    }

    /**
     * Loads the client's tools login into toolsLoginLiveData, without progress.
     */
    fun loadToolsLogin() {
        getInfo(toolsUseCase.getToolsLogin(), { toolsLoginLiveData.postValue(it) }, showProgress = false)
    }

    /**
     * The client's contacts as the server knows them: the stored copy when [isCache], else loaded
     * from the server (which also replaces the stored copy). With [needLoadPhotos] each contact
     * without an image gets the initials picture PhoneBookUtils draws.
     */
    fun loadToolsContacts(isCache: Boolean = false, needLoadPhotos: Boolean = false): Single<List<ToolsContact>> {
        val contacts = if (isCache) toolsUseCase.getClientContacts()
        else toolsUseCase.loadClientContacts(DeviceUtil.INSTANCE.isRooted)
        if (!needLoadPhotos) return contacts
        return contacts.map { list ->
            val context = ApplicationA24.getInstance()
            list.onEach { contact ->
                if (contact.image == null) {
                    val initials = contact.fio.split(" ", limit = 2).mapNotNull { it.firstOrNull() }.joinToString("")
                    contact.image = PhoneBookUtils.createImageFromName(context, initials, contact.phone == CoreManager.getLogin())
                }
            }
        }
    }

    /**
     * Sends the device phone book to the server (contacts permission must be granted), then loads
     * the client's contacts as the server returns them into clientContactsLiveData.
     */
    fun updatePhoneBook(showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        val isRooted = DeviceUtil.INSTANCE.isRooted
        val request = Single.fromCallable { PhoneBookUtils.getContacts(ApplicationA24.getInstance()) }
            .flatMapCompletable { toolsUseCase.saveClientContacts(it, isRooted) }
            .andThen(toolsUseCase.loadClientContacts(isRooted))
        getInfo(request, { clientContactsLiveData.value = it }, null, showProgress, forceEndProgress)
    }

    /**
     * Loads the stored contacts into clientContactsLiveData. When none are stored and
     * [isNeedToUpdate], the phone book is sent and loaded again through updatePhoneBook.
     */
    fun loadPhoneBook(showProgress: Boolean = true, isNeedToUpdate: Boolean = true, forceEndProgress: Boolean = false) {
        getInfo(toolsUseCase.getClientContacts(), { contacts ->
            if (contacts.isEmpty() && isNeedToUpdate) updatePhoneBook(showProgress, forceEndProgress)
            else clientContactsLiveData.value = contacts
        }, null, showProgress, forceEndProgress)
    }

    /**
     * Without progress: with the contacts permission the phone book is sent and the contacts
     * loaded (updatePhoneBook), without it only the server's contacts are loaded.
     */
    fun updatePhoneBookAndLoadFromServer() {
        val context = ApplicationA24.getInstance()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            updatePhoneBook(false)
        } else {
            getInfo(loadToolsContacts(), { clientContactsLiveData.value = it }, null, false)
        }
    }

    /**
     * Loads the state of a hidden parts payment into hiddenPartsPaymentLiveData.
     */
    fun getStatusPch(key: String, ref: String, showProgress: Boolean = true, forceEndProgress: Boolean = false) {
        viewModelScope.launch(GetStatusPchExceptionHandler(showProgress, forceEndProgress, this)) {
            getStatusPchBody(showProgress, forceEndProgress, key, ref)
        }
    }

    private fun handleError(
        throwable: Throwable,
        showProgress: Boolean,
        forceEndProgress: Boolean,
        onError: ((Throwable) -> Unit)?,
        showError: Boolean = true
    ) {
        if (showProgress || forceEndProgress) onEndProgress.value = Unit
        checkNetworkError()
        // Without showError the error skips parseNetworkError, so no message is shown.
        val error = if (showError) parseNetworkError(throwable) else throwable
        onError?.invoke(error)
        onEndProgress.value = Unit
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /** Carries a request's result, null included, through the untyped request body. */
    private class RequestResult<T>(val value: T)
}
