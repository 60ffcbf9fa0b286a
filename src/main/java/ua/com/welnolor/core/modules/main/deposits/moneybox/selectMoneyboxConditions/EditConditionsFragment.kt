/*
 * Lets the user edit the accumulation conditions of an existing moneybox deposit. The conditions,
 * rules, selected card and deposit reference come from the fragment arguments. initViews hands the
 * conditions to the view model, which publishes rows through conditionsLD into the adapter.
 * Flipping a row's switch either disables that group in place or opens a group-specific dialog
 * whose save and cancel callbacks rewrite the matching row. Saving asks for confirmation, sends
 * the current rows to changeConditions, and on resultLD returns the data as a fragment result and
 * navigates back.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.disableGroup
import com.example.domain.newDeposits.model.Rules
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.adapter.ConditionsHolder
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.CreditGroupDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.DebitGroupDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.RegularPaymentDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.widget.RoundPaymentDialog
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.widget.ConfirmDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentSelectMoneyboxConditionsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class EditConditionsFragment : BaseViewBindingFragment<FragmentSelectMoneyboxConditionsBinding>() {

    companion object {
        /**
         * Argument key read by getRules; the other argument keys are written inline as string
         * literals.
         */
        const val SELECTED_RULES = "SELECTED_RULES"
    }

    override val layoutRes = R.layout.fragment_select_moneybox_conditions

    override val viewModel: SelectMoneyboxConditionsViewModel by viewModel()
    override val navigator: StubNavigator = get()
    override val toolbarViewRes: Int = R.id.toolbarView

    // Registers the editable condition holder for MoneyboxItem rows
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = ConditionsHolder.ItemWithEditHolder(::onClickSwitch)
        // The view type is the current number of registered entity classes, e.g. 0 when the map is
        // empty, so the row layout goes under the next free index.
        val type = entities.size
        if (!entities.containsKey(MoneyboxItem::class.java)) {
            entities[MoneyboxItem::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_moneybox_condition, holder)
        itemTypes.add(type)
    }

    /**
     * Returns null when there are no arguments, the key is absent, or reading the parcelable
     * throws. API 33+ uses the typed getParcelable, and older versions use the deprecated call
     * with a safe cast.
     */
    private fun getConditions(): DepositConditions? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("CONDITIONS", DepositConditions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("CONDITIONS") as? DepositConditions
                }
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Same pattern as getConditions, for the card shown in viewFromCard and whose hashPan is sent
     * on save.
     */
    private fun getSelectedCard(): Card? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("SELECTED_CARD", Card::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("SELECTED_CARD") as? Card
                }
            } catch (_: Exception) {
                null
            }
        }
    }
    /**
     * The inner return exits the function directly. The result is null without arguments or
     * without the key, and saveChanges turns that into an empty string.
     */
    private fun getDepositRef(): String? {
        return arguments?.let { args ->
            return args.getString("DEPOSIT_REF")
        }
    }

    /**
     * Same pattern as getConditions. A null result makes saveChanges send nothing after
     * confirmation.
     */
    private fun getRules(): Rules? {
        return arguments?.let { args ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(SELECTED_RULES, Rules::class.java)
                } else {
                    @Suppress("DEPRECATION") args.getParcelable(SELECTED_RULES) as? Rules
                }
            } catch (_: Exception) {
                null
            }
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(R.string.accumulation_conditions)
        )
    }

    override fun initViews() {
        super.initViews()
        binding.rvConditions.adapter = adapter
        binding.viewFromCard.goneArrow()
        binding.viewFromCard.currentCard = getSelectedCard()
        val conditions = getConditions()
        // Loading only into an empty adapter matters because the adapter is a fragment field and
        // outlives the view. When the view is recreated, the rows the user already edited are kept
        // instead of being reset from the arguments.
        if (conditions != null && adapter.items.isEmpty()) {
            viewModel.initConditions(conditions, getRules())
        }
        with(binding.btnNext) {
            tvNext.text = getString(R.string.save)
            tvNext.setOnClickListener {
                saveChanges()
            }
        }
    }

    private fun saveChanges() {
        // The rows are read when the lambda runs, so edits made through the group dialogs are
        // included. If getRules returns null, changeConditions is never called.
        ConfirmDialog({
            getRules()?.let {
                viewModel.changeConditions(
                    getDepositRef().orEmpty(),
                    getSelectedCard()?.hashPan.orEmpty(),
                    adapter.items.filterIsInstance<MoneyboxItem>(),
                    it
                )
            }
        }).apply {
            // The dialog reads its title from the "DIALOG_DATA" argument.
            arguments = bundleOf(
                Pair(
                    "DIALOG_DATA", ConfirmDialog.Data(
                        title = this@EditConditionsFragment.getString(R.string.save_changes_conditions)
                    )
                )
            )
        }.show(requireActivity().supportFragmentManager, ConfirmDialog::class.java.name)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            // Each emission replaces the adapter rows wholesale through itemsLoaded.
            bindDataTo(conditionsLD, adapter::itemsLoaded)
            bindDataTo(resultLD) {
                // The caller must listen for the "MONEYBOX_DATA" request key to receive the
                // updated deposit under "DEPOSIT_DATA"; back navigation follows immediately.
                setFragmentResult(
                    "MONEYBOX_DATA",
                    bundleOf("DEPOSIT_DATA" to it)
                )
                this@EditConditionsFragment.navigator.back()
            }
        }
    }

    /**
     * Called from a row's switch with that row's item. isEnable false disables the group right
     * away; otherwise a dialog for the item's group opens. Each of the four branches differs only
     * in the dialog class and its tag.
     */
    private fun onClickSwitch(item: MoneyboxItem) {
        when (item.groupType) {
            GroupType.CreditGroup -> {
                if (!item.isEnable) {
                    disableItem(item)
                } else {
                    // On save, every row with the same groupType is replaced by the edited item.
                    // On cancel, replaceItem decides whether the row stays on.
                    CreditGroupDialog(
                        item = item,
                        saveChangedItem = { changedItem ->
                            adapter.items.forEachIndexed { index, baseAdapterItemModel ->
                                if (baseAdapterItemModel is MoneyboxItem && baseAdapterItemModel.groupType == changedItem.groupType) {
                                    // Rows are matched by groupType rather than by index, so each
                                    // group type is expected to appear once; duplicates would all
                                    // receive the same item.
                                    adapter.items[index] = changedItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        onCancel = {
                            replaceItem(item)
                        }).show(
                        requireActivity().supportFragmentManager,
                        "CreditGroupDialog"
                    )
                }
            }

            // Same flow as CreditGroup, using DebitGroupDialog.
            GroupType.DebitGroup -> {
                if (!item.isEnable) {
                    disableItem(item)
                } else {
                    DebitGroupDialog(
                        item = item,
                        saveChangedItem = { changedItem ->
                            adapter.items.forEachIndexed { index, baseAdapterItemModel ->
                                if (baseAdapterItemModel is MoneyboxItem && baseAdapterItemModel.groupType == changedItem.groupType) {
                                    adapter.items[index] = changedItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        onCancel = {
                            replaceItem(item)
                        }).show(
                        requireActivity().supportFragmentManager,
                        "DebitGroupDialog"
                    )
                }
            }

            // Same flow as CreditGroup, using RegularPaymentDialog.
            GroupType.RegularGroup -> {
                if (!item.isEnable) {
                    disableItem(item)
                } else {
                    RegularPaymentDialog(
                        item = item,
                        saveChangedItem = { changedItem ->
                            adapter.items.forEachIndexed { index, baseAdapterItemModel ->
                                if (baseAdapterItemModel is MoneyboxItem && baseAdapterItemModel.groupType == changedItem.groupType) {
                                    adapter.items[index] = changedItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        onCancel = {
                            replaceItem(item)
                        }).show(
                        requireActivity().supportFragmentManager,
                        "RegularPaymentDialog"
                    )
                }
            }

            // Same flow as CreditGroup, using RoundPaymentDialog.
            GroupType.RoundGroup -> {
                if (!item.isEnable) {
                    disableItem(item)
                } else {
                    RoundPaymentDialog(
                        item = item,
                        saveChangedItem = { changedItem ->
                            adapter.items.forEachIndexed { index, baseAdapterItemModel ->
                                if (baseAdapterItemModel is MoneyboxItem && baseAdapterItemModel.groupType == changedItem.groupType) {
                                    adapter.items[index] = changedItem
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        },
                        onCancel = {
                            replaceItem(item)
                        }).show(
                        requireActivity().supportFragmentManager,
                        "RoundPaymentDialog"
                    )
                }
            }
        }
    }

    /**
     * Posting to the RecyclerView defers the update until after the current click or layout work.
     * RecyclerView rejects adapter notifications made while it is computing a layout.
     */
    private fun disableItem(item: MoneyboxItem) {
        binding.rvConditions.post {
            adapter.items.forEachIndexed { index, baseAdapterItemModel ->
                if (baseAdapterItemModel is MoneyboxItem && baseAdapterItemModel.groupType == item.groupType) {
                    // The row is replaced with a disabled copy produced by disableGroup, found by
                    // matching groupType.
                    adapter.items[index] = item.disableGroup()
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Runs when a group dialog is cancelled, again deferred through post. The item is the one the
     * switch produced before the dialog opened.
     */
    private fun replaceItem(item: MoneyboxItem) {
        binding.rvConditions.post {
            adapter.items.forEachIndexed { index, baseAdapterItemModel ->
                if (baseAdapterItemModel is MoneyboxItem && baseAdapterItemModel.groupType == item.groupType) {
                    // && binds tighter than ||, so the item stays as given if either amount or
                    // percent is present and positive. For example, amount 50 keeps it, while
                    // amount null with percent 0 switches the group off via disableGroup.
                    adapter.items[index] =
                        if (item.amount != null && item.amount.orZero() > 0 || item.percent != null && item.percent.orZero() > 0) item else item.disableGroup()
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

}
