/*
 * Carries an authorization result as a command plus optional strings and nested models, and
 * flattens it to and from an Android Parcel. The private parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so any field added, removed or reordered must
 * change both places together. Each nullable nested model is preceded by a presence int.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

data class AuthorizationModel(
    val command: AuthorizationCommand,
    val sid: String?,
    val hash: String?,
    val accessToken: String?,
    val iv: String?,
    val encryptedId: String?,
    val confirmData: AuthorizationConfirmDataModel?,
    val process: AuthorizationProcessModel?,
    val options: AuthorizationOptionModel?,
    val maintenanceWorkData: MaintenanceWorkDataModel?
) : Parcelable {
    /**
     * Strings come back through readString, which returns null where writeString wrote null. Each
     * nested model first reads a flag int: 0 means null and no payload follows, while any other
     * value lets that model's creator consume its own fields.
     */
    private constructor(parcel: Parcel) : this(
        command = AuthorizationCommand.CREATOR.createFromParcel(parcel),
        sid = parcel.readString(),
        hash = parcel.readString(),
        accessToken = parcel.readString(),
        iv = parcel.readString(),
        encryptedId = parcel.readString(),
        confirmData = if (parcel.readInt() == 0) null else AuthorizationConfirmDataModel.CREATOR.createFromParcel(parcel),
        process = if (parcel.readInt() == 0) null else AuthorizationProcessModel.CREATOR.createFromParcel(parcel),
        options = if(parcel.readInt() == 0) null else AuthorizationOptionModel.CREATOR.createFromParcel(parcel),
        maintenanceWorkData = if(parcel.readInt() == 0) null else MaintenanceWorkDataModel.CREATOR.createFromParcel(parcel)
    )

    companion object {

        // The custom getter builds a fresh instance on every access, with command SUCCESS and
        // every other field null.
        val emptySuccess: AuthorizationModel
            get() = AuthorizationModel(
                command = AuthorizationCommand.SUCCESS,
                sid = null,
                hash = null,
                accessToken = null,
                iv = null,
                encryptedId = null,
                confirmData = null,
                process = null,
                options = null,
                maintenanceWorkData = null
            )

        // Same shape as emptySuccess but with command LOGOUT.
        val emptyLogout: AuthorizationModel
            get() = AuthorizationModel(
                command = AuthorizationCommand.LOGOUT,
                sid = null,
                hash = null,
                accessToken = null,
                iv = null,
                encryptedId = null,
                confirmData = null,
                process = null,
                options = null,
                maintenanceWorkData = null
            )

        // @JvmField exposes this as the static CREATOR field that Android's Parcelable lookup
        // requires.
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizationModel> = object : Parcelable.Creator<AuthorizationModel> {
            override fun createFromParcel(parcel: Parcel): AuthorizationModel {
                return AuthorizationModel(parcel)
            }

            override fun newArray(size: Int): Array<AuthorizationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        command.writeToParcel(this, flags)
        writeString(sid)
        writeString(hash)
        writeString(accessToken)
        writeString(iv)
        writeString(encryptedId)
        // Writes 1 and then the nested fields when the model is present, or just 0 when it is
        // null. For example, a null process followed by present options writes 0, then 1, then the
        // options fields.
        confirmData?.let { parcel.writeInt(1); it.writeToParcel(this, flags) } ?: parcel.writeInt(0)
        process?.let { parcel.writeInt(1); it.writeToParcel(this, flags) } ?: parcel.writeInt(0)
        options?.let { parcel.writeInt(1); it.writeToParcel(this, flags) } ?: parcel.writeInt(0)
        maintenanceWorkData?.let { parcel.writeInt(1); it.writeToParcel(this, flags) } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

}
