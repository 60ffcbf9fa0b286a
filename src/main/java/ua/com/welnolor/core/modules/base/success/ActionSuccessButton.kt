/*
 * Defines a closed set of stateless button actions that can be put into an Android Parcel, such as
 * a Bundle or Intent extra, and come back out as the very same singleton. Each subtype is a Kotlin
 * object with a hand-written Parcelable implementation. writeToParcel stores one int marker, and a
 * nested Creator reads that int back and returns the object itself. Every subtype writes the same
 * marker value, so which action a parcel holds is decided by which Creator does the reading;
 * writeParcelable and readParcelable choose that Creator by class name.
 */
package ua.com.welnolor.core.modules.base.success

import android.os.Parcel
import android.os.Parcelable
import ua.com.welnolor.core.models.ButtonAction

/**
 * Being sealed lets a when over ActionSuccessButton be exhaustive with no else branch. The class
 * leaves describeContents and writeToParcel abstract, so a new subtype must supply them. It also
 * needs its own static CREATOR, or reading it from a parcel fails at run time.
 */
sealed class ActionSuccessButton: ButtonAction, Parcelable {
    /**
     * As an object, MapOfDepartments has one instance per process, so a value read back from a
     * parcel is the same reference and matches MapOfDepartments in a when.
     */
    object MapOfDepartments : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<MapOfDepartments> = Creator()

        /**
         * Zero means the parceled form holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a 4-byte int; if the parcel's data position is 0 before the call, the marker
         * takes bytes 0 to 3 and the next value written starts at position 4.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        /**
         * Android calls createFromParcel when reading one value and newArray when it needs a typed
         * array of this object.
         */
        class Creator : Parcelable.Creator<MapOfDepartments> {
            override fun createFromParcel(parcel: Parcel): MapOfDepartments {
                // The int is discarded, but reading it moves the parcel past the 4 bytes
                // writeToParcel put there; dropping this read while the write remains would shift
                // every later read in the same parcel by 4 bytes.
                parcel.readInt()
                return MapOfDepartments
            }

            /**
             * The array starts as all nulls; the caller fills the slots.
             */
            override fun newArray(size: Int): Array<MapOfDepartments?> {
                return arrayOfNulls(size)
            }
        }
    }

    object LoanContract : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanContract> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The value 1 does not identify LoanContract, since every subtype in the sealed class
            // writes the same 1.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<LoanContract> {
            override fun createFromParcel(parcel: Parcel): LoanContract {
                // Returns the existing singleton instead of building a new instance, so no
                // constructor runs on unparceling.
                parcel.readInt()
                return LoanContract
            }

            override fun newArray(size: Int): Array<LoanContract?> {
                return arrayOfNulls(size)
            }
        }
    }

    object EditTransfer : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<EditTransfer> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // If this marker is changed to carry data, createFromParcel below must read the same
            // number and types of values in the same order.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<EditTransfer> {
            override fun createFromParcel(parcel: Parcel): EditTransfer {
                // A parcel written by another subtype would also read cleanly here, since all of
                // them write one int; the type check rests on the class name, not on this read.
                parcel.readInt()
                return EditTransfer
            }

            override fun newArray(size: Int): Array<EditTransfer?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToActivation : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ToActivation> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nothing beyond the marker is written, so any extra data tied to ToActivation has to be
         * parceled separately.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ToActivation> {
            override fun createFromParcel(parcel: Parcel): ToActivation {
                parcel.readInt()
                return ToActivation
            }

            /**
             * A size of 0 gives an empty array.
             */
            override fun newArray(size: Int): Array<ToActivation?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToNewPochta : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ToNewPochta> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ToNewPochta> {
            override fun createFromParcel(parcel: Parcel): ToNewPochta {
                // The read must stay even though its result is unused; it keeps this Creator in
                // step with writeToParcel above.
                parcel.readInt()
                return ToNewPochta
            }

            override fun newArray(size: Int): Array<ToNewPochta?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToBankBranch : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ToBankBranch> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Write and read form a pair: one writeInt here, one readInt in the Creator below.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ToBankBranch> {
            override fun createFromParcel(parcel: Parcel): ToBankBranch {
                parcel.readInt()
                // Returning the object rather than a copy keeps reference equality across a parcel
                // round trip.
                return ToBankBranch
            }

            override fun newArray(size: Int): Array<ToBankBranch?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ToVirtual : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ToVirtual> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // flags is ignored, because a single constant int is written whatever the write
            // context.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ToVirtual> {
            override fun createFromParcel(parcel: Parcel): ToVirtual {
                parcel.readInt()
                return ToVirtual
            }

            override fun newArray(size: Int): Array<ToVirtual?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Support : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Support> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Support> {
            override fun createFromParcel(parcel: Parcel): Support {
                parcel.readInt()
                return Support
            }

            override fun newArray(size: Int): Array<Support?> {
                return arrayOfNulls(size)
            }
        }
    }

    object HavePlastic : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<HavePlastic> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<HavePlastic> {
            /**
             * Consumes the same 4 bytes that HavePlastic's writeToParcel produced.
             */
            override fun createFromParcel(parcel: Parcel): HavePlastic {
                parcel.readInt()
                return HavePlastic
            }

            override fun newArray(size: Int): Array<HavePlastic?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Archive : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Archive> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Archive writes the same 1 as its siblings, so two parcels holding different subtypes
            // differ only in the class name stored around the marker.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Archive> {
            override fun createFromParcel(parcel: Parcel): Archive {
                parcel.readInt()
                return Archive
            }

            override fun newArray(size: Int): Array<Archive?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ShareContractSwift : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContractSwift> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ShareContractSwift> {
            /**
             * The int read here is not checked against 1, so any int in that position is accepted.
             */
            override fun createFromParcel(parcel: Parcel): ShareContractSwift {
                parcel.readInt()
                return ShareContractSwift
            }

            override fun newArray(size: Int): Array<ShareContractSwift?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ShareContract : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareContract> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<ShareContract> {
            /**
             * ShareContract has its own Creator, separate from ShareContractSwift's, so each name
             * maps back to its own singleton.
             */
            override fun createFromParcel(parcel: Parcel): ShareContract {
                parcel.readInt()
                return ShareContract
            }

            override fun newArray(size: Int): Array<ShareContract?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SaveTemplate : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveTemplate> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<SaveTemplate> {
            /**
             * Advancing past the marker is the only effect of the read; the return value is the
             * fixed object.
             */
            override fun createFromParcel(parcel: Parcel): SaveTemplate {
                parcel.readInt()
                return SaveTemplate
            }

            override fun newArray(size: Int): Array<SaveTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Share : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Share> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same 4-byte marker as every other subtype; keep it in step with the readInt in
            // Share's Creator.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Share> {
            override fun createFromParcel(parcel: Parcel): Share {
                parcel.readInt()
                return Share
            }

            override fun newArray(size: Int): Array<Share?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Invitation : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Invitation> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Invitation> {
            /**
             * Returning Invitation from here means code that unparcels it can compare with == or
             * is and get the expected match.
             */
            override fun createFromParcel(parcel: Parcel): Invitation {
                parcel.readInt()
                return Invitation
            }

            override fun newArray(size: Int): Array<Invitation?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RefundTransfer : ActionSuccessButton(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<RefundTransfer> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // RefundTransfer writes the same marker as the rest; keep this write and the read
            // below matched if either changes.
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<RefundTransfer> {
            override fun createFromParcel(parcel: Parcel): RefundTransfer {
                parcel.readInt()
                return RefundTransfer
            }

            /**
             * Mirrors the other Creators: a nullable array of the requested size, used when a
             * typed array of RefundTransfer is read.
             */
            override fun newArray(size: Int): Array<RefundTransfer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
