/*
 * Binds one row that holds a horizontal list of templates and "more" buttons. Each holder owns one
 * inner adapter that registers three item classes with their own holders, all sharing the
 * callbacks given to the constructor. Binding attaches that adapter and adds spacing once. It
 * shows the title only when the list has entries, then loads the list.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import android.view.View
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreModel
import ua.com.welnolor.core.modules.main.transferToCard.model.TemplateMoreStringModel
import ua.com.welnolor.databinding.ItemTransferTemplatesBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class TemplatesHolder(
    onItemClick: (PaymentTemplateInfo) -> Unit,
    onItemLongClick: (PaymentTemplateInfo, View) -> Unit,
    onItemMoreClick: (PaymentTemplateGet) -> Unit,
    onTemplateTextChanged: (String, String) -> Unit,
) : Holder<TemplatesWrapper, ItemTransferTemplatesBinding>() {

    // Each item class is mapped to a view type, its layout and its holder
    private val templatesAdapter = BaseViewBindingAdapter().apply {
        val templateHolder = TemplateHolder(
            onItemClick,
            onItemLongClick,
            onTemplateTextChanged
        )
        // The type id is the current size of entities. From an empty map this gives
        // PaymentTemplateInfo 0, TemplateMoreModel 1 and TemplateMoreStringModel 2, and itemsTyped
        // and itemTypes reuse each id.
        val templateType = entities.size
        if (!entities.containsKey(PaymentTemplateInfo::class.java)) {
            entities[PaymentTemplateInfo::class.java] = templateType
        }
        itemsTyped[templateType] =
            BaseAdapterItemModel(R.layout.item_base_button_horizontal_editable, templateHolder)
        itemTypes.add(templateType)

        val moreHolder = TemplateMoreButtonHolder(onItemMoreClick)
        val moreType = entities.size
        if (!entities.containsKey(TemplateMoreModel::class.java)) {
            entities[TemplateMoreModel::class.java] = moreType
        }
        itemsTyped[moreType] =
            BaseAdapterItemModel(R.layout.item_transfer_template_more_btn, moreHolder)
        itemTypes.add(moreType)

        // Both "more" holders share onItemMoreClick and item_transfer_template_more_btn but get
        // separate types, because entities is keyed by item class.
        val moreStringHolder = TemplateMoreButtonStringHolder(onItemMoreClick)
        val moreStringType = entities.size
        if (!entities.containsKey(TemplateMoreStringModel::class.java)) {
            entities[TemplateMoreStringModel::class.java] = moreStringType
        }
        itemsTyped[moreStringType] =
            BaseAdapterItemModel(R.layout.item_transfer_template_more_btn, moreStringHolder)
        itemTypes.add(moreStringType)
    }

    override fun bind(
        binding: ItemTransferTemplatesBinding,
        item: TemplatesWrapper
    ) {
        binding.rvTemplates.adapter = templatesAdapter

        // Checking the count stops each rebind from adding another 10sdp offset decoration to the
        // same RecyclerView.
        if (binding.rvTemplates.itemDecorationCount == 0) {
            binding.rvTemplates.addItemDecoration(
                OffsetItemDecoration(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._10sdp),
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._10sdp)
                )
            )
        }

        binding.tvTitle.visibleIfOrGone { item.templates.isNotEmpty() }
        // Each element's class picks its view type through entities, so the list may mix the three
        // classes registered above.
        templatesAdapter.itemsLoaded(item.templates)
    }
}
