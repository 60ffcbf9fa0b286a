/*
 * Groups the row holders for the tariff screen: a header string, a tariff with an optional image
 * and label, and two advantage rows whose HTML text keeps clickable links. Each holder hides its
 * image view when no image resource is given and shows it otherwise. The advantage holders pair
 * setHtmlText with LinkMovementMethod so that links respond to taps, then remove their underlines.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.adapter

import android.text.method.LinkMovementMethod
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.AdvantagesInfo
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model.TariffInfo
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.ItemCardTariffsBinding
import ua.com.welnolor.databinding.ItemImageTextBinding
import ua.com.welnolor.databinding.ItemPlatinumInfoBinding
import ua.com.welnolor.databinding.ItemTariffHeaderBinding
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object TariffHolders {

    class TariffHeaderHolder : Holder<String, ItemTariffHeaderBinding>() {

        override fun bind(binding: ItemTariffHeaderBinding, item: String) {
            binding.tvHeader.text = item
        }
    }

    class TariffHolder : Holder<TariffInfo, ItemCardTariffsBinding>() {

        override fun bind(binding: ItemCardTariffsBinding, item: TariffInfo) {
            binding.apply {
                tvTitle.text = item.title
                // The label is only replaced when non-empty; an empty text keeps the old value,
                // but the view is hidden below, so nothing stale shows.
                if (item.text.isNotEmpty()) tvLabel.text = item.text
                item.image?.let { ivImage.setImageResource(it) }
                // Visibility is set both ways on every bind, so a recycled row that earlier had an
                // image hides it when this item has none.
                ivImage.visibleIfOrGone { item.image != null }
                tvLabel.visibleIfOrGone { item.text.isNotEmpty() }
            }
        }
    }

    class AdvantagesCardHolder : Holder<TariffInfo, ItemImageTextBinding>() {

        override fun bind(binding: ItemImageTextBinding, item: TariffInfo) {
            binding.apply {
                item.image?.let { ivImage.setImageResource(it) }
                ivImage.visibleIfOrGone { item.image != null }
                tvLabel.setHtmlText(item.title)
                // Without LinkMovementMethod, links in the HTML would display but would not react
                // to taps.
                tvLabel.movementMethod = LinkMovementMethod.getInstance()
                ViewExtensions.removeLinksUnderline(tvLabel)
            }
        }
    }

    class AdvantagesPlatinumCardHolder : Holder<AdvantagesInfo, ItemPlatinumInfoBinding>() {

        override fun bind(binding: ItemPlatinumInfoBinding, item: AdvantagesInfo) {
            binding.apply {
                item.image?.let { ivIcon.setImageResource(it) }
                ivIcon.visibleIfOrGone { item.image != null }

                tvTitle.setHtmlText(item.title)
                tvTitle.movementMethod = LinkMovementMethod.getInstance()
                ViewExtensions.removeLinksUnderline(tvTitle)

                // The subtitle gets the same treatment as the title, so its links work as well.
                tvSubTitle.setHtmlText(item.subtitle)
                tvSubTitle.movementMethod = LinkMovementMethod.getInstance()
                ViewExtensions.removeLinksUnderline(tvSubTitle)
            }
        }
    }
}
