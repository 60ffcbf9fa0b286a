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
            // When imageAos is null nothing is loaded, so the view keeps whatever drawable it
            // already had.
            item.imageAos?.let { binding.imageView.loadDrawable(it, R.drawable.ic_check_round) }
            binding.textView.text = item.text
        }
    }
}
