/*
 * ViewModel for the platinum card opening flow. It turns a VirtualCardInfo into tariff and
 * advantage lists, lets the user pick a source card in a bottom sheet, and sends each step (next
 * action, name and photo, delivery address, PIN, EDS confirmation) through VirtualCardUseCase.
 * Each network call goes through launchRequest, which raises progress events and hands failures to
 * the inherited error handling, and each result is posted to a LiveData the view observes.
 * confirmationEdsSuccess reads cmd and confirmRef from the model last posted to platinumCardModel,
 * so a step that fills that model has to finish first.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.usecase.SecretUseCase
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.virtualCard.models.PlatinumCardEnterPinModel
import com.example.domain.virtualCard.models.PlatinumCardModel
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import com.example.domain.virtualCard.models.VirtualCardInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.SignState
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.AdvantagesInfo
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo
import ua.com.welnolor.utils.SessionData

class PlatinumInfoViewModelImpl constructor(
    private val virtualCardUseCase: VirtualCardUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val secretUseCase: SecretUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : PlatinumInfoViewModel(confirmUseCase, edsUseCase, securityManager) {

    override val tariffsLD = MutableLiveData<List<TariffInfo>>()
    override val advantagesLD = MutableLiveData<List<AdvantagesInfo>>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    override val platinumCardModel = MutableLiveData<PlatinumCardModel>()
    override val selectedFromCard = MutableLiveData<Card>()
    override val signStateLiveData = MutableLiveData<SignState>()
    override val setPinLiveData = MutableLiveData<PlatinumCardEnterPinModel>()
    override val sendBranchOrNSAddress = MutableLiveData<PlatinumCardModel>()

    override fun getUserInfo() {
        getInfo(toolsUseCase.getToolsLogin()) { userInfoDataLiveData.postValue(it) }
    }

    override fun cardTariffs(context: Context, virtualCardInfo: VirtualCardInfo?) {
        // A null virtualCardInfo posts nothing, so observers keep whatever lists they had.
        virtualCardInfo?.let { virtualCard ->

            val tariffInfoList: List<TariffInfo> = mutableListOf<TariffInfo>().apply {
                // A null tariffs map gives an empty list. Entries follow the map's value order,
                // and each one gets the same check icon.
                virtualCard.tariffs?.values?.forEach {
                    add(
                        TariffInfo(
                            title = it.title,
                            text = it.text,
                            image = R.drawable.ic_check_success
                        )
                    )
                }
            }

            val advantagesInfoList: List<AdvantagesInfo> = virtualCard.body.map {
                // Resolves the drawable by the lowercased imageAos name, so "IC_STAR" looks up
                // ic_star. An unknown name yields 0, which is what getIdentifier returns when no
                // resource matches.
                val drawableInt = context.resources.getIdentifier(
                    it.imageAos?.lowercase(Locale.ROOT).orEmpty(),
                    "drawable", context.packageName
                )

                AdvantagesInfo(
                    title = it.text,
                    subtitle = it.subText,
                    image = drawableInt
                )
            }

            // postValue lets this run off the main thread, and both lists are posted in the same
            // call.
            tariffsLD.postValue(tariffInfoList)
            advantagesLD.postValue(advantagesInfoList)

        }
    }

    override fun selectFromCard(fragmentManager: FragmentManager, cards: List<String>) {
        SelectCardBottomSheet {
            selectedFromCard.postValue(it)
        }.apply {
            // The return inside let leaves selectFromCard itself, so an empty cards list means the
            // sheet is never built into a bundle or shown.
            arguments = bundleOf(
                "TITLE" to R.string.to_card,
                "ITEMS" to CardFilterUtilsKt.getAllCards().let { list ->
                    if (cards.isEmpty()) return

                    // Keeps the order and length of cards. A hashPan with no match in getAllCards
                    // becomes null in the list.
                    cards.map { hashPan ->
                        list.firstOrNull { it.hashPan == hashPan }
                    }
                }
            )

            // The card picked in the sheet reaches selectedFromCard through the constructor
            // callback.
            show(fragmentManager, SelectCardBottomSheet::class.java.name)
        }
    }

    override fun confirmationEdsSuccess(message: String?) {
        // Falls back to empty strings when no platinumCardModel has been posted yet. The sign
        // state is posted only when the response action is "enter_pin"; any other action posts
        // nothing.
        launchRequest(request = {
            val cmd = platinumCardModel.value?.cmd.orEmpty()
            val ref = platinumCardModel.value?.confirmData?.confirmRef.orEmpty()

            virtualCardUseCase.sendConfirm(cmd, ref)
        }, onSuccess = { model ->
            if (model.action == "enter_pin") {
                signStateLiveData.postValue(SignState(true, message))
            }
        })
    }

    override fun confirmationEdsError(message: String?) {

    }

    override fun getNextStepByAction(
        action: String,
        data: String?,
        hashPan: String?,
        showProgress: Boolean
    ) {
        // The result replaces platinumCardModel, which confirmationEdsSuccess later reads for cmd
        // and ref.
        launchRequest(showProgress = showProgress, request = {
            virtualCardUseCase.getNextStepByAction(action, data, hashPan)
        }, onSuccess = { model ->
            platinumCardModel.postValue(model)
        })
    }

    override fun setPin(pinCode: String, showLoader: Boolean) {
        // The PIN is first saved through secretUseCase under the session id and the stored IV.
        // Only the returned operationId is passed to enterPin, never the PIN itself.
        launchRequest(showProgress = showLoader, request = {
            val iv = sharedPreferencesProvider.getIv()
            iv?.let {
                val operationId = secretUseCase.saveData(
                    sid = SessionData.INSTANCE.sid,
                    value = pinCode,
                    type = SaveSecretType.PIN,
                    iVector = it
                ).operationId
                virtualCardUseCase.enterPin(operationId)
            }
        }, onSuccess = { model ->
            setPinLiveData.postValue(model)
        }, onError = {
            onEndProgress.postValue(Unit)
        })
    }

    override fun sendNameAndPhotoRef(action: String, name: String?, ref: String?) {
        // The response replaces platinumCardModel, just as getNextStepByAction does.
        launchRequest(request = {
            virtualCardUseCase.sendNameAndPhotoRef(action, name, ref)
        }, onSuccess = { response ->
            platinumCardModel.postValue(response)
        })
    }

    override fun sendBranchOrNSAddress(
        action: String,
        deliveryAddress: String?,
        deliveryBranch: String?,
        deliveryType: String?,
        deliveryCity: String?,
        deliveryRegion: String?
    ) {
        // The response goes to its own LiveData, so platinumCardModel still holds the earlier
        // step's cmd and ref.
        launchRequest(request = {
            virtualCardUseCase.sendBranchOrNSAddress(action, deliveryAddress, deliveryBranch, deliveryType, deliveryCity, deliveryRegion)
        }, onSuccess = { response ->
            sendBranchOrNSAddress.postValue(response)
        })
    }

    // Runs the request in viewModelScope with progress handling; failures go through the common network error handling
    private inline fun <T> launchRequest(
        showProgress: Boolean = true,
        crossinline request: suspend () -> T,
        crossinline onSuccess: (T) -> Unit,
        crossinline onError: () -> Unit = {}
    ) {
        // runCatching catches every Throwable from request, so this handler only sees exceptions
        // thrown inside onSuccess or inside the failure branch.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            if (showProgress) onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onError()
            // Set regardless of showProgress, so a failure always ends progress. With showProgress
            // true, the end event fires twice.
            onEndProgress.value = Unit
        }) {
            // Direct value assignment relies on viewModelScope running on the main dispatcher.
            if (showProgress) onStartProgress.value = Unit
            runCatching {
                request().also {
                    // Progress ends before onSuccess runs, so success handlers see the loader
                    // already hidden.
                    if (showProgress) onEndProgress.value = Unit
                }
            }.onSuccess {
                onSuccess(it)
            }.onFailure { exception ->
                if (showProgress) onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onError()
                onEndProgress.value = Unit
            }
        }
    }
}
