package ua.com.welnolor.core.modules.main.business.msbPayments.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.business.msbPayments.adapter.AccountHolder
import ua.com.welnolor.databinding.BottomSheetSelectCardBinding
import ua.com.welnolor.utils.extensions.attachAdapter

/**
 * Lists the accounts passed under ITEMS with the title resource under TITLE, and closes itself
 * once one is picked.
 */
class AccountsBottomSheet() : BottomSheetDialogFragment() {
    companion object {
        const val TITLE = "TITLE"
        const val ITEMS = "ITEMS"
    }

    private var bindingNullable: BottomSheetSelectCardBinding? = null
    private val binding get() = requireNotNull(bindingNullable)
    private var title: Int? = null
    private var items: List<IbanPaymentAccount> = ArrayList()
    private var onClick: ((IbanPaymentAccount) -> Unit)? = null

    private val adapter = BaseViewBindingAdapter().apply {
        val viewType = entities.size
        if (!entities.containsKey(IbanPaymentAccount::class.java)) {
            entities[IbanPaymentAccount::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(
            R.layout.item_select_account_for_pay,
            AccountHolder.ItemHolder(this@AccountsBottomSheet::click)
        )
        itemTypes.add(viewType)
    }

    constructor(onClick: (IbanPaymentAccount) -> Unit) : this() {
        this.onClick = onClick
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        title = if (arguments?.containsKey(TITLE) == true) arguments?.getInt(TITLE) else null
        arguments?.getParcelableArrayList<IbanPaymentAccount>(ITEMS)?.let {
            items = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = DataBindingUtil.inflate<BottomSheetSelectCardBinding>(
        inflater,
        R.layout.bottom_sheet_select_card,
        container,
        false
    ).also {
        bindingNullable = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let { binding.tvTitle.text = getString(it) }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvItems.attachAdapter(adapter)
        adapter.itemsLoaded(items)
    }

    private fun click(item: IbanPaymentAccount) {
        onClick?.invoke(item)
        dismiss()
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }
}
