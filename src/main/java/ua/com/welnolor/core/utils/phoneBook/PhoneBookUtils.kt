/*
 * Reads phone-book entries and builds round avatar bitmaps for contacts and referral clients.
 * getContacts queries the contacts provider for phone rows and cleans up names and numbers into
 * ToolsContact objects. Each photo method runs on an IO thread. It looks for a phone-book photo
 * and crops it to a circle with getCircularBitmap. If there is none, it draws a colored circle
 * with initials through createImageFromName. The bitmap reaches the callback on the Android main
 * thread, and the returned Disposable lets callers cancel the work first.
 */
package ua.com.welnolor.core.utils.phoneBook

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.provider.ContactsContract

import com.example.core.utils.LogUtils
import com.example.domain.referral.ReferralClientModel
import com.example.domain.tools.models.ToolsContact

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.InputStream
import java.util.Random

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.safeLet

object PhoneBookUtils {

    /**
     * get all available contacts from phone book
     */
    fun getContacts(act: Context): MutableList<ToolsContact> {
        val cr = act.contentResolver
        // Queries phone data rows, so a contact with several numbers yields one entry per number;
        // the length filter checks the number as stored, before spaces and dashes are stripped
        // below.
        val cur = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            "has_phone_number>0 AND LENGTH(${ContactsContract.CommonDataKinds.Phone.NUMBER})>= 10",
            null,
            null
        )

        val contacts = arrayListOf<ToolsContact>()
        cur?.let {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                // Runs of whitespace collapse to one space and dashes are dropped, so "Anna
                // Lee-Smith" becomes "Anna LeeSmith"; the number loses all whitespace and dashes.
                val fio: String? = it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))?.replace("\\s+".toRegex(), " ")?.replace("-".toRegex(), "")
                val phone: String? = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))?.replace("\\s+".toRegex(), "")?.replace("-".toRegex(), "")
                // Skips rows whose cleaned name equals the cleaned number.
                if (fio != phone ) {
                    safeLet(fio, phone) { fio, phone ->
                        contacts.add(ToolsContact(fio, phone, null, null, null, null, contactId))
                    }
                }
            }
            // The cursor is closed after the loop; a null cursor yields an empty list.
            cur.close()
        }
        return contacts
    }

    /**
     * create (ToolsContact) photo: the contact's own photo made circular, or a circle
     * with a color taken from colors List and the initials of the name
     */
    fun createToolsContactPhoto(context: Context, contact: ToolsContact, callback: ((Bitmap) -> Unit)): Disposable {
        return Single.just(contact)
            .map {
                // Any exception while opening the photo stream is logged and treated as no photo,
                // so the initials fallback is used.
                val photoInputStream: InputStream? = try {
                    val localContactId = it.localContactId
                    if (!localContactId.isNullOrEmpty())
                        ContactsContract.Contacts.openContactPhotoInputStream(
                            context.contentResolver,
                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, localContactId.toLongOrNull().orZero())
                        )
                    else
                        null
                } catch (e: Exception) {
                    LogUtils.log(e)
                    null
                }

                // use closes the stream after decoding; data that cannot be decoded gives null and
                // also falls back to initials.
                val origBitmap = photoInputStream?.use { stream -> BitmapFactory.decodeStream(stream) }
                val finalBitmap = if (origBitmap != null) {
                    getCircularBitmap(origBitmap)
                } else {
                    var imageWord = ""
                    // limit = 2 keeps at most two parts, so "Anna Maria Lee" gives "AM" and a
                    // single word gives one letter.
                    it.fio.split(" ", limit = 2).forEach { word -> imageWord += word.take(1) }
                    // The entry whose number equals the current login gets the fixed color at
                    // index 1 instead of a random one.
                    if (it.phone != CoreManager.getLogin())
                        createImageFromName(context, imageWord)
                    else
                        createImageFromName(context, imageWord, true)
                }
                finalBitmap
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.invoke(it) },{})
    }

    /**
     * create (ReferralClientModel) photo: the photo of the phone-book contact with the client's
     * number made circular, or a circle with random color taken from colors List
     */
    fun createBonusContactPhoto(context: Context, contact: ReferralClientModel, callback: ((Bitmap) -> Unit)): Disposable {
        return Single.just(contact)
            .map {
                val photoInputStream: InputStream? = try {
                    // The client's photo is that of the phone-book contact with the client's number,
                    // if there is one.
                    val localContactId = it.phone?.takeIf { phone -> phone.isNotEmpty() }?.let { phone ->
                        context.contentResolver.query(
                            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)),
                            arrayOf(ContactsContract.PhoneLookup._ID), null, null, null
                        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
                    }
                    // A null or empty phone, or a number with no phone-book match, leaves the id
                    // null, so initials are drawn.
                    if (localContactId != null)
                        ContactsContract.Contacts.openContactPhotoInputStream(
                            context.contentResolver,
                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, localContactId)
                        )
                    else
                        null
                } catch (e: Exception) {
                    LogUtils.log(e)
                    null
                }

                val origBitmap = photoInputStream?.use { stream -> BitmapFactory.decodeStream(stream) }
                val finalBitmap = if (origBitmap != null) {
                    getCircularBitmap(origBitmap)
                } else {
                    // A null client name leaves imageWord empty, so only the colored circle is
                    // drawn.
                    val clientName = it.clientName?.split(" ", limit = 2)
                    var imageWord = ""
                    clientName?.forEach { word -> imageWord += word.take(1) }
                    createImageFromName(context, imageWord)
                }
                finalBitmap
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.invoke(it) },{})
    }

    /**
     * Draws a square bitmap with a side of the _32sdp dimension, filled by a circle, with name in
     * white at its center. The color is random from the list unless isMyNumber picks index 1.
     */
    fun createImageFromName(context: Context, name: String, isMyNumber: Boolean = false): Bitmap {
        val colors = listOf("#00d352","#4ea6ff", "#ffc24e", "#ff4fb5", "#874fff")
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val radius = context.resources.getDimensionPixelSize(R.dimen._32sdp)
        val bitmap = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888)
        val color = if (!isMyNumber) Random().nextInt(colors.size) else 1
        paint.color = Color.parseColor((colors[color]))
        val canvas = Canvas(bitmap)
        val x = radius / 2f
        canvas.drawCircle(x, x, x, paint)
        paint.color = Color.WHITE
        paint.shader = null
        paint.textSize = context.resources.getDimensionPixelSize(R.dimen._12ssp).toFloat()
        val bounds = Rect()
        paint.getTextBounds(name, 0, name.length, bounds)
        val heightTextBounds = bounds.height()

        val widthText = bounds.width()

        // Text bounds center the text: with a 64 px side x is 32, so text 20 px wide and 14 px
        // tall starts at 22 with its baseline at 39.
        canvas.drawText(name, x - widthText / 2, x + heightTextBounds / 2, paint)
        return bitmap
    }

    /**
     * Crops to a square the size of the shorter side and masks it to a circle: a 200 by 100 photo
     * gives a 100 by 100 output with radius 50.
     */
    private fun getCircularBitmap(bitmap: Bitmap): Bitmap {
        val output: Bitmap = if (bitmap.width > bitmap.height) {
            Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888)
        }
        else {
            Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(output)

        val color = 0xff424242.toInt()
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val r = if (bitmap.width > bitmap.height) {
            bitmap.height / 2
        } else {
            bitmap.width / 2
        }.toFloat()

        paint.isAntiAlias = true
        // After the transparent clear, SRC_IN keeps the photo's pixels only where the circle was
        // painted, replacing the circle's own color.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        canvas.drawCircle(r, r, r, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The photo is drawn at full size from the top-left corner, so anything past the shorter
        // side falls outside the output; a 200 by 100 photo keeps only its left 100 columns.
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }
}
