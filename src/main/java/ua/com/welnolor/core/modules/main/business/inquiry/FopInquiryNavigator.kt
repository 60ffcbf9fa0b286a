/*
 * Declares the navigation contract for the business inquiry screens. Each abstract method opens
 * one screen, using either a DocumentButtonAction for the requested document or data already
 * loaded for that screen.
 */
package ua.com.welnolor.core.modules.main.business.inquiry

import com.example.domain.business.documents.CorporateCreditsModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction

abstract class FopInquiryNavigator : BaseNavigator() {

	abstract fun goToAccounts(type: DocumentButtonAction)
	abstract fun goToAccountTurnover(type: DocumentButtonAction)
	abstract fun goToStatement(type: DocumentButtonAction)
	/**
	 * Takes converted UI terminals rather than domain objects, so callers map them with toUI
	 * first.
	 */
	abstract fun goToAcquiringStatement(merchants: List<AcquiringTerminalUI>)
	abstract fun goToCorporateCredits(credits: CorporateCreditsModel)
	abstract fun goToCorporateCreditPeriod(creditUI: CorporateCreditUI)
}
