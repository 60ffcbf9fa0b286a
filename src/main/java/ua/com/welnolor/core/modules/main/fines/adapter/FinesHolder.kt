/*
 * Binds a Fine into a selectable, expandable ItemFineBinding row. Items marked isFake are hidden
 * and skip the rest of bind. Selection and expansion state live on the Fine itself. A row tap
 * flips isSelected, syncs the checkbox and calls onClick, while the expand icon flips isExpanded
 * and passes the item to onClickArrow.
 */
package ua.com.welnolor.core.modules.main.fines.adapter

import android.view.ViewGroup
import com.example.domain.fines.model.Fine
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemFineBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object FinesHolder {

    /**
     * This flag is shared by every FineHolder, so only the first real row bound gets the extra 24
     * top and 6 bottom margin. It stays false until something outside sets it back.
     */
    var firstMargin = true

    class FineHolder(private val onClick: (() -> Unit), private val onClickArrow: ((item: Fine) -> Unit)) :
        Holder<Fine, ItemFineBinding>() {

        override fun bind(binding: ItemFineBinding, item: Fine) {
            if (item.isFake) {
                binding.root.invisible()
                return
            } else binding.root.visible()

            if (firstMargin) {
                (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                    0,
                    Tool.convertToPx(binding.root.context, 24),
                    0,
                    Tool.convertToPx(binding.root.context, 6)
                )

                // The flag is cleared even when the layout params are not MarginLayoutParams and
                // no margin was applied.
                firstMargin = false
            }



            binding.tvDecree.text =
                "${item.series} ${item.number}"
            binding.tvDate.text = item.dperpetration
            binding.tvSum.text = "${item.sum} ${binding.root.context.getString(R.string.small_uah)}"
            binding.tvArticle.text = item.kupap
            binding.tvArticle::visibleIfOrGone.invoke { item.kupap.isNotEmpty() }
            binding.tvArticleLabel::visibleIfOrGone.invoke { item.kupap.isNotEmpty() }
            binding.tvRegion.text = item.street
            binding.tvReceiver.text = item.company
            binding.tvIban.text = item.iban
            binding.tvOkpo.text = item.okpo
            binding.tvPurpose.text = item.purpose
            binding.cbSelect.isChecked = item.isSelected

            binding.root.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.cbSelect.isChecked = item.isSelected
                onClick.invoke()
            }

            binding.clDetails::visibleIfOrGone.invoke { item.isExpanded }
            binding.ivExpandImage.rotation = if (item.isExpanded) 180f else 0f
            // This listener does not touch clDetails or the arrow rotation. Those change only when
            // bind runs again for this item and reads the flipped isExpanded.
            binding.ivExpand.setOnClickListener {
                item.isExpanded = !item.isExpanded
                onClickArrow(item)
            }
        }
    }
}
