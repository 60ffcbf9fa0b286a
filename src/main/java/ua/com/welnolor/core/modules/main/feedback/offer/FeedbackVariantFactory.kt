/*
 * Builds the fixed set of feedback choices, each pairing a localized title and an icon with the
 * action it triggers.
 */
package ua.com.welnolor.core.modules.main.feedback.offer

import android.content.Context
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.feedback.model.FeedbackAction
import ua.com.welnolor.core.modules.main.feedback.model.FeedbackButton

object FeedbackVariantFactory {
    /**
     * The context is needed only to resolve string resources. The order is five stars, offer, then
     * dislike. The dislike entry maps to FeedbackAction.Support.
     */
    fun get(context: Context): List<FeedbackButton> {
        return listOf(
            FeedbackButton(
                title = context.getString(R.string.feedback_set_5_stars),
                image = R.drawable.ic_yellow_start,
                action = FeedbackAction.FiveStars
            ),
            FeedbackButton(
                title = context.getString(R.string.feedback_offer),
                image = R.drawable.ic_feedback_offer,
                action = FeedbackAction.Offer
            ),
            FeedbackButton(
                title = context.getString(R.string.feedback_dislike),
                image = R.drawable.ic_feedback_dislike,
                action = FeedbackAction.Support
            )
        )
    }
}
