/*
 * Binds an advertising banner item by loading one of its two images into the banner view and
 * forwarding debounced taps on that view to the supplied callback.
 */
package ua.com.welnolor.core.modules.main.wallet.adapter

import com.example.domain.info.model.AdvBanner
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemAdvBannerBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.loadImage

class AdvBannerViewHolder(private val onClick: (AdvBanner) -> Unit) :
    Holder<AdvBanner, ItemAdvBannerBinding>() {

    override fun bind(binding: ItemAdvBannerBinding, item: AdvBanner) {
        binding.ivBanner.loadImage(if (item.mainScreenAviability) item.imgSmall else item.imgLarge, 0) {
            try {
                // The loaded drawable is applied through post, so it is set from the view's
                // message queue; any exception while posting is swallowed.
                binding.ivBanner.post {
                    binding.ivBanner.setImageDrawable(it)
                }
            } catch (_: Exception) {}
        }
        binding.ivBanner.clickWithDebounce {
            onClick.invoke(item)
        }
    }
}
