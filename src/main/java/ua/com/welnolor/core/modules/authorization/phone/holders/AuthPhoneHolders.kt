/*
 * Shows one country in a list row: CountryItemViewHolder sets the name, the dial code with a
 * leading plus and a flag found from item.ab. It hands taps to the callback given when the holder
 * is built, and shades the card when the item is selected.
 */
package ua.com.welnolor.core.modules.authorization.phone.holders

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.cleveroad.nationalflags.getCountryFlagResIdByCode
import com.google.android.material.card.MaterialCardView
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel
import ua.com.welnolor.databinding.ItemCountryBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class AuthPhoneHolders {

    class CountryItemViewHolder(
        private val onItemClick: (CountryAssetModel) -> Unit
    ) : Holder<CountryAssetModel, ItemCountryBinding>() {

        override fun bind(binding: ItemCountryBinding, item: CountryAssetModel) {
            with(binding) {
                tvCountry.text = item.name
                tvCode.text = "+" + item.dialCode
                ivCountryIcon.setImageResource(
                    getCountryFlagResIdByCode(
                        root.context,
                        item.ab
                    )
                )

                // The listener captures this bind's item, so each rebind replaces it and a reused
                // row reports its current country.
                flCountryContainer.setOnClickListener { onItemClick(item) }
                // A selected item uses the theme colour behind colorOnBackgroundVariant7, and any
                // other item uses R.color.transparent, so the colour is reset when a row is
                // reused.
                flCountryContainer.setCardBackgroundColor(
                    if (item.isSelected) root.context.resolveColorFromAttr(R.attr.colorOnBackgroundVariant7)
                else ContextCompat.getColor(root.context,R.color.transparent)
                )
            }
        }
    }
}
