/*
 * Binds one green card company item into a row. The item's subtitle and title fill the two text
 * views, its image link is loaded into the logo through Coil, and a tap sends the item's
 * ProgramModel to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company.adapter

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.example.domain.insurance.model.ProgramModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.insurance.greenCard.company.model.GreenCardCompanyButton
import ua.com.welnolor.databinding.ItemMiniCaskoCompanyBinding

object CompanyGreenCardViewHolders {
    class CompanyGreenCardDataViewHolder(
        private val onItemClick: (ProgramModel) -> Unit
    ) : Holder<GreenCardCompanyButton, ItemMiniCaskoCompanyBinding>() {
        override fun bind(binding: ItemMiniCaskoCompanyBinding, item: GreenCardCompanyButton) {
            with(binding) {
                binding.textTv.setText(item.subtitle)
                // Company logo is loaded with rounded corners
                val view: ImageView = iconCompanyLogo
                val loader: ImageLoader = Coil.imageLoader(view.context)
                val request = ImageRequest.Builder(view.context)
                    .data(item.imageLink)
                    .target(view)
                    .transformations(RoundedCornersTransformation(30f))
                    .build()
                // Enqueue returns at once and the logo appears when loading ends, so binding never
                // waits on the network.
                loader.enqueue(request)
                binding.priceTv.setText(item.title)
                // The listener is replaced on each bind, so a recycled row reports the item it now
                // shows.
                root.setOnClickListener { onItemClick(item.data) }
            }
        }
    }
}
