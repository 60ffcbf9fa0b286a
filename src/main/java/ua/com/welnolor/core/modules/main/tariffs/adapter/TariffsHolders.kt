/*
 * Builds the list holders for the tariffs screen: plain tariff rows, card rows, and category
 * blocks that each fill a nested list of more rows. getHolders registers two view types on a
 * BaseViewBindingAdapter by writing the same type id into entities, itemsTyped and itemTypes,
 * which must stay in step. CategoryButtonsHolder calls getHolders on every bind, so a nested list
 * can show default buttons and further categories. The one click callback is passed down through
 * every level. Row holders take icon and size settings from TariffButtons or CardButtons by key
 * and report taps with the bound item.
 */
package ua.com.welnolor.core.modules.main.tariffs.adapter

import androidx.core.view.updateLayoutParams
import com.example.domain.more.model.CategoryInnerButton
import com.example.domain.more.model.PlainInnerButton
import com.example.domain.more.model.TariffButton
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.more.model.CardButtons
import ua.com.welnolor.core.modules.main.more.model.TariffButtons
import ua.com.welnolor.databinding.ItemAdditionalButtonBinding
import ua.com.welnolor.databinding.ItemNewCardTariffsBinding
import ua.com.welnolor.databinding.ItemTariffsCategoryButtonsBinding
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible

object TariffsHolders {

    // Registers a view type for each entity class, reusing the type id if the class is already known
    private fun getHolders(
        adapter: BaseViewBindingAdapter,
        onCliCk: (PlainInnerButton.DefaultButton) -> Unit,
    ): BaseViewBindingAdapter {

        val subCategoryHolder = TariffSubCategoryHolder(onCliCk)
        // The type id is the current count of registered entity classes, so on a fresh adapter
        // DefaultButton gets 0.
        val subCategoryType = adapter.entities.size
        if (!adapter.entities.containsKey(PlainInnerButton.DefaultButton::class.java)) {
            adapter.entities.put(PlainInnerButton.DefaultButton::class.java, subCategoryType)
        }
        // The same id keys the layout and holder pair here and is added to itemTypes below, so the
        // adapter can go from id to layout and holder.
        adapter.itemsTyped.put(
            subCategoryType,
            BaseAdapterItemModel(R.layout.item_additional_button, subCategoryHolder),
        )
        adapter.itemTypes.add(subCategoryType)

        val categoryHolder = CategoryButtonsHolder(onCliCk)
        // This is read after the first registration, so on a fresh adapter it is 1 and the two
        // types do not collide.
        val categoryType = adapter.entities.size
        if (!adapter.entities.containsKey(CategoryInnerButton::class.java)) {
            adapter.entities.put(CategoryInnerButton::class.java, categoryType)
        }
        adapter.itemsTyped.put(
            categoryType,
            BaseAdapterItemModel(R.layout.item_tariffs_category_buttons, categoryHolder),
        )
        adapter.itemTypes.add(categoryType)

        return adapter
    }

    class CategoryButtonsHolder(
        private val onCliCk: (PlainInnerButton.DefaultButton) -> Unit,
    ) : Holder<CategoryInnerButton, ItemTariffsCategoryButtonsBinding>() {
        override fun bind(
            binding: ItemTariffsCategoryButtonsBinding,
            item: CategoryInnerButton,
        ) {
            with(binding) {
                tvTitle.text = item.categoryName
                // A new adapter is built on every bind, so a recycled category view never keeps
                // the previous item's buttons. CategoryInnerButton is registered in it too, so
                // categories can nest inside categories.
                rvButtons.adapter = getHolders(BaseViewBindingAdapter(), onCliCk)
                (rvButtons.adapter as BaseViewBindingAdapter).itemsLoaded(item.buttons)
            }
        }
    }

    class TariffSubCategoryHolder(
        private val onCliCk: (PlainInnerButton.DefaultButton) -> Unit,
    ) : Holder<PlainInnerButton.DefaultButton, ItemAdditionalButtonBinding>() {
        override fun bind(
            binding: ItemAdditionalButtonBinding,
            item: PlainInnerButton.DefaultButton,
        ) {
            // Display settings come from the key rather than the item, and the icon is only set
            // when one is defined for that key.
            val button = TariffButtons.getByKey(item.key)
            button.icon?.run {
                binding.ivImage.resolveIconModel(this)
            }

            // Width and height are dimension resource ids, turned into pixel sizes for the current
            // device.
            binding.ivImage.updateLayoutParams {
                height = binding.root.resources.getDimensionPixelSize(button.height)
                width = binding.root.resources.getDimensionPixelSize(button.width)
            }

            binding.tvLabel.text = item.buttonName
            binding.ivArrowRight.visible()

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onCliCk.invoke(item)
            }
        }
    }

    class CardTariffsHolder(
        private val listener: (PlainInnerButton.CardButton) -> Unit,
    ) : Holder<PlainInnerButton.CardButton, ItemNewCardTariffsBinding>() {
        override fun bind(
            binding: ItemNewCardTariffsBinding,
            item: PlainInnerButton.CardButton,
        ) = with(binding) {
            // The card key gives the icon id that loadImage receives together with the item's own
            // image.
            val cardType = CardButtons.getByKey(item.key)

            ivImage.loadImage(item.image, cardType.iconId)
            tvLabel.text = item.buttonName
            tvText.text = item.description

            // A tap hands the whole CardButton item to the listener.
            root.setOnClickListener { listener(item) }
        }
    }

    /**
     * Uses the same layout and key lookup as TariffSubCategoryHolder, but binds a TariffButton and
     * reports it to its own callback.
     */
    class TariffHolder(
        private val onCliCk: (TariffButton) -> Unit
    ) : Holder<TariffButton, ItemAdditionalButtonBinding>() {
        override fun bind(binding: ItemAdditionalButtonBinding, item: TariffButton) {
            val button = TariffButtons.getByKey(item.key)
            button.icon?.run {
                binding.ivImage.resolveIconModel(this)
            }
            binding.ivImage.updateLayoutParams {
                height = binding.root.resources.getDimensionPixelSize(button.height)
                width = binding.root.resources.getDimensionPixelSize(button.width)
            }

            binding.tvLabel.text = item.buttonName
            binding.ivArrowRight.visible()

            binding.root.setOnClickListener { onCliCk.invoke(item) }
        }
    }
}
