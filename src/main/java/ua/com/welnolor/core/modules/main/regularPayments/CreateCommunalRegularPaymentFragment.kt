/*
 * Collects the settings for a recurring payment and submits them through RegularPaymentsViewModel:
 * a source card, an optional alternative card, a period and start date from
 * RegularityBottomSheetDialog, and an optional notification email. Selected services from the
 * household info argument are sent along with them. The fields cardFrom, regularModel, regularDate
 * and isEmailValid together decide through checkValidData whether the next button is enabled. When
 * the view model reports success, the fragment exits to statement details or to the regular
 * payments list, depending on a flag in the calendar model argument.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.domain.cardList.model.Card
import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.PeriodDictionaryModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.RegularityBottomSheetDialog
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentCreateCommunalRegularPaymentBinding
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class CreateCommunalRegularPaymentFragment: BaseViewBindingFragment<FragmentCreateCommunalRegularPaymentBinding>() {
    override val layoutRes: Int = R.layout.fragment_create_communal_regular_payment
    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = get()

    /**
     * Assigned in initViews. The card listeners read it, so they must not fire before then.
     */
    private lateinit var globalCardList: ArrayList<Card>
    private var cardFrom: Card? = null
    /**
     * Non-null only while limitSwitch is on. The code keeps its hashPan different from cardFrom's.
     */
    private var cardAlternativeFrom: Card? = null

    /**
     * Set together with regularDate by the regularity dialog callback, and cleared together with
     * it by resetTv.
     */
    private var regularModel: PeriodDictionaryModel? = null
    private var regularDate: Date? = null
    /**
     * Starts false. The user-info result sets it true in both branches, and only an invalid result
     * from the email check sets it false again.
     */
    private var isEmailValid = false

    /**
     * Reads the argument again on every call instead of caching it. API 33+ uses the typed
     * getParcelable, older versions use the untyped one with a safe cast. A missing key, a wrong
     * type or any exception all yield null.
     */
    private fun getRegularPaymentsList(): RegularPaymentsCalendarModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("calendar_model", RegularPaymentsCalendarModel::class.java)
            else
                arguments?.getParcelable("calendar_model") as? RegularPaymentsCalendarModel
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup pattern as getRegularPaymentsList, for the "address_model" key.
     */
    private fun getAddress(): AddressContent? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("address_model", AddressContent::class.java)
            else
                arguments?.getParcelable("address_model") as? AddressContent
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null result here makes additionalPayment null when the payment is submitted.
     */
    private fun getHouseholdInfo(): HouseholdInfo? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("household_model", HouseholdInfo::class.java)
            else
                arguments?.getParcelable("household_model") as? HouseholdInfo
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Prefills the email when the profile has one. Otherwise it switches the email option off
        // and hides the field. The email counts as valid either way until a check result says
        // otherwise.
        bindDataTo(viewModel.userInfoData) {
            if (it.clientData.email.isNotEmpty()) {
                binding.email.setText(it.clientData.email)
                isEmailValid = true
            } else {
                binding.emailSwitch.isChecked = false
                binding.emailContainer.gone()
                isEmailValid = true
            }
        }
        bindDataTo(viewModel.goToFindCompanyLiveData) {
            navigator.goFindCompany(it, true)
        }

        bindDataTo(viewModel.addRegularPaymentLiveData) {
            val regularPaymentsList = getRegularPaymentsList()
            // A null calendar model counts as not from a statement, so it falls through to the
            // list screen.
            if (regularPaymentsList?.isFromStatement == true) {
                // If the navigator holds no activity, no navigation happens in either branch.
                val activity = navigator.activity.get() as FragmentActivity?
                if (activity != null) {
                    CoreManager.exitToFragment(activity, StatementDetailsFragment::class.java)
                }
            } else {
                val activity = navigator.activity.get() as FragmentActivity?
                if (activity != null) {
                    CoreManager.exitToFragment(activity, RegularPaymentsListFragment::class.java)
                }
            }
        }
        // Every email check result updates the field error and the flag, then re-evaluates the
        // button.
        bindDataTo(viewModel.isEmailCorrectLiveData) { correct ->
            if (!correct) {
                binding.emailContainer.error = CoreManager.getString(R.string.invalid_email)
                isEmailValid = false
                checkValidData()
            } else {
                binding.emailContainer.error = null
                isEmailValid = true
                checkValidData()
            }

            // On Q+ the cursor drawable of the email field is passed explicitly; older versions
            // use the overload without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                R.color.color_base_variant40.setCursorColor(binding.root.context, binding.email.textCursorDrawable)
            } else {
                R.color.color_base_variant40.setCursorColor(binding.root.context)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // The result arrives through userInfoData in subscribeViewModel.
        viewModel.getUserInfo()
        // Only UAH cards are offered. The first one is preselected; an empty list leaves cardFrom
        // null, which keeps the button disabled.
        globalCardList = CardFilterUtilsKt.getCommunalRegularAvailableCards("UAH")
        cardFrom = globalCardList.firstOrNull()
        // At this point the period and date are still null, so this call disables the button.
        checkValidData()
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }
        binding.cardFromView.card = cardFrom
        binding.cardFromView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            // The main picker lists every available card, including the current alternative, which
            // is why the swap below is needed.
            val cardSelectBottomDialog = SelectCardBottomSheet {
                // The chosen card is already the alternative one: give the alternative the previous main card
                if (binding.limitSwitch.isChecked && it.hashPan == cardAlternativeFrom?.hashPan) {
                    binding.cardFromAlternativeView.card = cardFrom
                    cardAlternativeFrom = cardFrom
                }

                cardFrom = it
                binding.cardFromView.card = it
                abAnalytics.regularPayments.sendClientEvent(
                    RegularPaymentsAnalytics.EventType.REGULAR_COMMUNAL_CARD_FROM
                )
            }
            cardSelectBottomDialog.arguments = bundleOf(
                "ITEMS" to globalCardList,
                "TITLE" to R.string.from_card
            )
            cardSelectBottomDialog.show(
                childFragmentManager,
                SelectCardBottomSheet::class.java.name
            )
        }

        binding.cardFromAlternativeView.hideTitle()
        binding.cardFromAlternativeView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            // The alternative picker's list leaves out the current main card by hashPan, so the
            // two cards cannot match from this side.
            val cardSelectBottomDialog = SelectCardBottomSheet {
                cardAlternativeFrom = it
                binding.cardFromAlternativeView.card = it
            }
            cardSelectBottomDialog.arguments = bundleOf(
                "ITEMS" to globalCardList.filter { it.hashPan != cardFrom?.hashPan },
                "TITLE" to R.string.from_card
            )
            cardSelectBottomDialog.show(
                childFragmentManager,
                SelectCardBottomSheet::class.java.name
            )
        }
        binding.nextBtn.setOnClickListener {
            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_COMMUNAL_CONFIRM)
            // Formats the date as a four-digit year, then two-digit month and day separated by
            // dashes. A null date gives an empty string.
            val regularDateString = regularDate?.let { DatesHelper.getDateString(it, "yyyy-MM-dd") }.orEmpty()
            // The email is sent only while the switch is on. alternativeHashPan is null whenever
            // limitSwitch is off, because turning the switch off clears cardAlternativeFrom.
            viewModel.addRegularPayment(
                RegularPaymentType.COMMUNAL.type.lowercase(),
                regularDateString,
                regularModel?.period.toString(),
                cardFrom?.hashPan.toString(),
                amount = null,
                creditValue = null,
                email = if (binding.emailSwitch.isChecked) binding.email.text.toString() else null,
                alternativeHashPan = cardAlternativeFrom?.hashPan,
                additionalPayment = getHouseholdInfo()?.let { createSendModel(it) }
            )
        }
        // Clearing both period and date makes checkValidData disable the button until a new
        // regularity is chosen.
        binding.resetTv.setOnClickListener {
            binding.regularityTv.gone()
            binding.strokeView.gone()
            binding.resetTv.gone()
            binding.regularityDateTv.gone()
            regularModel = null
            regularDate = null
            checkValidData()
        }

        // The 1500 ms debounce keeps quick repeated taps from stacking dialogs. The current date
        // and model are passed in with the period dictionary, which is null when the calendar
        // argument is missing.
        binding.regularityLv.clickWithDebounce(1500) {
            abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_COMMUNAL_REGULARITY)

            val periodDictionaryList = getRegularPaymentsList()?.setting?.periodDictionary
            val regularityBottomSheetDialog = RegularityBottomSheetDialog(
                periodDictionaryList,
                regularDate,
                regularModel
            ) { date, model ->
                abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_COMMUNAL_REGULARITY_CONFIRM)
                regularDate = date
                regularModel = model

                // set text
                val cal = Calendar.getInstance()
                cal.time = date
                // The day of month replaces every "%s" in subName, case-sensitively. For example,
                // subName "every %s" with a date on the 15th shows "every 15".
                val day = cal.get(Calendar.DAY_OF_MONTH)

                binding.regularityTv.visible()
                binding.strokeView.visible()
                binding.resetTv.visible()
                // Without a subName the date line stays hidden, and only the period name is shown.
                if (model.subName.isNullOrEmpty()) {
                    binding.regularityDateTv.gone()
                } else {
                    binding.regularityDateTv.visible()
                    binding.regularityDateTv.text =
                        model.subName?.replace("%s", "$day", false)
                }
                binding.regularityTv.text = model.periodName
                checkValidData()
            }
            regularityBottomSheetDialog.show(childFragmentManager, RegularityBottomSheetDialog::class.java.name)
        }

        // Turning the switch on validates the text already in the field straight away. Turning it
        // off hides the field and treats the email as valid, so it no longer blocks the button.
        binding.emailSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.emailContainer.visible()
                viewModel.checkEmail(binding.email.text.toString())
            } else {
                binding.emailContainer.gone()
                isEmailValid = true
                checkValidData()
            }
        }

        // Text changes reach checkEmail only after 400 ms without typing. The subscription is
        // registered through addDisposable.
        addDisposable(
            binding.email.textObserver(400).subscribe(viewModel::checkEmail)
        )

        binding.limitSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.ALT_CARD)
                // An alternative needs at least two cards. The first card whose hashPan differs
                // from the main card is preselected.
                if (globalCardList.size > 1) {
                    binding.cardFromAlternativeView.visible()
                    cardAlternativeFrom = globalCardList.filter { it.hashPan != cardFrom?.hashPan }.firstOrNull()
                    binding.cardFromAlternativeView.card = cardAlternativeFrom
                } else {
                    InAppFragmentDialog.showInfo(getString(R.string.no_alternative_card_txt), requireActivity())
                    // Setting the switch back off runs this listener again with false, which
                    // clears cardAlternativeFrom and hides its view.
                    binding.limitSwitch.isChecked = false
                }
            } else {
                cardAlternativeFrom = null
                binding.cardFromAlternativeView.gone()
            }
        }
    }

    /**
     * The button needs a card, a period, a date and a valid (or switched-off) email.
     */
    private fun checkValidData() {
        // The alternative card plays no part in this check.
        if (cardFrom != null && regularModel != null && regularDate != null && isEmailValid) {
            binding.nextBtn.enable()
        } else {
            binding.nextBtn.disable()
        }
    }

    /**
     * Builds one entry per selected service. The payer comes from the service's own payer, then
     * from its "FIO" property value, then from the household's ekbFio. companyName joins the
     * company and service names with a newline.
     */
    private fun createSendModel(householdInfoData: HouseholdInfo): ArrayList<AddAdditionalPaymentModel> {
        val sendList = householdInfoData.services.filter { it.isSelect }
        val arrayList = ArrayList<AddAdditionalPaymentModel>()
        // return@forEach skips only the current service when its templateId is missing; the loop
        // continues with the next one.
        sendList.forEach {
            arrayList.add(
                AddAdditionalPaymentModel(
                    payer = (it.payer ?: it.serviceInfo?.service?.property?.firstOrNull { item -> item.alias == "FIO" }?.value ?: householdInfoData.ekbFio).toString(),
                    companyName = "${it.companyName}\n${it.serviceName}",
                    amount = it.inputAmount,
                    debtSumRule = it.debtSumRule,
                    templateId = it.serviceInfo?.templateId ?: return@forEach,
                )
            )
        }
        // Returns an empty list, not null, when no service is selected or every selected one lacks
        // a templateId.
        return arrayList
    }
}
