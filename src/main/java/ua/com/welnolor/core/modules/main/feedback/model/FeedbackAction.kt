/*
 * Three click actions of the feedback sheet, each mapped to one handler in the sheet's onClick.
 */
package ua.com.welnolor.core.modules.main.feedback.model

import ua.com.welnolor.core.models.ButtonAction

internal sealed class FeedbackAction : ButtonAction {
	object Support : FeedbackAction()
	object Offer : FeedbackAction()
	object FiveStars : FeedbackAction()
}
