/*
 * Groups fund summary texts and totals with three lists of funds, and parcels them as one unit.
 * Nested models are written inline through their own writeToParcel and rebuilt through their
 * CREATOR. The personal list is always present and is preceded by its size. Each nullable list is
 * preceded by a 1 or 0 presence flag and, when present, by its size.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

class GetFundsModel(
  val header: String?,
  val asOf: String?,
  val sentTo: String?,
  val contributionsSumAllText: String?,
  val contributionsSumAll: String?,
  val contributionsCountAllText: String?,
  val contributionsCountAll: String?,
  val userCanOpenPersonalFound: Boolean,
  val personalFunds: List<FundraiserModel>,
  val bankFounds: List<FundsModel>?,
  val charityFounds: List<FundsModel>?
  
): Parcelable {
  
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0,
    ArrayList<FundraiserModel>().apply {
      // Reads the count written before the items, and a count of 0 yields an empty list.
      var expectedSize = parcel.readInt()
      while (expectedSize != 0) {
        add(FundraiserModel.CREATOR.createFromParcel(parcel))
        expectedSize -= 1
      }
    },
    if (parcel.readInt() == 0) null else ArrayList<FundsModel>().apply {
      var expectedSize = parcel.readInt()
      while (expectedSize != 0) {
        add(FundsModel.CREATOR.createFromParcel(parcel))
        expectedSize -= 1
      }
    },
    if (parcel.readInt() == 0) null else ArrayList<FundsModel>().apply {
      var expectedSize = parcel.readInt()
      while (expectedSize != 0) {
        add(FundsModel.CREATOR.createFromParcel(parcel))
        expectedSize -= 1
      }
    }
  )
  
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(header)
    parcel.writeString(asOf)
    parcel.writeString(sentTo)
    parcel.writeString(contributionsSumAllText)
    parcel.writeString(contributionsSumAll)
    parcel.writeString(contributionsCountAllText)
    parcel.writeString(contributionsCountAll)
    // The Boolean is stored as an int and read back as != 0.
    parcel.writeInt(if (userCanOpenPersonalFound) 1 else 0)
    parcel.writeInt(personalFunds.size)
    personalFunds.forEach {
      it.writeToParcel(parcel, flags)
    }
    
    // let returns forEach's Unit, which is non-null, so the elvis writes the single 0 only when
    // bankFounds is null. This block must come before charityFounds to match the read order.
    bankFounds?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach {
        it.writeToParcel(parcel, flags)
      }
    }?: parcel.writeInt(0)
    
    charityFounds?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach {
        it.writeToParcel(parcel, flags)
      }
    } ?: parcel.writeInt(0)
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  companion object CREATOR : Parcelable.Creator<GetFundsModel> {
    override fun createFromParcel(parcel: Parcel): GetFundsModel {
      return GetFundsModel(parcel)
    }
    
    override fun newArray(size: Int): Array<GetFundsModel?> {
      return arrayOfNulls(size)
    }
  }
}
