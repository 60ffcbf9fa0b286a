@file:JvmName("UploadImageUtilKt")

package com.example.data.network.util

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun getMultipartFromFileUri(
    filePath: String,
    formDataName: FormDataName
): MultipartBody.Part = getMultipartFromFileUri(File(filePath), formDataName)

fun getMultipartFromFileUri(
    filePath: String,
    contentType: MediaType?,
    formDataName: FormDataName
): MultipartBody.Part = getMultipartFromFileUri(File(filePath), contentType, formDataName)

fun getMultipartFromFileUri(
    file: File,
    formDataName: FormDataName
): MultipartBody.Part = getMultipartFromFileUri(file, MultipartBody.FORM, formDataName)

fun getMultipartFromFileUri(
    file: File,
    contentType: MediaType?,
    formDataName: FormDataName
): MultipartBody.Part {
    // The file is read when the request body is written, not here.
    val requestFile = RequestBody.create(contentType, file)
    // The part name comes from formDataName(), e.g. "file", and the filename is the file's own
    // name.
    return MultipartBody.Part.createFormData(formDataName(), file.name, requestFile)
}
