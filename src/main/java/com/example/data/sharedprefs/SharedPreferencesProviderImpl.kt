/*
 * Stores and reads the app's small persistent settings, flags, session values and cached objects
 * through Android SharedPreferences, behind the SharedPreferencesProvider facade. Nearly all keys
 * live in one private preference file, and only getLanguage reads a second one. Writes open an
 * editor, change one or a few keys and end with Editor.apply(), which updates the in-memory values
 * at once and saves to disk in the background. Getters read one key with a fixed default, so the
 * default is what callers see until the matching setter runs. Structured values are kept as Gson
 * JSON, string sets or ';'-joined text, and are rebuilt from storage on every read rather than
 * cached in fields.
 */
package com.example.data.sharedprefs

import android.content.Context
import android.os.Process
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardOrder.model.delegate.CardOrderReferralInstall
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOrder
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps no state beyond the two SharedPreferences handles, so what a getter returns depends only
 * on what was stored in the file. A setter and its getter must use the same companion constant for
 * the value to round-trip.
 */
class SharedPreferencesProviderImpl(context: Context) : SharedPreferencesProvider {
    /**
     * Taken from the application context, so the provider holds no reference to an Activity;
     * MODE_PRIVATE keeps the file to this app.
     */
    private val prefs = context.applicationContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
    /**
     * Read only by getLanguage; no method in this class writes to this file.
     */
    private val defaultPrefs = context.applicationContext.getSharedPreferences(LOCALE_PREF_NAME, Context.MODE_PRIVATE)

    override fun isNewDesign(): Boolean = true

    override fun setIsNewDesign(isNewDesign: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(IS_NEW_DESIGN, isNewDesign)?.apply()
        }?.apply()
    }

    override fun setUpdateCommunicationCount(needToUpdate: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(NEED_TO_UPDATE_COMMUNICATION_COUNT, needToUpdate)?.apply()
        }?.apply()
    }

    override fun needToUpdateCommunicationCount(): Boolean {
        // Defaults to true, so an update is reported as needed until false has been stored by
        // setUpdateCommunicationCount.
        return prefs?.getBoolean(NEED_TO_UPDATE_COMMUNICATION_COUNT, true) ?: true
    }

    /**
     * Read from the separate locale preference file, not from prefs. Returns "" when no language
     * was chosen.
     */
    override fun getLanguage(): String = defaultPrefs.getString(SELECTED_LANGUAGE, null) ?: ""

    /**
     * An empty string means no session id has been stored; setSid writes the same key.
     */
    override fun getSid(): String = prefs?.getString(SID_SHARED_KEY, "") ?: ""

    /**
     * Returns "" until setIv is called.
     */
    override fun getIv(): String = prefs?.getString(CASH_IV, null) ?: ""

    /**
     * Same value round-trips through getIv under CASH_IV.
     */
    override fun setIv(iv: String) {
        // The first apply is Kotlin's scope function and returns the editor; the trailing apply
        // after it is Editor.apply(), which actually saves the change. Without that trailing call
        // nothing would be stored.
        prefs?.edit()?.apply {
            putString(CASH_IV, iv)
        }?.apply()
    }

    /**
     * Returns "" until setEncryptedId is called.
     */
    override fun getEncryptedId(): String = prefs?.getString(CASH_ENCRYPTED_ID, null) ?: ""

    override fun setEncryptedId(encryptedId: String) {
        prefs?.edit()?.apply {
            putString(CASH_ENCRYPTED_ID, encryptedId)
        }?.apply()
    }

    /**
     * Replaces the live session id only; the id kept by saveCurrentSidForCheckSession sits under
     * SID_TEMP_KEY and is left unchanged.
     */
    override fun setSid(sid: String) {
        prefs?.edit().apply {
            this?.putString(SID_SHARED_KEY, sid)
        }?.apply()
    }

    /**
     * Both values are written through one editor and one apply, so they are saved together and a
     * reader never sees one updated without the other.
     */
    override fun setP24auth(p24auth: Boolean, flag: String) {
        prefs?.edit()?.apply {
            putBoolean(P24AUTH, p24auth)
            putString(PREF_APP_REMOVE_FRAG, flag)
        }?.apply()
    }

    /**
     * An empty string means no access token has been stored; setAccessToken writes the same key.
     */
    override fun getAccessToken(): String = prefs?.getString(XREF_SHARED_KEY, "") ?: ""

    override fun setAccessToken(accessToken: String) {
        prefs?.edit().apply {
            this?.putString(XREF_SHARED_KEY, accessToken)
        }?.apply()
    }

    /**
     * One-way flag: only true is written here, and getBusinessPaymentsAlreadyShown reads it with
     * default false.
     */
    override fun putBusinessPaymentsAlreadyShown() {
        prefs?.edit().apply {
            this?.putBoolean(BUSINESS_PAYMENTS_ALREADY_SHOWN, true)
        }?.apply()
    }

    /**
     * PREF_PHONE and PHONE_KEY hold the same text, so this returns what saveLogin last wrote, just
     * as getLogin does.
     */
    override fun getPhone(): String = prefs?.getString(PREF_PHONE, "") ?: ""

    override fun setShowMainScreen(show: Boolean) {
        // getSharedPreferences does not return null, so the plain calls here behave like the ?.
        // calls used elsewhere in this class.
        prefs.edit().apply {
            putBoolean(SHOW_MAIN_SCREEN, show)
        }.apply()
    }

    override fun saveUserMode(mode: String) {
        prefs?.edit()?.apply {
            putString(USER_MODE_KEY, mode)
        }?.apply()
    }

    /**
     * Passes the stored mode string, or "" when none was saved; turning it into a UserMode,
     * including for unknown text, is up to UserMode.getByMode.
     */
    override fun getUserMode(): UserMode {
        return UserMode.getByMode(
            prefs?.getString(USER_MODE_KEY, "")
        )
    }

    /**
     * Writes the key that getLogin and getPhone read, because PHONE_KEY and PREF_PHONE share one
     * value.
     */
    override fun saveLogin(login: String) {
        prefs?.edit()?.apply {
            putString(PHONE_KEY, login)
        }?.apply()
    }

    override fun saveNewLogin(login: String) {
        prefs?.edit()?.apply {
            putString(NEW_PHONE_KEY, login)
        }?.apply()
    }

    override fun getNewLogin(): String = prefs?.getString(NEW_PHONE_KEY, "") ?: ""

    override fun savePrevLogin(login: String) {
        prefs?.edit()?.apply {
            putString(PREV_PHONE_KEY, login)
        }?.apply()
    }

    /**
     * The temporary, new and previous logins are separate keys; saving one leaves the others and
     * the main login as they were.
     */
    override fun saveTempLogin(login: String) {
        prefs?.edit()?.apply {
            putString(PHONE_KEY_TEMP, login)
        }?.apply()
    }

    override fun getTempLogin(): String = prefs?.getString(PHONE_KEY_TEMP, "") ?: ""

    override fun saveFormatLogin(login: String) {
        prefs?.edit()?.apply {
            putString(PHONE_FORMAT_KEY_TEMP, login)
        }?.apply()
    }

    override fun getFormatLogin(): String = prefs?.getString(PHONE_FORMAT_KEY_TEMP, "") ?: ""

    override fun saveTempLoginCode(loginCode: String) {
        prefs?.edit()?.apply {
            putString(PHONE_CODE_KEY_TEMP, loginCode ?: "+380")
        }?.apply()
    }

    /**
     * Returns "" until saveCountryFlag has stored a flag.
     */
    override fun getCountryFlag(): String = prefs?.getString(COUNTRY_FLAG_KEY_TEMP, null) ?: ""

    override fun saveCountryFlag(countryFlag: String) {
        prefs?.edit()?.apply {
            putString(COUNTRY_FLAG_KEY_TEMP, countryFlag)
        }?.apply()
    }

    /**
     * "+380" is returned when no code was saved; a code stored by saveTempLoginCode, including "",
     * is returned as is.
     */
    override fun getTempLoginCode(): String = prefs?.getString(PHONE_CODE_KEY_TEMP, "+380") ?: "+380"

    override fun getLogin(): String = prefs?.getString(PREF_PHONE, "") ?: ""

    override fun getPrevLogin(): String = prefs?.getString(PREV_PHONE_KEY, "") ?: ""

    /**
     * Stores a caller-supplied time; getLastLocalized returns 0 until the first call, so 0 marks
     * that nothing was stored.
     */
    override fun putLastLocalized(timestamp: Long) {
        prefs?.edit()?.apply {
            putLong(LAST_LOCALIZATION, timestamp)
        }?.apply()
    }

    override fun getLastLocalized(): Long = prefs.getLong(LAST_LOCALIZATION, 0L)

    /**
     * Kept as text, not a number; "" means no timestamp has been set.
     */
    override fun getFeedbackTimestamp(): String = prefs?.getString(FEEDBACK_TIMESTAMP_KEY, "") ?: ""

    override fun setFeedbackTimestamp(timestamp: String) {
        prefs?.edit().apply {
            this?.putString(FEEDBACK_TIMESTAMP_KEY, timestamp)
        }?.apply()
    }

    /**
     * Only false is written; the getter defaults to true, so the flag stays on until this runs,
     * and no method here sets it back to true.
     */
    override fun setNoNeedToShowFeedbackDialog() {
        prefs?.edit().apply {
            this?.putBoolean(NEED_TO_SHOW_FEEDBACK_DIALOG_KEY, false)
        }?.apply()
    }

    /**
     * The stored value is a plain Boolean with default true; the nullable return type comes only
     * from the ?. call.
     */
    override fun getNeedToShowFeedbackDialog(): Boolean? {
        return prefs?.getBoolean(NEED_TO_SHOW_FEEDBACK_DIALOG_KEY, true)
    }

    override fun getName(): String = prefs?.getString(NAME, "") ?: ""

    override fun putName(name: String) {
        name ?: return
        prefs?.edit().apply {
            this?.putString(NAME, name)
        }?.apply()
    }

    /**
     * Returns "" when no key id was saved.
     */
    override fun getKeyId(): String = prefs?.getString(KEY, null) ?: ""

    override fun putKeyId(key: String) {
        prefs?.edit().apply {
            this?.putString(KEY, key)
        }?.apply()
    }

    /**
     * P_KEY and KEY are distinct entries, so putPKey and putKeyId never overwrite each other; ""
     * is returned when nothing was saved.
     */
    override fun getPKey(): String = prefs?.getString(P_KEY, null) ?: ""

    override fun putPKey(key: String) {
        prefs?.edit().apply {
            this?.putString(P_KEY, key)
        }?.apply()
    }

    override fun getBusinessPaymentsAlreadyShown(): Boolean {
        return prefs?.getBoolean(BUSINESS_PAYMENTS_ALREADY_SHOWN, false) ?: false
    }

    /**
     * One-way flag: only true is written, and getShareCardClicked defaults to false.
     */
    override fun putShareCardClicked() {
        prefs?.edit()?.apply {
            putBoolean(IS_SHARE_CARD_CLICKED, true)
        }?.apply()
    }

    override fun getShareCardClicked(): Boolean {
        return prefs?.getBoolean(IS_SHARE_CARD_CLICKED, false) ?: false
    }

    override fun putShowSmartCredit(show: Boolean) {
        prefs?.edit()?.apply {
            putBoolean(SHOW_SMART_CREDIT, show)
        }?.apply()
    }

    /**
     * false until putShowSmartCredit stores true.
     */
    override fun getShowSmartCredit(): Boolean {
        return prefs?.getBoolean(SHOW_SMART_CREDIT, false) ?: false
    }

    /**
     * Removing the key, rather than writing false, is what makes getSecure return null again.
     */
    override fun removeSecure() {
        prefs?.edit()?.apply {
            remove(FLAG_SECURE_KEY)
        }?.apply()
    }

    override fun getSecure(): Boolean? {
        // Three results: null when the key is absent, otherwise the stored Boolean. contains is
        // checked first because getBoolean alone cannot tell a stored false from a missing key.
        return if (prefs?.contains(FLAG_SECURE_KEY) == true) {
            prefs?.getBoolean(FLAG_SECURE_KEY, false)
        } else {
            null
        }
    }

    override fun putSecure(secure: Boolean?) {
        prefs?.edit()?.apply {
            // A null argument is stored as false, so it cannot restore the null state that
            // getSecure reports; only removeSecure does that.
            putBoolean(FLAG_SECURE_KEY, secure ?: false)
        }?.apply()
    }

    override fun putVideoReaction(videoReaction: String) {
        videoReaction ?: return
        prefs?.edit().apply {
            this?.putString(VIDEO_REACTION, videoReaction)
        }?.apply()
    }

    override fun getVideoReaction(): String {
        // Returns "" when no reaction was saved.
        return prefs?.getString(VIDEO_REACTION, null) ?: ""
    }

    override fun setVideoLiked(isLiked: Boolean) {
        prefs?.edit().apply {
            // The literal equals VIDEO_LIKED and must stay equal to the key isVideoLiked reads, or
            // the flag will not round-trip.
            this?.putBoolean("video_liked", isLiked)
        }?.apply()
    }

    override fun setInfoTransfersLink(link: String) {
        prefs?.edit().apply { this?.putString(INFO_TRANSFERS_LINK, link) }?.apply()
    }

    /**
     * Returns "" until setInfoTransfersLink has stored a link.
     */
    override fun getInfoTransfersLink(): String {
        return prefs?.getString(INFO_TRANSFERS_LINK, null) ?: ""
    }

    //-------------hide balance---------------//

    override fun putShouldHideBalance(shouldHide: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(HIDE_BALANCE_KEY, shouldHide)
        }?.apply()
    }

    override fun shouldHideBalance(): Boolean {
        // Defaults to false, so the balance is shown until putShouldHideBalance(true) is stored.
        return prefs?.getBoolean(HIDE_BALANCE_KEY, false) ?: false
    }
    //-------------video---------------//

    override fun isVideoLiked(): Boolean {
        return prefs?.getBoolean("video_liked", false) ?: false
    }

    override fun isFirstOpenSubs(): Boolean {
        // Defaults to true until firstOpenSubs stores false.
        return prefs?.getBoolean(IS_FIRST_OPEN_SUBS, true) ?: true
    }

    override fun isNeedSendFeedback(): Boolean {
        // Same text as NEED_SEND_VIDEO_FEEDBACK; defaults to true until setNeedSendFeedback(false)
        // is stored.
        return prefs?.getBoolean("need_send_video_feedback", true) ?: true
    }

    override fun setNeedSendFeedback(need: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean("need_send_video_feedback", need)
        }?.apply()
    }

    //-------clear cach-------//

    override fun setClearCacheTime(epoch: Long) {
        // Stores whatever epoch value the caller passes; getClearCacheTime returns 0 when none was
        // stored.
        prefs?.edit().apply {
            this?.putLong(CLEAR_CASH_TIME, epoch)
        }?.apply()
    }

    override fun getClearCacheTime(): Long {
        return prefs?.getLong(CLEAR_CASH_TIME, 0) ?: 0
    }


    //-------fast access buttons-------//

    override fun putFastAccessButtons(buttons: HashMap<String, Int>) {
        prefs?.edit().apply {
            // Stores the map's toString() text, e.g. {pay=1, scan=2}, rather than Gson JSON;
            // getFastAccessButtons reads that text back through Gson.
            this?.putString(FAST_ACCESS_BUTTON_KEY, buttons.toString())
        }?.apply()
    }

    override fun getFastAccessButtons(): HashMap<String, Int> {
        // An absent key reads as "" and gives an empty map.
        val data = prefs?.getString(FAST_ACCESS_BUTTON_KEY, "")
        return if (data?.isNotEmpty() == true) {
            // LinkedHashMap keeps the keys in the order the parsed map yields them.
            val hashMap = LinkedHashMap<String, Int>()
            (Gson().fromJson(data, LinkedHashMap::class.java) as? HashMap<String, Double?>)?.let { map ->
                map.keys.forEach { key ->
                    hashMap[key] = map[key]?.toInt() ?: 0
                }
            }
            // Gson's untyped map parse returns numbers as Double, so each value is turned back
            // into Int, e.g. 2.0 becomes 2; a null value becomes 0. If the result is not a map,
            // the returned map stays empty.
            hashMap
        } else {
            linkedMapOf()
        }
    }

    override fun putTextUpdate(updateData: HashMap<String, Long?>) {
        prefs?.edit().apply {
            // Same toString() text format as putFastAccessButtons, read back by getTextUpdate.
            this?.putString(UPDATE_TEXT_DATA, updateData.toString())
        }?.apply()
    }

    override fun getTextUpdate(): HashMap<String, Long?> {
        // Values come back from Gson as Double and are converted with toLong, e.g. 1700.0 becomes
        // 1700; a null value stays null, as the map type allows.
        val data = prefs?.getString(UPDATE_TEXT_DATA, "")
        return if (data?.isNotEmpty() == true) {
            val hashMap = LinkedHashMap<String, Long?>()
            (Gson().fromJson(data, LinkedHashMap::class.java) as? HashMap<String, Double>)?.let { map ->
                map.keys.forEach { key ->
                    hashMap[key] = map[key]?.toLong()
                }
            }
            hashMap
        } else {
            linkedMapOf()
        }
    }

    //-------day night mode-------//

    override fun putDayNightMode(nightMode: String) {
        prefs?.edit().apply {
            // Stores any string as given; no check against DARK_MODE, LIGHT_MODE or SYSTEM_MODE
            // happens here.
            this?.putString(DAYNIGHT_MODE, nightMode)
        }?.apply()
    }

    override fun getDayNightMode(): String {
        // SYSTEM_MODE is returned until a mode has been stored.
        return prefs?.getString(DAYNIGHT_MODE, SYSTEM_MODE) ?: ""
    }


    //-------font size mode-------//

    override fun putFontSizeMode(nightMode: String) {
        prefs?.edit().apply {
            // Stores the given string unchecked under FONT_SIZE_MODE.
            this?.putString(FONT_SIZE_MODE, nightMode)
        }?.apply()
    }

    override fun getFontSizeMode(): String {
        // USUAL_FONT_SIZE is returned until a mode has been stored.
        return prefs?.getString(FONT_SIZE_MODE, USUAL_FONT_SIZE) ?: USUAL_FONT_SIZE
    }


    //-------transfers first-------//

    override fun putTransfersFirst() {
        // One-way flag: only true is written, and getTransfersFirst defaults to false.
        prefs?.edit().apply {
            this?.putBoolean(TRANSFERS_FIRST, true)
        }?.apply()
    }

    override fun getTransfersFirst(): Boolean {
        return prefs?.getBoolean(TRANSFERS_FIRST, false) ?: false
    }

    /**
     * A null link removes the key, and getQrDeepLink then returns "".
     */
    override fun putQrDeepLink(link: String?) {
        prefs?.edit().apply {
            this?.putString(QR_DEEP_LINK_EXTRA, link)
        }?.apply()
    }

    override fun isParkingLinkOpen(): Boolean {
        // Defaults to false until setIsParkingLinkOpen stores true.
        return prefs?.getBoolean(PARKING_LINK, false) ?: false
    }

    override fun setIsParkingLinkOpen(isOpen: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(PARKING_LINK, isOpen)
        }?.apply()

    }

    override fun getQrDeepLink(): String {
        return prefs?.getString(QR_DEEP_LINK_EXTRA, null) ?: ""
    }

    /**
     * Saved as Gson JSON through saveDataObject; getReferralInstall rebuilds it and
     * removeReferralInstall deletes it.
     */
    override fun putReferralInstall(referralInstall: CardOrderReferralInstall) {
        saveDataObject(REFERRAL_INSTALL, referralInstall)
    }

    override fun getReferralInstall(): CardOrderReferralInstall? {
        // null when nothing was stored or after removeReferralInstall.
        return getDataObject(REFERRAL_INSTALL, CardOrderReferralInstall::class.java)
    }

    override fun removeReferralInstall() {
        removeKey(REFERRAL_INSTALL)
    }

    override fun putOpenRegular(isOpenRegular: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(REGULAR_KEY, isOpenRegular)
        }?.apply()
    }

    override fun getOpenRegular(): Boolean {
        return prefs?.getBoolean(REGULAR_KEY, false) ?: false
    }

    override fun putActionFromPush(action: String?) {
        // SharedPreferences treats a null string as a removal, so a null action clears the key and
        // getActionFromPush then returns "".
        prefs?.edit().apply {
            this?.putString(ACTION_FROM_PUSH_KEY, action)
        }?.apply()
    }

    override fun getActionFromPush(): String {
        return prefs?.getString(ACTION_FROM_PUSH_KEY, null) ?: ""
    }

    override fun putPanOldReopen(panOld: String?) {
        // A null value removes the key, and getPanOldReopen then returns "".
        prefs?.edit().apply {
            this?.putString(PAN_OLD_REOPEN, panOld)
        }?.apply()
    }

    override fun getPanOldReopen(): String {
        return prefs?.getString(PAN_OLD_REOPEN, "") ?: ""
    }

    override fun putPrivacyPolicy(isShow: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(PRIVACY_POLICY_KEY, isShow)
        }?.apply()
    }

    override fun isShowPrivacyPolicy(): Boolean {
        // Defaults to false until putPrivacyPolicy stores true.
        return prefs?.getBoolean(PRIVACY_POLICY_KEY, false) ?: false
    }

    override fun putIsFastAccessButtonsUpdated(isUpdated: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(IS_FAST_ACCESS_BUTTON_UPDATED_KEY, isUpdated)
        }?.apply()
    }

    override fun isFastAccessButtonsUpdated(): Boolean {
        return prefs?.getBoolean(IS_FAST_ACCESS_BUTTON_UPDATED_KEY, false) ?: false
    }

    override fun putCardUpdated(type: UpdateCardType) {
        // Stores the string that invoking the UpdateCardType value returns; getUpdateCardType maps
        // it back through UpdateCardType.getByName.
        prefs?.edit().apply { this?.putString(CARD_LIST_IS_UPDATED_KEY, type()) }
            ?.apply()
    }

    override fun getUpdateCardType(): UpdateCardType {
        // getByName receives "" when no type was stored, so its handling of "" decides the result
        // on first use.
        return UpdateCardType.getByName(prefs?.getString(CARD_LIST_IS_UPDATED_KEY, ""))
    }

    override fun putCardLocalUpdateWithCondition(type: LocalUpdateCardConditions) {
        // Stores the string from invoking the condition value; getCardLocalUpdateWithCondition
        // maps it back with LocalUpdateCardConditions.getByName.
        prefs?.edit()
            ?.apply { this?.putString(CARD_LIST_IS_SERVER_UPDATED_WITH_CONDITION_KEY, type()) }
            ?.apply()
    }

    override fun getCardLocalUpdateWithCondition(): LocalUpdateCardConditions {
        return LocalUpdateCardConditions.getByName(prefs?.getString(CARD_LIST_IS_SERVER_UPDATED_WITH_CONDITION_KEY, ""))
    }

    override fun putCardUpdatedIndex(index: Int) {
        prefs?.edit()
            ?.apply { this?.putInt(CARD_LIST_IS_UPDATED_KEY_WITH_INDEX, index) }
            ?.apply()
    }

    /**
     * Returns 0 until putCardUpdatedIndex has stored an index.
     */
    override fun getUpdateCardTypeIndex(): Int = prefs?.getInt(CARD_LIST_IS_UPDATED_KEY_WITH_INDEX, 0) ?: 0

    override fun getAttachedCardInPage(): String = prefs?.getString(ATTACH_CARD_IN_PAGE_KEY, null) ?: ""

    override fun attachCardInPage(hashPan: String?) {
        // A null hashPan removes the entry, after which getAttachedCardInPage returns "".
        prefs?.edit()
            ?.apply { this?.putString(ATTACH_CARD_IN_PAGE_KEY, hashPan) }
            ?.apply()
    }

    override fun getAttachedCarCardInPage(): String = prefs?.getString(ATTACH_CA_CARD_IN_PAGE_KEY, null) ?: ""

    override fun attachCarCardInPage(vinCode: String?) {
        // A null vinCode removes the entry, after which getAttachedCarCardInPage returns "".
        prefs?.edit()
            ?.apply { putString(ATTACH_CA_CARD_IN_PAGE_KEY, vinCode) }
            ?.apply()
    }

    override fun getAttachedFundInPage(): String = prefs?.getString(ATTACH_FUND_IN_PAGE_KEY, null) ?: ""

    override fun attachFundInPage(hashPan: String) {
        prefs?.edit()
            ?.apply { this?.putString(ATTACH_FUND_IN_PAGE_KEY, hashPan) }
            ?.apply()
    }

    override fun putSaveClientSettings(shouldSave: Boolean) {
        // shouldSaveClientSettings defaults to true, so saving is on until false is stored here.
        prefs?.edit().apply {
            this?.putBoolean(SAVE_CLIENT_SETTINGS_KEY, shouldSave)
        }?.apply()
    }

    override fun shouldSaveClientSettings(): Boolean {
        return prefs?.getBoolean(SAVE_CLIENT_SETTINGS_KEY, true) ?: true
    }

    override fun putClearClientSettings(shouldClear: Boolean) {
        // shouldClearClientSettings also defaults to true, independently of the save flag.
        prefs?.edit().apply {
            this?.putBoolean(CLEAR_CLIENT_SETTINGS_KEY, shouldClear)
        }?.apply()
    }

    override fun shouldClearClientSettings(): Boolean {
        return prefs?.getBoolean(CLEAR_CLIENT_SETTINGS_KEY, true) ?: true
    }

    override fun firstOpenSubs(isFirst: Boolean) {
        prefs?.edit()?.apply {
            putBoolean(IS_FIRST_OPEN_SUBS, isFirst)
        }?.apply()
    }

    // True on the first call within a new process; the current pid is remembered.
    override fun checkShowInstaller(): Boolean {
        val myPid = Process.myPid()
        // -1 is the default, and Android process ids are positive, so the first call after install
        // returns true. Example: stored 1200 and current pid 3456 gives true and stores 3456; a
        // second call in pid 3456 gives false.
        val isNewProcess = myPid != prefs.getInt(INSTALLER_APP_PROCESS_ID, -1)
        if (isNewProcess) {
            prefs.edit().apply {
                putInt(INSTALLER_APP_PROCESS_ID, myPid)
            }.apply()
        }
        return isNewProcess
    }

    override fun putUseTouchId(useTouchId: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(USE_TOUCH_ID_KEY, useTouchId)
        }?.apply()
    }

    override fun useTouchId(): Boolean {
        // Defaults to true, so the option is on until putUseTouchId(false) is stored.
        return prefs?.getBoolean(USE_TOUCH_ID_KEY, true) ?: true
    }

    override fun getAlreadyOpenedCategoriesList(): Set<String> {
        // Until a set is stored, these 15 names are returned as the default, so they are part of
        // the result on a fresh install.
        val categories = setOf(
            "TransferToCard", "MobPay", "OtherPayments", "Communal", "Insurance", "UrgentTranslations",
            "Cashback", "ScanQRCode", "Invitation", "DynamoMarketplace", "Support", "Tariffs", "Partners",
            "CurrencyExchange", "ForConsumers"
        )
        // The set from getStringSet must not be modified by callers under the SharedPreferences
        // contract, which is why updateAlreadyOpenedCategoriesList works on a copy.
        return prefs?.getStringSet(
            ALREADY_OPENED_CATEGORIES,
            categories
        ) ?: categories
    }

    override fun updateAlreadyOpenedCategoriesList(newCategory: String) {
        val categories = getAlreadyOpenedCategoriesList()
        // Copies into a new mutable set before adding: the first update stores the 15 defaults
        // plus newCategory, and a name already present leaves the set unchanged.
        val newSet = categories?.toMutableSet()?.apply { add(newCategory) }
        prefs?.edit().apply {
            this?.putStringSet(ALREADY_OPENED_CATEGORIES, newSet)
        }?.apply()
    }

    override fun getContactsHashCode(): Int {
        // -1 is returned until a hash code has been stored.
        return prefs?.getInt(CONTACTS_HASH_CODE, -1) ?: -1
    }

    override fun putContactsHashCode(hashCode: Int) {
        prefs?.edit().apply {
            this?.putInt(CONTACTS_HASH_CODE, hashCode)
        }?.apply()
    }

    override fun getCheckInstallerEvent(): String? {
        // Unlike most string getters here, this returns null when the key is absent.
        return prefs?.getString(CHECK_INSTALLER_EVENT_KEY, null)
    }

    override fun putCheckInstallerEvent(event: String?) {
        prefs?.edit().apply {
            // A null event removes the key, so getCheckInstallerEvent returns null again.
            this?.putString(CHECK_INSTALLER_EVENT_KEY, event)
        }?.apply()
    }

    override fun putVygodaPromoButton(id: String) {
        // Copies the stored set into a new HashSet, adds id and stores the copy; a new instance is
        // needed because the set from getStringSet may not be edited in place.
        prefs.getStringSet(VYGODA_PROMO_BUTTONS_KEY, emptySet())?.let { stringSet ->
            val promoButtons = HashSet<String?>(stringSet).apply {
                add(id)
            }
            prefs.edit().apply {
                putStringSet(VYGODA_PROMO_BUTTONS_KEY, promoButtons)
                // Inside this scope block, apply() resolves to Editor.apply() and saves the
                // change.
                apply()
            }
        }
    }

    override fun getVygodaPromoButton(id: String): Boolean {
        // true once the id has been recorded; orEmpty covers a null result from the platform call.
        val promoButtons = prefs.getStringSet(VYGODA_PROMO_BUTTONS_KEY, emptySet()).orEmpty()
        return promoButtons.contains(id)
    }

    override fun isShowAtbAnimation(): Boolean {
        // Defaults to false; putIsShowAtbAnimation only ever writes true.
        return prefs.getBoolean(LOYALTY_PROGRAM_ATB_ANIMATION_KEY, false)
    }

    override fun putChildFlyer(hasChilds: Boolean) {
        prefs.edit().apply {
            // putBoolean returns the editor, so the chained apply() here is Editor.apply(), not
            // the scope function.
            putBoolean(IS_DATA_CHILD_FLAYER, hasChilds).apply()
        }
    }

    override fun hasDataChildCards(): Boolean {
        // Reads the flag putChildFlyer writes, default false.
        return prefs.getBoolean(IS_DATA_CHILD_FLAYER, false)
    }

    override fun putIsShowAtbAnimation() {
        prefs.edit().apply {
            putBoolean(LOYALTY_PROGRAM_ATB_ANIMATION_KEY, true)
            apply()
        }
    }

    /**
     * Same copy, add and store steps as putVygodaPromoButton, on PROMO_BUTTONS_KEY.
     */
    override fun putPromoButton(id: String) {
        prefs.getStringSet(PROMO_BUTTONS_KEY, emptySet())?.let { stringSet ->
            val promoButtons = HashSet<String?>(stringSet).apply {
                add(id)
            }
            prefs.edit().apply {
                putStringSet(PROMO_BUTTONS_KEY, promoButtons)
                apply()
            }
        }
    }

    override fun getPromoButton(id: String): Boolean {
        val promoButtons = prefs.getStringSet(PROMO_BUTTONS_KEY, emptySet()).orEmpty()
        return promoButtons.contains(id)
    }

    /**
     * Same steps on its own key, PROMO_BUTTONS_CASHBACK_KEY, checked by getPromoButtonCashback.
     */
    override fun putPromoButtonCashback(id: String) {
        prefs.getStringSet(PROMO_BUTTONS_CASHBACK_KEY, emptySet())?.let { stringSet ->
            val promoButtons = HashSet<String?>(stringSet).apply {
                add(id)
            }
            prefs.edit().apply {
                putStringSet(PROMO_BUTTONS_CASHBACK_KEY, promoButtons)
                apply()
            }
        }
    }

    override fun getPromoButtonCashback(id: String): Boolean {
        val promoButtons = prefs.getStringSet(PROMO_BUTTONS_CASHBACK_KEY, emptySet()).orEmpty()
        return promoButtons.contains(id)
    }

    override fun putLastUpdateLimit(lastUpdate: Long) {
        prefs?.edit().apply {
            this?.putLong(LAST_UPDATE_LIMIT, lastUpdate)
        }?.apply()
    }

    override fun getLastUpdateLimit(): Long {
        // Returns a fixed non-zero default, not 0, until putLastUpdateLimit stores a value.
        return prefs?.getLong(LAST_UPDATE_LIMIT, 1669068000L) ?: 1669068000L
    }

    override fun setLoanSwitch(contractNumber: String, isOn: Boolean) {
        // The set holds the contract numbers whose switch is on: isOn adds, otherwise removes,
        // then the whole copied set is stored. Example: {A} with (B, true) gives {A, B}, then (A,
        // false) gives {B}; removing an absent number changes nothing.
        val oldSet = prefs.getStringSet(LOANS_SWITCH_STATE, emptySet())?.toMutableSet()
        if (isOn) {
            oldSet?.add(contractNumber)
        } else {
            oldSet?.remove(contractNumber)
        }
        prefs.edit().putStringSet(LOANS_SWITCH_STATE, oldSet).apply()
    }

    override fun getLoanSwitch(contractNumber: String): Boolean {
        // false for any contract number not in the stored set, including before any switch is set.
        val set = prefs.getStringSet(LOANS_SWITCH_STATE, emptySet()).orEmpty()
        return set.contains(contractNumber)
    }

    override fun putIsMoreOpened(value: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(IS_MORE_OPENED, value)
        }?.apply()
    }

    /**
     * Defaults to false until putIsMoreOpened stores true.
     */
    override fun isMoreOpened(): Boolean = prefs.getBoolean(IS_MORE_OPENED, false)

    override fun putCurrentMonth(value: String) {
        prefs?.edit().apply {
            this?.putString(CURRENT_MONTH, value)
        }?.apply()
    }

    /**
     * Defaults to false until putIsCashbackOpened stores true.
     */
    override fun isCashbackOpened(): Boolean = prefs.getBoolean(IS_CASHBACK_OPENED, false)

    override fun putIsCashbackOpened(value: Boolean) {
        prefs?.edit().apply {
            this?.putBoolean(IS_CASHBACK_OPENED, value)
        }?.apply()
    }

    override fun putIsRedPointCashbackOpened(redPointCashback: Long) {
        prefs?.edit().apply {
            // Stores the stamp that isRedPointCashbackOpened compares against.
            this?.putLong(IS_CASHBACK_RED_POINT_OPENED, redPointCashback)
        }?.apply()
    }

    override fun isRedPointCashbackOpened(redPointCashback: Long): Boolean {
        // Defaults to 0 when nothing has been stored.
        val savedTimestamp = prefs.getLong(IS_CASHBACK_RED_POINT_OPENED, 0)
        // true only for a non-zero stamp newer than the stored one. Example: stored 100; passing
        // 150 gives true, 100 or 80 gives false, and 0 always gives false.
        return if (redPointCashback == 0L || redPointCashback <= savedTimestamp) {
            false
        } else {
            true
        }
    }

    override fun putIsLoyaltyProgramOpenedTypeDot(program: LoyaltyProgramOrder, lastUpdate: Long) {
        // Loads the whole map, replaces this program's entry with lastUpdate and saves the map
        // back, so other programs' entries are kept. Example: a map holding atb 5, after cashback
        // with 9, holds atb 5 and cashback 9.
        val hashMap = getHashMap(IS_LOYALTY_PROGRAM_OPENED_DOT)
        hashMap[getLoyaltyProgramKey(program)] = lastUpdate
        val hashMapString = Gson().toJson(hashMap)
        prefs?.edit().apply {
            this?.putString(IS_LOYALTY_PROGRAM_OPENED_DOT, hashMapString)
        }?.apply()
    }

    override fun isIsLoyaltyProgramOpenedTypeDot(program: LoyaltyProgramOrder, lastUpdate: Long): Boolean {
        // Same rule as isRedPointCashbackOpened, per program: a missing entry counts as 0, so any
        // non-zero lastUpdate gives true until one is stored.
        val hashMap = getHashMap(IS_LOYALTY_PROGRAM_OPENED_DOT)
        val savedTimestamp = hashMap[getLoyaltyProgramKey(program)] ?: 0L
        return if (lastUpdate == 0L || lastUpdate <= savedTimestamp) {
            false
        } else {
            true
        }
    }

    override fun putIsLoyaltyProgramOpenedTypeNew(program: LoyaltyProgramOrder, lastUpdate: Long) {
        // Same steps as the dot variant but on its own key, so marking a program for one kind
        // leaves the other map unchanged.
        val hashMap = getHashMap(IS_LOYALTY_PROGRAM_OPENED_NEW)
        hashMap[getLoyaltyProgramKey(program)] = lastUpdate
        val hashMapString = Gson().toJson(hashMap)
        prefs?.edit().apply {
            this?.putString(IS_LOYALTY_PROGRAM_OPENED_NEW, hashMapString)
        }?.apply()
    }

    override fun isIsLoyaltyProgramOpenedTypeNew(program: LoyaltyProgramOrder, lastUpdate: Long): Boolean {
        // Same comparison on the map stored under IS_LOYALTY_PROGRAM_OPENED_NEW.
        val hashMap = getHashMap(IS_LOYALTY_PROGRAM_OPENED_NEW)
        val savedTimestamp = hashMap[getLoyaltyProgramKey(program)] ?: 0L
        return if (lastUpdate == 0L || lastUpdate <= savedTimestamp) {
            false
        } else {
            true
        }
    }

    override fun getCurrentMonth(): String {
        // Returns "" until putCurrentMonth has stored a value.
        return prefs?.getString(CURRENT_MONTH, "") ?: ""
    }

    override fun getIsOnboardingStatementDetailsShow(): Boolean {
        // Defaults to false; putOnboardingStatementDetailsShow only writes true.
        return prefs.getBoolean(IS_ONBOARDING_SHOW, false)
    }

    override fun putOnboardingStatementDetailsShow() {
        prefs.edit().putBoolean(IS_ONBOARDING_SHOW, true).apply()
    }

    override fun getLastNotificationsCheck(): Long {
        // Returns 0 until setLastNotificationsCheck stores a time.
        return prefs.getLong(CHECK_NOTIFICATIONS_PERMISSION, 0)
    }

    override fun setLastNotificationsCheck(time: Long) {
        prefs.edit().putLong(CHECK_NOTIFICATIONS_PERMISSION, time).apply()
    }

    override fun setHasPanForLoan(hashPan: String) {
        prefs.edit().putString(CHECK_HASH_PAN_LOAN, hashPan).apply()
    }

    override fun getHasPanForLoan(): String {
        // Returns "" until setHasPanForLoan stores a value.
        return prefs.getString(CHECK_HASH_PAN_LOAN, "") ?: ""
    }

    override fun setScsKey(scsKey: String?) {
        // A null key removes the entry, and getScsKey then returns "".
        prefs.edit().putString(REF_SCS_KEY, scsKey).apply()
    }

    override fun getScsKey(): String {
        return prefs.getString(REF_SCS_KEY, "") ?: ""
    }

    override fun setScsPchKey(scsKey: String?) {
        // Same null-removes rule, on REF_SCS_PCH_KEY.
        prefs.edit().putString(REF_SCS_PCH_KEY, scsKey).apply()
    }

    override fun getScsPchKey(): String {
        return prefs.getString(REF_SCS_PCH_KEY, "") ?: ""
    }

    override fun setCredDorUrlForLoan(url: String) {
        prefs.edit().putString(CRED_DOC_URL_LOAN, url).apply()
    }

    override fun getCredDorUrlForLoan(): String {
        // Returns "" until setCredDorUrlForLoan stores a url.
        return prefs.getString(CRED_DOC_URL_LOAN, "") ?: ""
    }

    override fun checkUserPermission(): Boolean {
        // Defaults to false; setUserPermission only writes true, and nothing here resets it.
        return prefs.getBoolean(USER_PERMISSIONS, false)
    }

    override fun setUserPermission() {
        prefs.edit().putBoolean(USER_PERMISSIONS, true).apply()
    }

    /**
     * A null set removes the key, and getShowMessage then returns an empty set.
     */
    override fun setShowMessage(message: Set<String>?) {
        prefs.edit().putStringSet(HAVE_SHOW_MESSAGE, message).apply()
    }

    override fun getShowMessage(): Set<String>? {
        // Returns null when the key is absent, since null is the default passed to getStringSet.
        return prefs.getStringSet(HAVE_SHOW_MESSAGE, null)
    }

    override fun setShowNewAvailableCardBadge(show: Boolean) {
        prefs.edit().putBoolean(SHOW_NEW_AVAILABLE_CARD_BADGE, show).apply()
    }

    override fun getShowNewAvailableCardBadge(): Boolean {
        // Defaults to true until setShowNewAvailableCardBadge(false) is stored.
        return prefs.getBoolean(SHOW_NEW_AVAILABLE_CARD_BADGE, true)
    }

    override fun setShowMyCarBadge(show: Boolean) {
        prefs.edit().putBoolean(SHOW_MY_CAR_BADGE, show).apply()
    }

    override fun getShowMyCarBadge(): Boolean {
        // Defaults to true until setShowMyCarBadge(false) is stored.
        return prefs.getBoolean(SHOW_MY_CAR_BADGE, true)
    }

    override fun setSmallWidget(show: Boolean) {
        prefs.edit().putBoolean(WIDGET_SHOWN_SMALL, show).apply()
    }

    override fun getSmallWidget(): Boolean {
        // The small, medium and large widget flags are separate keys, each defaulting to false.
        return prefs.getBoolean(WIDGET_SHOWN_SMALL, false)
    }

    override fun setMediumWidget(show: Boolean) {
        prefs.edit().putBoolean(WIDGET_SHOWN_MEDIUM , show).apply()
    }

    override fun getMediumWidget(): Boolean {
        return prefs.getBoolean(WIDGET_SHOWN_MEDIUM , false)
    }

    override fun setLargeWidget(show: Boolean) {
        prefs.edit().putBoolean(WIDGET_SHOWN_LARGE, show).apply()
    }

    override fun getLargeWidget(): Boolean {
        return prefs.getBoolean(WIDGET_SHOWN_LARGE, false)
    }

    override fun putAddedByNumberCarId(id: Int) {
        prefs.edit().putInt(ADDED_CAR_BY_ID, id).apply()
    }

    override fun getAddedByNumberCarId(): Int {
        // Returns -1 until putAddedByNumberCarId stores an id.
        return prefs.getInt(ADDED_CAR_BY_ID, -1)
    }

    override fun putIsDepoOpened() {
        // One-way flag: only true is written, and isDepoOpened defaults to false.
        prefs.edit().putBoolean(IS_DEPO_OPENED_KEY, true).apply()
    }

    override fun isDepoOpened(): Boolean {
        return prefs.getBoolean(IS_DEPO_OPENED_KEY, false)
    }

    override fun putIsLoansOpened() {
        // One-way flag: only true is written, and isLoansOpened defaults to false.
        prefs.edit().putBoolean(IS_LOANS_OPENED, true).apply()
    }

    override fun isLoansOpened(): Boolean {
        return prefs.getBoolean(IS_LOANS_OPENED, false)
    }

    override fun setNeedUpdateNewDeals(isUpdate: Boolean) {
        prefs.edit().putBoolean(NEED_UPDATE_NEW_DEALS, isUpdate).apply()
    }

    override fun getNeedUpdate(): Boolean {
        // Reads the flag setNeedUpdateNewDeals writes, default false.
        return prefs.getBoolean(NEED_UPDATE_NEW_DEALS, false)
    }

    override fun putPreviewMiniKaskoFirst() {
        // Writes false, so getPreviewMiniKaskoFirst, which defaults to true, returns false from
        // then on; nothing here sets it back.
        prefs.edit().putBoolean(IS_FIRST_PREVIEW_MINIKASKO, false).apply()
    }

    override fun getPreviewMiniKaskoFirst(): Boolean {
        return prefs.getBoolean(IS_FIRST_PREVIEW_MINIKASKO, true)
    }

    override fun putPreviewGreenCardFirst() {
        // Same one-way pattern for the green card preview flag.
        prefs.edit().putBoolean(IS_FIRST_PREVIEW_GREEN_CARD, false).apply()
    }

    override fun getPreviewGreenCardFirst(): Boolean {
        return prefs.getBoolean(IS_FIRST_PREVIEW_GREEN_CARD, true)
    }

    override fun putPushHide() {
        prefs.edit().putBoolean(PUSH_HIDE, true).apply()
    }

    override fun putBannerHideOnboarding() {
        // One-way flag: only true is written, and getBannerHideOnboarding defaults to false.
        prefs.edit().putBoolean(BANNER_HIDE_ONBOARDING, true).apply()
    }

    override fun getBannerHideOnboarding(): Boolean {
        return prefs.getBoolean(BANNER_HIDE_ONBOARDING, false)
    }

    override fun getHideUnbroken(): Boolean {
        return prefs.getBoolean(BANNER_HIDE_UNBROKEN, false)
    }

    override fun putHideUnbroken() {
        // One-way flag: only true is written, and getHideUnbroken defaults to false.
        prefs.edit().putBoolean(BANNER_HIDE_UNBROKEN, true).apply()
    }

    override fun isUnbrokenShowingFirst(): Boolean {
        return prefs.getBoolean(IS_UNBROKEN_SHOWING_FIRST, true)
    }

    override fun putUnbrokenShowingFirst() {
        // Writes false, so isUnbrokenShowingFirst, default true, returns false from then on.
        prefs.edit().putBoolean(IS_UNBROKEN_SHOWING_FIRST, false).apply()
    }

    override fun isNeedShowNewOnKidCard(): Boolean {
        return prefs.getBoolean(IS_NEED_SHOW_NEW_ON_KID_CARD, true)
    }

    override fun putNeedShowNewOnKidCard() {
        // Writes false, so isNeedShowNewOnKidCard, default true, returns false from then on.
        prefs.edit().putBoolean(IS_NEED_SHOW_NEW_ON_KID_CARD, false).apply()
    }

    override fun setValentineDay() {
        // Writes false, so getValentineDay, default true, returns false from then on.
        prefs.edit().putBoolean(IS_SHOW_VALENTINE, false).apply()
    }

    override fun getValentineDay(): Boolean {
        return prefs.getBoolean(IS_SHOW_VALENTINE, true)
    }

    override fun checkShowMyCarLeasingOnboarding(): Boolean {
        // Defaults to true until setShowMyCarLeasingOnboarding(false) is stored.
        return prefs.getBoolean(MY_AUTO_LEASING_ONBOARDING, true)
    }

    override fun setShowMyCarLeasingOnboarding(show: Boolean) {
        prefs.edit().putBoolean(MY_AUTO_LEASING_ONBOARDING, show).apply()
    }

    override fun showSecondMoreServicesOnboarding(): Boolean {
        return prefs.getBoolean(SECOND_MORE_SERVICES_ONBOARDING, true)
    }

    override fun updateSecondMoreServicesOnboarding() {
        // Writes false, so showSecondMoreServicesOnboarding, default true, returns false from then
        // on.
        prefs.edit().putBoolean(SECOND_MORE_SERVICES_ONBOARDING, false).apply()
    }

    override fun needShowGreetingCardOnboarding(): Boolean {
        return prefs.getBoolean(GREETING_CARD, true)
    }

    override fun wasShownGreetingCardOnboarding() {
        // Writes false, so needShowGreetingCardOnboarding, default true, returns false from then
        // on.
        prefs.edit().putBoolean(GREETING_CARD, false).apply()
    }

    override fun eSimWasOpen(): Boolean {
        return prefs.getBoolean(E_SIM, false)
    }

    override fun eSimAlreadyOpened() {
        // One-way flag: only true is written, and eSimWasOpen defaults to false.
        prefs.edit().putBoolean(E_SIM, true).apply()
    }

    override fun saveESimQr(qr: String) {
        // getESimQr also calls this with "" to clear the stored value after reading it.
        prefs.edit().putString(E_SIM_QR, qr).apply()
    }

    // The saved QR is returned once and then cleared.
    override fun getESimQr(): String {
        // also receives the value already read, so clearing afterwards does not change what is
        // returned.
        return prefs.getString(E_SIM_QR, "").orEmpty().also {
            saveESimQr("")
        }
    }

    override fun setIsNewChannel(isNew: Boolean) {
        // getIsNewChannel defaults to true for this key, so it reads true until false is stored
        // here.
        prefs.edit().putBoolean(IS_NEW_CHANNELS, isNew).apply()
    }

    override fun getIsParkingObnShow(): Boolean {
        // The parking and payments onboarding flags are separate keys, each defaulting to false.
        return prefs.getBoolean(IS_PARKING_ONB_SHOW, false)
    }

    override fun setIsParkingObnShow(isShow: Boolean) {
        prefs.edit().putBoolean(IS_PARKING_ONB_SHOW, isShow).apply()
    }

    override fun getIsPaymentsObnShow(): Boolean {
        return prefs.getBoolean(IS_PAYMENTS_ONB_SHOW, false)
    }

    override fun setIsPaymentsObnShow(isShow: Boolean) {
        prefs.edit().putBoolean(IS_PAYMENTS_ONB_SHOW, isShow).apply()
    }

    override fun getIsNewChannel(): Boolean {
        return prefs.getBoolean(IS_NEW_CHANNELS, true)
    }

    override fun setNeedToUpdateProfileButtons(needToUpdate: Boolean) {
        prefs.edit().putBoolean(NEED_TO_UPDATE_PROFILE_BUTTONS, needToUpdate).apply()
    }

    override fun getNeedToUpdateProfileButtons(): Boolean {
        // Defaults to false until setNeedToUpdateProfileButtons(true) is stored.
        return prefs.getBoolean(NEED_TO_UPDATE_PROFILE_BUTTONS, false)
    }

    override fun saveAuthUrl(url: String) {
        prefs.edit().putString(AUTH_URL, url).apply()
    }

    override fun getAuthUrl(): String {
        // Returns "" until saveAuthUrl stores a url.
        return prefs.getString(AUTH_URL, "").orEmpty()
    }

    override fun isNewStNicholas(): Boolean {
        // The St Nicholas, insurance and IBAN payments flags each default to true until false is
        // stored through their setters.
        return prefs.getBoolean(IS_NEW_ST_NICHOLAS, true)
    }

    override fun setIsiNewStNicholas(isNew: Boolean) {
        prefs.edit().putBoolean(IS_NEW_ST_NICHOLAS, isNew).apply()
    }

    override fun isShowInsuranceOnboarding(): Boolean {
        return prefs.getBoolean(IS_NEW_INSURANCE, true)
    }

    override fun setShowInsuranceOnboarding(isNew: Boolean) {
        prefs.edit().putBoolean(IS_NEW_INSURANCE, isNew).apply()
    }

    override fun isNewIbanPayments(): Boolean {
        return prefs.getBoolean(IS_NEW_IBAN_PAYMENTS, true)
    }

    override fun setIsNewIbanPayments(isNew: Boolean) {
        prefs.edit().putBoolean(IS_NEW_IBAN_PAYMENTS, isNew).apply()
    }

    override fun isShowLoyaltyProgramOnboarding(): Boolean {
        // Defaults to false, so the onboarding is shown only after
        // setShowLoyaltyProgramOnboarding(true).
        return prefs.getBoolean(NEED_TO_SHOW_ONBOARDING_LP, false)
    }

    override fun setShowLoyaltyProgramOnboarding(isShow: Boolean) {
        prefs.edit().putBoolean(NEED_TO_SHOW_ONBOARDING_LP, isShow).apply()
    }

    override fun isShowLoyaltyProgramToolBarOnboarding(): Boolean {
        // Defaults to false, independently of the non-toolbar onboarding flag.
        return prefs.getBoolean(NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR, false)
    }

    override fun setShowLoyaltyProgramToolBarOnboarding(isShow: Boolean) {
        prefs.edit().putBoolean(NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR, isShow).apply()
    }

    override fun setShowToolBarOnboarding(screenName: String) {
        // Appends screenName and ';' to the stored text without checking for duplicates. Example:
        // "" becomes "Main;", then "Main;Cards;", and Main again gives "Main;Cards;Main;".
        var currentString = prefs.getString(SHOW_ONBOARDING_LP_TOOLBAR, "").orEmpty()
        currentString += "$screenName;"
        prefs.edit().putString(SHOW_ONBOARDING_LP_TOOLBAR, currentString).apply()
    }

    override fun getShowToolBarOnboarding(): String {
        // Returns the raw ';'-joined text; splitting it is left to callers.
        return prefs.getString(SHOW_ONBOARDING_LP_TOOLBAR, "").orEmpty()
    }

    override fun clearShowToolBarOnboarding() {
        // Resets to "" rather than removing the key; the getter returns "" either way.
        prefs.edit().putString(SHOW_ONBOARDING_LP_TOOLBAR, "").apply()
    }

    override fun setShowLoyaltyProgramToolBarOnboardingTime() {
        val timestamp = System.currentTimeMillis()
        // Stores wall-clock milliseconds, the same unit the check below compares against.
        prefs.edit().putLong(NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR_TIMESTAMP, timestamp).apply()
    }

    override fun needToShowLoyaltyProgramToolBarOnboardingTime(): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        // 0 means the time was never stored.
        val savedTimestamp = prefs.getLong(NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR_TIMESTAMP, 0)
        return when {
            savedTimestamp == 0L -> true
            // 24 * 60 * 60 * 1000 is 86,400,000 ms and fits in an Int before the Long comparison.
            // Example: saved at T, now T + 86,400,001 gives true, and exactly T + 86,400,000 gives
            // false.
            currentTimestamp - savedTimestamp > 24 * 60 * 60 * 1000 -> true
            else -> false
        }
    }

    override fun showDiiaProgramType(): String {
        // Returns "" until setShowDiiaProgramType stores a type.
        return prefs.getString(SHOWN_DIIA_PROGRAM_TYPE, "").orEmpty()
    }

    override fun setShowDiiaProgramType(type: String) {
        prefs.edit().putString(SHOWN_DIIA_PROGRAM_TYPE, type).apply()
    }

    override fun <T> saveDataObject(key: String, model: T) {
        // Serializes the model by reflection with a new Gson instance; getDataObject reads it back
        // only when given a compatible class.
        val json = Gson().toJson(model)
        prefs.edit().run {
            putString(key, json)
            apply()
        }
    }


    override fun <T> getDataObject(key: String, clazz: Class<T>): T? {
        // null when the key is absent; otherwise Gson builds a clazz instance from the JSON, and
        // malformed JSON makes Gson throw to the caller.
        val json = prefs.getString(key, null)
        return json?.let {
            Gson().fromJson(it, clazz)
        }
    }

    override fun removeKey(key: String) {
        // Removes any value under key, whatever type it was stored as.
        prefs.edit().apply {
            remove(key)
        }.apply()
    }

    override fun putCommunicationId(id: String?) {
        prefs.edit().run {
            // A null id removes the entry, and getCommunicationId then returns null.
            putString(COMMUNICATION_ID, id)
            apply()
        }
    }

    override fun getCommunicationId(): String? {
        return prefs.getString(COMMUNICATION_ID, null)
    }

    override fun saveCurrentSidForCheckSession(sid: String) {
        prefs.edit().run {
            // Kept under SID_TEMP_KEY, apart from the live sid, so it stays unchanged when setSid
            // replaces the live one.
            putString(SID_TEMP_KEY, sid)
            apply()
        }
    }

    override fun getOldSid(): String {
        // Returns the sid saved by saveCurrentSidForCheckSession, or "" if none was saved.
        return prefs.getString(SID_TEMP_KEY, null) ?: ""
    }

    override fun isIconDownloaded(): Boolean {
        // Defaults to false; setIconDownload only writes true.
        return prefs.getBoolean(IS_ICON_DOWNLOAD, false)
    }

    override fun setIconDownload() {
        prefs.edit().run {
            putBoolean(IS_ICON_DOWNLOAD, true)
            apply()
        }
    }

    /**
     * Defaults to true until setTransferInfoOnboarding(false) is stored.
     */
    override fun getTransferInfoOnboarding(): Boolean = prefs.getBoolean(IS_NEW_INFO_TRANSFER, true)

    override fun setTransferInfoOnboarding(isNew: Boolean) {
        prefs.edit().run {
            putBoolean(IS_NEW_INFO_TRANSFER, isNew)
            apply()
        }
    }

    override fun putFavoritePartnerId(id: String) {
        // Appends id and ';' to the stored text, e.g. "a;" then "a;b;". A duplicate id is appended
        // again, and removeFavoritePartnerId drops every copy.
        val ids = prefs.getString(FAVORITE_PARTNERS_ID, "") ?: ""
        prefs.edit().run {
            putString(FAVORITE_PARTNERS_ID, "$ids$id;")
            apply()
        }
    }

    /**
     * Removes every entry equal to id from the stored string.
     */
    override fun removeFavoritePartnerId(id: String) {
        // Example: "a;b;" without a splits to [a, b, ""], filters to [b, ""] and joins to "b;",
        // keeping the trailing ';' so the next append still starts a new entry.
        val ids = prefs.getString(FAVORITE_PARTNERS_ID, "")
            ?.split(";")?.filter { it != id }?.joinToString(";") ?: ""
        prefs.edit().run {
            putString(FAVORITE_PARTNERS_ID, ids)
            apply()
        }
    }

    override fun getFavoritePartnerIds(): List<String> {
        // "" or a missing key gives an empty list.
        val ids = prefs.getString(FAVORITE_PARTNERS_ID, "")
        return when {
            // split keeps the empty piece after the final ';', so "a;b;" yields [a, b, ""].
            ids.isNullOrEmpty() -> emptyList()
            else -> ids.split(";")
        }
    }

    override fun needToShowWalletSettingsOnboarding(): Boolean {
        // Defaults to true; putWalletSettingsOnboarding writes false and nothing here resets it.
        return prefs.getBoolean(WALLET_SETTINGS_ONBOARDING, true)
    }

    override fun putWalletSettingsOnboarding() {
        prefs.edit().run {
            putBoolean(WALLET_SETTINGS_ONBOARDING, false)
            apply()
        }
    }

    override fun needToShowWalletSwipeOnboarding(): Boolean {
        // Defaults to true; putWalletSwipeOnboarding writes false and nothing here resets it.
        return prefs.getBoolean(WALLET_SWIPE_ONBOARDING, true)
    }

    override fun putWalletSwipeOnboarding() {
        prefs.edit().run {
            putBoolean(WALLET_SWIPE_ONBOARDING, false)
            apply()
        }
    }

    override fun putWalletBalanceUiCurrency(currency: String) {
        prefs.edit().run {
            putString(WALLET_BALANCE_UI_CURRENCY, currency)
            apply()
        }
    }

    override fun needUpdatedInfo(need: Boolean) {
        prefs.edit().run {
            putBoolean(NEED_UPDATE_INFO, need)
            apply()
        }
    }

    override fun isNeedUpdatedInfo(): Boolean {
        // Defaults to false until needUpdatedInfo(true) is stored.
        return prefs.getBoolean(NEED_UPDATE_INFO, false)
    }

    override fun needUpdatedContacts(need: Boolean) {
        prefs.edit().run {
            putBoolean(NEED_UPDATE_CONTACTS, need)
            apply()
        }
    }

    override fun isNeedUpdatedContacts(): Boolean {
        // Defaults to true, unlike the info flag, until needUpdatedContacts(false) is stored.
        return prefs.getBoolean(NEED_UPDATE_CONTACTS, true)
    }

    override fun getWalletBalanceUiCurrency(): String {
        // "UAH" is returned until putWalletBalanceUiCurrency stores a currency.
        return prefs.getString(WALLET_BALANCE_UI_CURRENCY, "UAH") ?: "UAH"
    }

    private fun getLoyaltyProgramKey(program: LoyaltyProgramOrder): String {
        // Maps the program's runtime type to its entry name in both loyalty maps; any other
        // LoyaltyProgramOrder type maps to "", so all such programs share one entry.
        return when(program) {
            is CashBackInfoModel -> "cashback"
            is LoyaltyProgramAtb -> "atb"
            is LoyaltyProgramVygoda -> "vygoda"
            is SmartCashbackModel -> "smartCashback"
            is MadeInUkraineModel -> "madeInUkraine"
            else -> ""
        }
    }

    private fun getHashMap(key: String): HashMap<String, Long> =
        prefs.getString(key, null)?.let {
            // TypeToken keeps the generic type so Gson builds Long values rather than Double.
            val type = object : TypeToken<HashMap<String, Long>?>() {}.type
            // A missing key gives a new empty map, which the put methods fill and store.
            Gson().fromJson<HashMap<String, Long>>(it, type)!!
        } ?: hashMapOf()

    /**
     * These strings are the names values are saved under; changing one leaves data already saved
     * under the old name unread.
     */
    companion object {
        // File name of prefs, the main preference file.
        const val SHARED_PREFS = "ap24"
        // Same text as PREF_PHONE, so saveLogin and getLogin share one entry.
        const val PHONE_KEY = "phone"
        const val NEW_PHONE_KEY = "NEW_PHONE_KEY"
        const val COMMUNICATION_ID = "COMMUNICATION_ID"
        const val PHONE_FORMAT_KEY_TEMP = "PHONE_FORMAT_KEY_TEMP"
        const val PHONE_KEY_TEMP = "phone_key_temp"
        const val PHONE_CODE_KEY_TEMP = "PHONE_CODE_KEY_TEMP"
        const val COUNTRY_FLAG_KEY_TEMP = "COUNTRY_FLAG_KEY_TEMP"
        const val PREV_PHONE_KEY = "prev_phone"
        const val OSAGO_POLICY_MODEL = "OSAGO_POLICY_MODEL"
        const val OSAGO_PAYMENT_MODEL = "OSAGO_PAYMENT_MODEL"

        // File name of defaultPrefs, read only for the selected language.
        private const val LOCALE_PREF_NAME = "Locale.Helper"
        private const val LAST_LOCALIZATION = "last_localisation"
        private const val PREF_PHONE = "phone"
        const val PREF_APP_REMOVE_FRAG = "application_flag"
        private const val P24AUTH = "p24auth"
        private const val SID_SHARED_KEY = "sid"
        private const val XREF_SHARED_KEY = "xref"
        // Looked up in defaultPrefs, not prefs.
        private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
        const val FEEDBACK_TIMESTAMP_KEY = "feedback_timestamp"
        private const val BUSINESS_PAYMENTS_ALREADY_SHOWN = "business_payments_already_shown"
        const val NEED_TO_SHOW_FEEDBACK_DIALOG_KEY = "need_to_show_feedback_dialog"
        private const val IS_SHARE_CARD_CLICKED = "is_share_card_clicked"
        private const val SHOW_SMART_CREDIT = "SHOW_SMART_CREDIT"
        private const val NAME = "name"
        private const val USER_MODE_KEY = "USER_MODE_KEY"
        private const val KEY = "key"
        private const val P_KEY = "p_key"
        private const val FLAG_SECURE_KEY = "flag_secure_key"
        const val IS_NEW_DESIGN = "IS_NEW_DESIGN_KEY"
        const val CASH_ENCRYPTED_ID = "CASH_ENCRYPTED_ID"
        private const val CASH_IV = "CASH_IV"
        private const val VIDEO_REACTION = "video_reaction"
        const val DARK_MODE = "dark_mode"
        const val LIGHT_MODE = "light_mode"
        // Default returned by getDayNightMode when no mode was stored.
        const val SYSTEM_MODE = "system_mode"
        const val SYSTEM_FONT_SIZE = "SYSTEM_FONT_SIZE"
        const val DAYNIGHT_MODE = "day_night_mode"
        const val FONT_SIZE_MODE = "FONT_SIZE_MODE"
        // Default returned by getFontSizeMode when no mode was stored.
        const val USUAL_FONT_SIZE = "USUAL_FONT_SIZE"
        const val LARGE_FONT_SIZE = "LARGE_FONT_SIZE"
        const val REF_SCS_KEY = "ref_scs_key"
        const val REF_SCS_PCH_KEY = "ref_scs_pch_key"
        const val PARKING_LINK = "parking_link"

        // Same text as the literal key used by setVideoLiked and isVideoLiked.
        private const val VIDEO_LIKED = "video_liked"
        // Same text as the literal key used by isNeedSendFeedback and setNeedSendFeedback.
        private const val NEED_SEND_VIDEO_FEEDBACK = "need_send_video_feedback"
        private const val INFO_TRANSFERS_LINK = "info_transfers_link"

        private const val HIDE_BALANCE_KEY = "hide_balance_key"
        private const val SHOW_MAIN_SCREEN = "show_main_screen"
        private const val CLEAR_CASH_TIME = "CLEAR_CASH_TIME"
        private const val FAST_ACCESS_BUTTON_KEY = "fast_access_button_key"
        private const val UPDATE_TEXT_DATA = "UPDATE_TEXT_DATA"
        private const val IS_ONBOARDING_SHOW = "IS_ONBOARDING_SHOW"
        const val TRANSFERS_FIRST = "transfers_first"
        private const val QR_DEEP_LINK_EXTRA = "QR_DEEP_LINK_EXTRA"
        private const val REGULAR_KEY = "REGULAR_KEY"
        private const val ACTION_FROM_PUSH_KEY = "action_from_push_key"
        private const val PAN_OLD_REOPEN = "pan_old_reopen"
        // Holds the Gson JSON written through saveDataObject.
        private const val REFERRAL_INSTALL = "REFERRAL_INSTALL_KEY"
        private const val SHOWN_DIIA_PROGRAM_TYPE = "diia_program_type"

        private const val IS_FAST_ACCESS_BUTTON_UPDATED_KEY = "is_fast_access_button_updated_key"
        private const val CARD_LIST_IS_UPDATED_KEY = "CARD_LIST_IS_UPDATED_KEY"
        private const val CARD_LIST_IS_UPDATED_KEY_WITH_INDEX = "CARD_LIST_IS_UPDATED_KEY_WITH_INDEX"
        private const val CARD_LIST_IS_SERVER_UPDATED_WITH_CONDITION_KEY =
            "CARD_LIST_IS_SERVER_UPDATED_WITH_CONDITION_KEY"
        private const val ATTACH_CARD_IN_PAGE_KEY = "ATTACH_CARD_IN_PAGE_KEY"
        private const val ATTACH_CARD_IN_WALLET_KEY = "ATTACH_CARD_IN_WALLET_KEY"
        private const val ATTACH_CA_CARD_IN_PAGE_KEY = "ATTACH_CAR_CARD_IN_PAGE_KEY"
        private const val ATTACH_FUND_IN_PAGE_KEY = "ATTACH_FUND_IN_PAGE_KEY"
        private const val SAVE_CLIENT_SETTINGS_KEY = "SAVE_CLIENT_SETTINGS_KEY_API_V2"
        private const val CLEAR_CLIENT_SETTINGS_KEY = "CLEA_RCLIENT_SETTINGS_KEY"
        private const val IS_FIRST_OPEN_SUBS = "is_first_open_subs"
        private const val PRIVACY_POLICY_KEY = "PRIVACY_POLICY_KEY"

        // Holds the process id last seen by checkShowInstaller.
        private const val INSTALLER_APP_PROCESS_ID = "INSTALLER_APP_PROCESS_ID"
        private const val USE_TOUCH_ID_KEY = "USE_TOUCH_ID_KEY"
        private const val ALREADY_OPENED_CATEGORIES = "already_opened_categories"
        private const val CONTACTS_HASH_CODE = "CONTACTS_HASH_CODE"

        private const val CHECK_INSTALLER_EVENT_KEY = "CHECK_INSTALLER_EVENT_KEY"

        private const val VYGODA_PROMO_BUTTONS_KEY = "PROMO_BUTTONS_KEY"
        private const val PROMO_BUTTONS_KEY = "PROMO_BUTTONS_KEY"
        private const val PROMO_BUTTONS_CASHBACK_KEY = "PROMO_BUTTONS_CASHBACK_KEY"
        // Holds the set of contract numbers whose loan switch is on.
        private const val LOANS_SWITCH_STATE = "LOANS_SWITCH_STATE"
        private const val LAST_UPDATE_LIMIT = "last_update_limit"
        private const val LOYALTY_PROGRAM_ATB_ANIMATION_KEY = "LOYALTY_PROGRAM_ATB_ANIMATION_KEY"
        private const val IS_DATA_CHILD_FLAYER = "IS_DATA_CHILD_FLAYER"
        private const val IS_MORE_OPENED = "is_more_opened"
        private const val IS_CASHBACK_OPENED = "IS_CASHBACK_OPENED"
        private const val IS_CASHBACK_RED_POINT_OPENED = "IS_CASHBACK_RED_POINT_OPENED"
        // Holds Gson JSON mapping a program entry name to its last stored timestamp.
        private const val IS_LOYALTY_PROGRAM_OPENED_DOT = "IS_LOYALTY_PROGRAM_OPENED_DOT"
        // Separate map from the dot map, with the same layout.
        private const val IS_LOYALTY_PROGRAM_OPENED_NEW = "IS_LOYALTY_PROGRAM_OPENED_NEW"
        private const val CURRENT_MONTH = "current_month"
        private const val USER_PERMISSIONS = "USER_PERMISSIONS_KEY"
        private const val HAVE_SHOW_MESSAGE = "have_show_message"
        private const val SHOW_NEW_AVAILABLE_CARD_BADGE = "SHOW_NEW_AVAILABLE_CARD_BADGE"
        private const val SHOW_MY_CAR_BADGE = "SHOW_MY_CAR_BADGE"
        private const val CRED_DOC_URL_LOAN = "CRED_DOC_URL_LOAN"
        private const val CHECK_HASH_PAN_LOAN = "CHECK_HASH_PAN_LOAN"
        private const val CHECK_NOTIFICATIONS_PERMISSION = "CHECK_NOTIFICATIONS_PERMISSION"

        private const val WIDGET_SHOWN_SMALL = "WIDGET_SHOWN_SMALL"
        private const val WIDGET_SHOWN_MEDIUM  = "WIDGET_SHOWN_MEDIUM "
        private const val WIDGET_SHOWN_LARGE = "WIDGET_SHOWN_LARGE"
        private const val ADDED_CAR_BY_ID = "ADDED_CAR_BY_ID"

        private const val IS_DEPO_OPENED_KEY = "iS_DEPO_OPENED_KEY"
        private const val IS_LOANS_OPENED = "iS_LOANS_OPENED_NEW"

        private const val NEED_UPDATE_NEW_DEALS = "NEED_UPDATE_NEW_DEALS"

        private const val IS_FIRST_PREVIEW_MINIKASKO = "IS_FIRST_PREVIEW_MINIKASKO"
        private const val IS_FIRST_PREVIEW_GREEN_CARD = "IS_FIRST_PREVIEW_GREEN_CARD"

        private const val BANNER_HIDE_ONBOARDING = "BANNER_HIDE_ONBOARDING"
        private const val BANNER_HIDE_UNBROKEN = "BANNER_HIDE_UNBROKEN"
        private const val PUSH_HIDE = "PUSH_HIDE"
        private const val IS_UNBROKEN_SHOWING_FIRST = "IS_UNBROKEN_SHOWING_FIRST"
        private const val IS_NEED_SHOW_NEW_ON_KID_CARD = "IS_NEED_SHOW_NEW_ON_KID_CARD"
        private const val IS_SHOW_VALENTINE = "IS_SHOW_VALENTINE"

        private const val MY_AUTO_LEASING_ONBOARDING = "MY_AUTO_LEASING_ONBOARDING"
        private const val SECOND_MORE_SERVICES_ONBOARDING = "SECOND_MORE_SERVICES_ONBOARDING"

        private const val GREETING_CARD = "GREETING_CARD"
        private const val E_SIM = "E_SIM"
        private const val E_SIM_QR = "E_SIM_QR"
        const val IS_NEW_INFO_TRANSFER = "IS_NEW_INFO_TRANSFER"
        private const val NEED_TO_UPDATE_COMMUNICATION_COUNT = "NEED_TO_UPDATE_COMMUNICATION_COUNT"

        const val IS_NEW_CHANNELS = "IS_NEW_CHANNELS"

        private const val IS_ICON_DOWNLOAD = "IS_ICON_DOWNLOAD"

        private const val IS_PARKING_ONB_SHOW = "IS_PARKING_ONB_SHOW"
        private const val IS_PAYMENTS_ONB_SHOW = "IS_PAYMENTS_ONB_SHOW"

        const val NEED_TO_UPDATE_PROFILE_BUTTONS = "NEED_TO_UPDATE_PROFILE_BUTTONS"
        private const val AUTH_URL = "AUTH_URL"

        private const val IS_NEW_ST_NICHOLAS = "IS_NEW_ST_NICHOLAS"
        private const val IS_NEW_INSURANCE = "IS_NEW_INSURANCE"
        private const val IS_NEW_IBAN_PAYMENTS = "IS_NEW_IBAN_PAYMENTS"

        private const val NEED_TO_SHOW_ONBOARDING_LP = "NEED_TO_SHOW_ONBOARDING_LP"
        private const val NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR = "NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR"
        private const val SHOW_ONBOARDING_LP_TOOLBAR = "SHOW_ONBOARDING_LP_TOOLBAR"
        // Holds the millisecond time used by the 24-hour toolbar check.
        private const val NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR_TIMESTAMP = "NEED_TO_SHOW_ONBOARDING_LP_TOOLBAR_TIMESTAMP"

        // Holds the sid saved by saveCurrentSidForCheckSession, apart from SID_SHARED_KEY.
        const val SID_TEMP_KEY = "SID_TEMP_KEY"

        // Holds partner ids as ';'-terminated text.
        private const val FAVORITE_PARTNERS_ID = "FAVORITE_PARTNERS_ID"
        private const val WALLET_BALANCE_UI_CURRENCY = "WALLET_BALANCE_UI_CURRENCY"

        private const val WALLET_SETTINGS_ONBOARDING = "WALLET_SETTINGS_ONBOARDING"
        private const val WALLET_SWIPE_ONBOARDING = "WALLET_SWIPE_ONBOARDING"
        private const val NEED_UPDATE_INFO = "need_update_info"
        private const val NEED_UPDATE_CONTACTS = "NEED_UPDATE_CONTACTS"
    }
}
