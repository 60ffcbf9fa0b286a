/*
 * Binds the rows of a limits list. Each DataModel row sets its title and top spacing, then builds
 * its own nested adapter. That adapter draws BlocksModel entries with LimitItemProgress and
 * TipsModel entries with LimitItemTips. It loads the row's blocks, or its tips if there are no
 * blocks. Taps on a tip call the lambda passed into LimitItemMenuViewHolder.
 */
package ua.com.welnolor.core.modules.main.more.limits.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.domain.info.model.BlocksModel
import com.example.domain.info.model.DataModel
import com.example.domain.info.model.TipsModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemLimitMenuBinding
import ua.com.welnolor.databinding.ItemLimitProgressBinding
import ua.com.welnolor.databinding.ItemTipsBinding
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible

object LimitViewHolder {

    class LimitItemMenuViewHolder(private val tipsClick: () -> Unit) :
        Holder<DataModel, ItemLimitMenuBinding>() {
        override fun bind(binding: ItemLimitMenuBinding, item: DataModel) {
            binding.tvTitle.text = item.typeText
            // A row with tips hides its title and gets a negative top margin, which pulls it up
            // against the row above. Other rows show the title and get a positive margin.
            val topMargin = if (item.tips == null) {
                binding.tvTitle.visible()
                binding.root.context.resources.getDimensionPixelSize(R.dimen._19sdp)
            } else {
                binding.tvTitle.gone()
                binding.root.context.resources.getDimensionPixelSize(R.dimen._minus12sdp)
            }
            // The cast requires topLayout's layout params to be RecyclerView.LayoutParams. Any
            // other type throws ClassCastException.
            val params = binding.topLayout.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, topMargin, 0, 0)
            binding.topLayout.layoutParams = params
            // A new nested adapter is built on every bind. Its type registrations and items
            // therefore come only from the item being bound.
            binding.rvButtons.adapter = BaseViewBindingAdapter().apply {
                // Register a view type per model class: the type id is the current number of registered classes
                val progressType = entities.size
                // The containsKey check keeps an existing id for a class. For example, starting
                // from an empty map, BlocksModel gets 0 and TipsModel gets 1.
                if (!entities.containsKey(BlocksModel::class.java)) {
                    entities[BlocksModel::class.java] = progressType
                }
                itemsTyped[progressType] = BaseAdapterItemModel(
                    R.layout.item_limit_progress,
                    LimitItemProgress()
                )
                itemTypes.add(progressType)
                // This size is read after BlocksModel may have been added, so on an empty map the
                // tips id differs from the progress id.
                val tipsType = entities.size
                if (!entities.containsKey(TipsModel::class.java)) {
                    entities[TipsModel::class.java] = tipsType
                }
                itemsTyped[tipsType] = BaseAdapterItemModel(
                    R.layout.item_tips,
                    LimitItemTips(tipsClick)
                )
                itemTypes.add(tipsType)
                // Blocks take precedence over tips. When both are null, nothing is loaded and the
                // nested list stays empty.
                if (item.blocks != null)
                    itemsLoaded(item.blocks)
                else if (item.tips != null)
                    itemsLoaded(item.tips)
            }
        }
    }

    class LimitItemProgress : Holder<BlocksModel, ItemLimitProgressBinding>() {
        override fun bind(binding: ItemLimitProgressBinding, item: BlocksModel) {
            val icon = item.icon
            if (icon != null) {
                binding.ivTitleIcon.visible()
                binding.ivTitleIcon.loadDrawable(icon, R.drawable.ic_check_round)
            } else {
                binding.ivTitleIcon.gone()
            }
            binding.tvMerchant.text = item.ad

            if (!item.header.isNullOrBlank()) {
                binding.tvTitle.visible()
                binding.tvTitle.setHtmlText(item.header!!)
            } else {
                binding.tvTitle.gone()
            }

            if (!item.text.isNullOrBlank()) {
                binding.tvSubtitle.visible()
                binding.tvSubtitle.setHtmlText(item.text!!)
            } else {
                binding.tvSubtitle.gone()
            }

            // A missing or empty amount hides both the progress bar and the limit text.
            if (item.available.isNullOrEmpty() || item.total.isNullOrEmpty()) {
                binding.pbValue.gone()
                binding.tvLimit.gone()
            } else {
                val available = item.available?.toDoubleOrNull()
                val total = item.total?.toDoubleOrNull()
                // Amounts that are present but not numeric, such as "abc", are also hidden rather
                // than shown partly.
                if (available == null || total == null) {
                    binding.tvLimit.gone()
                    binding.pbValue.gone()
                } else {
                    binding.tvLimit.visible()
                    binding.tvLimit.setHtmlText(
                        binding.root.context.getString(
                            R.string.limits_use_from,
                            item.available?.getWithCurrencyWithoutZero(item.currency),
                            item.total?.getWithCurrencyWithoutZero(item.currency)
                        )
                    )
                    binding.pbValue.visible()
                    // Progress is the available share of the total, truncated to a whole percent.
                    // For example, 250 of 1000 gives 25, and 333 of 1000 gives 33.3, which becomes
                    // 33. With a total of "0", the division yields Infinity or NaN, which toInt
                    // turns into Int.MAX_VALUE or 0.
                    binding.pbValue.progress = (available * 100/total).toInt()
                }

            }
        }
    }

    class LimitItemTips(private val click: () -> Unit) :
        Holder<TipsModel, ItemTipsBinding>() {
        override fun bind(binding: ItemTipsBinding, item: TipsModel) {
            binding.tvTitle.text = item.text
            // A tap anywhere on the tip row fires the callback without passing the tip item.
            binding.root.setOnClickListener { click() }
        }
    }
}
