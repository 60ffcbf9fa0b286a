/*
 * Parcelable pair of a contract reference type and string parameters, written as the type's name,
 * an entry count, then alternating key and value strings. The secondary constructor must read
 * fields in exactly the order writeToParcel writes them, or the entries shift.
 */
package ua.com.welnolor.core.modules.main.sendContract

import android.os.Parcel
import android.os.Parcelable

data class SendContractModel(
    val type: SendContractRefTypes,
    val params: HashMap<String, String>
) : Parcelable {

    constructor(source: Parcel) : this(
        SendContractRefTypes.CREATOR.createFromParcel(source),
        source.readInt().let { size ->
            HashMap<String, String>(size).apply {
                for (i in 0 until size) {
                    // Entries are read back as written, nulls included
                    @Suppress("UNCHECKED_CAST")
                    (this as HashMap<String?, String?>).put(source.readString(), source.readString())
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.writeToParcel(dest, flags)
        dest.writeInt(params.size)
        // Iteration order is unspecified, which is harmless because the reader rebuilds a map.
        params.forEach { pair ->
            dest.writeString(pair.key)
            dest.writeString(pair.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendContractModel> = object : Parcelable.Creator<SendContractModel> {
            override fun createFromParcel(source: Parcel): SendContractModel = SendContractModel(source)
            override fun newArray(size: Int): Array<SendContractModel?> = arrayOfNulls(size)
        }
    }
}
