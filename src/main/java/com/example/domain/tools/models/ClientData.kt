package com.example.domain.tools.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientData(
    val avatar: String,
    val email: String,
    val fName: String,
    val lName: String,
    val mName: String,
    val name: String,
    val phone: String,
    val localPhotoUri: Uri?
) : Parcelable
