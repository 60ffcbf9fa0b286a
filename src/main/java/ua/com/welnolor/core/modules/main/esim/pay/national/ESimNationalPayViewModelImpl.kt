/*
 * Drives the payment screen for a national operator package bought for a phone number with a saved
 * card. The pay model is read from the screen arguments while the state holders are built, and the
 * package and header state both come from it. After cards load, the total is either summed locally
 * or fetched with a card commission. The pay button is enabled only when the selected card's
 * balance covers that total. Paying calls the repository and posts the mapped result, or passes
 * the error to the network error handlers.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.example.domain.eSim.repository.ESimRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import ua.com.welnolor.core.modules.main.esim.pay.mapper.toUi
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayNumberState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayOperatorPackageState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency

class ESimNationalPayViewModelImpl(
    private val repository: ESimRepository,
    private val args: Bundle,
) : ESimNationalPayViewModel(args) {

    /**
     * Assigned inside initPackageState, so anything that reads it must run after packageState is
     * initialized.
     */
    private lateinit var payModel: ESimPayNational

    override val backClick = SingleLiveEvent<Unit>()
    override val packageInfoClick = SingleLiveEvent<ESimNationalOperatorPackageBenefitsPage>()
    override val payResult = SingleLiveEvent<ESimSuccessPayModel>()

    override val cardState = mutableStateOf(initCardState())
    override val buttonState = mutableStateOf(initButtonState())
    /**
     * Declaration order matters: initPackageState assigns payModel and needCheckCommission, and
     * initHeaderState on the next line reads payModel, so swapping them would throw on the
     * uninitialized lateinit.
     */
    override val packageState = mutableStateOf(initPackageState())
    override val numberState = mutableStateOf(initHeaderState())

    /**
     * Last computed total; validate compares the card balance against it, and it stays 0.0 until a
     * total is calculated.
     */
    private var totalSum: Double = 0.0

    init {
        // handleIfNeedCommission is passed to updateAvailableCards as its callback, so the first
        // total is computed through that call.
        updateAvailableCards { handleIfNeedCommission() }
    }

    /**
     * Starts disabled with a zero total, so nothing can be paid before a total exists.
     */
    private fun initButtonState() = ESimNationalNumberPayButtonState(
        enable = false,
        loading = false,
        total = " ${0.0.getWithCurrency("UAH", 2)}",
        click = { payClick() })

    private fun initPackageState(): ESimNationalNumberPayOperatorPackageState {
        // Uses the typed lookup from Android 13 and a cast before that; an exception or a wrong
        // type gives null, and the trailing !! then throws, so the screen cannot be built without
        // a valid PAY_MODEL.
        payModel = args?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("PAY_MODEL", ESimPayNational::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelable<Parcelable>("PAY_MODEL") as? ESimPayNational
                }
            } catch (e: Exception) {
                null
            }
        }!!

        needCheckCommission = payModel.operatorPackage.checkCommission

        return ESimNationalNumberPayOperatorPackageState(
            operatorPackage = payModel.operatorPackage,
            packageInfoClick = { packageInfoClick(it) })
    }

    private fun initHeaderState() = ESimNationalNumberPayNumberState(header = payModel.header,
        backClick = { backClick() })

    /**
     * Without a commission check, the total is the package price plus the header price, with null
     * treated as zero. For example, 100 + 50 = 150 UAH, and validate then decides whether the
     * button is enabled.
     */
    override fun handleIfNeedCommission() = if (needCheckCommission) {
        requestCommission()
    } else {
        val operatorPackage = packageState.value.operatorPackage
        val price = numberState.value.header.price.orZero()
        totalSum = operatorPackage.price + price

        stopBtnLoading(total = totalSum.getWithCurrency("UAH").toString())
    }


    private fun backClick() {
        backClick.postValue(Unit)
    }

    private fun packageInfoClick(operatorPackage: ESimNationalOperatorPackage) {
        // A package with no benefits page ignores the click.
        operatorPackage.benefitsPage?.let { packageInfoClick.postValue(it) }

    }

    private fun payClick() {
        val operatorPackage = packageState.value.operatorPackage
        val cardState = cardState.value
        val headerState = numberState.value.header
        val selectedCard = cardState.selectedCard

        // Without a selected card, nothing is paid and no event is posted.
        if (selectedCard == null)
            return

        // Catches exceptions that escape runCatching, such as those thrown inside its handlers,
        // and handles them the same way as onFailure.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(handler) {
            onStartProgress.value = Unit

            runCatching {
                val result = repository.buyNationalOperatorPackage(
                    operatorId = operatorPackage.operatorId,
                    operatorPackageId = operatorPackage.id,
                    phoneNumber = headerState.number.orEmpty(),
                    cardHashPan = selectedCard.hashPan
                ).toUi()

                onEndProgress.value = Unit
                result
            }.onSuccess { result ->
                payResult.postValue(result)
            }.onFailure { error ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(error)
                onEndProgress.value = Unit
            }
        }
    }

    // Loads the card commission and recalculates the total shown on the pay button.
    private fun requestCommission() {
        val operatorPackage = packageState.value.operatorPackage
        val cardState = cardState.value
        val headerState = numberState.value.header
        val selectedCard = cardState.selectedCard

        // Without a selected card, the button keeps its current state.
        if (selectedCard == null)
            return

        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            stopBtnLoading(headerState.price.orZero().getWithCurrency("UAH").toString(), false)
            onEndProgress.value = Unit
        }

        viewModelScope.launch(handler) {
            runCatching {
                // Runs inside runCatching, so the loading state is set just before the request; on
                // failure the button shows only the header price and is forced disabled.
                startBtnLoading()

                // The amount sent is the price before commission, and the header currency falls
                // back to UAH.
                repository.getCommission(operatorId = operatorPackage.operatorId,
                    operatorPackageId = operatorPackage.id,
                    cardHashPan = selectedCard.hashPan,
                    amount = headerState.price.orZero() + operatorPackage.price,
                    currency = headerState.currency ?: "UAH")
            }.onSuccess { commission ->
                this@ESimNationalPayViewModelImpl.cardState.value = this@ESimNationalPayViewModelImpl.cardState.value.copy(commission = commission.value.getWithCurrency(commission.currency, 2).toString())

                // Example: package 100, header 50 and commission 2.5 give 152.5; with a card
                // balance of 150, validate keeps the button disabled.
                totalSum = operatorPackage.price + headerState.price.orZero() + commission.value

                stopBtnLoading(total = totalSum.getWithCurrency("UAH").toString())
            }.onFailure { error ->
                checkNetworkError()
                parseNetworkError(error)
                stopBtnLoading(headerState.price.orZero().getWithCurrency("UAH").toString(), false)
                onEndProgress.value = Unit
            }
        }
    }

    private fun startBtnLoading() {
        // Blanks the total while loading so no old sum is shown.
        buttonState.value = buttonState.value.copy(loading = true, enable = false, total = "")
    }

    private fun stopBtnLoading(total: String, enable: Boolean = true) {
        buttonState.value = buttonState.value.copy(loading = false,
            total = " $total",
            enable = if (enable) validate() else false)
    }

    private fun validate(): Boolean {
        // A null selected card yields false, so the button stays disabled.
        return cardState.value.selectedCard?.let {
            it.balance >= totalSum
        } == true
    }

}
