/*
 * Holds an optional annulment and a list of nullable per-card entries, and copies them through a
 * Parcel by hand. An Int marker comes before each nullable value, 0 for null and 1 for present,
 * and the list's size comes before the list. writeToParcel and createFromParcel must keep this
 * same order.
 */
package com.example.domain.newDeposits.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.newDeposits.model.model.annulment.Annulment

data class AnnulmentModel(
  val annulment: Annulment?,
  val cards: List<CardAnnulment?>,
): Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AnnulmentModel> = object : Parcelable.Creator<AnnulmentModel> {
      override fun createFromParcel(p0: Parcel): AnnulmentModel {
        return AnnulmentModel(
          annulment = if (p0.readInt() == 0) {
            null
          } else {
            Annulment.CREATOR.createFromParcel(p0)
          },
          cards = List<CardAnnulment?>(
            p0.readInt()
          ) {
            if (p0.readInt() == 0) {
              null
            } else {
              CardAnnulment.CREATOR.createFromParcel(p0)
            }
          }
        )
      }

      override fun newArray(p0: Int): Array<AnnulmentModel?> {
        return arrayOfNulls(p0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      if (annulment == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        annulment.writeToParcel(this, flags)
      }
      parcel.writeInt(cards.size)
      cards.forEach { card ->
        if (card == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          card.writeToParcel(this, flags)
        }
      }
    }
  }


}
