/*
 * Renders one year-results row for a Result24 item: a top-to-bottom gradient from the item's two
 * color strings, an icon and a tinted icon background chosen by the item id, and a title and
 * subtitle whose visibility depends on their text. Every bind rewrites all of this state, so a
 * reused holder carries nothing over from its previous item.
 */
package ua.com.welnolor.core.modules.main.year_results.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.example.domain.tools.models.Result24
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemYearResultBankBinding
import ua.com.welnolor.utils.matchColor
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class BankResultViewHolder : Holder<Result24, ItemYearResultBankBinding>() {

    override fun bind(binding: ItemYearResultBankBinding, item: Result24) {

        // Кнопка градиент
        binding.ivButtonBackground.setImageDrawable(null)
        // Both nested callbacks must run to get a gradient; a null colors object, or a missing top
        // or down value, becomes an empty string before matching.
        item.colors?.top.orEmpty().matchColor { colorTop ->
            item.colors?.down.orEmpty().matchColor { colorDown ->
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(colorTop), Color.parseColor(colorDown)
                    )
                )

                // Обновите фон вашего элемента с градиентом
                binding.ivButtonBackground.setImageDrawable(gradientDrawable)

            }
        }

        // Устанавливаем изображение для иконки
        binding.icon.setImageResource(getIconRes(item.id))

        // Получаем фон иконки и устанавливаем нужный цвет
        val iconBackground = binding.icon.background
        // Example: id "branches" gets the fallback bank-branch icon from getIconRes but its own
        // tint, color_bg_fixed_v2, because only the color mapping lists that id.
        iconBackground.setTint(
            binding.root.context.resolveColorFromAttr(getIconBackgroundColorAttr(item.id))
        )
        binding.icon.background = iconBackground

        // Устанавливаем заголовок и его видимость
        binding.title.apply {
            text = item.text
            // Visibility is set from the text on every bind, so a row with null or empty text
            // doesn't keep a recycled row's visibility.
            visibleIfOrGone {
                !item.text.isNullOrEmpty()
            }
        }

        // Устанавливаем подзаголовок и его видимость
        binding.subtitle.apply {
            text = item.value
            visibleIfOrGone {
                !item.value.isNullOrEmpty()
            }
        }
    }

    // Вспомогательный метод для получения ресурса иконки
    private fun getIconRes(id: String?): Int = when (id) {
        "clients" -> R.drawable.ic_adduser
        "cards" -> R.drawable.ic_card_blue
        "army" -> R.drawable.ic_charity_white
        "rating" -> R.drawable.ic_star_white
        else -> R.drawable.ic_bank_branch // Заглушка при неизвестном ID
    }

    // Вспомогательный метод для получения цвета фона иконки
    private fun getIconBackgroundColorAttr(id: String?): Int = when (id) {
        "clients" -> R.attr.color_bg_fixed_master
        "cards" -> R.attr.color_bg_fixed_v3
        "army" -> R.attr.color_bg_fixed_v2
        "rating" -> R.attr.color_bg_fixed_v4
        "branches" -> R.attr.color_bg_fixed_v2
        else -> R.attr.color_bg_fixed_master // Заглушка при неизвестном ID
    }
}
