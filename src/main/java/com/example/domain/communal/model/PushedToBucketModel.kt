/*
 * Pairs a list of ServiceInfo with a BucketAmountModel and makes the pair parcelable. The Parcel
 * layout is the service count, then each service's own fields, then the amount. The reader relies
 * on that count to know where the services end and the amount begins.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class PushedToBucketModel(
    val services: List<ServiceInfo>,
    val amount: BucketAmountModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(services) {
            // The count goes first so the reader knows how many ServiceInfo records to consume. An
            // empty list writes just 0 and reads back as an empty list.
            dest.writeInt(size)
            services.forEach { serviceInfo ->
                serviceInfo.writeToParcel(dest, flags)
            }
        }
        amount.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PushedToBucketModel> {
        override fun createFromParcel(parcel: Parcel): PushedToBucketModel {
            val size = parcel.readInt()
            val servicesList = ArrayList<ServiceInfo>(size)
            repeat(size) {
                servicesList.add(ServiceInfo.CREATOR.createFromParcel(parcel))
            }
            // The amount is read only after exactly size services have been consumed, matching the
            // write order.
            val amountModel = BucketAmountModel.CREATOR.createFromParcel(parcel)
            return PushedToBucketModel(services = servicesList, amount = amountModel)
        }

        override fun newArray(size: Int): Array<PushedToBucketModel?> {
            return arrayOfNulls(size)
        }
    }
}
