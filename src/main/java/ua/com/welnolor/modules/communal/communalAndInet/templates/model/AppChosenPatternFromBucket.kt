/*
 * Groups the patterns chosen from a bucket with the bucket itself and an optional list of service
 * infos, and parcels them for Android. Patterns are written as a count followed by each pattern's
 * inline fields, so reading must call AppChosenPattern.CREATOR in the same position. serviceInfo
 * is written as a 0/1 presence flag, then a count, then each element as a parcelable.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.model.ServiceInfo

data class AppChosenPatternFromBucket(
  val patterns: List<AppChosenPattern>,
  val bucket: PushedToBucketModel?,
  val serviceInfo:List<ServiceInfo>?
):Parcelable {
  /**
   * The patterns list is always present: an empty list writes count 0 and reads back as an empty
   * list.
   */
  private constructor(parcel: Parcel) : this(
    mutableListOf<AppChosenPattern>().also { list ->
      parcel.readInt().also { count ->
        for (i in 0 until count) {
          AppChosenPattern.CREATOR.createFromParcel(parcel).also {
            list.add(it)
          }
        }
      }
    },
    parcel.readParcelable(AppChosenPatternFromBucket::class.java.classLoader),
    with(parcel.readInt()) {
      when(this){
        0 -> null
        else -> ArrayList<ServiceInfo>().also { list ->
          parcel.readInt().also{ count ->
            for (i in 0 until count) {
              // Each element must read back non-null, otherwise !! throws.
              parcel.readParcelable<ServiceInfo>(AppChosenPatternFromBucket::class.java.classLoader)!!.also {
                list.add(it)
              }
            }
          }
        }
      }
    }
  ) {
  }

  /**
   * Order mirrors the constructor: pattern count and patterns, then bucket, then the serviceInfo
   * block.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    patterns.let {
      parcel.writeInt(it.size)
      it.forEach{ pattern ->
        pattern.writeToParcel(parcel,flags)
      }
    }
    parcel.writeParcelable(bucket,flags)
    // For example, three infos write 1, 3, then three parcelables, while null writes only 0.
    serviceInfo.let {
      if (it == null) {
        parcel.writeInt(0)
      }else{
        parcel.writeInt(1)
        it.size.also { count ->
          parcel.writeInt(count)
          it.forEach{ serviceInfo ->
            parcel.writeParcelable(serviceInfo,flags)
          }
        }
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AppChosenPatternFromBucket> {
      override fun createFromParcel(parcel: Parcel): AppChosenPatternFromBucket {
        return AppChosenPatternFromBucket(parcel)
      }

      override fun newArray(size: Int): Array<AppChosenPatternFromBucket?> {
        return arrayOfNulls(size)
      }
    }
  }
}
