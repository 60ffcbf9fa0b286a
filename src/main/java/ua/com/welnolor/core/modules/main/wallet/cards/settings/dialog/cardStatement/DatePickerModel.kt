/*
 * Parcelable pair of optional dates plus an Int count; the preview sheet reads only the two dates.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatePickerModel(
    val startDate: Date?,
    val endDate: Date?,
    val selectedDatesCount: Int
): Parcelable
