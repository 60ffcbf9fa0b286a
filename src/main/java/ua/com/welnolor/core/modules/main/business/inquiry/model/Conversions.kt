/*
 * Maps domain models for the business inquiry screens into display models: acquiring terminals,
 * accounts for documents and corporate credits. Labels come from string resources read through
 * CoreManager, and terminal colors use CoreManager's current activity.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import com.example.domain.business.accounts.model.AccountDocumentCommon
import com.example.domain.business.documents.AcquiringTerminal
import com.example.domain.business.documents.AcquiringTerminalStatus
import com.example.domain.business.documents.CorporateCreditModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.getRandomColor
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Only ACTIVE terminals get an empty status and the regular text color. Any other status shows the
 * closed label with the muted color. nameColor stores a theme attribute id that the view must
 * resolve. merchantColor is drawn anew on each call, so converting the same terminal twice can
 * give different colors.
 */
fun AcquiringTerminal.toUI(): AcquiringTerminalUI = when (status) {
	AcquiringTerminalStatus.ACTIVE -> AcquiringTerminalUI(
		id = id,
		name = name,
		address = address,
		status = String(),
		nameColor = R.attr.colorOnSurface,
		merchantColor = CoreManager.activity.getRandomColor(),
	)

	else -> {
		AcquiringTerminalUI(
			id = id,
			name = name,
			address = address,
			status = CoreManager.getString(R.string.acquiring_statement_closed_status),
			nameColor = R.attr.colorOnSurfaceVariant4,
			merchantColor = CoreManager.activity.getRandomColor(),
		)
	}
}

fun AccountDocumentCommon.AccountForDocument.toUI(): IbanPaymentAccount {
	// The currency is turned into text for matching, so 840 becomes "840". Any code not matched,
	// including a missing one, falls to the UAH title.
	val currencyString = currency.toString()
	val accountString = account.orEmpty()
	val ibanString = iban.orEmpty()
	val stateString = state.orEmpty()

	// ISO 4217 numeric codes: 840 is USD, 978 is EUR, anything else is shown as UAH
	val title = when (currencyString) {
		"840" -> "${CoreManager.getString(ua.com.welnolor.R.string.account)} USD"
		"978" -> "${CoreManager.getString(ua.com.welnolor.R.string.account)} EUR"
		else -> "${CoreManager.getString(ua.com.welnolor.R.string.account)} UAH"
	}

	// A missing balance is passed as the text of zero, and a missing currency is passed as zero.
	return IbanPaymentAccount(
		title,
		accountString,
		ibanString,
		balance.orZero().toString(),
		stateString,
		currency.orZero()
	)
}

/**
 * Copies the credit fields one to one, except dateText, which getDateText builds for display.
 */
fun CorporateCreditModel.toUI(): CorporateCreditUI {
	return CorporateCreditUI(
		name = name,
		dateText = getDateText(),
		amount = sum,
		currency = currency,
		dateBegin = dateStart,
		dateEnd = dateClosed,
		contractRef = contractRef
	)
}

/**
 * Builds a start line and, only when dateClosed is non-empty, a second closing line after a
 * newline. Both dates are rewritten from dash-separated year-month-day to the dot-separated form.
 */
private fun CorporateCreditModel.getDateText(): String {

	val dateStartFormatted = DatesHelper.formatToAnotherFormat(
		dateStart,
		"yyyy-MM-dd",
		"yyyy.MM.dd"
	)

	val dateFrom = "${CoreManager.getString(R.string.corporate_credits_statement_date_from)}" +
		" $dateStartFormatted"

	// With an empty dateClosed, the result is the start line alone.
	val dateTo = if (dateClosed.isNotEmpty()) {

		val dateClosedFormatted = DatesHelper.formatToAnotherFormat(
			dateClosed,
			"yyyy-MM-dd",
			"yyyy.MM.dd"
		)

		"\n" + "${CoreManager.getString(R.string.corporate_credits_statement_date_closed)}" +
			" $dateClosedFormatted"

	} else {

		""
	}

	return dateFrom + dateTo
}
