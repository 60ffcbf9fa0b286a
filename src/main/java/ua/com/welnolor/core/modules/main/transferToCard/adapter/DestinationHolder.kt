/*
 * Binds a transfer destination row with an icon, a topic line and a value line. The icon comes
 * from the design of the card returned by checkCurrentCard. When there is none, it comes from the
 * destination's logo URL, with card_small_type_3 as the fallback. Text sizes are then matched, and
 * in the system font size mode they are fixed.
 */
package ua.com.welnolor.core.modules.main.transferToCard.adapter

import android.util.TypedValue
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.cardList.model.Card
import com.example.domain.p2p.model.DestinationModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemDestinationDataBinding
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.loadSvgImage

class DestinationHolder(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val checkCurrentCard: () -> Card?
) : Holder<DestinationModel, ItemDestinationDataBinding>() {


    override fun bind(binding: ItemDestinationDataBinding, item: DestinationModel) {
        val currentCard = checkCurrentCard()
        // With no current card, or a card without a design, the run branch loads the destination
        // logo instead.
        currentCard?.design?.let {
            it.loadMini(binding.ivCardIcon, 0)
        } ?: run {
            // A URL containing .svg anywhere goes to the SVG loader, and a null URL fails this
            // check and reaches loadImage as null.
            if (item.cardLogoUrl?.contains(".svg") == true)
                binding.ivCardIcon.loadSvgImage(
                    item.cardLogoUrl ?: "",
                    R.drawable.card_small_type_3
                )
            else
                binding.ivCardIcon.loadImage(
                    item.cardLogoUrl,
                    R.drawable.card_small_type_3
                )
        }

        binding.tvCardNumber.text = item.topic
        binding.tvValue.text = item.text


        // Posted, so it runs after bind returns and copies tvCardNumber's final pixel size to
        // tvValue, including the 14dip override set below.
        binding.tvCardNumber.post {
            binding.tvValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                binding.tvCardNumber.textSize
            )
        }

        // Any other font size mode keeps the layout's sizes.
        if (sharedPreferencesProvider.getFontSizeMode() == "SYSTEM_FONT_SIZE") {
            binding.tvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 14f
            )
            binding.tvCardNumber.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 14f
            )
        }
    }
}
