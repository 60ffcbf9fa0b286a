/*
 * Shows a form for opening a moneybox deposit, built from the DepositConditions passed in the
 * arguments. initViews asks the view model for cards that can fund the deposit and fills a list
 * with the moneybox condition items. When a card is picked, subscribeViewModel finds its matching
 * open-card entry and stores it in openCard, whose minimum amount drives checkAmount, checkName
 * and isAmountValid. Switch taps on list items go through onClickSwitch, which either opens a
 * dialog for that group or disables the group, then rewrites every adapter item of the same group
 * type. The action button passes the name, amount, card hash and current items to the navigator.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.newDeposits.model.CardData
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.disableGroup
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter.ConditionsHolder
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.conversions.toUI
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.CreditGroupDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.DebitGroupDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.RegularPaymentDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.RoundPaymentDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentOpenMoneyboxBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.views.motion.ToolbarInfo
import java.util.regex.Pattern

class OpenMoneyboxFragment : BaseViewBindingFragment<FragmentOpenMoneyboxBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_open_moneybox

    override val viewModel: OpenMoneyboxViewModel by viewModel()
    override val navigator: OpenMoneyboxNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.clToolbar

    /**
     * The open-card entry for the selected card, or null when none matches; a null value makes the
     * minimum amount 0.0 in every check.
     */
    private var openCard: CardData? = null

    override fun initToolbar() = ToolbarInfo("")


    /**
     * Built once per fragment instance, so its items outlive view recreation; the holder sends
     * switch taps to onClickSwitch.
     */
    private val adapter: BaseViewBindingAdapter = BaseViewBindingAdapter().apply {
        // Registers the view type used for MoneyboxItem rows
        val holder = ConditionsHolder.ItemWithEditHolder(this@OpenMoneyboxFragment::onClickSwitch)
        // The new view type id is the count of entities already registered, e.g. 0 on a fresh
        // adapter.
        val viewType = entities.size
        // The class-to-type mapping is only added when absent, but the layout and type entries
        // below are written in either case.
        if (!entities.containsKey(MoneyboxItem::class.java)) {
            entities[MoneyboxItem::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_moneybox_condition, holder)
        itemTypes.add(viewType)
    }

    /**
     * Reads the "CONDITIONS" parcelable with the typed call on Android 13 and up and a safe cast
     * below that; missing arguments or any exception give null.
     */
    private fun getConditions(): DepositConditions? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable<DepositConditions>("CONDITIONS", DepositConditions::class.java)
                } else {
                    it.getParcelable("CONDITIONS") as? DepositConditions
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Acts only when the result holds "DEPOSIT_AMOUNT": it restores the amount text and
        // reloads the list from the "MONEYBOX_DATA" argument list when that list is present.
        setFragmentResultListener("REQUEST_DATA") { _, bundle ->
            bundle.getString("DEPOSIT_AMOUNT")?.let {
                binding.etAmount.setText(it)
                arguments?.getParcelableArrayList<MoneyboxItem>("MONEYBOX_DATA")?.let { items ->
                    adapter.itemsLoaded(items)
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Without conditions, nothing below runs: no card request, no adapter and no listeners.
        getConditions()?.let { condition ->

            viewModel.cardsForOpenDeposit(
                productCode = condition.productCode,
                currency = condition.conditions.currency,
                termMonth = condition.conditions.termMonth
            )

            binding.rvConditions.attachAdapter(adapter)

            // Items are built only for an empty adapter, so items already held, for example
            // restored by the result listener, are not overwritten.
            if (adapter.items.isEmpty()) {
                val items = mutableListOf<Any>()

                condition.moneybox?.let {
                    // A null group adds nothing; the list order is credit, debit, regular, then
                    // round.
                    it.creditGroup?.map { it.toUI() }.let { items.addAll(it.orEmpty()) }
                    it.debitGroup?.map { it.toUI() }.let { items.addAll(it.orEmpty()) }
                    it.regularGroup?.map { it.toUI() }.let { items.addAll(it.orEmpty()) }
                    it.roundGroup?.map { it.toUI() }.let { items.addAll(it.orEmpty()) }
                }
                adapter.itemsLoaded(items)
            }

            binding.viewFromCard.setOnClickListener {
                viewModel.selectFromCard(requireActivity().supportFragmentManager)
            }

            binding.etAmount.afterTextWatcher { checkAmount(it) }
            binding.etName.afterTextWatcher { checkName(it) }

            binding.tvAction.setOnClickListener {
                // The tap does nothing until a card with a hashPan is selected; only MoneyboxItem
                // entries are sent on.
                binding.viewFromCard.currentCard?.hashPan?.let { hashPan ->
                    navigator.goToConfirm(
                        name = binding.etName.text?.toString().orEmpty(),
                        amount = binding.etAmount.text.toString(),
                        cardHash = hashPan,
                        items = adapter.items.filterIsInstance<MoneyboxItem>(),
                        conditions = getConditions()
                    )
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.selectedFromCardLD) { card ->
            binding.viewFromCard.currentCard = card

            // Matches the open-card entry by cardHex against the selected hashPan; with no match,
            // openCard becomes null and the error text keeps its last value.
            openCard = viewModel.cardsForOpenLD.value?.find { it?.cardHex == card?.hashPan }
            openCard?.let {
                amountError(it)
            }
            // checkName runs after checkAmount, so the name rule sets the final button state.
            if (!binding.etAmount.text.isNullOrEmpty()) {
                checkAmount(binding.etAmount.text)
                checkName(binding.etName.text)
            }

            val message = openCard?.message
            binding.tvMessage.visibleIfOrGone { !message.isNullOrEmpty() }
            binding.tvMessage.text = message
        }

        // After 5 seconds it goes back, but only if the fragment still has a view at that moment.
        bindDataTo(viewModel.errorCardsLD) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (view != null) CoreManager.coreBack()
            }, 5000)
        }
    }


    /**
     * Example with minimum 100: "50" disables the button and shows the error, "150" enables it and
     * hides the error, and ".5" counts as empty, so the button is disabled and the error shown.
     */
    internal fun checkAmount(text: CharSequence?) {
        val minSum = openCard?.minOpenAmount ?: 0.0

        // An amount starting with "." is treated as empty
        val string = text
            ?.takeIf { it.isNotEmpty() }
            .let {
                // A null text gives "null" here, so it passes through unchanged and counts as
                // empty below.
                if (it?.first().toString() == ".") {
                    ""
                } else {
                    it
                }
            }

        binding.tvAction.enableIfOrDisable {
            string?.takeIf { it.isNotEmpty() }
                ?.toString()
                ?.toDouble()
                .let { it != null && it >= minSum }
        }

        // Uses the same threshold as the button, so the error shows exactly when the amount blocks
        // the button.
        if (string.isNullOrEmpty() || string.toString().toDouble() < minSum) {
            binding.tvErrorAmount.visible()
        } else {
            binding.tvErrorAmount.gone()
        }
    }

    /**
     * Builds the min-sum label, the whole part of minOpenAmount (99.9 shows as 99) and the
     * currency symbol from CardsUtils.
     */
    private fun amountError(it: CardData) {
        val errorText =
            getString(R.string.depo_min_sum) + " ${it.minOpenAmount.toInt()}" + CardsUtils.getRuSymbolCcy(
                it.currency.toString()
            )
        binding.tvErrorAmount.text = errorText
    }

    internal fun checkName(it: CharSequence?) {

        // A blank name leaves the button state to the amount alone; a non-blank name must also
        // match LETTER_PATTERN in full.
        if (it.isNullOrEmpty() || it.trim().isEmpty()) {
            binding.tvAction.enableIfOrDisable { isAmountValid() }
        } else {
            binding.tvAction.enableIfOrDisable {
                isAmountValid() && Pattern.matches(
                    LETTER_PATTERN,
                    it
                )
            }
        }


    }

    /**
     * Same rule as checkAmount, but text that cannot be parsed counts as invalid, e.g. "12" with
     * minimum 10 gives true and ".5" gives false.
     */
    private fun isAmountValid(): Boolean {
        val minSum = openCard?.minOpenAmount ?: 0.0
        val text = binding.etAmount.text?.toString().orEmpty()
        if (text.isEmpty() || text.startsWith(".")) return false
        return text.toDoubleOrNull()?.let { it >= minSum } == true
    }

    companion object {
        /**
         * Pattern.matches needs the whole name to fit: 3 to 50 characters, each from the listed
         * Cyrillic and Latin letters, digits, some punctuation and whitespace.
         */
        private const val LETTER_PATTERN = "[А-яҐЄІЇґєіїA-Za-z0-9-!,:\\s]{3,50}"
    }

    /**
     * For each group type, an enabled item opens that group's dialog and a disabled one disables
     * the whole group. Saving writes the updated item into every slot of its group; cancelling
     * goes to replaceItem with the tapped item.
     */
    internal fun onClickSwitch(item: MoneyboxItem) =
        when (item.groupType) {
            GroupType.CreditGroup -> {
                if (item.isEnable) {
                    CreditGroupDialog(
                        item = item,
                        saveChangedItem = { updatedItem ->
                            updateMatchingItems(updatedItem)
                        },
                        onCancel = { replaceItem(item) }
                    ).show(requireActivity().supportFragmentManager, "CreditGroupDialog")
                } else {
                    disableItem(item)
                }
            }

            GroupType.DebitGroup -> {
                if (item.isEnable) {
                    DebitGroupDialog(
                        item = item,
                        saveChangedItem = { updatedItem ->
                            updateMatchingItems(updatedItem)
                        },
                        onCancel = { replaceItem(item) }
                    ).show(requireActivity().supportFragmentManager, "DebitGroupDialog")
                } else {
                    disableItem(item)
                }
            }

            GroupType.RegularGroup -> {
                if (item.isEnable) {
                    RegularPaymentDialog(
                        item = item,
                        saveChangedItem = { updatedItem ->
                            updateMatchingItems(updatedItem)
                        },
                        onCancel = { replaceItem(item) }
                    ).show(requireActivity().supportFragmentManager, "RegularPaymentDialog")
                } else {
                    disableItem(item)
                }
            }

            GroupType.RoundGroup -> {
                if (item.isEnable) {
                    RoundPaymentDialog(
                        item = item,
                        saveChangedItem = { updatedItem ->
                            updateMatchingItems(updatedItem)
                        },
                        onCancel = { replaceItem(item) }
                    ).show(requireActivity().supportFragmentManager, "RoundPaymentDialog")
                } else {
                    disableItem(item)
                }
            }
        }

    /**
     * Runs at once, replacing each adapter item of the same group type and notifying each changed
     * index.
     */
    private fun updateMatchingItems(changedItem: MoneyboxItem) {
        val list = adapter
        list.items.forEachIndexed { index, any ->
            if (any is MoneyboxItem && any.groupType == changedItem.groupType) {
                list.items[index] = changedItem
                list.notifyItemChanged(index)
            }
        }
    }

    private fun disableItem(item: MoneyboxItem) {
        // Posted to the list view's queue, and skipped when the binding is already gone; one
        // disabled copy is written into every slot of the group.
        bindingNullable?.rvConditions?.post {
            val list = adapter
            val disabledItem = item.disableGroup()
            list.items.forEachIndexed { index, any ->
                if (any is MoneyboxItem && any.groupType == item.groupType) {
                    list.items[index] = disabledItem
                    list.notifyItemChanged(index)
                }
            }
        }
    }

    private fun replaceItem(item: MoneyboxItem) {
        // Restores the tapped item if its amount or percent is positive, otherwise writes a
        // disabled copy, e.g. amount null and percent 5 keeps the item, while both null become 0
        // through orZero and disable it.
        bindingNullable?.rvConditions?.post {
            val list = adapter
            list.items.forEachIndexed { index, any ->
                if (any is MoneyboxItem && any.groupType == item.groupType) {
                    list.items[index] = if ((item.amount.orZero() > 0) ||
                        (item.percent.orZero() > 0)
                    ) {
                        item
                    } else {
                        item.disableGroup()
                    }
                    list.notifyItemChanged(index)
                }
            }
        }
    }
}
