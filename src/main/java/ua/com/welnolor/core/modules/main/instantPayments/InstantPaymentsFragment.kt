/*
 * Runs a form for paying by bank requisites. A list adapter shows the requisite, a warning and
 * editable purpose, recipient, recipient tax number and sum rows, and a Compose bottom button
 * moves the flow on. The payment data is an AdditionalIban parcelable kept in the fragment
 * arguments. Clipboard text parsed by ABPaster pre-fills it when the view model publishes
 * requisites, and each edit handler checks its field, writes the value back into the arguments and
 * schedules validate to toggle the button. Pressing the button leads to a constructor request,
 * whose result routes to a duplicate warning or the pre-pay screen.
 */
package ua.com.welnolor.core.modules.main.instantPayments

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.example.domain.cardList.model.Card
import com.example.domain.instantPayments.model.AdditionalIban
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.instantPayments.adapter.InstantPaymentsHolders
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentPurpose
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRecipient
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRecipientTin
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentRequisite
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentSum
import ua.com.welnolor.core.modules.main.instantPayments.model.InstantPaymentWarningMessage
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.payments.ABPaster
import ua.com.welnolor.databinding.FragmentInstantPaymentsBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getClipboardText
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class InstantPaymentsFragment : BaseViewBindingFragment<FragmentInstantPaymentsBinding>() {

    override val layoutRes: Int = R.layout.fragment_instant_payments
    override val toolbarViewRes: Int? = R.id.toolbarView
    override val rvButtonsRes: Int? = R.id.rvFormData
    /**
     * The navigator is pulled from the Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: InstantPaymentsNavigator = getKoinScope().get()
    override val viewModel: InstantPaymentsViewModel by viewModel()
    /**
     * A private copy of the green button config with its own Compose state; it starts disabled and
     * only validate or a duplicate warning change isEnabled afterwards.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        isEnabled = mutableStateOf(false),
        buttonTextRes = mutableIntStateOf(R.string.ip_next_btn)
    )

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(title = getString(R.string.payments_by_requisites))
    }

    /**
     * Extends the base adapter with six form rows, each registered the same way: map the model
     * class to a view type, bind that type to a layout and holder, and add the type to itemTypes.
     * The four editable holders receive the disposer and a change callback defined below.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()

        val requisiteHolder = InstantPaymentsHolders.InstantPaymentRequisiteHolder()
        // The view type is the number of entity classes registered so far. If the base adapter
        // held 3 classes, the requisite gets type 3, the warning 4, and so on up to the sum at 8,
        // provided none of these classes was already present.
        val requisiteType = adapter.entities.size
        if (!adapter.entities.containsKey(InstantPaymentRequisite::class.java)) {
            adapter.entities[InstantPaymentRequisite::class.java] = requisiteType
        }
        adapter.itemsTyped[requisiteType] =
            BaseAdapterItemModel(R.layout.item_instant_payment_requisite, requisiteHolder)
        adapter.itemTypes.add(requisiteType)

        val warningHolder = InstantPaymentsHolders.WarningMessageHolder()
        val warningType = adapter.entities.size
        if (!adapter.entities.containsKey(InstantPaymentWarningMessage::class.java)) {
            adapter.entities[InstantPaymentWarningMessage::class.java] = warningType
        }
        adapter.itemsTyped[warningType] =
            BaseAdapterItemModel(R.layout.item_warrnig_message, warningHolder)
        adapter.itemTypes.add(warningType)

        val purposeHolder =
            InstantPaymentsHolders.InstantPaymentPurposeHolder(subscriptionDisposer, ::purposeChanged)
        val purposeType = adapter.entities.size
        if (!adapter.entities.containsKey(InstantPaymentPurpose::class.java)) {
            adapter.entities[InstantPaymentPurpose::class.java] = purposeType
        }
        adapter.itemsTyped[purposeType] =
            BaseAdapterItemModel(R.layout.item_instant_payment_purpose, purposeHolder)
        adapter.itemTypes.add(purposeType)

        val recipientHolder =
            InstantPaymentsHolders.InstantPaymentRecipientHolder(subscriptionDisposer, ::recipientChanged)
        val recipientType = adapter.entities.size
        if (!adapter.entities.containsKey(InstantPaymentRecipient::class.java)) {
            adapter.entities[InstantPaymentRecipient::class.java] = recipientType
        }
        adapter.itemsTyped[recipientType] =
            BaseAdapterItemModel(R.layout.item_instant_payment_purpose, recipientHolder)
        adapter.itemTypes.add(recipientType)

        val recipientTinHolder =
            InstantPaymentsHolders.InstantPaymentRecipientTinHolder(subscriptionDisposer, ::recipientTinChanged)
        val recipientTinType = adapter.entities.size
        if (!adapter.entities.containsKey(InstantPaymentRecipientTin::class.java)) {
            adapter.entities[InstantPaymentRecipientTin::class.java] = recipientTinType
        }
        adapter.itemsTyped[recipientTinType] =
            BaseAdapterItemModel(R.layout.item_instant_payment_itn, recipientTinHolder)
        adapter.itemTypes.add(recipientTinType)

        val sumHolder =
            InstantPaymentsHolders.InstantPaymentSumHolder(subscriptionDisposer, ::sumChanged)
        val sumType = adapter.entities.size
        if (!adapter.entities.containsKey(InstantPaymentSum::class.java)) {
            adapter.entities[InstantPaymentSum::class.java] = sumType
        }
        adapter.itemsTyped[sumType] =
            BaseAdapterItemModel(R.layout.item_instant_payment_sum, sumHolder)
        adapter.itemTypes.add(sumType)

        return adapter
    }

    // Read from the fragment arguments on every access; null when missing or unreadable
    private val additionalIban: AdditionalIban?
        get() = try {
            // The class-typed getParcelable overload exists only from API 33; older versions use
            // the untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ADDITIONAL_IBAN, AdditionalIban::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(ADDITIONAL_IBAN) as? AdditionalIban
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Passed on to the pre-pay navigation and the constructor request; null when the argument was
     * not supplied.
     */
    private val templateId: String?
        get() = arguments?.getString(TEMPLATE_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val v = super.onCreateView(inflater, container)
        // The bottom sheet button hands the current card to the view model; the card and
        // empty-card streams observed in subscribeViewModel carry the flow forward.
        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(button) {
                        viewModel.initCard(currentCard)
                    }
                }
            }
        }
        // The info panel stays hidden unless the payment data carries an info block; its icon is
        // looked up by drawable name in this package's resources.
        if (additionalIban?.infoBlock != null) {
            binding.infoLay.visible()
            binding.infoTv.setHtmlText(additionalIban?.infoBlock?.text)
            getContext()?.let {
                it.resources?.getIdentifier(
                    additionalIban?.infoBlock?.icon, "drawable",
                    it.packageName
                )
            }?.let { resId ->
                binding.iconIv.setImageResource(resId)
            }
        }
        return v
    }

    /**
     * Reads the clipboard and builds a new parser on every access, with no caching between reads.
     */
    private val parser: ABPaster
        get() {
            val text = requireActivity().getClipboardText()
            return ABPaster(text.orEmpty())
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Runs each time requisites arrive: loads them into the list, merges clipboard values into
        // the payment data, then recomputes button state.
        bindDataTo(viewModel.requisiteLD) {
            buttonsAdapter.itemsLoaded(it)
            // Fill the payment data with values pasted from the clipboard
            val parser = parser
            // The tax number is taken from the clipboard only when no encoded EDRPOU/INN is
            // present and no tin is set yet.
            if (additionalIban?.edrpouInnEncoded.isNullOrEmpty() && parser.mItn != null && additionalIban?.tin == null) {
                additionalIban?.tin = parser.mItn
            }

            // Purpose is replaced only when it is empty or already equals the clipboard value, so
            // a purpose the user or caller set differently is kept.
            if (parser.mDestination != null && (additionalIban?.purpose.isNullOrEmpty() || additionalIban?.purpose == parser.mDestination)) {
                additionalIban?.purpose = parser.mDestination
            }

            if (parser.mReceiver != null && (additionalIban?.recieverEdit.isNullOrEmpty() || additionalIban?.recieverEdit == parser.mReceiver)) {
                additionalIban?.recieverEdit = parser.mReceiver
            }
            // Amount is overwritten whenever the clipboard has one; text that is not numeric
            // stores null.
            parser.mAmount?.let {
                additionalIban?.amount = it.toDoubleOrNull()
            }
            validate()
        }
        bindDataTo(viewModel.cardLiveData, ::onCardSelected)

        // With no cards available, the flow goes to pre-pay without a constructor result.
        bindDataTo(viewModel.emptyCardsLiveData) {
            additionalIban?.let {
                navigator.goToPrePay(it, null, templateId)
            }
        }
        // A duplicate warning diverts to the warning screen and disables the button so the same
        // request cannot be resent from here; otherwise the constructor result goes to pre-pay.
        bindDataTo(viewModel.additionalIbanConstructorLD) {
            if (it.duplicateWarning == true) {
                additionalIban?.let { iban ->
                    navigator.goDuplicateWarning(iban, it)
                }
                button.isEnabled.value = false
            } else {
                additionalIban?.let { iban ->
                    navigator.goToPrePay(iban, it, templateId)
                }
            }
        }
        // Requisite loading starts only when payment data was passed in the arguments.
        additionalIban?.let {
            viewModel.initRequites(it, parser)
        }
    }

    internal fun onCardSelected(card: Card) {
        // Builds the constructor request from the card and payment data. Details fall back from
        // purpose to details to appointment, then to an empty string. A plain tin and an edited
        // receiver are sent only for mpSepIbanPay payments, and a plain tin only when no encoded
        // value exists; a non-empty encoded value goes as itnBEncoded instead.
        safeLet(card, additionalIban) { selectedCard, ibanData ->
            viewModel.getConstructor(
                hashPanA = selectedCard.hashPan,
                amount = ibanData.amount.orZero(),
                currency = selectedCard.currency,
                ibanB = ibanData.iban.orEmpty(),
                details = ibanData.purpose ?: ibanData.details ?: ibanData.appointment
                ?: "",
                uniqId = ibanData.uniqId ?: "",
                itnB = if (ibanData.mpSepIbanPay == true && ibanData.edrpouInnEncoded.isNullOrEmpty()) ibanData.tin else null,
                receiver = if (ibanData.mpSepIbanPay == true) ibanData.recieverEdit else null,
                pmProcessing = null,
                itnBEncoded = ibanData.edrpouInnEncoded.takeIf { !it.isNullOrEmpty() },
                byPhone = additionalIban?.byPhone,
                templateId = templateId
            )
        }
    }

    /**
     * Purpose length must be between 6 and 420 characters inclusive: 5 characters sets the error,
     * 6 clears it. The adapter is notified after every change.
     */
    internal fun purposeChanged(purpose: InstantPaymentPurpose) {
        purpose.error =
            if (purpose.value.count() in MIN_PURPOSE..MAX_PURPOSE) null else getString(
                R.string.ip_purpose_error,
                MIN_PURPOSE,
                MAX_PURPOSE
            )
        buttonsAdapter.itemChanged(purpose)
        additionalIban?.purpose = purpose.value
        // Writes the edited object back into the arguments so later reads of additionalIban see
        // the new value.
        arguments?.putParcelable(ADDITIONAL_IBAN, additionalIban)
        // Validation is posted to the list so it runs on a later main-loop pass rather than inside
        // the holder callback that triggered it.
        binding.rvFormData.post {
            validate()
        }
    }

    /**
     * Same flow as purposeChanged with 3 to 128 characters, reusing the purpose error text with
     * the name bounds.
     */
    internal fun recipientChanged(recipient: InstantPaymentRecipient) {
        recipient.error =
            if (recipient.value.count() in MIN_NAME..MAX_NAME) null else getString(
                R.string.ip_purpose_error,
                MIN_NAME,
                MAX_NAME
            )
        buttonsAdapter.itemChanged(recipient)
        additionalIban?.recieverEdit = recipient.value
        arguments?.putParcelable(ADDITIONAL_IBAN, additionalIban)
        binding.rvFormData.post {
            validate()
        }
    }

    /**
     * Tax number length must be 8 to 10 characters inclusive: a 9-digit value passes, 7 or 11
     * digits set the error.
     */
    internal fun recipientTinChanged(tin: InstantPaymentRecipientTin) {
        tin.error =
            if (tin.value.count() in ITN_MIN..ITN_MAX) null else getString(
                R.string.ip_tin_error,
                ITN_MIN,
                ITN_MAX
            )
        buttonsAdapter.itemChanged(tin)
        additionalIban?.tin = tin.value
        arguments?.putParcelable(ADDITIONAL_IBAN, additionalIban)
        binding.rvFormData.post {
            validate()
        }
    }

    /**
     * Entries that are not numeric count as zero. For example, "0.5" is below MIN_AMOUNT 1.0 and
     * gets an error, while "150" clears it.
     */
    internal fun sumChanged(sum: InstantPaymentSum) {
        val v = sum.value.toDoubleOrNull().orZero()
        val newError =
            if (v >= MIN_AMOUNT && v <= MAX_AMOUNT) null else getString(
                R.string.ip_amount_error,
                MIN_AMOUNT.getWithCurrency("UAH", 0),
                MAX_AMOUNT.getWithCurrency("UAH", 0)
            )
        // The adapter is notified only when the error text actually changes, so typing that keeps
        // the same error state does not rebind the row.
        if (sum.error != newError) {
            sum.error = newError
            buttonsAdapter.itemChanged(sum)
        }
        // Stores the parsed number, so invalid text is saved as zero rather than left unchanged.
        additionalIban?.amount = v
        arguments?.putParcelable(ADDITIONAL_IBAN, additionalIban)
        binding.rvFormData.post {
            validate()
        }
    }

    /**
     * Enables the button only when every editable row of each type is filled and free of errors. A
     * type with no rows in the list counts as valid, because any over an empty list is false.
     */
    private fun validate() {
        val rawItems = buttonsAdapter.getAllItems()
        val purposesInvalid = rawItems.filterIsInstance<InstantPaymentPurpose>()
            .any { it.value.trim().count() == 0 || it.error != null }
        val sumsInvalid = rawItems.filterIsInstance<InstantPaymentSum>()
            .any { it.value.count() == 0 || it.value.toDoubleOrNull() == 0.0 || it.error != null }
        val recipiensInvalid = rawItems.filterIsInstance<InstantPaymentRecipient>()
            .any { it.value.count() == 0 || it.error != null }
        val recipientTinsInvalid = rawItems.filterIsInstance<InstantPaymentRecipientTin>()
            .any { it.value.count() == 0 || it.error != null }
        button.isEnabled.value = !(purposesInvalid || sumsInvalid || recipiensInvalid || recipientTinsInvalid)
    }

    companion object {
        const val ADDITIONAL_IBAN = "ADDITIONAL_IBAN"
        const val TEMPLATE_ID = "TEMPLATE_ID"
        const val PARSER = "PARSER"
        const val LIMIT_MAX_DEFAULT = 999999999999L
        const val LIMIT_DAY_MAX = 999999
        const val TRANSACTION_PERIOD = "transaction"
        const val DAY_PERIOD = "day"
        /**
         * All length bounds are inclusive ranges, counted in characters of the raw field value.
         */
        private const val MIN_PURPOSE = 6
        const val MAX_PURPOSE = 420
        private const val ITN_MIN = 8
        private const val ITN_MAX = 10
        const val MIN_NAME = 3
        const val MAX_NAME = 128
        /**
         * Amount bounds are inclusive and are shown in error text as UAH amounts with no decimals.
         */
        const val MIN_AMOUNT = 1.0
        const val MAX_AMOUNT = 999999999.0
    }
}
