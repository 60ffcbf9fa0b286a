/*
 * Binds a FeedbackButton into its item layout, setting the title text, the image resource, and a
 * click listener that passes the button's action to the callback given at construction.
 */
package ua.com.welnolor.core.modules.main.feedback.holder

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.feedback.model.FeedbackButton
import ua.com.welnolor.databinding.ItemFeedbackChooseBinding

internal object ChooseFeedbackItemHolder {

	class ChooseFeedbackItemViewHolder(private val onClick: (ButtonAction) -> Unit) :
		Holder<FeedbackButton, ItemFeedbackChooseBinding>() {

		override fun bind(binding: ItemFeedbackChooseBinding, item: FeedbackButton) {
			binding.run {
				tvTitle.text = item.title
				ivImage.setImageResource(item.image)

				// Each bind replaces the listener, so a recycled view reports its current item's
				// action.
				content.setOnClickListener { onClick(item.action) }
			}
		}
	}
}
