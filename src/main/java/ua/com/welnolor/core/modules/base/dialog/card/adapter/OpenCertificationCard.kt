/*
 * Wraps a Card with a mutable selection flag and can be put in a Bundle, for CardNewHolder's
 * multiple selection mode.
 */
package ua.com.welnolor.core.modules.base.dialog.card.adapter

import android.os.Parcelable
import com.example.domain.cardList.model.Card
import com.example.domain.certificates.model.SelectableItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCertificationCard(
    override var isSelected: Boolean = false,
    val card: Card
) : Parcelable, SelectableItem
