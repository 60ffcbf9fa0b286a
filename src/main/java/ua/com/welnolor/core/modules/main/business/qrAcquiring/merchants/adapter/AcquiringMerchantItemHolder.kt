/*
 * Binds one merchant row: it tints the merchant icon, shows the name and forwards card taps to the
 * onClick callback. The tint is drawn at random from a colour string array on first bind and
 * written back to the item, so a recycled row showing the same item keeps its colour.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.merchants.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.example.domain.qr_acquiring.model.MerchantModel
import java.util.Random
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemAcquiringMerchantBinding

class AcquiringMerchantItemHolder(
    private val onClick: (MerchantModel) -> Unit,
) : Holder<MerchantModel, ItemAcquiringMerchantBinding>() {

    private val random = Random()

    override fun bind(binding: ItemAcquiringMerchantBinding, item: MerchantModel) {
        if (item.imageColor != null) {
            binding.ivMerchant.imageTintList = ColorStateList.valueOf(item.imageColor!!)
        } else {
            val context = binding.root.context
            val color = getRandomColor(context)

            // Storing the colour on the model is what keeps it stable across rebinds.
            item.imageColor = color
            binding.ivMerchant.imageTintList = ColorStateList.valueOf(color)
        }
        binding.tvMerchant.text = item.name

        binding.cardView.setOnClickListener {
            onClick(item)
        }
    }

    private fun getRandomColor(context: Context): Int {
        // Each entry must be a string Color.parseColor accepts; an empty array makes nextInt
        // throw.
        val randomArray = context.resources.getStringArray(R.array.randomColorList)
        val color = Color.parseColor(
            randomArray[random.nextInt(randomArray.size)]
        )
        return color
    }
}
