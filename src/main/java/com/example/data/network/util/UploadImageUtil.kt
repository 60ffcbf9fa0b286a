/*
 * Extension helpers that wrap a file path or a File as a multipart form part. String overloads
 * build a File from the path, and overloads without a content type use MultipartBody.FORM.
 */
package com.example.data.network.util

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun String.getMultipartFromFileUri(
    formDataName: FormDataName
): MultipartBody.Part = File(this).getMultipartFromFileUri(formDataName)

fun String.getMultipartFromFileUri(
    contentType: MediaType?,
    formDataName: FormDataName
): MultipartBody.Part = File(this).getMultipartFromFileUri(contentType, formDataName)

fun File.getMultipartFromFileUri(
    formDataName: FormDataName
): MultipartBody.Part = getMultipartFromFileUri(MultipartBody.FORM, formDataName)

fun File.getMultipartFromFileUri(
    contentType: MediaType?,
    formDataName: FormDataName
): MultipartBody.Part {
    val file = this
    val requestFile = RequestBody.create(contentType, file)
    // The field name comes from the enum (FILE becomes "file"), and the filename is the file's
    // name without its directory.
    return MultipartBody.Part.createFormData(formDataName(), file.name, requestFile)
}
