/*
 * Holds one acquiring terminal ready for display, parcelable so it can travel in a fragment
 * bundle.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquiringTerminalUI(
	val id: String,
	val name: String,
	val address: String,
	val status: String,
	val nameColor: Int,
	val merchantColor: Int
) : Parcelable
