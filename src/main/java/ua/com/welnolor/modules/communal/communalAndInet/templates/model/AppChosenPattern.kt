/*
 * Bundles a chosen template with its service info, sum property, counters, currency and optional
 * bucket response so the bundle can be parcelled between Android components. writeToParcel and the
 * private constructor share one fixed field order. Nullable summ and counters each get a 0/1
 * presence flag first, and counters also get a size. template, service and bucketResponse rely on
 * writeParcelable's own null handling.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ServiceInfo

data class AppChosenPattern(
  val template: HouseholdInfoService,
  val service: ServiceInfo?,
  val summ: AppSummProperty?,
  val counters: List<AppPatternCounter>?,
  val currency: String = "UAH",
  val bucketResponse: PushedToBucketModel? = null
): Parcelable {
  /**
   * template and currency are required, so a null read for either throws at !!.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readParcelable(AppChosenPattern::class.java.classLoader)!!,
    parcel.readParcelable(AppChosenPattern::class.java.classLoader),
    if (parcel.readInt() != 0) {
      AppSummProperty.CREATOR.createFromParcel(parcel)
    } else {
      null
    },
    if (parcel.readInt() != 0) {
      // For two counters the stream holds 1, then 2, then each counter's own fields in sequence.
      ArrayList<AppPatternCounter>().also { list ->
        parcel.readInt().also { count ->
          for (i in 0 until count) {
            list.add(AppPatternCounter.CREATOR.createFromParcel(parcel))
          }
        }
      }
    } else {
      null
    },
    parcel.readString()!!,
    parcel.readParcelable(AppChosenPattern::class.java.classLoader)
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(template, flags)
    parcel.writeParcelable(service, flags)
    // The flag must come before summ's fields so the reader knows whether to call
    // AppSummProperty.CREATOR or skip it.
    parcel.writeInt(summ?.let { 1 } ?: 0)
    summ?.writeToParcel(parcel, flags)
    parcel.writeInt(counters?.let { 1 } ?: 0)
    // Each counter writes its fields inline rather than as a nested parcelable, which matches the
    // CREATOR.createFromParcel loop used on read.
    counters?.let {
      parcel.writeInt(it.size)
      it.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(currency)
    parcel.writeParcelable(bucketResponse,flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AppChosenPattern> {
      override fun createFromParcel(parcel: Parcel): AppChosenPattern {
        return AppChosenPattern(parcel)
      }

      override fun newArray(size: Int): Array<AppChosenPattern?> {
        return arrayOfNulls(size)
      }
    }
  }
}
