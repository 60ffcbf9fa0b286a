/*
 * Room type converters that let entity fields holding settings objects be stored as one JSON text
 * column and read back. Each supported type has a pair: a reader that parses the stored string
 * with Gson and a writer that serializes the object with Gson, and Room chooses a pair by
 * parameter and return types, not by method name. Both directions pass null straight through, so a
 * missing object is stored as a null column and a null column loads as a null field. The methods
 * share no state; each call creates its own Gson instance.
 */
package com.example.data.convertions

import androidx.room.TypeConverter
import com.example.data.cardList.model.entity.CardScreenInfoDB
import com.example.data.commonwallet.model.entity.ButtonPhysicalATBDB
import com.example.data.commonwallet.model.entity.ButtonReopenCardModelDB
import com.example.data.commonwallet.model.entity.ClickToPayDB
import com.example.data.commonwallet.model.entity.DepositPropertyDB
import com.example.data.commonwallet.model.entity.DoubleConversionSettingsDB
import com.example.data.commonwallet.model.entity.InternetLimitDB
import com.example.data.commonwallet.model.entity.OrderCashDB
import com.example.data.commonwallet.model.entity.P2pOutsideDB
import com.example.data.commonwallet.model.entity.ReopenPhysicalDB
import com.example.data.commonwallet.model.entity.UpgradeToPlatinumButtonDB
import com.example.data.commonwallet.model.entity.VipCardServiceDB
import com.example.data.commonwallet.model.entity.WalletDB
import com.example.data.commonwallet.model.entity.WithDrawCashDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CardSettingsDBConverters {

    /**
     * Reader for internet-limit settings; a null column returns null before Gson is touched.
     */
    @TypeConverter
    fun internetLimitServer(data: String?): InternetLimitDB? {
        if (data == null) {
            return null
        }
        // The anonymous TypeToken subclass captures the target type for Gson; the Kotlin ? has no
        // effect on the runtime Type, so it is the same as the plain class.
        val listType: Type = object : TypeToken<InternetLimitDB?>() {}.getType()
        // A string that is not valid JSON makes Gson throw while Room reads the row, so the stored
        // text must be what the matching writer produced.
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun internetLimitString(someObject: InternetLimitDB?): String? {
        // A null object is written as a null column, which the reader above turns back into null.
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    /**
     * Each pair below follows the same pattern: reader returns null for null input, writer returns
     * null for a null object, and otherwise the object round-trips through Gson JSON.
     */
    @TypeConverter
    fun withDrawCashServer(data: String?): WithDrawCashDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<WithDrawCashDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun withDrawCashString(someObject: WithDrawCashDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun depositPropertyServer(data: String?): DepositPropertyDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<DepositPropertyDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun depositPropertyString(someObject: DepositPropertyDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun p2pOutsideServer(data: String?): P2pOutsideDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<P2pOutsideDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun p2pOutsideString(someObject: P2pOutsideDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun vipCardServiceServer(data: String?): VipCardServiceDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<VipCardServiceDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun vipCardServiceString(someObject: VipCardServiceDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun doubleConversionSettingsServer(data: String?): DoubleConversionSettingsDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<DoubleConversionSettingsDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun doubleConversionSettingsString(someObject: DoubleConversionSettingsDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun reopenPhysicalDBServer(data: String?): ReopenPhysicalDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<ReopenPhysicalDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun reopenPhysicalString(someObject: ReopenPhysicalDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun buttonPhysicalATBServer(data: String?): ButtonPhysicalATBDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<ButtonPhysicalATBDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun buttonPhysicalATBString(someObject: ButtonPhysicalATBDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    /**
     * Round trip example: a WalletDB passed to walletString becomes a JSON string, and
     * walletServer on that string returns a new WalletDB with the same serializable field values.
     */
    @TypeConverter
    fun walletServer(data: String?): WalletDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<WalletDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun walletString(someObject: WalletDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

    @TypeConverter
    fun clickToPayServer(data: String?): ClickToPayDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<ClickToPayDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun clickToPayString(someObject: ClickToPayDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }
    /**
     * Reader for ButtonReopenCardModelDB; its writer is buttonReopenCardString further down, since
     * Room pairs them by type, not by position or name.
     */
    @TypeConverter
    fun buttonReopenCard(data: String?): ButtonReopenCardModelDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<ButtonReopenCardModelDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun orderCashServer(data: String?): OrderCashDB? {
        if (data == null) {
            return null
        }
        // This token omits the ?, but it yields the same runtime Type as the nullable form used in
        // the other readers.
        val listType: Type = object : TypeToken<OrderCashDB>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun buttonReopenCardString(model: ButtonReopenCardModelDB?): String? {
        if (model != null) {
            return Gson().toJson(model)
        }
        return null
    }

    @TypeConverter
    fun buttonUpgradeToPlatinumButton(data: String?): UpgradeToPlatinumButtonDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<UpgradeToPlatinumButtonDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun buttonUpgradeToPlatinumButtonString(model: UpgradeToPlatinumButtonDB?): String? {
        if (model != null) {
            return Gson().toJson(model)
        }
        return null
    }

    /**
     * cardScreenInfo is overloaded: this one takes a String and returns the object, the next takes
     * the object and returns a String, so Kotlin and Room tell them apart by parameter type.
     */
    @TypeConverter
    fun cardScreenInfo(data: String?): CardScreenInfoDB? {
        if (data == null) {
            return null
        }
        val listType: Type = object : TypeToken<CardScreenInfoDB?>() {}.getType()
        return Gson().fromJson(data, listType)
    }

    /**
     * Writer counterpart of the reader above, sharing its name but not its signature.
     */
    @TypeConverter
    fun cardScreenInfo(model: CardScreenInfoDB?): String? {
        if (model != null) {
            return Gson().toJson(model)
        }
        return null
    }

    /**
     * Writer for OrderCashDB, paired with orderCashServer above; the JSON it produces is exactly
     * what that reader parses.
     */
    @TypeConverter
    fun orderCashString(someObject: OrderCashDB?): String? {
        if (someObject != null) {
            return Gson().toJson(someObject)
        }
        return null
    }

}
