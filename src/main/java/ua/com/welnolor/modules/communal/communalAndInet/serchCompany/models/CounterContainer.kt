/*
 * Gson-mapped holder for a list of CounterItem entries. It parcels the list by hand as a presence
 * flag, then a count and the items, and toString renders the first item as a compact string.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CounterContainer(
    @SerializedName("counter")
    val counter: List<CounterItem>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val counter = this.counter
        // 0 marks a null list, 1 is followed by the size and the items
        if (counter == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(counter.size)
        for (item in counter) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CounterContainer> {
        override fun createFromParcel(parcel: Parcel): CounterContainer {
            val list: ArrayList<CounterItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each item is read with CounterItem's own CREATOR, which reads exactly the
                    // four strings that CounterItem.writeToParcel wrote, keeping the parcel
                    // aligned for the next item.
                    list.add(CounterItem.CREATOR.createFromParcel(parcel))
                }
            }
            return CounterContainer(list)
        }

        override fun newArray(size: Int): Array<CounterContainer?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // The format is "*:delta.prev-curr", taken from the first item only. For example, delta
        // "5", prev "100" and curr "105" give "*:5.100-105". A null or empty list yields the fixed
        // "*:10.0-0", and null fields become empty strings.
        val counter = this.counter?.getOrNull(0) ?: return "*:10.0-0"
        val deltaValue = counter.deltaValue ?: ""
        val prevValue = counter.prevValue ?: ""
        val currValue = counter.currValue ?: ""
        return "*" + ":" + deltaValue + "." + prevValue + "-" + currValue
    }


}
