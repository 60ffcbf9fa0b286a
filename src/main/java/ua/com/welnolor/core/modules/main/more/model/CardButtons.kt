/*
 * Maps each CardKey to a drawable and an Orientation whose dimension resources set the card's
 * height and width. The enum is Parcelable by name: writeToParcel stores the constant's name and
 * the Creator reads it back through valueOf, so both sides rely on constant names staying stable.
 * getByKey falls back to DEFAULT for keys with no matching entry.
 */
package ua.com.welnolor.core.modules.main.more.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.example.domain.more.model.CardKey
import ua.com.welnolor.R

enum class CardButtons(val key: CardKey, @DrawableRes val iconId: Int, val orientation: Orientation) : Parcelable {
    GREEN_CARD(CardKey.GREEN_CARD_KEY, R.drawable.im_card_green_new,Orientation.VERTICAL),
    YELLOW_CARD(CardKey.YELLOW_CARD_KEY, R.drawable.im_card_yellow_new,Orientation.VERTICAL),
    PLATINUM_CARD(CardKey.PLATINUM_CARD_KEY, R.drawable.im_card_platinum_new,Orientation.VERTICAL),
    VYGODA_CARD(CardKey.VYGODA_CARD_KEY, R.drawable.ic_blue_vygoda,Orientation.HORIZONTAL),
    ATB_CARD(CardKey.ATB_CARD_KEY, R.drawable.ic_atb,Orientation.HORIZONTAL),
    EVIDNOVLENNYA_CARD_KEY(CardKey.EVIDNOVLENNYA_CARD_KEY, R.drawable.ic_evidnovlennya, Orientation.HORIZONTAL),
    EVYPLATA(CardKey.CARDEVYPLATA, R.drawable.ic_evyplata, Orientation.HORIZONTAL),
    CARD_BOLT(CardKey.CARD_BOLT, R.drawable.ic_bolt, Orientation.HORIZONTAL),
    CARD_EPIDTRYMKA(CardKey.CARD_EPIDTRYMKA, R.drawable.im_support_card, Orientation.HORIZONTAL),
    CARD_MADE_IN_UA(CardKey.CARD_MADE_IN_UA, R.drawable.ic_made_ua, Orientation.HORIZONTAL),

    /**
     * Returned by getByKey when no other constant has the requested key; it reuses the green card
     * drawable with vertical layout.
     */
    DEFAULT(CardKey.DEFAULT, R.drawable.im_card_green_new, Orientation.VERTICAL);



    @SuppressLint("NonConstantResourceId")
    enum class Orientation(@DimenRes val height: Int, @DimenRes val width: Int){
        VERTICAL(R.dimen._90sdp, R.dimen._55sdp),
        HORIZONTAL(R.dimen._60sdp, R.dimen._90sdp)
    }
    internal class Creator : Parcelable.Creator<CardButtons> {
        override fun createFromParcel(parcel: Parcel): CardButtons {
            // The !! throws if the parcel holds a null string, and valueOf throws
            // IllegalArgumentException for an unknown name, so renaming a constant breaks reading
            // parcels written under the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardButtons?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; key, icon and orientation come back from the constant itself
        // when read.
        dest.writeString(name)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable mechanism requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardButtons> = Creator()

        fun getByKey(key: CardKey): CardButtons {
            // Linear search over entries where the first equal key wins, e.g. CardKey.ATB_CARD_KEY
            // gives ATB_CARD and an unlisted key gives DEFAULT.
            return entries.find { it.key == key } ?: DEFAULT
        }
    }
}
