/*
 * Renders one statement filter group: an optional title above a nested list of chapter chips, each
 * selectable by tap. CreateStatementsFilterViewHolder picks a vertical list or a wrapping row
 * layout and, on each bind, builds a fresh child adapter for the group's chapter items.
 * StatementFilterHolder styles each chip by its isSelected flag and reports taps upward. The
 * parent's callback then makes the tapped chip the only selected one and redraws the list.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.certificates.model.StatementChapterItem
import com.example.domain.certificates.model.StatementFilterItem
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.CreateStatementFilterItemBinding
import ua.com.welnolor.databinding.CreateStatementFilterSubItemBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visible

class CreateStatementsFilterViewHolder(
    private val onClick: () -> Unit,
    private val isHorizontal: Boolean = true,
) : Holder<StatementFilterItem, CreateStatementFilterItemBinding>() {
    override fun bind(binding: CreateStatementFilterItemBinding, item: StatementFilterItem) {
        // The title is a string resource id; when it is null the title view is hidden.
        item.title?.let {
            binding.title.visible()
            binding.title.setText(binding.root.context.getString(it))
        } ?: binding.title.gone()
        if (!isHorizontal) {
            binding.rvButtons.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        } else {
            // Flexbox lays chips left to right and wraps them onto new rows when a row fills.
            val layoutManager = FlexboxLayoutManager(binding.root.context)
            with(layoutManager) {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.STRETCH
            }
            binding.rvButtons.layoutManager =
                layoutManager
        }
        val rvButtons = binding.rvButtons
        // A new adapter is built on every bind, so chips from an earlier bind are replaced.
        val adapter = BaseViewBindingAdapter()
        // The adapter is looked up when the chip is tapped, so this finds the one assigned at the
        // end of bind.
        val holder = StatementFilterHolder { newSelectedTransformItem ->
            ((binding.rvButtons.adapter as? BaseViewBindingAdapter)?.items)?.forEach { item ->
                (item as? StatementChapterItem)?.let {
                    // This gives single selection: with three chips and the second tapped, the
                    // flags become false, true, false.
                    it.isSelected = it == newSelectedTransformItem
                    binding.rvButtons.adapter?.notifyDataSetChanged()
                }
            }
        }
        // Register the chapter item type with its layout and holder
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(StatementChapterItem::class.java)) {
            adapter.entities[StatementChapterItem::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.create_statement_filter_sub_item, holder)
        adapter.itemTypes.add(size)
        adapter.itemsLoaded(item.chapterItems)
        rvButtons.adapter = adapter

    }

    class StatementFilterHolder(
        private val callback: (transactionItem: StatementChapterItem) -> Unit
    ) :
        Holder<StatementChapterItem, CreateStatementFilterSubItemBinding>() {
        override fun bind(
            binding: CreateStatementFilterSubItemBinding,
            item: StatementChapterItem
        ) {
            // Unselected chips get the plain background and surface text colour; selected ones get
            // the highlighted pair.
            if (item.isSelected.not()) {
                binding.root.background =
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.bg_filter_statement
                    )
                binding.title.setTextColor(
                    binding.root.context.resolveColorFromAttr(
                        R.attr.colorOnSurface
                    )
                )
            } else {
                binding.root.background =
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.bg_filter_statement_selected
                    )
                binding.title.setTextColor(
                    binding.root.context.resolveColorFromAttr(
                        R.attr.colorOnSurfaceVariant15
                    )
                )
            }

            // If name is null, setText is skipped and the title keeps the text it already had.
            item.name?.let {
                binding.title.setText(binding.root.context.getString(it))
            }
            // A tap only reports the item; the callback updates the flags and rebinds the chips.
            binding.root.setOnClickListener {
                callback(item)
            }
        }

    }
}
