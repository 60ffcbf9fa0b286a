/*
 * Implements inquiry navigation by putting each argument into a Bundle and calling
 * CoreManager.showFragment to open the matching fragment with a slide animation. Every method
 * takes the same steps: build the bundle, get the current activity from the base navigator, and
 * show the fragment only when that activity is present. The bundle keys used here are what the
 * target fragments must read back.
 */
package ua.com.welnolor.core.modules.main.business.inquiry

import androidx.core.os.bundleOf
import com.example.domain.business.documents.CorporateCreditsModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.DocumentButtonAction
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.AccountInquiryFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.acquiring.AcquiringStatementFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits.CorporateCreditPeriodFragment
import ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits.CorporateCreditsStatementFragment
import ua.com.welnolor.core.modules.main.business.turnover.AccountTurnoverFragment

class FopInquiryNavigatorImpl : FopInquiryNavigator() {

	override fun goToAccounts(type: DocumentButtonAction) {

		// The bundle starts from the base navigator's initBundle. The type is then added under
		// INQUIRY_TYPE, the only key this class keeps as a constant.
		val bundle = initBundle()

		bundle.putParcelable(INQUIRY_TYPE, type)

		val typeAnim = CoreManager.TypeAnim.slide
		val fragmentActivity = activity.get()

		// When activity.get() returns null, the method returns without opening anything and
		// reports no error.
		if (fragmentActivity != null) {

			CoreManager.showFragment(
				fragmentActivity,
				AccountInquiryFragment::class.java,
				bundle,
				true,
				typeAnim,
				false,
				true,
				false
			)

		}
	}

	override fun goToAccountTurnover(type: DocumentButtonAction) {

		val bundle = initBundle()
		// This uses the literal key TYPE, not INQUIRY_TYPE, so a fragment reading the type must
		// use the key of the method that opened it.
		bundle.putParcelable("TYPE", type)
		val typeAnim = CoreManager.TypeAnim.slide
		val fragmentActivity = activity.get()
		if (fragmentActivity != null) {
			CoreManager.showFragment(
				fragmentActivity,
				AccountTurnoverFragment::class.java,
				bundle,
				true,
				typeAnim,
				false,
				true,
				false
			)

		}
	}

	/**
	 * Opens the same AccountTurnoverFragment with the same TYPE key as goToAccountTurnover. The
	 * two paths differ only in the DocumentButtonAction value passed in.
	 */
	override fun goToStatement(type: DocumentButtonAction) {

		val bundle = initBundle()
		bundle.putParcelable("TYPE", type)
		val typeAnim = CoreManager.TypeAnim.slide
		val fragmentActivity = activity.get()
		if (fragmentActivity != null) {
			CoreManager.showFragment(
				fragmentActivity,
				AccountTurnoverFragment::class.java,
				bundle,
				true,
				typeAnim,
				false,
				true,
				false
			)

		}
	}

	override fun goToAcquiringStatement(merchants: List<AcquiringTerminalUI>) {

		// Unlike the type-based methods, this bundle comes from bundleOf rather than initBundle,
		// so it holds only the merchants list.
		val bundle = bundleOf(
			"merchants" to merchants
		)

		val typeAnim = CoreManager.TypeAnim.slide
		val fragmentActivity = activity.get()

		if (fragmentActivity != null) {

			CoreManager.showFragment(
				fragmentActivity,
				AcquiringStatementFragment::class.java,
				bundle,
				true,
				typeAnim,
				false,
				true,
				false
			)

		}
	}

	override fun goToCorporateCredits(credits: CorporateCreditsModel) {

		// The credits model goes under corporate_credits in a fresh bundle.
		val bundle = bundleOf(
			"corporate_credits" to credits
		)

		val typeAnim = CoreManager.TypeAnim.slide
		val fragmentActivity = activity.get()

		if (fragmentActivity != null) {

			CoreManager.showFragment(
				fragmentActivity,
				CorporateCreditsStatementFragment::class.java,
				bundle,
				true,
				typeAnim,
				false,
				true,
				false
			)

		}
	}

	override fun goToCorporateCreditPeriod(creditUI: CorporateCreditUI) {

		// The single converted credit goes under the key credit for the period screen.
		val bundle = bundleOf(
			"credit" to creditUI
		)

		val typeAnim = CoreManager.TypeAnim.slide
		val fragmentActivity = activity.get()

		if (fragmentActivity != null) {

			CoreManager.showFragment(
				fragmentActivity,
				CorporateCreditPeriodFragment::class.java,
				bundle,
				true,
				typeAnim,
				false,
				true,
				false
			)

		}
	}

	private companion object {

		/**
		 * Only goToAccounts uses this key.
		 */
		const val INQUIRY_TYPE = "INQUIRY_TYPE"
	}
}
