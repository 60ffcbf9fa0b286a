/*
 * Binds quick-cash info blocks, each a Pair of a position label and a
 * QuickCashInfoResponseDataModel, and nests a second list inside a block when it has textFields.
 * HowToUseHeaderHolder fills in the block name, position and text. It then either builds a new
 * BaseViewBindingAdapter for descrRv, with HowToUseHolderList as the Pair view type, or detaches
 * the adapter from descrRv. HowToUseHolderList shows only the value of each textFields entry.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash.dialog

import androidx.recyclerview.widget.RecyclerView
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemHowToUseHeaderQuickBinding
import ua.com.welnolor.databinding.ItemHowToUseQuickBinding

object QuickCashHolders {

    class HowToUseHeaderHolder : Holder<Pair<String, QuickCashInfoResponseDataModel>, ItemHowToUseHeaderQuickBinding>() {

        override fun bind(itemView: ItemHowToUseHeaderQuickBinding, item: Pair<String, QuickCashInfoResponseDataModel>) {
            itemView.tvHowToUseHeaderQuick.text = item.second.blockName
            itemView.tvPositionQuick.text = item.first
            itemView.textInfoQuick.text = item.second.textField
            // listInfo is created fresh on each bind, so a recycled view never keeps entries from
            // the block it showed before.
            val listInfo: MutableList<Any> = mutableListOf()
            // With textFields present, header replaces textField in textInfoQuick and a nested
            // list is built. Otherwise textField stays and descrRv is cleared.
            if(item.second.textFields != null){
                itemView.textInfoQuick.text = item.second.header
                toItems(item.second.textFields, listInfo)
                initRecyclerView(listInfo.toList(),itemView.descrRv)
            } else {
                // Clearing the adapter stops a recycled view from still showing the nested list of
                // an earlier block.
                itemView.descrRv.adapter = null
            }

        }
        private fun toItems(
            info: HashMap<String, String>?,
            items: MutableList<Any>
        ) {
            info?.forEach { (key, value) ->
                items.add(
                    key to value
                )
            }
        }
        private fun initRecyclerView(values: List<Any>,recycleView:RecyclerView) {
            // A new adapter is created on every bind rather than reused across rows.
            val adapter = BaseViewBindingAdapter()
            val holder = HowToUseHolderList()
            // Register the list holder as the view type for Pair items
            val size = adapter.entities.size
            if (!adapter.entities.containsKey(Pair::class.java)) {
                adapter.entities[Pair::class.java] = size
            }
            adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_how_to_use_quick, holder)
            adapter.itemTypes.add(size)
            recycleView.adapter = adapter
            adapter.itemsLoaded(values)
        }
    }

    class HowToUseHolderList : Holder<Pair<String, String>, ItemHowToUseQuickBinding>() {
        override fun bind(itemView: ItemHowToUseQuickBinding, item: Pair<String, String>) {
            // Only the value is shown; the textFields key is not displayed.
            itemView.tvHeaderQuck.text = item.second
        }
    }
}
