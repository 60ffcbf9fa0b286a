/*
 * Binds category and hashtag filter rows. Each row has a checkbox that is shown only while the row
 * is selected. Both holders follow the same path. bind copies the item's isSelected into the
 * checkbox. A tap flips the checkbox, writes the new state back into the same item object, and
 * then hands that item (or its hashtag text) to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.wallet.filters.adapter

import com.example.domain.commonwallet.model.CategoryItem
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.filters.model.HashTagItem
import ua.com.welnolor.databinding.ItemCategoryFilterBinding
import ua.com.welnolor.databinding.ItemHashtagHorizontalCheckboxBinding
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

object CategoriesViewHolder {

    class CategoriesFilterViewHolder(
        private val onItemClick: (item: CategoryItem) -> Unit
    ) : Holder<CategoryItem, ItemCategoryFilterBinding>() {

        override fun bind(binding: ItemCategoryFilterBinding, item: CategoryItem) = with(binding) {
            // Visibility and checked state both come from item.isSelected, so a recycled row shows
            // the state of the item it is bound to now.
            cbSelect.visibleIfOrInvisible { item.isSelected }
            cbSelect.isChecked = item.isSelected
            tvCategoryName.text = item.categoryName
            icon.loadImage(
                "https://cdn.example/icons/category_${item.id}.png",
                R.drawable.apple
            )
            // The item is changed in place before onItemClick runs, so the caller's data already
            // holds the new selection. For example, tapping an unselected row checks the box,
            // shows it and sets isSelected = true.
            root.setOnClickListener {
                cbSelect.isChecked = !cbSelect.isChecked
                cbSelect.visibleIfOrInvisible { cbSelect.isChecked }
                item.isSelected = cbSelect.isChecked
                onItemClick.invoke(item)
            }
        }
    }

    class HashtagsViewHolder(
        private val onItemClick: (hashTag: String) -> Unit
    ) : Holder<HashTagItem, ItemHashtagHorizontalCheckboxBinding>() {

        override fun bind(binding: ItemHashtagHorizontalCheckboxBinding, item: HashTagItem) =
            with(binding) {
                cbSelect.visibleIfOrInvisible { item.isSelected }
                cbSelect.isChecked = item.isSelected
                mcvButton.setCardBackgroundColor(item.color)
                tvTitle.text = item.hashTag
                root.setOnClickListener {
                    cbSelect.isChecked = !cbSelect.isChecked
                    cbSelect.visibleIfOrInvisible { cbSelect.isChecked }
                    item.isSelected = cbSelect.isChecked
                    // The !! throws if the row was bound to an item whose hashTag is null.
                    onItemClick(item.hashTag!!)
                }
            }
    }
}
