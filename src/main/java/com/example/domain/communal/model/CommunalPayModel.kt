/*
 * Parcelable pair of an id and a timer, both kept as text.
 */
package com.example.domain.communal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunalPayModel(val id: String, val timer: String) : Parcelable
