/*
 * Shows the moneybox conditions for one card and deposit, lets the user toggle and edit each
 * condition group, and sends the edited list to the view model. The deposit conditions, the card
 * and the deposit reference all come from the fragment arguments. initViews turns the four
 * condition groups into adapter rows, but only while the adapter is still empty. Switch clicks go
 * through onClickSwitch either to a group-specific dialog or to disabling, and every change
 * rewrites the rows in adapter.items that match by groupType.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.disableGroup
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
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
import ua.com.welnolor.databinding.FragmentSelectMoneyboxConditionsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class SelectMoneyboxConditionsFragment : BaseViewBindingFragment<FragmentSelectMoneyboxConditionsBinding>() {

    override val layoutRes: Int = R.layout.fragment_select_moneybox_conditions

    override val viewModel: SelectMoneyboxConditionsViewModel by viewModel()

    override val navigator: StubNavigator = get()

    override val toolbarViewRes: Int = R.id.toolbarView

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.add_card_for_accumulation))
    }

    // Registers the condition holder for MoneyboxItem under the next free view type
    private val adapter = BaseViewBindingAdapter().apply {
        // Each row's switch reports back to onClickSwitch with its MoneyboxItem.
        val holder = ConditionsHolder.ItemWithEditHolder(::onClickSwitch)
        // The current entity count becomes the new view type, so with no registered entities the
        // type is 0.
        val type = entities.size
        if (!entities.containsKey(MoneyboxItem::class.java)) {
            entities[MoneyboxItem::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_moneybox_condition, holder)
        itemTypes.add(type)
    }

    /**
     * Reads the conditions under the literal key "CONDITIONS"; a missing bundle, a missing key, a
     * value of another type or any exception while unparcelling all yield null.
     */
    @Suppress("DEPRECATION")
    private fun getConditions(): DepositConditions? {
        val arguments = arguments ?: return null
        return try {
            // From API 33 the typed getParcelable overload is used; older releases fall back to
            // the deprecated untyped call plus a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("CONDITIONS", DepositConditions::class.java)
            } else {
                arguments.getParcelable<Parcelable>("CONDITIONS") as? DepositConditions
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getConditions, but for the card stored under SELECTED_CARD.
     */
    @Suppress("DEPRECATION")
    private fun getSelectedCard(): Card? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(SELECTED_CARD, Card::class.java)
            } else {
                arguments.getParcelable<Parcelable>(SELECTED_CARD) as? Card
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when there are no arguments or no DEPOSIT_REF entry.
     */
    private fun getDepositRef(): String? {
        return arguments?.getString(DEPOSIT_REF)
    }

    override fun initViews() {
        super.initViews()

        binding.rvConditions.adapter = adapter
        binding.viewFromCard.goneArrow()
        binding.viewFromCard.currentCard = getSelectedCard()
        binding.btnNext.tvNext.text = getString(R.string.add_cart_to_moneybox)

        val conditions = getConditions()

        // The adapter is a fragment property and can outlive the view, so loading only into an
        // empty adapter keeps the user's edits when the view is recreated instead of resetting
        // them to the original conditions.
        if (conditions != null && adapter.items.isEmpty()) {
            val items = mutableListOf<Any>()
            // Rows are appended in a fixed order: credit, debit, regular, then round groups; a
            // missing moneybox or group adds nothing.
            items.addAll(conditions.moneybox?.creditGroup?.map { it.toUI() }.orEmpty())
            items.addAll(conditions.moneybox?.debitGroup?.map { it.toUI() }.orEmpty())
            items.addAll(conditions.moneybox?.regularGroup?.map { it.toUI() }.orEmpty())
            items.addAll(conditions.moneybox?.roundGroup?.map { it.toUI() }.orEmpty())
            adapter.itemsLoaded(items)
        }

        // A missing reference or card hash is sent as an empty string, and only the MoneyboxItem
        // rows in the adapter are submitted, in their current order.
        binding.btnNext.tvNext.setOnClickListener {
            viewModel.addCardForMoneybox(
                getDepositRef().orEmpty(),
                getSelectedCard()?.hashPan.orEmpty(),
                adapter.items.filterIsInstance<MoneyboxItem>()
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.resultLD) {
            // The result is set before navigating back, so the previous screen's listener can
            // receive it under MONEYBOX_DATA, with the payload at DEPOSIT_DATA.
            setFragmentResult(MONEYBOX_DATA, bundleOf(DEPOSIT_DATA to it))
            navigator.back()
        }
    }

    /**
     * All four branches follow one pattern: an enabled item opens its group's dialog, and a
     * disabled one is turned off directly. The dialog's first callback swaps in the edited item,
     * and the second passes the original item to replaceItem.
     */
    private fun onClickSwitch(item: MoneyboxItem) {
        when (item.groupType) {
            GroupType.CreditGroup -> {
                if (item.isEnable) {
                    // The first callback replaces every MoneyboxItem of the same groupType, not
                    // just the clicked row, and refreshes each replaced position.
                    CreditGroupDialog(
                        item,
                        { newItem ->
                            adapter.items.forEachIndexed { index, any ->
                                if (any is MoneyboxItem && any.groupType == newItem.groupType) {
                                    adapter.items[index] = newItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        {
                            // Passing the original item means its existing amount or percent
                            // decides whether the group stays on.
                            replaceItem(item)
                        },
                    ).show(requireActivity().supportFragmentManager, "CreditGroupDialog")
                } else {
                    disableItem(item)
                }
            }

            GroupType.DebitGroup -> {
                if (item.isEnable) {
                    DebitGroupDialog(
                        item,
                        { newItem ->
                            adapter.items.forEachIndexed { index, any ->
                                if (any is MoneyboxItem && any.groupType == newItem.groupType) {
                                    adapter.items[index] = newItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        {
                            replaceItem(item)
                        },
                    ).show(requireActivity().supportFragmentManager, "DebitGroupDialog")
                } else {
                    disableItem(item)
                }
            }

            GroupType.RegularGroup -> {
                if (item.isEnable) {
                    RegularPaymentDialog(
                        item,
                        { newItem ->
                            adapter.items.forEachIndexed { index, any ->
                                if (any is MoneyboxItem && any.groupType == newItem.groupType) {
                                    adapter.items[index] = newItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        {
                            replaceItem(item)
                        },
                    ).show(requireActivity().supportFragmentManager, "RegularPaymentDialog")
                } else {
                    disableItem(item)
                }
            }

            GroupType.RoundGroup -> {
                if (item.isEnable) {
                    RoundPaymentDialog(
                        item,
                        { newItem ->
                            adapter.items.forEachIndexed { index, any ->
                                if (any is MoneyboxItem && any.groupType == newItem.groupType) {
                                    adapter.items[index] = newItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        {
                            replaceItem(item)
                        },
                    ).show(requireActivity().supportFragmentManager, "RoundPaymentDialog")
                } else {
                    disableItem(item)
                }
            }
        }
    }

    /**
     * The change is posted to the list's message queue, so the adapter is not modified while the
     * switch callback that triggered it is still running. Every row sharing the item's groupType
     * receives the same disabled copy.
     */
    private fun disableItem(item: MoneyboxItem) {
        binding.rvConditions.post {
            val newItem = item.disableGroup()
            adapter.items.forEachIndexed { index, any ->
                if (any is MoneyboxItem && any.groupType == item.groupType) {
                    adapter.items[index] = newItem
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Uses the same post and groupType matching as disableItem.
     */
    private fun replaceItem(item: MoneyboxItem) {
        binding.rvConditions.post {
            // The group stays as it is if amount or percent is positive once null is read as 0.
            // For example, amount null and percent 0 give 0 and 0, so the group is replaced by its
            // disableGroup copy.
            val newItem = if (item.amount.orZero() > 0 || item.percent.orZero() > 0) item else item.disableGroup()
            adapter.items.forEachIndexed { index, any ->
                if (any is MoneyboxItem && any.groupType == item.groupType) {
                    adapter.items[index] = newItem
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * SELECTED_CARD and DEPOSIT_REF are argument keys read by this fragment; MONEYBOX_DATA is the
     * fragment-result request key, and DEPOSIT_DATA is the bundle key for the view model's result.
     */
    companion object {

        const val SELECTED_CARD = "SELECTED_CARD"
        const val DEPOSIT_REF = "DEPOSIT_REF"
        const val MONEYBOX_DATA = "MONEYBOX_DATA"
        const val DEPOSIT_DATA = "DEPOSIT_DATA"
    }
}
