/*
 * Bundles deposit conditions with currencyAmount, rate and uahAmount so they can be passed through
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: deposit, currencyAmount, rate, uahAmount.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.newDeposits.model.DepositConditions

data class OpenCurrencyDepositData(
    val deposit: DepositConditions,
    val currencyAmount: Double,
    val rate: Double,
    val uahAmount: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three doubles carry no tags, so changing this write order without changing
        // createFromParcel would silently swap the amounts.
        dest.writeParcelable(deposit, flags)
        dest.writeDouble(currencyAmount)
        dest.writeDouble(rate)
        dest.writeDouble(uahAmount)
    }

    companion object CREATOR : Parcelable.Creator<OpenCurrencyDepositData> {
        override fun createFromParcel(parcel: Parcel): OpenCurrencyDepositData {
            // Reads in write order and passes this class's class loader for the nested
            // DepositConditions; the !! throws if that value reads back as null.
            return OpenCurrencyDepositData(
                parcel.readParcelable<DepositConditions>(OpenCurrencyDepositData::class.java.classLoader)!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OpenCurrencyDepositData?> {
            return arrayOfNulls(size)
        }
    }

}
