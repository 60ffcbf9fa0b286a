/*
 * Shows the details of one regular communal payment, built from three parcelables in the fragment
 * arguments that are parsed again on each access. Pending edits arrive two ways: fragment results
 * under "request_key" fill changeModel, and the regularity bottom sheet sets changedDate,
 * regularModel and isChanged. editPayment merges these pending values with the stored info model
 * and passes them to viewModel.editRegularPayment. Delete and add results observed in
 * subscribeViewModel call CoreManager.coreBack(). The next button stays disabled until an edit is
 * pending, and back asks whether to save once any edit exists.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener

import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar
import java.util.Date

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentCommunalPaymentDetailsBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visible

/**
 * The fields below belong to the fragment, not the view, so initViews reuses changedDate,
 * regularModel and changeModel when it runs again for a new view.
 */
class CommunalPaymentDetailsFragment :
    BaseViewBindingFragment<FragmentCommunalPaymentDetailsBinding>() {

    override val layoutRes: Int = R.layout.fragment_communal_payment_details
    override val viewModel: RegularPaymentsViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed.
     */
    override val navigator: RegularPaymentsNavigator = getKoinScope().get()

    private var sumValidation = true
    private var changedPeriod: String? = null
    /**
     * Set only by the regularity dialog; a non-null value is what makes editPayment send dateStart
     * and period.
     */
    private var changedDate: Date? = null
    /**
     * The chosen period entry; it starts as the dictionary entry whose period matches the
     * payment's period, ignoring case.
     */
    private var regularModel: PeriodDictionaryModel? = null
    private var regularDate: Date? = null
    /**
     * Pending edits delivered as fragment results; null means none has arrived yet.
     */
    private var changeModel: CommunalPaymentChangeModel? = null

    /**
     * Overlays changeModel's card, limit and additional values onto a copy of the info model, and
     * returns null when there is no info model. Its only caller uses it when
     * changeModel.debtSumRule is non-null, so changeModel is present then.
     */
    private fun getChangedModel(): RegularPaymentInfoModel? {
        var model: RegularPaymentInfoModel? = null
        val info = getInfoModel()
        if (info != null) {
            val debitPan = changeModel?.debitCard
            val isLimitOn = changeModel?.isLimitOn
            val isLimitAmountChanged = changeModel?.isLimitAmountChanged

            var additional: AdditionalRegularPaymentInfoModel? = null

            // If the stored info has no additional block, additional stays null and the copy below
            // sets it to null.
            val add = getInfoModel()?.additional
            if (add != null) {
                additional = add.copy(
                    email = changeModel?.email,
                    payer = changeModel?.payer,
                    debtSumRule = changeModel?.debtSumRule,
                    alternativeCard = changeModel?.alternativeCard,
                    isShowAlternativeCard = changeModel?.isAlternativeCardChanged,
                    isAlternativeChanged = changeModel?.isAlternativeChanged
                )
            }


            model = info.copy(
                additional = additional,
                debitPan = debitPan,
                isLimitOn = isLimitOn,
                isLimitAmountChanged = isLimitAmountChanged
            )

        }

        return model
    }

    /**
     * Set only by the regularity dialog; together with changeModel it decides whether back asks to
     * save.
     */
    private var isChanged = false


    /**
     * From API 33 the typed getParcelable is used; earlier versions use the deprecated call with a
     * safe cast. A wrong type or any exception returns null.
     */
    private fun getRegularPayment(): RegularPaymentModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("regular_payment_model", RegularPaymentModel::class.java)
                } else {
                    @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("regular_payment_model") as? RegularPaymentModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Same lookup pattern as getRegularPayment, for "calendar_model".
     */
    private fun getRegularPaymentsList(): RegularPaymentsCalendarModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("calendar_model", RegularPaymentsCalendarModel::class.java)
                } else {
                    @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("calendar_model") as? RegularPaymentsCalendarModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Same lookup pattern, for "info_model".
     */
    private fun getInfoModel(): RegularPaymentInfoModel? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable("info_model", RegularPaymentInfoModel::class.java)
                } else {
                    @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>("info_model") as? RegularPaymentInfoModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Deleting and adding both end the screen in the same way.
        bindDataTo(viewModel.deleteRegularPaymentLiveData) {
            CoreManager.coreBack()
        }
        bindDataTo(viewModel.addRegularPaymentLiveData) {
            CoreManager.coreBack()
        }
        // Each history payment is tagged with this payment's type before the statement screen
        // opens.
        bindDataTo(viewModel.regularPaymentStatementLiveData) { statement ->
            statement.historyPayments.forEach { transaction -> transaction.type = getRegularPayment()?.type }
            navigator.goToStatement(statement, getRegularPayment())
        }
        // The payer shown is the pending edited payer if there is one, otherwise the stored payer.
        bindDataTo(viewModel.goToTemplateInfoLiveData) { template ->
            navigator.goToTemplateInfo(household = null,
                                       infoService = template?.copy(payer = changeModel?.payer
                                           ?: getInfoModel()?.additional?.payer),
                                       service = null)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered in onCreate so it is in place before results are delivered;
        // clearing at the end means each result is handled once.
        setFragmentResultListener("request_key") { _, bundle ->
            var paymentChangeModel: CommunalPaymentChangeModel? = null
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    paymentChangeModel =
                        bundle.getParcelable("CHANGE_RESULT", CommunalPaymentChangeModel::class.java)
                } else {
                    paymentChangeModel =
                        @Suppress("DEPRECATION") bundle.getParcelable<Parcelable>("CHANGE_RESULT") as? CommunalPaymentChangeModel
                }
            } catch (e: Exception) {
                // If reading fails, paymentChangeModel stays null, so only the payer branch can
                // run.
                null
            }
            val serviceInfo = bundle.getString("edit_payer")

            // A received change model replaces any earlier pending one completely, then the amount
            // and card views are redrawn.
            if (paymentChangeModel != null) {
                changeModel = paymentChangeModel
                binding.nextBtn.enable()
                checkChanges()
            }
            // When a bundle carries both keys, the payer is applied after the change model and
            // overrides its payer.
            if (serviceInfo != null) {
                // A payer-only edit keeps the stored email and alternative card; a null there
                // means switched off.
                changeModel = changeModel?.copy(payer = serviceInfo) ?: CommunalPaymentChangeModel(
                    email = getInfoModel()?.additional?.email,
                    payer = serviceInfo,
                    alternativeCard = getInfoModel()?.additional?.alternativeCard
                )
                binding.nextBtn.enable()
            }

            clearFragmentResult("request_key")
        }
    }

    override fun initViews() {
        super.initViews()
        // Leaves at once only when neither the dialog nor a fragment result has produced an edit.
        binding.ivBack.setOnClickListener {
            if (!isChanged && changeModel == null) CoreManager.coreBack()
            else changePaymentAlert()
        }

        binding.nextBtn.setOnClickListener { editPayment() }
        // When initViews runs again for a recreated view, the button state is restored from
        // changeModel.
        if (changeModel == null) binding.nextBtn.disable() else binding.nextBtn.enable()

        binding.tvCompanyName.text = getRegularPayment()?.name
        binding.tvCompanySubName.text = getRegularPayment()?.additional?.subName
        // With the debt rule on, the in-debt text is shown in place of an amount.
        val isInDebt = getRegularPayment()?.additional?.debtSumRule == true
        if (isInDebt) {
            val inDebt = getString(R.string.in_debt_txt)
            binding.amountTv.text = inDebt
        } else binding.amountTv.text = getRegularPayment()?.amount?.getWithCurrency()
        // Card images are found by hashed pan; if no card matches, the image is left unset.
        CardFilterUtilsKt.getCardByHashPan(getInfoModel()?.debitPan)?.let {
            it.design?.loadMini(binding.debitCardIv, 0)
        }
        // The alternative card image appears only when the stored flag is true.
        if (getInfoModel()?.additional?.isShowAlternativeCard == true) {
            val altCard = CardFilterUtilsKt.getCardByHashPan(getInfoModel()?.additional?.alternativeCard)
            binding.debitAlternativeCardIv.visible()
            altCard?.design?.loadMini(binding.debitAlternativeCardIv, 0)
        } else {
            binding.debitAlternativeCardIv.gone()
        }
        // A date picked earlier takes priority over the stored start date, which is parsed as
        // yyyy-MM-dd.
        regularDate = changedDate ?: DatesHelper.getDateFormatter("yyyy-MM-dd")
            .parse("${getRegularPayment()?.dateStart}")
        // A period picked earlier is kept; otherwise it is looked up in the calendar model's
        // period dictionary.
        regularModel = if (changedDate != null) regularModel else getRegularPaymentsList()?.setting?.periodDictionary?.find {
            it.period.equals(getRegularPayment()?.period, true)
        }
        // Marks the found entry as selected.
        regularModel?.isSelect = true
        setRegularity()
        binding.ivInfo.setOnClickListener {
            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_PAYMENT_INFO)
            // When creditValue is missing, an empty string is sent.
            viewModel.getServiceInfoFromDetails(getInfoModel()?.creditValue ?: "")
        }
        // Taps are debounced at 1500 ms before the bottom sheet opens with the current date and
        // period.
        binding.regularityLv.clickWithDebounce(1500L) {
            RegularityBottomSheetDialog(
                periodDictionaryModel = getRegularPaymentsList()?.setting?.periodDictionary,
                regularDate = regularDate,
                regularModel = regularModel,
                onClick = { date, period ->
                    regularDate = date
                    changedDate = date
                    regularModel = period
                    isChanged = true
                    val cal = Calendar.getInstance() // creates calendar
                    cal.time = date // sets calendar time/date
                    val dayOfMounth = cal.get(Calendar.DAY_OF_MONTH)
                    binding.regularityTv.visible()
                    if (!period.subName.isNullOrEmpty()) {
                        // subName carries a "%s" slot for the day of the month; for example,
                        // "every %s" with a date on the 15th reads "every 15".
                        binding.regularityDateTv.visible()
                        binding.regularityDateTv.text =
                            period.subName?.replace("%s", dayOfMounth.toString())
                    } else {
                        binding.regularityDateTv.gone()
                    }
                    binding.regularityTv.text = period.periodName
                    checkValidData()
                }
            ).show(this.childFragmentManager, RegularityBottomSheetDialog::class.java.name)
        }
        // The payment id is formatted into a string for the statement request.
        binding.statementLay.setOnClickListener {
            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_ARCHIVE_PAYMENTS)
            viewModel.getRegularPaymentStatement("${getRegularPayment()?.id}", null)
        }
        binding.paymentInfoLay.setOnClickListener {
            // When the pending change sets debtSumRule, the amount screen gets the pending amount
            // and the merged info model; otherwise it gets the stored values.
            navigator.goToEditAmountCommunal(
                regularPayment = if (changeModel?.debtSumRule != null) getRegularPayment()?.copy(amount = changeModel?.amount)
                else getRegularPayment(), info = if (changeModel?.debtSumRule != null) getChangedModel()
                else getInfoModel(), regularPaymentsList = getRegularPaymentsList()
            )
        }
        // Deletion only happens after confirmation in deletePayment's dialog.
        binding.deleteLay.setOnClickListener { deletePayment() }
    }


    /**
     * Chooses the amount in this order: the pending amount, even if null; the first digit run of
     * amountTextMax when the stored debt rule is on; the stored amount. For example, "max 2000"
     * gives "2000".
     */
    private fun getAmount(): String? {
        return if (changeModel != null) changeModel?.amount
        else if (getInfoModel()?.additional?.debtSumRule == true) {
            val amount = getRegularPayment()?.additional?.extraValues?.amountTextMax
            if (amount != null) extractNumberFromString(
                getRegularPayment()?.additional?.extraValues?.amountTextMax ?: ""
            )
            else null
        } else {
            getRegularPayment()?.amount
        }
    }

    /**
     * The first action saves through editPayment; the trailing action calls CoreManager.coreBack()
     * without saving.
     */
    private fun changePaymentAlert() =
        DialogHelper.showDialog(requireContext(),
                                "",
                                getString(R.string.change_payment_alert_txt),
                                CoreManager.getString(R.string.save),
                                CoreManager.getString(R.string.cancel),
                                { editPayment() }) {
            CoreManager.coreBack()
        }

    /**
     * Only the confirming action is given, and it deletes by id, or by an empty string when there
     * is none.
     */
    private fun deletePayment() =
        DialogHelper.showDialog(requireContext(),
                                "",
                                getString(R.string.delete_payment),
                                CoreManager.getString(R.string.delete),
                                CoreManager.getString(R.string.cancel),
                                { viewModel.deleteRegularPayment(getRegularPayment()?.id ?: "") })

    /**
     * dateStart and period are sent only after a date was picked in the dialog; otherwise both are
     * null. The elvis return cannot fire because changedDate was just checked.
     */
    private fun editPayment() {
        val date = if (changedDate != null) DatesHelper
            .getDateString(changedDate ?: return, "yyyy-MM-dd") else null
        val period = if (date != null) {
            "${regularModel?.period}"
        } else null
        // With a pending change, a new additional block is built from it: payer, debt rule and
        // alternative-card flag fall back to stored values, while email and alternative card are
        // taken from the change as they are. With no pending change, the stored block is sent with
        // the payment's icon.
        viewModel.editRegularPayment(type = "${getRegularPayment()?.type}",
                                     paymentId = "${getRegularPayment()?.id}",
                                     dateStart = date,
                                     period = period,
                                     hashPan = changeModel?.debitCard ?: getInfoModel()?.debitPan,
                                     amount = getAmount(),
                                     additional = if (changeModel != null) AdditionalRegularPaymentInfoModel(
                                         email = changeModel?.email,
                                         payer = changeModel?.payer ?: getInfoModel()?.additional?.payer,
                                         debtSumRule = changeModel?.debtSumRule ?: getInfoModel()?.additional?.debtSumRule,
                                         alternativeCard = changeModel?.alternativeCard,
                                         selectAlternativeCard = changeModel?.isAlternativeCardChanged
                                             ?: getInfoModel()?.additional?.isAlternativeChanged,
                                         isShowAlternativeCard = getInfoModel()?.additional?.isShowAlternativeCard,
                                         pkeyDebtType = getInfoModel()?.additional?.pkeyDebtType,
                                         icon = getRegularPayment()?.additional?.icon
                                     ) else getInfoModel()?.additional?.copy(icon = getRegularPayment()?.additional?.icon))
    }

    /**
     * Only ever enables the next button; nothing here disables it again.
     */
    private fun checkValidData() {
        if (isChanged && sumValidation && regularModel != null && regularDate != null) {
            binding.nextBtn.enable()
        }
    }

    /**
     * Redraws from the pending change; the alternative card is shown only when it is set and
     * differs from the debit card.
     */
    private fun checkChanges() {
        if (changeModel?.debtSumRule == true) {
            val inDebt = getString(R.string.in_debt_txt)
            binding.amountTv.text = inDebt
        } else binding.amountTv.text = changeModel?.amount?.getWithCurrency()

        CardFilterUtilsKt.getCardByHashPan(changeModel?.debitCard)?.let {
            it.design?.loadMini(binding.debitCardIv, 0)
        }

        if ((changeModel?.debitCard != changeModel?.alternativeCard) && changeModel?.alternativeCard != null) {
            val altCard = CardFilterUtilsKt.getCardByHashPan(changeModel?.alternativeCard)
            binding.debitAlternativeCardIv.visible()
            altCard?.design?.loadMini(binding.debitAlternativeCardIv, 0)
        } else {
            binding.debitAlternativeCardIv.gone()
        }
    }

    /**
     * Returns the first run of digits, or null if there is none; for example, "12.50" gives "12".
     */
    private fun extractNumberFromString(inputString: String): String? {
        val regex = "\\d+".toRegex()
        val matchResult = regex.find(inputString)
        return matchResult?.value
    }

    /**
     * Writes the period name and day text from regularDate and regularModel; unlike the dialog
     * callback, it leaves regularityDateTv unchanged when subName is empty.
     */
    private fun setRegularity() {
        val cal = Calendar.getInstance() // creates calendar
        cal.time = regularDate // sets calendar time/date
        val dayOfMounth = cal.get(Calendar.DAY_OF_MONTH)
        binding.regularityTv.visible()
        if (!regularModel?.subName.isNullOrEmpty()) {
            binding.regularityDateTv.visible()
            binding.regularityDateTv.text =
                regularModel?.subName?.replace("%s", dayOfMounth.toString())
        }
        binding.regularityTv.text = regularModel?.periodName
    }


}
