/*
 * Converts a settings bundle of three optional lists to and from an Android Parcel. Each list is
 * written as a presence flag, then a count, then its elements. The creator reads them back in the
 * same order, so the writer and the reader must change together.
 */
package com.example.domain.regularPayments.model

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentsSettingsModel(
    val operatorRules: List<OperatorRulesModel>?,
    val periodDictionary: List<PeriodDictionaryModel>?,
    val banners: List<BannersModel>?
) : Parcelable {
    /**
     * The order is operatorRules, periodDictionary, banners. A flag of 0 means null, while an
     * empty list writes 1 then 0, so it comes back empty rather than null. For example, null, two
     * periods and no banners give 0, then 1, 2 and two period entries, then 1, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (operatorRules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operatorRules.size)
            operatorRules.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (periodDictionary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(periodDictionary.size)
            periodDictionary.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banners.size)
            banners.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegularPaymentsSettingsModel> {
        override fun createFromParcel(parcel: Parcel): RegularPaymentsSettingsModel {
            return RegularPaymentsSettingsModel(
                operatorRules = if (parcel.readInt() == 0) null else {
                    val operatorSize = parcel.readInt()
                    List(operatorSize) {
                        // Each element's creator must consume exactly what that element's
                        // writeToParcel wrote, or every later read is misaligned.
                        OperatorRulesModel.CREATOR.createFromParcel(parcel)
                    }
                },
                periodDictionary = if (parcel.readInt() == 0) null else {
                    val dictionaryList = parcel.readInt()
                    List(dictionaryList) {
                        PeriodDictionaryModel.CREATOR.createFromParcel(parcel)
                    }
                },
                banners = if (parcel.readInt() != 0) {
                    val bannersList = parcel.readInt()
                    List(bannersList) {
                        BannersModel.CREATOR.createFromParcel(parcel)
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<RegularPaymentsSettingsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RegularPaymentsSettingsModel> = Creator()
    }
}
