/*
 * Tells a video call which flow it belongs to, in a form that can be written to and rebuilt from a
 * Parcel. The sealed type has three cases: a confirmation that carries a BaseConfirm, and two
 * singletons with no state. Each case has its own CREATOR, so unparceling rebuilds the same
 * concrete case that was written.
 */
package ua.com.welnolor.core.modules.main.vodeo_call.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.example.domain.confirm.model.BaseConfirm

sealed class VideoCallType: Parcelable {

    /**
     * Lint's CREATOR check is skipped here because the CREATOR comes from the companion object
     * below, which Kotlin exposes as a static field with that name.
     */
    @SuppressLint("ParcelCreator")
    class DiiaConfirmation(
        val baseConfirm: BaseConfirm
    ) : VideoCallType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(baseConfirm, flags)
        }

        companion object CREATOR : Parcelable.Creator<DiiaConfirmation> {
            override fun createFromParcel(parcel: Parcel): DiiaConfirmation {
                // Reads back the single BaseConfirm written by writeToParcel, using this class's
                // loader; the !! throws if the parcel held null there.
                return DiiaConfirmation(parcel.readParcelable<BaseConfirm>(DiiaConfirmation::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<DiiaConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }
    object Default : VideoCallType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A singleton has nothing to save, but one int is written so that createFromParcel has
            // a matching value to read and skip.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Default?> = object : Parcelable.Creator<Default?> {
            override fun createFromParcel(`in`: Parcel): Default {
                // Returns the existing object rather than a new one, so when-branches and equality
                // still match after unparceling.
                `in`.readInt();
                return Default;
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }
    object RemoteIdentificationFop: VideoCallType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemoteIdentificationFop?> = object : Parcelable.Creator<RemoteIdentificationFop?> {
            override fun createFromParcel(`in`: Parcel): RemoteIdentificationFop {
                `in`.readInt();
                return RemoteIdentificationFop;
            }

            override fun newArray(size: Int): Array<RemoteIdentificationFop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
