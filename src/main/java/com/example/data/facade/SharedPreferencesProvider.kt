/*
 * Declares one contract for small persisted values read and written across the app: session
 * identifiers and keys, several login variants, one-time onboarding and badge flags, UI choices
 * such as theme and font size, timestamps, and a few maps, sets and lists. Most entries are an
 * independent setter and getter pair with no imposed call order, so any getter may run before its
 * setter ever has. Many flags have only a parameterless put method, so for those the interface
 * offers no way back to the earlier state. saveDataObject, getDataObject and removeKey let callers
 * store arbitrary models under keys they choose.
 */
package com.example.data.facade

import com.example.data.sharedprefs.LocalUpdateCardConditions
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardOrder.model.delegate.CardOrderReferralInstall
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOrder

import java.util.HashMap

/**
 * Most getters return a non-null String, Boolean, Int or Long, so an implementation must produce a
 * value even for a key that was never written; only a few reads are declared nullable.
 */
interface SharedPreferencesProvider {

    // Auth
    fun getSid(): String
    fun setSid(sid: String)

    fun saveUserMode(mode: String)
    /**
     * saveUserMode takes a String while getUserMode returns a UserMode, so writes and reads use
     * different forms, and the stored text must be one the getter can turn back into a UserMode.
     */
    fun getUserMode(): UserMode

    fun getPhone(): String
    /**
     * The nullable result gives three states: true, false and unset. putSecure also accepts null
     * and removeSecure exists separately, so callers must handle null on read.
     */
    fun getSecure(): Boolean?
    fun putSecure(secure: Boolean?)
    /**
     * Saving and clearing client settings are two independent flags; nothing in this interface
     * stops both from being true at once, so callers decide which one wins.
     */
    fun putSaveClientSettings(shouldSave: Boolean)
    fun shouldSaveClientSettings(): Boolean
    fun putClearClientSettings(shouldClear: Boolean)
    fun shouldClearClientSettings(): Boolean
    fun removeSecure()

    fun getName(): String
    fun putName(name: String)

    fun getScsKey(): String
    /**
     * The setter accepts null but getScsKey returns a non-null String, so after a null write the
     * getter still has to return some String; the same holds for the Pch pair below.
     */
    fun setScsKey(scsKey: String?)

    fun getScsPchKey(): String
    fun setScsPchKey(scsKey: String?)

    fun getPKey(): String
    fun putPKey(key: String)

    fun getKeyId(): String
    fun putKeyId(key: String)

    fun getAccessToken(): String
    fun setAccessToken(accessToken: String)

    fun setP24auth(p24auth: Boolean, flag: String)

    /**
     * Six separate string slots follow: login, formatted, new, previous, temp and temp code. None
     * is tied to another here, so moving a value between them is the caller's job.
     */
    fun saveLogin(login: String)
    fun getLogin(): String
    fun saveFormatLogin(login: String)
    fun getFormatLogin(): String
    fun saveNewLogin(login: String)
    fun getNewLogin(): String
    fun savePrevLogin(login: String)
    fun getPrevLogin(): String
    fun saveTempLogin(login: String)
    fun getTempLogin(): String
    fun saveTempLoginCode(loginCode: String)
    fun getTempLoginCode(): String
    fun putTransfersFirst()
    fun getTransfersFirst(): Boolean

    fun putOpenRegular(isOpenRegular: Boolean)
    fun getOpenRegular(): Boolean

    /**
     * Values in the map may be null, so readers of getTextUpdate must handle a key that is present
     * with no Long.
     */
    fun putTextUpdate(updateData: HashMap<String, Long?>)
    fun getTextUpdate(): HashMap<String, Long?>

    fun setHasPanForLoan(hashPan: String)
    fun getHasPanForLoan(): String

    fun setCredDorUrlForLoan(url: String)
    fun getCredDorUrlForLoan(): String

    fun putIsCashbackOpened(value: Boolean)
    fun isCashbackOpened(): Boolean

    fun putIsDepoOpened()
    fun isDepoOpened(): Boolean

    fun putIsLoansOpened()
    fun isLoansOpened(): Boolean

    fun isNewIbanPayments(): Boolean
    fun setIsNewIbanPayments(isNew: Boolean)

    fun isShowLoyaltyProgramToolBarOnboarding(): Boolean
    fun setShowLoyaltyProgramToolBarOnboarding(isShow: Boolean)
    fun needToShowLoyaltyProgramToolBarOnboardingTime(): Boolean
    fun setShowLoyaltyProgramToolBarOnboardingTime()

    fun putIsMoreOpened(value: Boolean)
    fun isMoreOpened(): Boolean

    fun getShowNewAvailableCardBadge(): Boolean
    fun setShowNewAvailableCardBadge(show: Boolean)

    fun getShowMyCarBadge(): Boolean
    fun setShowMyCarBadge(show: Boolean)

    fun setShowMyCarLeasingOnboarding(show: Boolean)
    fun checkShowMyCarLeasingOnboarding(): Boolean

    fun putPreviewMiniKaskoFirst()
    fun getPreviewMiniKaskoFirst(): Boolean

    fun putPreviewGreenCardFirst()
    fun getPreviewGreenCardFirst(): Boolean

    /**
     * attachCardInPage and attachCarCardInPage accept null while their getters return non-null
     * Strings; attachFundInPage takes only non-null values.
     */
    fun attachCardInPage(hashPan: String?)
    fun getAttachedCardInPage(): String

    fun attachCarCardInPage(vinCode: String?)
    fun getAttachedCarCardInPage(): String

    fun attachFundInPage(hashPan: String)
    fun getAttachedFundInPage(): String

    /**
     * The card update type and its index are stored through separate setters, putCardUpdated and
     * putCardUpdatedIndex, so keeping the two consistent falls to callers.
     */
    fun getUpdateCardType(): UpdateCardType
    fun putCardUpdated(type: UpdateCardType)
    fun putCardUpdatedIndex(index: Int)
    fun getUpdateCardTypeIndex(): Int
    fun getCardLocalUpdateWithCondition(): LocalUpdateCardConditions
    fun putCardLocalUpdateWithCondition(type: LocalUpdateCardConditions)
    fun isVideoLiked(): Boolean
    fun setVideoLiked(isLiked: Boolean)

    /**
     * Nullable on write and non-null on read, like putQrDeepLink and putPanOldReopen.
     */
    fun putActionFromPush(action: String?)
    fun getActionFromPush(): String

    fun setIsParkingObnShow(isShow: Boolean)
    fun getIsParkingObnShow(): Boolean

    fun setIsPaymentsObnShow(isShow: Boolean)
    fun getIsPaymentsObnShow(): Boolean

    fun getQrDeepLink(): String
    fun putQrDeepLink(link: String?)

    fun putVideoReaction(videoReaction: String)
    fun getVideoReaction(): String

    fun putShouldHideBalance(shouldHide: Boolean)
    fun shouldHideBalance(): Boolean

    fun putAddedByNumberCarId(id: Int)
    fun getAddedByNumberCarId(): Int

    fun getWalletBalanceUiCurrency(): String
    fun putWalletBalanceUiCurrency(currency: String)

    fun needToShowWalletSettingsOnboarding(): Boolean
    fun putWalletSettingsOnboarding()
    fun needToShowWalletSwipeOnboarding(): Boolean
    fun putWalletSwipeOnboarding()

    fun getIv(): String
    fun setIv(iv: String)

    fun getEncryptedId(): String
    fun setEncryptedId(encryptedId: String)

    fun getContactsHashCode(): Int
    fun putContactsHashCode(hashCode: Int)

    fun getIsNewChannel(): Boolean
    fun setIsNewChannel(isNew: Boolean)

    fun isNewDesign(): Boolean
    fun setIsNewDesign(isNewDesign: Boolean)

    fun getCheckInstallerEvent(): String?
    fun putCheckInstallerEvent(event: String?)
    fun saveESimQr(qr: String)
    fun getESimQr(): String
    fun eSimAlreadyOpened()
    fun eSimWasOpen(): Boolean

    fun isFastAccessButtonsUpdated(): Boolean
    fun putIsFastAccessButtonsUpdated(isUpdated: Boolean)

    /**
     * Stores one Boolean per contract number; a read must pass the same contractNumber string to
     * get that contract's value.
     */
    fun setLoanSwitch(contractNumber: String, isOn: Boolean)
    fun getLoanSwitch(contractNumber: String): Boolean

    fun isNeedUpdatedInfo(): Boolean
    fun needUpdatedInfo(need: Boolean)
    fun isNeedUpdatedContacts(): Boolean
    fun needUpdatedContacts(need: Boolean)

    fun setIsParkingLinkOpen(isOpen: Boolean)
    fun isParkingLinkOpen(): Boolean

    fun showSecondMoreServicesOnboarding(): Boolean
    fun updateSecondMoreServicesOnboarding()
    fun setShowMainScreen(show: Boolean)

    fun isNeedShowNewOnKidCard(): Boolean
    fun putNeedShowNewOnKidCard()

    /**
     * The result is nullable and the only writer here is the parameterless
     * setNoNeedToShowFeedbackDialog, so callers must treat null apart from false.
     */
    fun getNeedToShowFeedbackDialog(): Boolean?
    fun setNoNeedToShowFeedbackDialog()

    /**
     * Holds a single screen name as a String, with clearShowToolBarOnboarding as its reset; the
     * getter's type still requires a non-null String after a clear.
     */
    fun clearShowToolBarOnboarding()
    fun setShowToolBarOnboarding(screenName: String)
    fun getShowToolBarOnboarding(): String

    fun putLastUpdateLimit(lastUpdate: Long)
    fun getLastUpdateLimit(): Long
    fun getTransferInfoOnboarding(): Boolean
    fun setTransferInfoOnboarding(isNew: Boolean)

    fun putLastLocalized(timestamp: Long)
    fun getLastLocalized(): Long

    fun saveAuthUrl(url: String)
    fun getAuthUrl(): String

    fun setIconDownload()
    fun isIconDownloaded(): Boolean

    fun putShowSmartCredit(show: Boolean)
    fun getShowSmartCredit(): Boolean

    fun putUnbrokenShowingFirst()
    fun isUnbrokenShowingFirst(): Boolean

    fun firstOpenSubs(isFirst: Boolean)
    fun isFirstOpenSubs(): Boolean

    fun getClearCacheTime(): Long
    fun setClearCacheTime(epoch: Long)

    fun setIsiNewStNicholas(isNew: Boolean)
    fun isNewStNicholas(): Boolean

    fun getMediumWidget(): Boolean
    fun setMediumWidget(show: Boolean)

    fun getSmallWidget(): Boolean
    fun setSmallWidget(show: Boolean)

    fun getLargeWidget(): Boolean
    fun setLargeWidget(show: Boolean)

    fun needShowGreetingCardOnboarding(): Boolean
    fun wasShownGreetingCardOnboarding()

    fun getFastAccessButtons(): HashMap<String, Int>
    fun putFastAccessButtons(buttons: HashMap<String, Int>)

    /**
     * The query and the mark both take a LoyaltyProgramOrder and a lastUpdate Long, and the New
     * and Dot kinds are separate pairs.
     */
    fun isIsLoyaltyProgramOpenedTypeNew(program: LoyaltyProgramOrder, lastUpdate: Long): Boolean
    fun putIsLoyaltyProgramOpenedTypeNew(program: LoyaltyProgramOrder, lastUpdate: Long)
    fun isIsLoyaltyProgramOpenedTypeDot(program: LoyaltyProgramOrder, lastUpdate: Long): Boolean
    fun putIsLoyaltyProgramOpenedTypeDot(program: LoyaltyProgramOrder, lastUpdate: Long)

    fun setLastNotificationsCheck(time: Long)
    fun getLastNotificationsCheck(): Long
    /**
     * Favorite partners are written one id at a time and read back as a List<String>; removal is
     * also by id.
     */
    fun putFavoritePartnerId(id: String)
    fun getFavoritePartnerIds(): List<String>
    fun removeFavoritePartnerId(id: String)

    fun isShowLoyaltyProgramOnboarding(): Boolean
    fun setShowLoyaltyProgramOnboarding(isShow: Boolean)

    fun isShowAtbAnimation(): Boolean
    fun putIsShowAtbAnimation()

    fun isShowPrivacyPolicy(): Boolean
    fun putPrivacyPolicy(isShow: Boolean)

    fun getNeedToUpdateProfileButtons(): Boolean
    fun setNeedToUpdateProfileButtons(needToUpdate: Boolean)

    fun saveCurrentSidForCheckSession(sid: String)
    fun putUseTouchId(useTouchId: Boolean)
    fun useTouchId(): Boolean
    fun getHideUnbroken(): Boolean
    fun putHideUnbroken()

    fun getDayNightMode(): String
    fun putDayNightMode(nightMode: String)

    fun getFontSizeMode(): String
    /**
     * The parameter carries the font size mode despite its name.
     */
    fun putFontSizeMode(nightMode: String)
    fun saveCountryFlag(countryFlag: String)
    fun getCountryFlag(): String

    // storage
    fun <T> saveDataObject(key: String, model: T)
    fun <T> getDataObject(key: String, clazz: Class<T>): T?
    fun removeKey(key: String)

    fun getPanOldReopen(): String
    fun putPanOldReopen(panOld: String?)
    fun getOldSid(): String

    fun getBannerHideOnboarding(): Boolean
    fun putBannerHideOnboarding()
    /** Marks the wallet's promo (adv) banner as hidden by the user. */
    fun putPushHide()
    fun getFeedbackTimestamp(): String
    fun setFeedbackTimestamp(timestamp: String)
    fun getInfoTransfersLink(): String
    fun setInfoTransfersLink(link: String)

    fun setShowInsuranceOnboarding(isNew: Boolean)
    fun isShowInsuranceOnboarding(): Boolean

    fun getLanguage(): String
    fun isNeedSendFeedback(): Boolean
    fun setNeedSendFeedback(need: Boolean)

    fun getCommunicationId(): String?
    fun putCommunicationId(id: String?)

    fun getIsOnboardingStatementDetailsShow(): Boolean
    fun putOnboardingStatementDetailsShow()
    fun setValentineDay()
    fun getValentineDay(): Boolean

    fun getCurrentMonth(): String
    fun putCurrentMonth(value: String)
    /**
     * Red point cashback state is keyed by a Long that is passed to both the put and the check.
     */
    fun putIsRedPointCashbackOpened(redPointCashback: Long)
    fun isRedPointCashbackOpened(redPointCashback: Long): Boolean
    fun getShowMessage(): Set<String>?
    fun setShowMessage(message: Set<String>?)

    fun setUserPermission()
    fun checkUserPermission(): Boolean
    fun checkShowInstaller(): Boolean
    fun putShareCardClicked()
    fun getShareCardClicked(): Boolean

    fun putChildFlyer(hasChilds: Boolean)
    fun hasDataChildCards(): Boolean

    fun getBusinessPaymentsAlreadyShown(): Boolean
    fun putBusinessPaymentsAlreadyShown()

    fun needToUpdateCommunicationCount(): Boolean
    fun setUpdateCommunicationCount(needToUpdate: Boolean)

    fun getNeedUpdate(): Boolean
    fun setNeedUpdateNewDeals(isUpdate: Boolean)

    /**
     * Three independent families of promo button flags, each keyed by an id String and set by a
     * one-argument put, with no reset declared.
     */
    fun getPromoButton(id: String): Boolean
    fun putPromoButton(id: String)
    fun getPromoButtonCashback(id: String): Boolean
    fun putPromoButtonCashback(id: String)
    fun getVygodaPromoButton(id: String): Boolean
    fun putVygodaPromoButton(id: String)

    /**
     * The getter is nullable while putReferralInstall takes a non-null value;
     * removeReferralInstall is the way to clear it.
     */
    fun getReferralInstall(): CardOrderReferralInstall?
    fun putReferralInstall(referralInstall: CardOrderReferralInstall)
    fun removeReferralInstall()

    fun showDiiaProgramType(): String
    fun setShowDiiaProgramType(type: String)

    /**
     * The set only grows through updateAlreadyOpenedCategoriesList, one category at a time; no
     * removal is declared.
     */
    fun getAlreadyOpenedCategoriesList(): Set<String>
    fun updateAlreadyOpenedCategoriesList(newCategory: String)
}
