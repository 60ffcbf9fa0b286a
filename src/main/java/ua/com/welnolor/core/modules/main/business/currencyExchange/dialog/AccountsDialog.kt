/*
 * Shows a list of accounts in a bottom sheet and hands the tapped account back to the caller. The
 * list and the callback are kept only in fields set by the two-argument constructor, while
 * newInstance puts the title into the fragment arguments. When built through the no-argument
 * constructor, getItems returns an empty list and a tap only dismisses. The adapter binds each
 * account row to a holder whose tap goes through the private onClick, which runs the callback and
 * then closes the sheet.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.business.currencyExchange.model.AccountModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseSelectBottomSheet
import ua.com.welnolor.core.modules.main.business.currencyExchange.adapter.CurrencyHolders

class AccountsDialog : BaseSelectBottomSheet<AccountModel> {

    private var items: List<AccountModel>? = null

    private var onClick: ((AccountModel)->Unit)? = null

    @Suppress("UNUSED")
    constructor()

    constructor(items: List<AccountModel>, onClick: (AccountModel)->Unit) : this() {
        this.items = items
        this.onClick = onClick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spacing depends on the item count: with more than one item, the first row gets a 12sdp
        // top gap, each middle row an 8sdp top gap and the last row 8sdp above and below; with
        // three items that gives 12 / 8 / 8+8.
        binding.rvItems.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A null list counts as zero items, so an empty or single-item sheet takes the
                // else branch and gets only an 8sdp bottom gap.
                if((items?.size?:0) > 1) {
                    val childLayoutPosition = parent.getChildAdapterPosition(view)
                    if (childLayoutPosition == 0)
                        outRect.top = resources.getDimensionPixelOffset(R.dimen._12sdp)
                    else if (childLayoutPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                        outRect.bottom = resources.getDimensionPixelOffset(R.dimen._8sdp)
                        outRect.top = resources.getDimensionPixelOffset(R.dimen._8sdp)
                    }
                    else
                        outRect.top = resources.getDimensionPixelOffset(R.dimen._8sdp)
                } else {
                    outRect.bottom = resources.getDimensionPixelOffset(R.dimen._8sdp)
                }
            }
        })
    }

    override fun getAdapter() = BaseViewBindingAdapter().apply {
        // register the account holder under the next free view type
        val holder = CurrencyHolders.CurrencyAccountViewHolder {
            // Qualified so the tap reaches the dialog's private onClick, which invokes the
            // callback and then dismisses the sheet.
            this@AccountsDialog.onClick(it)
        }
        // The class-to-type entry and the layout entry share this number, so an AccountModel item
        // resolves to this holder and layout.
        val size = entities.size
        if (!entities.containsKey(AccountModel::class.java)) {
            entities.put(AccountModel::class.java, size)
        }
        itemsTyped.put(size, BaseAdapterItemModel(R.layout.item_msb_currency_account, holder))
        itemTypes.add(size)
    }

    override fun getItems() : List<AccountModel> {
        return items ?: emptyList()
    }

    private fun onClick(item: AccountModel) {
        onClick?.invoke(item)
        dismiss()
    }

    companion object {

        /**
         * The title goes into the arguments bundle, but the list and callback travel only through
         * the constructor fields.
         */
        fun newInstance(title: String, list: List<AccountModel>, onClick: (AccountModel)->Unit) :
                AccountsDialog {
            val instance = AccountsDialog(list, onClick)
            instance.arguments = createArguments(title)
            return instance
        }

    }
}
