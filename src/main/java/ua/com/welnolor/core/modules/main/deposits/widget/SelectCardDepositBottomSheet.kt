/*
 * Bottom sheet where the user picks where deposit interest goes: added to the deposit, paid to one
 * of the supplied cards, or a third radio option. Arguments seed the card list, the operations
 * that may hide options and the initially selected card. The view links labels and radio buttons,
 * and switchPayPercent keeps the first two options exclusive while dimming the card list and
 * rebuilding its adapter. Save passes the chosen card, or null for adding to the deposit, to the
 * constructor callback and closes the sheet.
 */
package ua.com.welnolor.core.modules.main.deposits.widget

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.domain.cardList.model.Card
import com.example.domain.newDeposits.model.Operation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.deposits.adapter.DepositsHolder
import ua.com.welnolor.databinding.BottomSheetSelectCardForDepositBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

class SelectCardDepositBottomSheet(
    private val onClickSave: (Card?) -> Unit,
) : BottomSheetDialogFragment() {

    private var bindingNullable: BottomSheetSelectCardForDepositBinding? = null
    private val binding: BottomSheetSelectCardForDepositBinding get() = requireNotNull(bindingNullable)

    private var items: List<Card> = ArrayList()
    private var strategyPayments: List<Operation> = ArrayList()

    // null - add to deposit
    private var currentCard: Card? = null
    private var selectedCard: Card? = null

    /**
     * Fields are filled as soon as the bundle is attached; a missing key keeps the empty default
     * list.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        arguments?.getParcelableArrayList<Card>(ITEMS)?.let { items = it }
        arguments?.getParcelableArrayList<Operation>(STRATEGY_PAYMENTS)?.let { strategyPayments = it }
        // API 33 and later use the typed getParcelable, older versions an untyped read with a safe
        // cast; any exception or wrong type gives null, which means add to deposit.
        currentCard = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CURRENT_CARD, Card::class.java)
                } else {
                    it.getParcelable<Parcelable>(CURRENT_CARD) as? Card
                }
            } catch (e: Exception) {
                null
            }
        }
        // Saving without touching the list returns the card the sheet was opened with.
        selectedCard = currentCard
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_select_card_for_deposit, container, false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        // No current card starts the sheet in add-to-deposit mode.
        switchPayPercent(currentCard == null)
        binding.rbPayToCard.isChecked = currentCard != null

        binding.tvAddToDeposit.setOnClickListener {
            // Tapping this label also drops any card picked in the list.
            selectedCard = null
            binding.rbAddToDeposit.isChecked = true
        }
        binding.tvPayToCard.setOnClickListener { binding.rbPayToCard.isChecked = true }
        binding.tvPayToFilial.setOnClickListener { binding.rbPayToFilial.isChecked = true }

        // Only the button being checked reacts; the uncheck events caused by switchPayPercent
        // return early, so the two listeners do not call each other back.
        binding.rbAddToDeposit.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }
            switchPayPercent(true)
        }
        binding.rbPayToCard.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }
            switchPayPercent(false)
        }

        binding.tvBack.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener {
            // In add-to-deposit mode save reports null even if a card was tapped in the list.
            if (binding.rbAddToDeposit.isChecked) {
                selectedCard = null
            }
            onClickSave.invoke(selectedCard)
            dismiss()
        }

        // Stops the parent from intercepting drags so the list can scroll inside the sheet; the
        // event is passed to the list and then consumed.
        binding.rvItems.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        }

        // Each disabled operation hides its option, e.g. key "card" with disabled true hides the
        // card label, radio and list; other keys are ignored.
        strategyPayments.forEach {
            if (it.key == CAPITALIZATION && it.disabled) {
                binding.tvAddToDeposit.gone()
                binding.rbAddToDeposit.gone()
            } else if (it.key == CARD && it.disabled) {
                binding.tvPayToCard.gone()
                binding.rbPayToCard.gone()
                binding.rvItems.gone()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the sheet does not keep the binding after its view is gone.
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * A fresh adapter is built on every call; isShowBtn is false in add-to-deposit mode.
     */
    private fun initAdapter(isShowBtn: Boolean = true) {
        val baseAdapter = BaseViewBindingAdapter()

        // A tap on a card in the list stores it as selectedCard.
        val holder = DepositsHolder.CardHolder(currentCard, isShowBtn) { model ->
            selectedCard = model
        }
        // register the card holder as a view type of the adapter
        val size = baseAdapter.entities.size
        // The entity count read before insertion is reused as the view type for Card and as the
        // key of its item model.
        if (!baseAdapter.entities.containsKey(Card::class.java)) {
            baseAdapter.entities[Card::class.java] = size
        }
        baseAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_select_card_for_deposit, holder)
        baseAdapter.itemTypes.add(size)

        binding.rvItems.adapter = baseAdapter
        baseAdapter.itemsLoaded(items)
    }

    private fun switchPayPercent(isAddToDeposit: Boolean) {
        // In add-to-deposit mode the list is drawn at half opacity with the overlay view shown
        // over it.
        binding.rvItems.alpha = if (isAddToDeposit) 0.5f else 1f
        binding.viewDisableList.visibleIfOrInvisible { isAddToDeposit }
        if (isAddToDeposit) {
            binding.rbPayToCard.isChecked = false
        } else {
            binding.rbAddToDeposit.isChecked = false
        }
        // The third option is unchecked whichever mode is chosen.
        binding.rbPayToFilial.isChecked = false
        initAdapter(!isAddToDeposit)
    }

    companion object {
        const val ITEMS = "ITEMS"
        const val CURRENT_CARD = "CURRENT_CARD"
        const val STRATEGY_PAYMENTS = "STRATEGY_PAYMENTS"
        /**
         * Operation keys compared in onViewCreated to decide which options to hide.
         */
        const val CARD = "card"

        private const val CAPITALIZATION = "capitalization"
    }
}
