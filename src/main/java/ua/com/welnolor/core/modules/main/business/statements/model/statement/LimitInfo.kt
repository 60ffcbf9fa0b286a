/*
 * A parcelable row model for one limit line, holding its label, its full display text and an
 * already resolved color int.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.statement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitInfo(
    val title: String,
    val text: String,
    val color: Int,
) : Parcelable
