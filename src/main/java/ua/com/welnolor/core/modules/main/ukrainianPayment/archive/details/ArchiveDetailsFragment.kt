/*
 * Shows the details of one archived payment and offers support, a receipt by email and a repeat of
 * the payment as buttons. The ArchiveModel is read from the arguments in onReceiveParams, and
 * fillInfo later copies its fields into the binding and builds the button rows. Building the rows
 * through addRepaymentRow also fills globalCardList, which repeatPayment later searches, so the
 * rows must be built before any repeat press. View model results from channelsLD and mopPayInfo
 * are observed and passed on to the navigator. The statement image is loaded by a background task
 * that posts back to the UI thread.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details

import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payments.model.PaymentTemplateInfo
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.sendContract.SendContractModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractRefTypes
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailFragment
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model.ArchiveAction
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model.ArchiveItem
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model.ArchiveModel
import ua.com.welnolor.databinding.FragmentArchiveDetailBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.ThreadUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.views.motion.ToolbarInfo

class ArchiveDetailsFragment :
    BaseViewBindingFragment<FragmentArchiveDetailBinding>() {

    companion object {
        /**
         * Argument key under which the caller must put the ArchiveModel; onReceiveParams reads it.
         */
        const val ARCHIVE_BUNDLE = "archive_bundle"
        private const val REFERENCE = "reference"
    }

    override val layoutRes: Int
        get() = R.layout.fragment_archive_detail

    override val viewModel: ArchiveDetailsViewModel by viewModel()
    override val navigator: ArchiveDetailsNavigator = getKoinScope().get()
    /**
     * Stays null if the arguments lack a readable ArchiveModel, so readers use safe calls and then
     * show empty or placeholder values.
     */
    private var model: ArchiveModel? = null

    override val toolbarViewRes: Int?
        get() = R.id.toolbarView

    override val rvButtonsRes: Int?
        get() = R.id.rvButtons

    /**
     * Maps an event to a category; loadStatementImage adds a category image URL only for events
     * found here.
     */
    private val categories = HashMap<String, String>()
    /**
     * Holds the payable cards after the filter in addRepaymentRow; repeatPayment picks the card to
     * charge from this list.
     */
    private var globalCardList: ArrayList<Card> = arrayListOf()
    private var categoriesList: List<Any>? = null

    /**
     * Gives ArchiveItem the next free view type, equal to the current entity count. For example,
     * with two registered entities ArchiveItem maps to 2, and type 2 is bound to the base button
     * layout with a holder that forwards presses to pressAdapter.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ButtonViewHolders.BaseButtonDataViewHolder<ArchiveItem> {
                pressAdapter(it)
            }
            // Register the button holder under the next free view type
            val size = entities.size
            if (!entities.containsKey(ArchiveItem::class.java)) {
                entities[ArchiveItem::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            itemTypes.add(size)
        }
    }

    /**
     * On API 33 and later the typed getParcelable is used; older versions cast the untyped result.
     * A missing key, a wrong type or any thrown exception leaves model null.
     */
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        this.model = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARCHIVE_BUNDLE, ArchiveModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ARCHIVE_BUNDLE) as? ArchiveModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.statements_details))
    }

    override fun initViews() {
        super.initViews()
        fillInfo()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Delivers the channels requested by viewModel.getChannels after a Support press.
        bindDataTo(viewModel.channelsLD) { channel ->
            navigator.goToSupport(channel)
        }
        // Delivers the phone check started by repeatPayment for P24MOB, so the mobile repeat
        // finishes here.
        bindDataTo(viewModel.mopPayInfo) { phoneData ->
            repeatMobPay(phoneData)
        }
    }

    /**
     * Strips every character except digits and '+' from details, so "tel +380 (50) 1234" becomes
     * "+380501234". It then builds a new CheckPhoneModel with the same fields and passes it to the
     * navigator with the amount, the payment id, the app's current card and the cancel timer.
     */
    internal fun repeatMobPay(phoneData: CheckPhoneModel) {
        val details = model?.details?.replace("[^\\d+]".toRegex(), "")
        navigator.goToMobPay(
            details,
            model?.amount,
            CheckPhoneModel(
                phoneData.country,
                phoneData.country_id,
                phoneData.operator,
                phoneData.operator_id,
                phoneData.operator_logo,
                phoneData.min_value,
                phoneData.cancelTimer,
                phoneData.max_value,
                phoneData.payment_id,
                phoneData.denomination_currency,
                phoneData.denominations,
                phoneData.operatorNameEn,
                phoneData.operatorNameUk,
                phoneData.topupper,
                phoneData.currency
            ),
            phoneData.payment_id,
            CurrentCardInApp.card,
            phoneData.cancelTimer
        )
    }

    private fun fillInfo() {
        binding.apply {
            description.text = model?.details
            amount.text = String.format("-%s", model?.amount)
            currency.text = String.format(Locale.getDefault(), "%s", CardsUtils.getRuSymbolCcy(model?.currency))
            model?.payer?.account?.let {
                // Shows the first two and last four characters of the account, so
                // "5168123456784321" becomes "51****4321". The account must have at least four
                // characters.
                cardNumber.text = "${it.substring(0, 2)}****" + it.substring(it.length - 4)
            }
            date.text = model?.date

            // Calling initRow here also refreshes globalCardList through addRepaymentRow.
            buttonsAdapter.itemsLoaded(initRow())
        }
        getCategories()
    }

    private fun getCategories() {
        // Runs getAsync on AsyncTask's executor, and getAsync posts addedCategories back to the UI
        // thread.
        AsyncTask.execute {
            getAsync()
        }
    }

    private fun getAsync() {
        categoriesList = emptyList()
        ThreadUtils.runOnUiThread {
            addedCategories()
        }
    }

    private fun addedCategories() {
        model?.let { model ->
            loadStatementImage(model.event)
        }
    }

    private fun loadStatementImage(event: String?) {
        if (event == null) {
            // bindingNullable is used because the posted callback can run after the view is gone.
            // A null event shows only the placeholder.
            bindingNullable?.imageView19?.setImageResource(R.drawable.apple)
            return
        } else {
            val eventUrl = String.format("https://cdn.example/icons/event_%s.png", event)
            var categoryUrl: String? = null
            if (categories.containsKey(event)) {
                val category = categories[event]
                categoryUrl =
                    String.format("https://cdn.example/icons/category_%s.png", category)
            }
            // The event image is loaded first, the category URL is given when one was found, and
            // the drawable is used as placeholder.
            bindingNullable?.imageView19?.loadImage(eventUrl, categoryUrl, R.drawable.apple)
        }
    }

    fun pressAdapter(item: ArchiveItem) {
        when (item.action) {
            ArchiveAction.Support -> {
                viewModel.getChannels()
            }
            ArchiveAction.Receipt -> {
                // The receipt request carries the payment's moduleReference under "reference", or
                // an empty string when it is null. The email screen is opened prefilled with the
                // client's email, if known.
                val model = SendContractModel(
                    SendContractRefTypes.RECEIPT,
                    HashMap<String, String>().apply { put("reference", this@ArchiveDetailsFragment.model?.moduleReference.orEmpty()) }
                )

                CoreManager.showFragment(
                    requireActivity(),
                    SendToEmailFragment::class.java,
                    Bundle().apply {
                        putString("email", viewModel.toolsLogin?.clientData?.email)
                        putParcelable("sendRefType", model)
                    }
                )
            }
            ArchiveAction.Repeat -> model?.let { repeatPayment(it) }
        }
    }

    /**
     * Support is always the first row. The receipt row is added only when isShowReceiptBtn is
     * true, and the repeat row only when addRepaymentRow allows it.
     */
    private fun initRow(): List<ArchiveItem> {
        return arrayListOf<ArchiveItem>().apply {
            add(
                ArchiveItem(
                    CoreManager.getString(R.string.ask_quick),
                    0,
                    ArchiveAction.Support,
                    IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                )
            )
            if (this@ArchiveDetailsFragment.model?.isShowReceiptBtn == true) {
                add(
                    ArchiveItem(
                        CoreManager.getString(R.string.to_email),
                        R.drawable.ic_new_email,
                        ArchiveAction.Receipt
                    )
                )
            }
            if (addRepaymentRow()) {
                add(
                    ArchiveItem(
                        CoreManager.getString(R.string.repeat),
                        R.drawable.ic_new_refresh,
                        ArchiveAction.Repeat
                    )
                )
            }
        }
    }

    /**
     * Reloads the payable cards on every call. For the listed codes, cards whose mobiPay option is
     * explicitly false are removed, while a null option keeps the card. Repeat is offered only if
     * at least one card remains. Any other code returns false and leaves the list unfiltered.
     */
    private fun addRepaymentRow(): Boolean {
        globalCardList = CardFilterUtilsKt.getPayAvailableCards()
        when (model?.paymentTypeCode) {
            "P24MCC",
            "P24MMC",
            "P24MOB",
            "P24P2M",
            "P24P2W",
            "P24PKP",
            "P24UPS" -> {
                // Drop cards whose options explicitly forbid mobile payments
                val iterator = globalCardList.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().showOptions?.mobiPay == false) {
                        iterator.remove()
                    }
                }
                return globalCardList.isNotEmpty()
            }
            else -> return false
        }
    }

    private fun repeatPayment(model: ArchiveModel) {
        val paymentTypeCode = model.paymentTypeCode
        when (paymentTypeCode) {
            "P24MCC",
            "P24MMC",
            "P24P2M",
            "P24P2W",
            "P24PKP",
            "P24UPS" -> {
                // Masks the account the same way fillInfo does. A card matches only when its
                // number, with whitespace removed, equals that masked string; otherwise hashPan is
                // passed as null.
                val account = model.payer.account!!
                val cardNumber = "${account.substring(0, 2)}****" + account.substring(account.length - 4)
                val card = globalCardList.firstOrNull { it.number.replace("\\s".toRegex(), "") == cardNumber }
                val amount = try {
                    model.amount.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                navigator.goToPaymentP2P(
                    PaymentTemplateInfo(
                        "0",
                        "",
                        "",
                        model.receiver.account,
                        amount,
                        card?.hashPan,
                        false
                    )
                )
            }
            "P24MOB" -> {
                // Sends only the digits and '+' from details for the phone check; navigation
                // happens later in repeatMobPay when mopPayInfo emits.
                viewModel.checkPhone(model.details.replace("[^\\d+]".toRegex(), ""))
            }
            else -> {
            }
        }
    }
}
