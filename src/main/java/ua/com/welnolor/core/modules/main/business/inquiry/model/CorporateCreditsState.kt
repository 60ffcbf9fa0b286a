/*
 * Names the two corporate credit states, open and closed, parcelable for bundles.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CorporateCreditsState : Parcelable {
	OPEN,
	CLOSED
}
