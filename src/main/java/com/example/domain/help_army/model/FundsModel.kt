/*
 * Carries one fund's descriptive texts and contribution figures as strings. GetFundsModel uses it
 * for its bank and charity lists, and it passes between components as a Parcelable. All sixteen
 * fields are written and read back in their declared order. Only flag is non-null.
 */
package com.example.domain.help_army.model

import android.os.Parcel
import android.os.Parcelable

class FundsModel(
  val name: String?,
  val fullName: String?,
  val icon: String?,
  val descriptions: String?,
  val contributionsSum: String?,
  val contributionsCount: String?,
  val flag: String,
  val statisticsTime: String?,
  val shortName: String?,
  val purpose: String?,
  val contributions: String?,
  val dateStart: String?,
  val dateEnd: String?,
  val ref: String?,
  val pan: String?,
  val link: String?
): Parcelable {
  
  /**
   * The seventh string read goes to flag, and a null there makes !! throw. Every other field
   * accepts null, so its position alone ties it to the value written.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )
  
  /**
   * The order here defines the parcel layout. Adding or moving a field needs the same change in
   * the parcel constructor, or every later field is read into the wrong property.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(fullName)
    parcel.writeString(icon)
    parcel.writeString(descriptions)
    parcel.writeString(contributionsSum)
    parcel.writeString(contributionsCount)
    parcel.writeString(flag)
    parcel.writeString(statisticsTime)
    parcel.writeString(shortName)
    parcel.writeString(purpose)
    parcel.writeString(contributions)
    parcel.writeString(dateStart)
    parcel.writeString(dateEnd)
    parcel.writeString(ref)
    parcel.writeString(pan)
    parcel.writeString(link)
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  /**
   * Android looks up CREATOR by name to rebuild instances. GetFundsModel also calls it directly to
   * read its nested lists inline.
   */
  companion object CREATOR : Parcelable.Creator<FundsModel> {
    override fun createFromParcel(parcel: Parcel): FundsModel {
      return FundsModel(parcel)
    }
    
    override fun newArray(size: Int): Array<FundsModel?> {
      return arrayOfNulls(size)
    }
  }
}
