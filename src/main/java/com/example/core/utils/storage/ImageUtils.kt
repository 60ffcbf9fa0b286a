/*
 * Turns an image URI into a size-limited, upright PNG in app storage, and also creates image files
 * and registers files with MediaStore. In getCompressedImage, compressImage resolves the URI to a
 * real file through FileUtils and reads its bounds with getImageSize. It then decodes with a
 * power-of-two sample size from decodeBitmap and calculateInSampleSize, and may scale further with
 * resizeBitmap. Next, rotateToNormal applies the EXIF orientation and saveBitmap writes the file.
 * resizeBitmap recycles its input, and saveBitmap does so by default, so callers must use only the
 * returned bitmap afterwards.
 */
package com.example.core.utils.storage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import com.example.core.utils.LogUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class ImageUtils private constructor() {

    companion object {

        // Defaults: 1024 px for the longer side, 1 MiB for the file size
        fun compressImage(
            imageUri: Uri,
            context: Context,
            maxResolution: Int = 1024,
            maxSize: Double = 1048576.0
        ): Bitmap? {
            var result: Bitmap? = null
            // The path is kept only if the file exists; otherwise result stays null and the method
            // returns null.
            val realPath = FileUtils.getRealPath(context, imageUri)?.let { path ->
                File(path).takeIf { it.exists() }
            }
            if (realPath != null) {

                val options = getImageSize(realPath)
                // A failed bounds decode leaves outWidth and outHeight at -1, so files that are
                // not decodable images return null here.
                if (options.outWidth <= 0 || options.outHeight <= 0) return null
                val size = realPath.length()
                if (size > maxSize) {
                    // The file-size excess shrinks both target dimensions; for a 3 MiB 4000x3000
                    // file the request is 1333x1000, which calculateInSampleSize turns into sample
                    // size 4, giving 1000x750.
                    val sizeRatio = realPath.length() / maxSize
                    val decodedBitmap =
                        decodeBitmap(realPath, options.outWidth / sizeRatio, options.outHeight / sizeRatio)
                    var maxDimension: Int? = null
                    if (maxOf(decodedBitmap.width, decodedBitmap.height) > maxResolution) {
                        maxDimension = maxOf(decodedBitmap.width, decodedBitmap.height)
                    }

                    // This branch returns straight from the method, and resizeBitmap recycles
                    // decodedBitmap.
                    result = if (maxDimension != null) {
                        // Scales so the longer side equals maxResolution; a 2000x1500 decode gives
                        // ratio about 1.95 and a 1024x768 result.
                        val resolutionRatio = maxOf(decodedBitmap.width, decodedBitmap.height).toDouble() / maxResolution
                        return resizeBitmap(
                            decodedBitmap, decodedBitmap.width / resolutionRatio,
                            decodedBitmap.height / resolutionRatio
                        ) ?: decodedBitmap
                    } else {
                        decodedBitmap
                    }
                } else if (maxOf(options.outWidth, options.outHeight) > maxResolution) {
                    // For a small but large-dimension file, 3000x2000 gives ratio about 2.93 and a
                    // request of 1024x683; sampling by 4 yields 750x500.
                    val resolutionRatio = maxOf(options.outWidth, options.outHeight).toDouble() / maxResolution
                    result = decodeBitmap(realPath, options.outWidth / resolutionRatio, options.outHeight / resolutionRatio)
                } else {
                    // Both limits are met, so the file is decoded at full size.
                    result = BitmapFactory.decodeFile(realPath.path)
                }
            }
            return result
        }

        fun saveBitmap(destinationFile: File?, bitmap: Bitmap?, quality: Int = 90, recycle: Boolean = true, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): Boolean {
            return try {
                // The finally block still runs here, but with a null bitmap it recycles nothing.
                if (bitmap == null) return false
                // A null destinationFile makes the stream constructor throw, which is caught and
                // reported as false; the Boolean from compress is not checked.
                FileOutputStream(destinationFile).use { outputStream ->
                    bitmap.compress(format, quality, outputStream)
                }
                true
            } catch (e: Exception) {
                Log.e("Error", e.message.orEmpty())
                false
            } finally {
                // Runs on success and failure alike, so with the default recycle = true the
                // caller's bitmap is unusable after this call.
                if (recycle) bitmap?.recycle()
            }
        }

        @Throws(IOException::class)
        fun createImageFile(path: String?, fileName: String?, datePattern: String = "yyyyMMdd_HHmmss", imageFormat: String = ".jpg"): File? {
            // A null path yields null without creating anything. createTempFile inserts random
            // digits between the name and the extension and needs a name of at least three
            // characters.
            return path?.let {
                File.createTempFile(
                    fileName ?: SimpleDateFormat(datePattern, Locale.getDefault()).format(
                        Date()
                    ),  // filename
                    imageFormat,  // extension
                    FileUtils.createDir(it, create = false) //directory path
                )
            }
        }

        @Throws(IOException::class)
        fun createImageFile(context: Context, dirType: TypeDirPath = TypeDirPath.CACHE, fileName: String?, datePattern: String = "yyyyMMdd_HHmmss", imageFormat: String = ".jpg"): File? {
            return createImageFile(dirType.path(context), fileName, datePattern, imageFormat)
        }

        /**
         * inJustDecodeBounds makes decodeFile read only the header and fill outWidth, outHeight
         * and outMimeType without allocating pixels.
         */
        fun getImageSize(path: String): BitmapFactory.Options {
            return BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, this)
            }
        }

        fun getImageSize(file: File): BitmapFactory.Options {
            return getImageSize(file.absolutePath)
        }

        fun getImageSize(uri: Uri): BitmapFactory.Options {
            // uri.path is used as a file-system path, so this fits file URIs rather than content
            // URIs.
            return getImageSize(File(uri.path))
        }

        /**
         * Two passes on the same options: first the bounds, then the real decode with the computed
         * sample size.
         */
        private fun decodeBitmap(path: String, reqWidth: Double, reqHeight: Double): Bitmap {
            return BitmapFactory.Options().run {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, this)

                inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

                inJustDecodeBounds = false
                inPreferredConfig = Bitmap.Config.ARGB_8888
                BitmapFactory.decodeFile(path, this)
            }
        }

        private fun decodeBitmap(file: File, reqWidth: Double, reqHeight: Double): Bitmap {
            return decodeBitmap(file.absolutePath, reqWidth, reqHeight)
        }

        /**
         * Doubles the sample size until one sampled dimension would fall below its request, so the
         * result is a power of two and returns 1 when the image already fits. For a 4000x3000
         * image and a 1333x1000 request, it tries 2 (2000x1500, both still at least the request)
         * and then 4 (1000 is below 1333), so it returns 4.
         */
        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Double, reqHeight: Double): Int {
            val (height: Int, width: Int) = options.outHeight to options.outWidth
            var inSampleSize = 1

            if (height > reqHeight || width > reqWidth) {
                do {
                    inSampleSize *= 2
                } while (inSampleSize != 0 && height / inSampleSize >= reqHeight &&
                    width / inSampleSize >= reqWidth
                )
            }
            return inSampleSize
        }

        @SuppressLint("Range")
        fun getImageUri(context: Context, imageFile: File): Uri? {
            var uri: Uri? = null
            // Finds an existing MediaStore row whose DATA column matches the file's absolute path.
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=? ",
                arrayOf(imageFile.absolutePath),
                null
            )
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // The _ID column was requested in the projection, so its index is found; the
                    // content URI is that ID appended to the images collection URI.
                    val id: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                    uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
                } else {
                    // If no row exists, a new row is inserted only for a file present on disk;
                    // otherwise uri stays null.
                    if (imageFile.exists()) {
                        val values = ContentValues()
                        values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                        uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    }
                }
            } finally {
                cursor?.close()
            }
            return uri
        }

        /**
         * The width and height scale factors are independent, so the aspect ratio changes if the
         * targets do not match it. Filtering is off, and the input is recycled after the copy is
         * made.
         */
        fun resizeBitmap(bitmap: Bitmap, newWidth: Double, newHeight: Double): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            matrix.postScale(scaleWidth, scaleHeight)
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
            bitmap.recycle()
            return newBitmap
        }

        @Throws(IOException::class)
        fun rotateToNormal(bitmap: Bitmap, path: String): Bitmap {
            // Only the three rotation tags are handled; mirrored or transposed orientations return
            // the bitmap unchanged, and a rotated input is not recycled.
            return when (ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270F)
                else -> bitmap
            }
        }

        fun rotate(bitmap: Bitmap, degree: Float, mirror: Boolean = false, recycle: Boolean = false): Bitmap {
            val w: Int = bitmap.width
            val h: Int = bitmap.height
            val mtx = Matrix()
            // The mirror is a vertical flip applied before the rotation.
            if (mirror) mtx.preScale(1.0f, -1.0f)
            mtx.postRotate(degree)
            val bmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
            if (recycle) bitmap.recycle()
            return bmp
        }

        fun getCompressedImage(imageUri: Uri, context: Context,): File? {
            try {
                // compressImage's defaults apply: 1024 px and 1 MiB.
                var returnBitmap = compressImage(imageUri, context)
                returnBitmap = returnBitmap?.let {
                    val realPath = FileUtils.getRealPath(context, imageUri)
                    rotateToNormal(it, realPath ?: "")
                }

                // A random UUID name in filesDir keeps repeated calls from overwriting earlier
                // outputs.
                val filename = "${UUID.randomUUID()}.png"
                val destinationFile = File(context.filesDir, filename)

                // saveBitmap recycles returnBitmap after writing, and a null bitmap from an
                // undecodable source makes it return false, so the method returns null.
                val saveStatus = saveBitmap(destinationFile, returnBitmap, format = Bitmap.CompressFormat.PNG)
                if (saveStatus) {
                    return destinationFile
                }
            } catch (e: Exception) {
                // Any exception from decoding, EXIF reading or writing is logged, and the method
                // returns null.
                LogUtils.log(e)
            }
            return null
        }

    }
}
