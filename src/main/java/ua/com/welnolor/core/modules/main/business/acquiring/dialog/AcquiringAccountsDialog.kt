/*
 * Shows IBAN payment accounts in a selectable bottom sheet and reports the tapped one. The list
 * and the callback are set only through the secondary constructor, which newInstance uses along
 * with title arguments from the base sheet. getItems and getAdapter feed the base sheet's list,
 * and a tap calls the callback and then dismisses. With the no-argument constructor, getItems
 * returns an empty list and a tap only dismisses.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.domain.msbPayments.model.IbanPaymentAccount

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.business.msbPayments.adapter.AccountHolder

/**
 * Dialog for select iban account
 * */
class AcquiringAccountsDialog() : BaseSelectBottomSheet<IbanPaymentAccount>() {

    /**
     * Adds the same horizontal inset from the _12sdp dimension to both sides of every row; it
     * reads resources at layout time, so it needs an attached fragment.
     */
    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = resources.getDimensionPixelOffset(R.dimen._12sdp)
            outRect.right = resources.getDimensionPixelOffset(R.dimen._12sdp)
        }
    }

    private var items: List<IbanPaymentAccount>? = null
    private var onClick: ((item: IbanPaymentAccount) -> Unit)? = null

    constructor(items: List<IbanPaymentAccount>,
                onClick: (item: IbanPaymentAccount) -> Unit
    ) : this() {
        this.items = items
        this.onClick = onClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.addItemDecoration(itemDecorator)
    }


    override fun getAdapter() = BaseViewBindingAdapter().apply {
        val holder = AccountHolder.ItemHolder {
            onClick?.invoke(it)
            dismiss()
        }
        // register the holder under the view type of IbanPaymentAccount
        val size = entities.size
        // The new type index is the current map size; for example, with an empty map the account
        // class becomes type 0, and its layout and holder are stored at index 0.
        if (!entities.containsKey(IbanPaymentAccount::class.java)) {
            entities[IbanPaymentAccount::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_select_account_for_pay, holder)
        itemTypes.add(size)
    }

    override fun getItems() = items ?: emptyList()

    companion object {
        // Title goes into arguments through the base sheet's createArguments, while the list and
        // callback stay in fields.
        fun newInstance(title: String, list: List<IbanPaymentAccount>,
                        onClick: (item: IbanPaymentAccount) -> Unit) =
            AcquiringAccountsDialog(list, onClick).apply {
                arguments = createArguments(title)
            }
    }
}
