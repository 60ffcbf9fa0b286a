/*
 * Backs a mobile top-up screen: each public request method runs one use-case call inside
 * executeRequest and posts what it returns to a matching LiveData for the UI to observe. Phone
 * numbers are brought to an international form before the check request, and each result is paired
 * with the number that produced it. Local input validation sorts a number by its prefix lists and
 * posts either a failure event or a clear-error event. Contact search filters
 * clientContactsLiveData, marks the matched text with background spans and publishes the list
 * through filteredContactsLiveData.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobGetCommissionModel
import com.example.domain.mob_pay.MobPayUseCase
import com.example.domain.mob_pay.ModelGetInfo
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.mob_pay.SendMobPayModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel
import com.example.domain.regularPayments.usecase.RegularPaymentsUseCase
import com.example.domain.tools.models.ToolsContact

import io.reactivex.Single

import java.util.Locale

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModelImpl
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * moreUseCase is only passed to the base view model, while the other three use cases are kept for
 * the request methods below.
 */
class MobPayModelImpl(
    val useCase: MobPayUseCase,
    private val infoUseCase: InfoUseCase,
    val regularUseCase: RegularPaymentsUseCase,
    moreUseCase: MoreUseCase
) : MobPayViewModel(moreUseCase) {

    override val recentTopupsLiveData = MutableLiveData<List<RecentTopupModel>>()

    /**
     * Built as a SingleLiveEvent but exposed as a MutableLiveData, in the same way as
     * getCommissionLiveData.
     */
    override val regularPeriodLiveData: MutableLiveData<RegularPaymentsPeriodModel> = SingleLiveEvent()

    override val filteredContactsLiveData = MutableLiveData<List<ToolsContact>>()

    override val checkPhoneLiveData = MutableLiveData<Pair<String, CheckPhoneModel>>()

    override val checkPhoneOldLiveData = MutableLiveData<Pair<String, CheckPhoneModel>>()


    override val getInfoLiveData = MutableLiveData<InfoModel>()

    override val errorInfoLiveData = MutableLiveData<Unit>()

    override val payLiveData = MutableLiveData<Unit>()

    override val getCommissionLiveData: MutableLiveData<MobGetCommissionModel> = SingleLiveEvent()

    override val sendPayLiveData = MutableLiveData<SendMobPayModel>()

    override val cancelPayLiveData = MutableLiveData<Unit>()

    override val cancelPayOldLiveData = MutableLiveData<ModelGetInfo>()

    override val inputPhoneFailLiveData = MutableLiveData<Unit>()

    override val clearErrorInputPhoneLiveData = MutableLiveData<Unit>()

    override val motionTransitionState = MutableLiveData<Float>()

    override val infoLiveData = MutableLiveData<InfoModel>()


    override fun getRecentTopups() {
        executeRequest(showProgress = false) {
            recentTopupsLiveData.postValue(useCase.getRecentTopupss())
        }
    }


    override fun getPeriod() {
        executeRequest(showProgress = true) {
            regularPeriodLiveData.postValue(regularUseCase.getPeriod())
        }
    }


    override fun checkPhone(phone: String) {
        // Bring the number to the international form and strip formatting characters
        val parsePhone = when {
            // Example without a plus sign: "067 123-45-67" starts with "0", so it becomes
            // "+380671234567"; "380 67 1234567" becomes "+380671234567". Only parentheses, hyphens
            // and spaces are removed, so any other character is kept.
            !phone.contains("+") -> {
                if (phone.startsWith("0"))
                    "+38$phone".replace("(", "").replace(")", "")
                        .replace("-", "").replace(" ", "")
                else "+$phone".replace("(", "").replace(")", "")
                    .replace("-", "").replace(" ", "")
            }
            else -> {
                // Input that already has a plus sign anywhere in it is only stripped and gets no
                // prefix, so "+38 (067) 123" becomes "+38067123".
                phone.replace("(", "").replace(")", "")
                    .replace("-", "").replace(" ", "")
            }
        }
        val phoneWithCountryCode = parsePhone

        executeRequest(showProgress = true) {
            val result = useCase.checkPhone(phoneWithCountryCode)
            // The normalized number is posted with the result, so the observer knows which number
            // the answer refers to.
            checkPhoneLiveData.postValue(Pair(phoneWithCountryCode, result))
        }
    }


    override fun sendPay(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        denominationId: String?,
        paymentId: String?
    ) {
        executeRequest(showProgress = true) {
            sendPayLiveData.postValue(
                useCase.sendPay(number, amount, hashPan, topupper, denominationId, paymentId)
            )
        }
    }


    override fun getCommission(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        paymentId: String?,
        showProgress: Boolean
    ) {
        // Unlike the other requests, the caller decides whether the progress indicator is shown,
        // for example for quiet recalculation while the amount is typed.
        executeRequest(showProgress = showProgress) {
            getCommissionLiveData.postValue(
                useCase.getCommission(number, amount, hashPan, topupper, paymentId)
            )
        }
    }

    override fun getInfo() {
        // Reads the info from the database-backed source and hands getInfoLiveData::postValue as
        // the callback, with no progress indicator.
        infoUseCase.getInfoDB().getInfo(getInfoLiveData::postValue, showProgress = false)
    }

    override fun addRegularPayment(
        type: String,
        dateStart: String,
        period: String,
        debitPan: String,
        amount: String?,
        creditValue: String?,
        email: String?,
        alternativeHashPan: String?,
        additionalPayment: List<AddAdditionalPaymentModel>?
    ) {
        executeRequest(showProgress = false) {
            regularUseCase.addRegularPayment(
                type,
                dateStart,
                period,
                debitPan,
                amount,
                creditValue,
                email,
                alternativeHashPan,
                additionalPayment
            )
        }
    }

    override fun cancelPay(paymentId: String?) {
        executeRequest(showProgress = true) {
            useCase.cancelPay(paymentId)
            // Posted only after useCase.cancelPay has returned, so the UI gets the event only once
            // the cancel call has finished.
            cancelPayLiveData.postValue(Unit)
        }
    }

    override fun confirmPay(paymentId: String?) {
        executeRequest(showProgress = true) {
            // confirmPay's result is posted directly, so it must be the Unit that payLiveData
            // carries.
            payLiveData.postValue(useCase.confirmPay(paymentId))
        }
    }

    override fun loadContacts(isJustGrunted: Boolean) {
        updatePhoneBook()
    }

    /**
     * Order matters: an empty input fails at once, the 12-digit prefixes are tried before the
     * 10-digit ones, the first prefix that matches decides the outcome, and any other number falls
     * back to a plain length check.
     */
    override fun checkPhoneValidation(phone: String) {
        if (phone.isEmpty()) {
            inputPhoneFailLiveData.postValue(Unit)
            return
        }

        for (start in ReferralViewModelImpl.validNumbersWith12symbolsOnlyUkr) {
            if (phone.startsWith(start)) {
                checkPatternPhone(phone, "[0-9]{12}", (12..12))
                return
            }
        }

        for (start in ReferralViewModelImpl.validNumbersWith10symbolsOnly) {
            if (phone.startsWith(start)) {
                // The regex alone already requires exactly ten digits, so the 6..14 range accepts
                // nothing more.
                checkPatternPhone(phone, "[0-9]{10}", (6..14))
                return
            }
        }

        checkPhoneNoPattern(phone)
    }

    private fun checkPhoneNoPattern(phone: String) {
        // Example: "1234567" (7 digits) clears the error, while "12345" is too short and "+123456"
        // fails because '+' is not a digit.
        if (phone.length in (6..14) && TextUtils.isDigitsOnly(phone)) {
            clearErrorInputPhoneLiveData.postValue(Unit)
            return
        }

        inputPhoneFailLiveData.postValue(Unit)
    }

    private fun checkPatternPhone(phone: String, pattern: String, range: IntRange) {
        // matches needs the whole string to fit the pattern, not just part of it.
        if (phone.matches(pattern.toRegex())
            && phone.length in range
        ) {
            clearErrorInputPhoneLiveData.postValue(Unit)
        } else {
            inputPhoneFailLiveData.postValue(Unit)
        }
    }

    override fun filterContacts(search: String) {
        // The highlight colour is resolved once per search from the application context rather
        // than once per contact.
        val color = ContextCompat.getColor(ApplicationA24.instance, R.color.fadeGreen)
        Single.just(search)
            .flatMap {
                val resultList = if (it.isNotBlank()) {
                    val tempList = mutableListOf<ToolsContact>()
                    // The name match ignores case, but the phone match is case-sensitive; a null
                    // contact list gives an empty result.
                    clientContactsLiveData.value?.forEach { toolsContact ->
                        if (toolsContact.fio.contains(it, true)
                            || toolsContact.phone.contains(it)
                        ) {
                            // Both fields get a highlight even when only one of them matched;
                            // highlight returns unstyled text for the field with no match. The
                            // contact objects are changed in place.
                            toolsContact.highlightName = highlight(it, toolsContact.fio, color)
                            toolsContact.highlightPhone = highlight(it, toolsContact.phone, color)
                            tempList.add(toolsContact)
                        }
                    }
                    tempList
                } else clientContactsLiveData.value
                    ?.map { contact ->
                        contact.highlightName = null
                        contact.highlightPhone = null
                        contact
                    } ?: emptyList()

                Single.just(resultList)
            }.consumeOn(filteredContactsLiveData, showProgress = false)
    }

    /**
     * Only the first match is marked, found after lowercasing both strings in the default locale.
     * Example: search "an" in "Anna" gives indexStart 0 and indexEnd 2, so "An" gets the
     * background colour.
     */
    private fun highlight(search: String, originalText: String, @ColorInt backgroundColor: Int): SpannableString {
        val normalizedText = originalText.lowercase(Locale.getDefault())
        val normalizedSearch = search.lowercase(Locale.getDefault())
        val indexStart = normalizedText.indexOf(normalizedSearch)
        val spanText = SpannableString(originalText)

        if (indexStart >= 0) {
            val indexEnd = indexStart + normalizedSearch.length

            // Lowercasing can change a string's length, so the indices found on the lowercased
            // text are clamped to the original length before the span is set.
            val start = indexStart.coerceAtMost(originalText.length)
            val end = indexEnd.coerceAtMost(originalText.length)

            val color = BackgroundColorSpan(backgroundColor)
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the match does not
            // take on the highlight.
            spanText.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanText
    }

    override fun setTransitionState(progressState: Float) {
        // Unlike the posted values elsewhere, this uses value, so it must be called on the main
        // thread.
        motionTransitionState.value = progressState
    }

}
