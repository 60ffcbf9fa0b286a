package ua.com.welnolor.core.modules.base.holders

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemBaseButtonBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visibleIfOrGone

/**
 * Holders for the buttons shown with item_base_button.
 */
object ButtonViewHolders {

    /**
     * Binds the shared [ButtonData] fields: icon, title, subtitle, background, colours, loader and
     * the "new" marker. A click reports the item.
     */
    open class BaseButtonDataViewHolder<T : ButtonData>(
        private val onItemClicked: (T) -> Unit,
    ) : Holder<T, ItemBaseButtonBinding>() {
        override fun bind(binding: ItemBaseButtonBinding, item: T) = with(binding) {
            val context = root.context
            root.contentDescription = item.contentDescriptionId?.let { context.getString(it) }

            val iconModel = item.icon
            if (iconModel != null) {
                icon.resolveIconModel(iconModel)
            } else {
                icon.setImageResource(item.image)
            }
            if (item.imageLabel != 0) labelIcon.setImageResource(item.imageLabel)
            labelIcon.visibleIfOrGone { item.imageLabel != 0 }

            title.text = item.title
            title.visibleIfOrGone { !item.title.isNullOrEmpty() }
            title.setTextColor(
                if (item.titleColor != 0) ContextCompat.getColor(context, item.titleColor)
                else context.resolveColorFromAttr(R.attr.colorOnSurface)
            )
            subtitle.text = item.subtitle
            subtitle.visibleIfOrGone { item.subtitle.isNotEmpty() }
            subtitle.setTextColor(
                context.resolveColorFromAttr(
                    if (item.subtitleColor == 0) R.attr.colorOnSurfaceVariant2 else item.subtitleColor
                )
            )
            addition.gone()

            ivButtonBackground.setImageResource(item.background)
            item.backgroundColor?.let { cardView.setCardBackgroundColor(it) }
            if (item.strokeColor != 0) cardView.strokeColor = item.strokeColor

            progressBar.visibleIfOrGone { item.isNeedLoader }
            ivMarkerNew.visibleIfOrGone { item.isNew }

            root.setOnClickListener { onItemClicked(item) }
        }
    }

    /**
     * Like [BaseButtonDataViewHolder], but the icon is an animated vector that loops.
     */
    open class AnimatedBaseButtonDataViewHolder<T : ButtonData>(
        onItemClicked: (T) -> Unit,
    ) : BaseButtonDataViewHolder<T>(onItemClicked) {
        override fun bind(binding: ItemBaseButtonBinding, item: T) {
            super.bind(binding, item)
            val animated = AnimatedVectorDrawableCompat.create(binding.root.context, item.image) ?: return
            binding.icon.setImageDrawable(animated)
            animated.registerAnimationCallback(AnimationEndCallback(binding, animated))
            animated.start()
        }
    }

    /**
     * Buttons described by the server (icon model and deeplink), bound like the base ones.
     */
    open class SDUIButtonDataViewHolder<T : ButtonData>(
        onItemClicked: (T) -> Unit,
    ) : BaseButtonDataViewHolder<T>(onItemClicked)
}
