/*
 * Binds a Result24 item into a client year-results card, choosing the card background color, the
 * subtitle color and the subtitle text style by the item id. Unknown or null ids fall through to
 * the master accent pair, and only "pos_top_category" gets the description-style subtitle.
 */
package ua.com.welnolor.core.modules.main.year_results.adapter

import androidx.core.content.ContextCompat
import com.example.domain.tools.models.Result24
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemYearResultClientBinding
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr

class ClientResultViewHolder : Holder<Result24, ItemYearResultClientBinding>() {

    override fun bind(binding: ItemYearResultClientBinding, item: Result24) {

        binding.cardViewBackgroundContainer.setCardBackgroundColor(
            ContextCompat.getColor(binding.root.context, getBackgroundColorRes(item.id))
        )
        binding.icon.loadDrawable(item.id.orEmpty(), R.drawable.ic_marker_apple)
        binding.title.text = item.text
        binding.subtitle.text = item.value

        val subtitleAttr = getSubtitleColorAttr(item.id)

        // The text appearance is applied before the color because setTextAppearance also sets the
        // text color from the style; reversing the two calls would lose the id-specific color.
        binding.subtitle.setTextAppearance(
            binding.root.context.resolveTextAppearanceFromAttr(
                if (item.id == "pos_top_category") {
                    R.attr.textAppearanceDescriptionBold
                } else {
                    R.attr.textAppearanceBodyBold
                }
            )
        )

        binding.subtitle.setTextColor(
            binding.root.context.resolveColorFromAttr(subtitleAttr)
        )
    }

    /**
     * Example: "pos_count" yields accent_v4_200 here and color_text_fixed_v4 from
     * getSubtitleColorAttr; the background is a fixed color resource, while the subtitle color is
     * resolved from a theme attribute.
     */
    private fun getBackgroundColorRes(id: String?): Int {
        return when (id) {
            "pos_top_category" -> R.color.netural_200
            "pos_sum_amg" -> R.color.accent_v1_200
            "pos_count" -> R.color.accent_v4_200
            "pos_top_sum" -> R.color.accent_v3_200
            "pos_top_month" -> R.color.accent_v2_200
            "army" -> R.color.accent_v2_200
            "cashback" -> R.color.accent_v1_200
            else -> R.color.accent_master_200
        }
    }

    /**
     * Keeps the same id list and fallback as getBackgroundColorRes, so adding an id means adding
     * it to both mappings.
     */
    private fun getSubtitleColorAttr(id: String?): Int {
        return when (id) {
            "pos_top_category" -> R.attr.color_text_default_subtitle
            "pos_sum_amg" -> R.attr.color_text_fixed_v1
            "pos_count" -> R.attr.color_text_fixed_v4
            "pos_top_sum" -> R.attr.color_text_fixed_v3
            "pos_top_month" -> R.attr.color_text_fixed_v2
            "army" -> R.attr.color_text_fixed_v2
            "cashback" -> R.attr.color_text_fixed_v1
            else -> R.attr.color_text_fixed_master
        }
    }
}
