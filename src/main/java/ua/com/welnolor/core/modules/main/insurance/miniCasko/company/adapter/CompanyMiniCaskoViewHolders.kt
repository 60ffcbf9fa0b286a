/*
 * Fills one row of the company list for mini-casko programs. A click on the row passes the item's
 * program model to the callback given to the holder. The subtitle and title go into two text
 * views, and the logo loads from the item's link with rounded corners.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company.adapter

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.example.domain.insurance.model.ProgramMiniCaskoModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.insurance.miniCasko.company.model.CompanyMiniCaskoButton
import ua.com.welnolor.databinding.ItemMiniCaskoCompanyBinding

object CompanyMiniCaskoViewHolders {

    class CompanyMiniCaskoDataViewHolder(private val onItemClick: (ProgramMiniCaskoModel) -> Unit) :
        Holder<CompanyMiniCaskoButton, ItemMiniCaskoCompanyBinding>() {
        override fun bind(binding: ItemMiniCaskoCompanyBinding, item: CompanyMiniCaskoButton) {
            with(binding) {
                // The listener is set again on each bind, so a reused row reports the item it
                // currently shows.
                root.setOnClickListener {
                    onItemClick.invoke(item.data)
                }
                textTv.setText(item.subtitle)
                // Company logo with rounded corners
                val view: ImageView = iconCompanyLogo
                val loader: ImageLoader = Coil.imageLoader(view.context)
                val request = ImageRequest.Builder(view.context)
                    .data(item.imageLink)
                    .target(view)
                    .transformations(RoundedCornersTransformation(30f))
                    .build()
                // Loading runs asynchronously, and the image reaches the view once it is fetched.
                loader.enqueue(request)
                priceTv.setText(item.title)
            }
        }
    }
}
