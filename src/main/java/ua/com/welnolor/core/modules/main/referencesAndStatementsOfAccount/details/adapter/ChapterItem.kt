/*
 * Holds one titled list section plus the selection and active flags its holders receive.
 */
package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.adapter

import android.os.Parcelable

data class ChapterItem(
    val title: Int,
    val chapterItems: List<Parcelable>,
    val isShowMultipleSelect: Boolean = false,
    val isActive: Boolean = true
)
