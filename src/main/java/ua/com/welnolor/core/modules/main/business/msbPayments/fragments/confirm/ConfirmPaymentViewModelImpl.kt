/*
 * Backs a payment confirmation screen. On construction it reads a PaymentInfo from the argument
 * bundle, publishes it, and preselects a source account. pay then builds a PaymentData request
 * from that info plus the given account and IBAN and sends it through the repository. Account
 * choice goes through a bottom sheet whose pick is posted to the same selected-account LiveData.
 * pay sends nothing unless the arguments yielded a PaymentInfo.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.confirm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.core.api.Consts
import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.example.domain.msbPayments.model.PaymentData
import com.example.domain.msbPayments.model.PaymentDataRecipient
import com.example.domain.msbPayments.model.PaymentInfo
import com.example.domain.msbPayments.repository.MsbPaymentsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.msbPayments.widget.AccountsBottomSheet
import ua.com.welnolor.core.utils.ClickDebounce
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FopAnalytics
import ua.com.welnolor.core.utils.extensions.orZero

class ConfirmPaymentViewModelImpl(
    private val args: Bundle,
    private val msbPaymentsRepository: MsbPaymentsRepository,
    private val abAnalytics: ABAnalytics
) : ConfirmPaymentViewModel() {

    /**
     * Set only from the bundle in confirmPaymentArgs. While it is null, pay builds no request and
     * the account sheet gets null items.
     */
    private var paymentInfo: PaymentInfo? = null
    override val selectedAccountLD: MutableLiveData<IbanPaymentAccount> = MutableLiveData()

    override val confirmPaymentInfoLiveData: MutableLiveData<PaymentInfo> = MutableLiveData()
    override val resultPayLD: MutableLiveData<Pair<String, String>> = MutableLiveData()
    private val clickDebounce = ClickDebounce(Consts.MIDDLE_DEBOUNCE)

    override fun pay(account: String, iban: String) {
        clickDebounce.click {
            // The analytics event is sent before the paymentInfo null check, so it fires even when
            // no request is made.
            abAnalytics.fop.sendClientEvent(FopAnalytics.EventType.PayByIbanFinish,"fop_events")

            paymentInfo?.run {
                val paymentData = PaymentData(
                        account = account,
                        iban = iban,
                        apointment = this.purpose,
                        sum = this.sum.toDoubleOrNull().orZero(),
                        recipient = PaymentDataRecipient(
                                name = this.recipient.name,
                                iban = this.recipient.iban,
                                edrpouFieldValue = this.recipient.edrpouFieldValue,
                                isPassport = this.recipient.isPassport
                        )
                )

                // Catches failures that escape the launched block. The try/catch inside already
                // handles the repository call the same way.
                val handlerException = CoroutineExceptionHandler { _, throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }

                viewModelScope.launch(handlerException) {
                    onStartProgress.value = Unit
                    try {
                        val transactionId = msbPaymentsRepository.pay(paymentData)
                        // Pairs the returned transaction id with the sum string as stored in
                        // PaymentInfo, not the parsed double sent in the request.
                        val payText = transactionId to this@run.sum
                        onEndProgress.value = Unit
                        resultPayLD.postValue(payText)
                    } catch (exception: Throwable) {
                        onEndProgress.value = Unit
                        checkNetworkError()
                        parseNetworkError(exception)
                        onEndProgress.value = Unit
                    }
                }
            }
        }
    }

    override fun selectAccount(fragmentManager: FragmentManager) {
        // The picked account is posted to selectedAccountLD, replacing the default chosen in
        // setDefaultAccount.
        val accountsBottomSheetFragment = AccountsBottomSheet {
            selectedAccountLD.postValue(it)
        }.apply {
            arguments = bundleOf(
                "TITLE" to R.string.pay_from_account,
                "ITEMS" to paymentInfo?.accounts
            )
        }
        accountsBottomSheetFragment.show(fragmentManager, AccountsBottomSheet::class.java.name)
    }

    private fun confirmPaymentArgs() {
        val confirmPaymentInfoArg = try {
            args?.run {
                // From API 33 the typed getParcelable overload is used. Older versions use the
                // untyped call with a safe cast, so a value of another type gives null. Any
                // exception while reading also gives null, and then nothing is published.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("PAYMENT_INFO", PaymentInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>("PAYMENT_INFO") as? PaymentInfo
                }
            }
        } catch (exception: Exception) {
            null
        }

        // paymentInfo must be assigned before setDefaultAccount, which reads it.
        confirmPaymentInfoArg?.let {
            paymentInfo = it
            setDefaultAccount()
            confirmPaymentInfoLiveData.postValue(it)
        }
    }

    private fun setDefaultAccount() {
        // Prefers the account whose iban matches the payment's iban, else the first account. A
        // null or empty list leaves selectedAccountLD unset.
        val account = paymentInfo?.accounts?.firstOrNull { it.iban == paymentInfo?.iban }
            ?: paymentInfo?.accounts?.firstOrNull()
        account?.run { selectedAccountLD.postValue(this) }
    }

    init {
        // The init block comes after the property initializers, so the LiveData fields already
        // exist when they are posted to here.
        confirmPaymentArgs()
    }
}
