/*
 * Binds the rows of the confirmation list. One holder shows a single titled amount, and the other
 * shows a block of requisite label and value rows. Both take their value colour from a shared
 * helper that chooses between two theme colours.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.adapter

import android.view.LayoutInflater
import android.widget.TextView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.databinding.ItemCardRequisiteValueBinding
import ua.com.welnolor.databinding.ItemCommunalConfirmReqBinding
import ua.com.welnolor.databinding.ItemCommunalPayConfirmSummBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

object TemplateConfirmationHolder {

    /**
     * Resolves the colour from a theme attribute rather than a fixed colour, so it follows the
     * active theme. isGreen selects the accent attribute, and otherwise the default primary text
     * attribute is used.
     */
    private fun setColor(tv: TextView, isGreen: Boolean) {
        tv.setTextColor(
            tv.context.resolveColorFromAttr(
                if (isGreen) R.attr.color_text_accent_big_master
                else R.attr.color_text_default_primary
            )
        )
    }

    class PaySumHolder : Holder<PaySumModel, ItemCommunalPayConfirmSummBinding>() {
        override fun bind(
            binding: ItemCommunalPayConfirmSummBinding,
            item: PaySumModel
        ) {
            binding.tvPaySummTitle.text = item.text
            binding.tvPaySummValue.text = item.sum
            setColor(binding.tvPaySummValue, item.isGreen)
        }
    }

    class RequisitesContainerHolder :
        Holder<RequisitesModel, ItemCommunalConfirmReqBinding>() {

        override fun bind(
            binding: ItemCommunalConfirmReqBinding,
            item: RequisitesModel
        ) {
            // Holders are reused, so without clearing first a rebound item would add its rows
            // below the rows of the previous item.
            binding.llRequisitesContainer.removeAllViews()
            // One row is added per entry, so a list of three entries gives three rows, and an
            // empty list leaves the container empty.
            item.list.forEach { entry ->
                val inflater = LayoutInflater.from(binding.root.context)
                val requisiteBinding = ItemCardRequisiteValueBinding.inflate(inflater)
                requisiteBinding.tvLabel.text = entry.text
                requisiteBinding.tvValue.text = entry.sum
                setColor(requisiteBinding.tvValue, entry.isGreen)
                // The copy icon in the shared requisite layout is hidden here, so these rows show
                // a label and value only.
                requisiteBinding.ivCopy.gone()
                binding.llRequisitesContainer.addView(requisiteBinding.root)
            }
        }
    }
}
