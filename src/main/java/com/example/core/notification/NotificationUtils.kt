/*
 * Defines the app's notification channels (credit, debit, refusal, other, mute) in two sets, a new
 * one and an old one, and registers or deletes them with the system. Each Channel entry carries
 * its system id, name and description strings, and a raw sound that getSoundUri turns into a
 * resource URI. initChannels and removeNotificationChannels act on the set returned by
 * Channel.getChannels for the given flag. The public prepareChannel maps a short incoming id to a
 * Channel, creates that channel, and returns its full id. Unknown ids fall back by the
 * "IS_NEW_CHANNELS" preference.
 */
package com.example.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.example.core.App
import com.example.core.R

class NotificationUtils {

    /**
     * channelId is the id registered with the system. nameRes and descriptionRes become the
     * channel's visible name and description. soundRes is a raw resource played through the URI
     * built by getSoundUri.
     */
    enum class Channel constructor(
        val channelId: String,
        @StringRes val nameRes: Int,
        @StringRes val descriptionRes: Int,
        @RawRes val soundRes: Int,
    ) {
        TRANSACTION_CREDIT(
            "channel_id_new_credit",
            R.string.nf_transaction_credit_name,
            R.string.nf_transaction_credit_description,
            R.raw.credit
        ),
        TRANSACTION_DEBIT(
            "channel_id_new_debit",
            R.string.nf_transaction_debit_name,
            R.string.nf_transaction_debit_description,
            R.raw.debit
        ),
        TRANSACTION_REFUSAL(
            "channel_id_new_refusal",
            R.string.nf_transaction_refusal_name,
            R.string.nf_transaction_refusal_description,
            R.raw.refusal
        ),

        OTHER(
            "channel_id_new_other",
            R.string.nf_default_name,
            R.string.nf_default_description,
            R.raw.other
        ),

        /**
         * The _OLD entries reuse the name and description strings of their new counterparts, so
         * the two sets differ only by id and sound.
         */
        TRANSACTION_CREDIT_OLD(
            "channel_id_new_credit_old",
            R.string.nf_transaction_credit_name,
            R.string.nf_transaction_credit_description,
            R.raw.credit_old
        ),
        TRANSACTION_DEBIT_OLD(
            "channel_id_new_debit_old",
            R.string.nf_transaction_debit_name,
            R.string.nf_transaction_debit_description,
            R.raw.debit_old
        ),

        OTHER_OLD(
            "channel_id_new_other_old",
            R.string.nf_default_name,
            R.string.nf_default_description,
            R.raw.other_old
        ),

        /**
         * MUTE is in both sets. prepareChannel gives it low importance and no vibration.
         */
        MUTE(
            "channel_id_new_mute",
            R.string.nf_mute_name,
            R.string.nf_mute_description,
            R.raw.mute
        ),
        ;

        /**
         * Lets `channel()` stand for the id string, which the rest of this file relies on.
         */
        operator fun invoke(): String = channelId

        companion object {
            @JvmStatic
            fun getByChannelId(id: String?): Channel = values().firstOrNull {
                it() == id.orEmpty()
            }
                ?: if (getIsNewChannels()) {
                    OTHER
                } else {
                    OTHER_OLD
                }

            private fun getIsNewChannels(): Boolean {
                // Reads the flag from the private "ap24" preferences file. A missing key counts as
                // the new set.
                val sharedPreferences = App.getInstance()
                    .getSharedPreferences("ap24", Context.MODE_PRIVATE)
                return sharedPreferences
                    .getBoolean("IS_NEW_CHANNELS", true)
            }

            fun getChannels(isNew: Boolean): List<Channel> {
                return if (isNew) {
                    listOf(
                        TRANSACTION_CREDIT,
                        TRANSACTION_DEBIT,
                        TRANSACTION_REFUSAL,
                        OTHER,
                        MUTE,
                    )
                } else {
                    listOf(
                        TRANSACTION_CREDIT_OLD,
                        TRANSACTION_DEBIT_OLD,
                        OTHER_OLD,
                        MUTE,
                    )
                }
            }
        }
    }

    companion object {

        /**
         * The public prepareChannel prepends this prefix. For example, "credit" becomes
         * "channel_id_new_credit", and "credit_old" becomes "channel_id_new_credit_old".
         */
        private const val PREFIX_CHANEL_ID = "channel_id_new_"

        /**
         * Creates or re-registers every channel of one set. Android keeps the sound and importance
         * of an existing channel, so changing those takes effect only under a new id.
         */
        fun initChannels(context: Context, isNew: Boolean) {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

            for (channel in Channel.getChannels(isNew)) {
                initChannel(channel, context, notificationManager)
            }
        }

        /**
         * Deletes a fixed list of ids, none of which any Channel entry uses, since every entry's
         * id starts with "channel_id_new_".
         */
        fun removeOldNotificationChannels(context: Context) {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManager.deleteNotificationChannel("transaction_channel")
            notificationManager.deleteNotificationChannel("default_channel")
            notificationManager.deleteNotificationChannel("mute_channel")

            notificationManager.deleteNotificationChannel("credit")
            notificationManager.deleteNotificationChannel("debit")
            notificationManager.deleteNotificationChannel("other")

            notificationManager.deleteNotificationChannel("channel_id_credit")
            notificationManager.deleteNotificationChannel("channel_id_debit")
            notificationManager.deleteNotificationChannel("channel_id_other")

            notificationManager.deleteNotificationChannel("channel_id_credit_old")
            notificationManager.deleteNotificationChannel("channel_id_debit_old")
            notificationManager.deleteNotificationChannel("channel_id_other_old")

            notificationManager.deleteNotificationChannel("channel_id_mute")
        }

        /**
         * A null channelId yields "channel_id_new_null", which matches nothing and so falls back
         * to OTHER or OTHER_OLD. The channel is created on every call, so the returned id always
         * names a registered channel.
         */
        fun prepareChannel(context: Context, channelId: String?): String {
            val channel = Channel.getByChannelId(PREFIX_CHANEL_ID + channelId)
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
            initChannel(channel, context, notificationManager)
            return channel()
        }

        /**
         * Deletes the channels of one set only. Because MUTE belongs to both sets, removing either
         * set deletes MUTE too.
         */
        fun removeNotificationChannels(context: Context, isNew: Boolean) {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
            for (channel in Channel.getChannels(isNew)) {
                notificationManager.deleteNotificationChannel(channel())
            }
        }

        private fun initChannel(
            channel: Channel,
            context: Context,
            notificationManager: NotificationManagerCompat
        ) {
            // Resolves the strings and the sound URI with the context before the channel is built.
            val name: String = context.getString(channel.nameRes)
            val description: String = context.getString(channel.descriptionRes)
            val packageName: String = context.applicationContext.packageName
            val soundUri: Uri = getSoundUri(packageName, channel)
            prepareChannel(notificationManager, channel, name, description, soundUri)
        }

        private fun prepareChannel(
            notificationManager: NotificationManagerCompat,
            channel: Channel,
            name: String,
            description: String,
            soundUri: Uri
        ) {
            // Only MUTE gets low importance. Every other channel is high importance, which allows
            // heads-up display.
            val importance: Int = if (channel == Channel.MUTE) {
                NotificationManager.IMPORTANCE_LOW
            } else {
                NotificationManager.IMPORTANCE_HIGH
            }

            val mChannel: NotificationChannel = NotificationChannel(channel(), name, importance)
            // Configure Channel Settings
            mChannel.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            // Vibration is turned off for MUTE only.
            mChannel.enableVibration(channel != Channel.MUTE)
            mChannel.description = description
            mChannel.enableLights(true)
            // Only TRANSACTION_CREDIT hides the launcher badge. TRANSACTION_CREDIT_OLD still shows
            // it.
            mChannel.setShowBadge(channel != Channel.TRANSACTION_CREDIT)
            mChannel.lightColor = Color.GREEN
            notificationManager.createNotificationChannel(mChannel)
        }

        @JvmStatic
        fun getSoundUri(packageName: String, channel: Channel): Uri =
            Uri.parse("android.resource://$packageName/${channel.soundRes}")

    }
}
