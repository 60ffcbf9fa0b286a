package ua.com.welnolor.core.modules.main.openNewCard.platinum.adapter

import com.example.domain.virtualCard.models.Body

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.AdvantagesItemBinding
import ua.com.welnolor.utils.extensions.loadDrawable

class PlatinumViewHolder {

    class AdvantagesHolderBody :
        Holder<Body, AdvantagesItemBinding>() {
        override fun bind(binding: AdvantagesItemBinding, item: Body) {
            // When imageAos is null the view is cleared, so it does not keep whatever drawable it
            // already had.
            val image = item.imageAos
            if (image != null) {
                binding.imageView.loadDrawable(image, R.drawable.ic_check_round)
            } else {
                binding.imageView.setImageDrawable(null)
            }
            binding.textView.text = item.text
        }
    }
}
