/*
 * Binds one loyalty program promo to a card-style button. If the item has a style, its colors tint
 * the border, title and subtitle and build the background. The icon is loaded from a URL and then
 * scaled by its intrinsic height. The localized title and validity texts are shown only when they
 * are non-empty. A NEW badge is added or removed by the isNew flag, and a click on the card passes
 * the bound item to onItemClick.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.holders

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramPromo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.adapter.setBadge
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemBaseButtonLoansPromoBinding
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.matchColorValue

class LoyaltyProgramPromoButtonViewHolder(
    private val onItemClick: (LoyaltyProgramPromo) -> Unit,
) : Holder<LoyaltyProgramPromo, ItemBaseButtonLoansPromoBinding>() {

    override fun bind(binding: ItemBaseButtonLoansPromoBinding, item: LoyaltyProgramPromo) {
        item.style?.let { style ->
            style.border.matchColorValue(binding.cardView::setStrokeColor)
            style.colorText.matchColorValue(binding.title::setTextColor)
            style.colorDate.matchColorValue(binding.subtitle::setTextColor)
            // Only the exact string "Y" selects a two-color gradient, and it is built only when
            // both color1 and color2 reach their callbacks; any other value uses color for both
            // gradient ends, giving a flat fill with the same rounded corners.
            if (style.grad == "Y") {
                style.color1.matchColorValue { color1 ->
                    style.color2.matchColorValue { color2 ->
                        binding.ivButtonBackground.background = createGradientDrawable(
                            startColor = color1,
                            endColor = color2,
                            cornerRad = binding.root.context.resources.getDimension(R.dimen._12sdp),
                        )
                    }
                }
            } else {
                style.color.matchColorValue { color ->
                    binding.ivButtonBackground.background = createGradientDrawable(
                        startColor = color,
                        endColor = color,
                        cornerRad = binding.root.context.resources.getDimension(R.dimen._12sdp),
                    )
                }
            }
        }

        binding.icon.loadImage(
            url = item.icon,
            placeholder = R.drawable.ic_abank_circle,
        ) {
            // The trailing lambda reads the icon's current drawable, and a missing drawable counts
            // as height 0. Example: a 45x28 image gets CENTER_INSIDE and adjustViewBounds, a
            // height of 120 gets CENTER_INSIDE with padding cleared, and a height of 300 gets
            // CENTER_CROP.
            binding.icon.run {
                // Если высота картинки < 200 - значит дропаем её на центр контейнера
                if (drawable?.intrinsicHeight.orZero() < 200) {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    // Еще, если она совсем маленькая, меняем adjustViewBounds на true иначе она теряет пропорции (пример картинка 45х28)
                    if (drawable?.intrinsicHeight.orZero() < 50) {
                        // Both adjustViewBounds here and setPadding below resolve to the ImageView
                        // from the enclosing run, not to the layout params; updateLayoutParams
                        // then reassigns the same params.
                        this.updateLayoutParams<ViewGroup.LayoutParams> {
                            adjustViewBounds = true
                        }
                    } else {
                        this.updateLayoutParams<ViewGroup.LayoutParams> {
                            setPadding(0, 0, 0, 0) // если не убрать, теряет пропорции
                        }
                    }
                } else {
                    // Если картинка большая - scaleType = CENTER_CROP
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
        val title = getTextByLocale(binding.root.context, item.texts?.short)
        binding.title.setText(title)
        binding.title.visibleIfOrGone { !title.isNullOrEmpty() }
        val subtitle = getTextByLocale(binding.root.context, item.validity)
        binding.subtitle.setText(subtitle)
        binding.subtitle.visibleIfOrGone {
            !subtitle.isNullOrEmpty()
        }
        // For items that are not new, any tvBadge view is removed, so a card that was bound
        // earlier with a NEW badge does not keep it.
        if (item.isNew) {
            binding.cardView.setBadge("NEW")
        } else {
            binding.cardView.findViewById<AppCompatTextView>(R.id.tvBadge)?.let {
                binding.cardView.removeView(it)
            }
        }

        binding.cardView.setOnClickListener {
            onItemClick(item)
        }
    }

}
