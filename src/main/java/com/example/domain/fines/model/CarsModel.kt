/*
 * Parcelable pairing of a car list with a nullable list of loyalty program offers.
 */
package com.example.domain.fines.model

import android.os.Parcelable
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOffer
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarsModel(
    val cars: List<CarInfo>,
    val allOthers: List<LoyaltyProgramOffer>?,
) : Parcelable
