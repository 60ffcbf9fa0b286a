/*
 * Implements the abstract DbDataProvider as a Room database made of fifteen SQLite tables plus
 * Room's own room_master_table. The delegate from createOpenDelegate creates the tables and their
 * two indices on a new file and drops them for a destructive rebuild. On every open it compares
 * each live table with an expected description of its columns, keys and indices, and stops at the
 * first table that differs. createInvalidationTracker and clearAllTables name the same fifteen
 * tables, so a table change must be made in the CREATE statement, the DROP list, the validation
 * block and both name lists. Each of the fifteen DAO accessors builds its implementation lazily
 * under a lock on this instance and caches it in a volatile field.
 */
package com.example.data.roomDb;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.example.data.additonalCards.dao.EnemyLossesDao;
import com.example.data.additonalCards.dao.EnemyLossesDao_Impl;
import com.example.data.additonalCards.dao.MyCarDao;
import com.example.data.additonalCards.dao.MyCarDao_Impl;
import com.example.data.additonalCards.dao.PersonalFundCardDao;
import com.example.data.additonalCards.dao.PersonalFundCardDao_Impl;
import com.example.data.cardList.dao.CardsDao;
import com.example.data.cardList.dao.CardsDao_Impl;
import com.example.data.card_statement.dao.CardTransactionDao;
import com.example.data.card_statement.dao.CardTransactionDao_Impl;
import com.example.data.commonwallet.dao.CardSettingsDao;
import com.example.data.commonwallet.dao.CardSettingsDao_Impl;
import com.example.data.commonwallet.dao.TagsDao;
import com.example.data.commonwallet.dao.TagsDao_Impl;
import com.example.data.confirm.dao.ConfirmDao;
import com.example.data.confirm.dao.ConfirmDao_Impl;
import com.example.data.icons.dao.IconCacheDao;
import com.example.data.icons.dao.IconCacheDao_Impl;
import com.example.data.info.dao.InfoModelDao;
import com.example.data.info.dao.InfoModelDao_Impl;
import com.example.data.insurance.dao.InsuranceDao;
import com.example.data.insurance.dao.InsuranceDao_Impl;
import com.example.data.newDeposits.dao.DepositsStatementsDao;
import com.example.data.newDeposits.dao.DepositsStatementsDao_Impl;
import com.example.data.storage.dao.TextDao;
import com.example.data.storage.dao.TextDao_Impl;
import com.example.data.tools.dao.ToolsContactDao;
import com.example.data.tools.dao.ToolsContactDao_Impl;
import com.example.data.tools.dao.ToolsLoginDao;
import com.example.data.tools.dao.ToolsLoginDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class, including the generic
 * class-to-list map handed back to Room below; taking it away changes only build warnings, not
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbDataProvider_Impl extends DbDataProvider {
  // Cached DepositsStatementsDao, null until depositsDao() first runs. It is volatile so that a
  // thread reading it outside the lock sees the fully built object another thread stored inside
  // the lock, which the double-checked pattern in every accessor depends on.
  private volatile DepositsStatementsDao _depositsStatementsDao;

  // Holds the InsuranceDao built by insuranceDao(); it stays null until that first call and then
  // never changes, under the same volatile rule as the field above.
  private volatile InsuranceDao _insuranceDao;

  // Holds the CardTransactionDao made by transactionsDao(); note that the accessor name differs
  // from the field and type names, so search by type when tracing uses.
  private volatile CardTransactionDao _cardTransactionDao;

  // Holds the CardsDao made by cardsDao(); it is written at most once, inside the lock on this
  // instance.
  private volatile CardsDao _cardsDao;

  // Holds the InfoModelDao made by infoDao(); it stays null until that first call.
  private volatile InfoModelDao _infoModelDao;

  // Holds the CardSettingsDao made by cardSettingsDao(); it is written once under the lock and
  // read without it afterwards.
  private volatile CardSettingsDao _cardSettingsDao;

  // Holds the TextDao made by textDao(); it is built lazily like every other cached DAO here.
  private volatile TextDao _textDao;

  // Holds the ToolsContactDao made by contactDao(), whose name is shorter than the type it
  // returns.
  private volatile ToolsContactDao _toolsContactDao;

  // Holds the ToolsLoginDao made by loginDao(); it is written once under the shared lock.
  private volatile ToolsLoginDao _toolsLoginDao;

  // Holds the TagsDao made by tagsDao(); it stays null until that first call.
  private volatile TagsDao _tagsDao;

  // Holds the EnemyLossesDao made by enemyLossesDao(); it is written once under the shared lock.
  private volatile EnemyLossesDao _enemyLossesDao;

  // Holds the MyCarDao made by myCarDao(); it is built lazily on first use.
  private volatile MyCarDao _myCarDao;

  // Holds the ConfirmDao made by confirmDao(); it is written once under the lock on this instance.
  private volatile ConfirmDao _confirmDao;

  // Holds the IconCacheDao made by iconCacheDao(); it stays null until that first call.
  private volatile IconCacheDao _iconCacheDao;

  // Holds the PersonalFundCardDao made by personalFundsDao(); that accessor's plural name differs
  // from the type name.
  private volatile PersonalFundCardDao _personalFundCardDao;

  // Builds the delegate that Room drives while opening the database file. It creates tables on a
  // new file, drops them when a destructive rebuild is chosen, hooks up the invalidation tracker
  // on each open, and reports whether the live schema matches what this class expects. Each call
  // returns a new anonymous delegate, and this method keeps no reference to it.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Per the RoomOpenDelegate constructor, the arguments are the schema version, the identity
    // hash, and an alternate hash Room also accepts when it checks the hash stored in the file.
    // The identity hash here and the value that createAllTables inserts into room_master_table are
    // the same string and must stay identical; otherwise a freshly created file would hold a hash
    // that does not match this delegate.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(50000013, "731024588ddff76afb8de382d637b446", "118ef248d7ff4f2b13813d718b976699") {
      // Runs against a brand-new file, and again after dropAllTables when a destructive rebuild is
      // chosen. Every statement uses IF NOT EXISTS, so running it over tables that already exist
      // leaves those tables and their rows as they are instead of raising an error. No table
      // declares a foreign key, so the order of the tables carries no dependency; each CREATE
      // INDEX only has to follow its own table.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Keyed by the text column id. Every column is NOT NULL except currency, and the
        // validation block for this table expects exactly that pattern: eight columns with id at
        // key position 1. Adding or renaming a column here without editing that block makes the
        // next open report a mismatch.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `depositStatements` (`id` TEXT NOT NULL, `depositRef` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `currency` TEXT, `amount` REAL NOT NULL, `amountResult` REAL NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Ninety-five columns keyed by id. Only id, cardNumber and dateTimeLong are NOT NULL;
        // every other column accepts null. Many names join a group prefix directly to a field name
        // with no separator, such as amountcurrency and amountvalue or flagsrepeatable. The
        // validation map must spell them the same way, because TableInfo compares by exact column
        // name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cardStatements` (`amountCashback` REAL, `amountCashbox` REAL, `approval` TEXT, `archiveRef` TEXT, `date` TEXT, `dateTime` TEXT, `hintEvent` TEXT, `id` TEXT NOT NULL, `mcc` TEXT, `panMask` TEXT, `panToken` TEXT, `purpose` TEXT, `purposeDetail` TEXT, `purposeReject` TEXT, `rate` REAL, `response` TEXT, `terminal` TEXT, `terminalAddress` TEXT, `eventReject` TEXT, `buttons` TEXT, `time` TEXT, `type` TEXT, `logo` TEXT, `communication` TEXT, `login` TEXT, `cardNumber` INTEGER NOT NULL, `hashPan` TEXT, `dateTimeLong` INTEGER NOT NULL, `accountAmountcurrency` INTEGER, `accountAmountvalue` REAL, `amountcurrency` INTEGER, `amountvalue` REAL, `amountOriginalcurrency` INTEGER, `amountOriginalvalue` REAL, `balanceavailable` REAL, `balanceleger` REAL, `categoryeventLogo` INTEGER, `categoryfrontColor` TEXT, `categoryfrontId` INTEGER, `categoryfrontName` TEXT, `categoryid` INTEGER, `categoryname` TEXT, `countrycode` TEXT, `countryname` TEXT, `feecurrency` INTEGER, `feevalue` REAL, `flagsreceiptAvailable` INTEGER, `flagsrepeatable` INTEGER, `flagscreditPercentageDecryption` INTEGER, `flagsreferralProgram` INTEGER, `flagstransferInstallments` INTEGER, `flagstransferInstallmentsVygoda` INTEGER, `flagscheckAvailable` INTEGER, `flagsshowCashbackButton` INTEGER, `hintAttributesc14` TEXT, `hintAttributesc15` TEXT, `hintAttributesc17` TEXT, `hintAttributesc19` TEXT, `hintAttributesc35` TEXT, `hintAttributesc8` TEXT, `hintAttributesc2` TEXT, `hintAttributesd0` TEXT, `hintAttributesd1` TEXT, `hintAttributesd12` TEXT, `hintAttributesd13` TEXT, `hintAttributesd14` TEXT, `hintAttributesd15` TEXT, `hintAttributesd16` TEXT, `hintAttributesd19` TEXT, `hintAttributesd2` TEXT, `hintAttributesd3` TEXT, `hintAttributesd4` TEXT, `hintAttributesd5` TEXT, `hintAttributesx10` TEXT, `hintAttributesx11` TEXT, `hintAttributesx13` TEXT, `hintAttributesx17` TEXT, `hintAttributesx18` TEXT, `hintAttributesx20` TEXT, `hintAttributesx22` TEXT, `hintAttributesx23` TEXT, `hintAttributesx25` TEXT, `hintAttributesx31` TEXT, `hintAttributesx35` TEXT, `hintAttributesx29` TEXT, `hintAttributesidRef` TEXT, `hintAttributesx33` INTEGER, `hintAttributesx38` INTEGER, `hintAttributesx14` TEXT, `hintAttributesx40` TEXT, `propositionid` TEXT, `propositiontext` TEXT, `propositioniconId` TEXT, `propositioncolorHex` TEXT, `propositionurl` TEXT, PRIMARY KEY(`id`))");
        // Non-unique composite index over id, dateTimeLong and cardNumber, in that order and
        // ascending. The validation block expects this exact name, column order and uniqueness
        // flag, so renaming or reordering it here without editing that block fails the schema
        // check on open.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_cardStatements_id_dateTimeLong_cardNumber` ON `cardStatements` (`id`, `dateTimeLong`, `cardNumber`)");
        // Holds fifty-six columns keyed by an INTEGER primaryKey without AUTOINCREMENT. A row
        // inserted with an explicit key replaces nothing by itself, so whoever writes must choose
        // the key. The NOT NULL columns are primaryKey, categoriesSelected, softUpdate,
        // isEmployee, exchangeRates and ekbId; every other column accepts null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `infoModel` (`primaryKey` INTEGER NOT NULL, `categoriesSelected` INTEGER NOT NULL, `softUpdate` INTEGER NOT NULL, `nbuLastUpdate` TEXT, `isEmployee` INTEGER NOT NULL, `exchangeRates` TEXT NOT NULL, `actualization` TEXT, `securityLink` TEXT, `nfcTokenizationHashPan` TEXT, `ekbId` TEXT NOT NULL, `oneTimeOnboarding` TEXT, `signingaction` TEXT, `signingkey` TEXT, `signingpanOld` TEXT, `signingexpire` INTEGER, `signingpriority` INTEGER, `advertisecolorBody` TEXT, `advertisecolorText` TEXT, `advertiselink` TEXT, `advertisetext` TEXT, `advertiseiconId` TEXT, `advertiseref` TEXT, `advertiseparamscanHideInCurrentSession` INTEGER, `advertiseparamsbannerId` TEXT, `advertiseparamscanClosed` INTEGER, `socketenable` INTEGER, `socketurl` TEXT, `fopaccounting` INTEGER, `fopfopReferralProgram` INTEGER, `fopqrAcquiring` INTEGER, `fopunderTheCard` INTEGER, `fopredPoint` INTEGER, `fopmoreMenu` INTEGER, `menusdynamoShop` INTEGER, `menusarmy` INTEGER, `menusflagNewWallet` INTEGER, `menusredPointLoans` INTEGER, `menusredPointDeposits` INTEGER, `menusgreetingFlyer` INTEGER, `menuschildGreetingFlyer` INTEGER, `menusesim` INTEGER, `menusr2p` INTEGER, `menuseSimPopMob` INTEGER, `menusinstantPayments` INTEGER, `menusredPointCashback` INTEGER, `menuswalletSettings2` INTEGER, `menusqrCode` INTEGER, `challengesfallingSnowAnimation` INTEGER, `challengesnewYear2023` INTEGER, `challengesvalentinesDay` INTEGER, `challengeshappyBirthday2024` INTEGER, `adv_mainScreenAviability` INTEGER, `adv_promotionPlateName` TEXT, `adv_imgSmall` TEXT, `adv_imgLarge` TEXT, `adv_plateId` TEXT, PRIMARY KEY(`primaryKey`))");
        // Thirty-five columns keyed by the text column hashPan, so each hashPan value can appear
        // in at most one row. Flag-like INTEGER columns such as lock, rename and getCVV are NOT
        // NULL, while most TEXT columns other than number and internetLimit accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cardSettings` (`hashPan` TEXT NOT NULL, `availableDesigns` INTEGER NOT NULL, `subscriptions` INTEGER NOT NULL, `number` TEXT NOT NULL, `internetLimit` TEXT NOT NULL, `changePin` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `creditLimit` INTEGER NOT NULL, `unlock` INTEGER NOT NULL, `rename` INTEGER NOT NULL, `getCVV` INTEGER NOT NULL, `cardSecuritySettings` INTEGER NOT NULL, `withDrawCash` TEXT, `buttonReopenCard` TEXT, `topUpCardByLink` INTEGER NOT NULL, `depositProperty` TEXT, `p2pOutside` TEXT, `vipCardService` TEXT, `doubleConversionSettings` TEXT, `reopenPhysical` TEXT, `buttonPhysicalATB` TEXT, `wallet` TEXT, `partners` INTEGER NOT NULL, `statements` INTEGER NOT NULL, `requisites` INTEGER NOT NULL, `parentalSettings` INTEGER NOT NULL, `clickToPay` TEXT, `activationMsbCard` INTEGER, `cardSharing` INTEGER, `cashOrder` TEXT, `discountWallet` TEXT, `buttonReopenCardObj` TEXT, `upgradeToPlatinum` TEXT, `screenInfo` TEXT, `spendingControl` INTEGER NOT NULL, PRIMARY KEY(`hashPan`))");
        // Its INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite assign a new, ever-increasing key
        // when a row is inserted with a null key, and never reuse a deleted key. Nothing in the
        // table constrains locale and key together, so two rows may share the same locale and key.
        // Backticks let the table and one of its columns both be named text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `text` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, `text` TEXT NOT NULL, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by phone, so a second row with the same phone violates the key. fio and phone are
        // the only NOT NULL columns; the seven columns match the validation map entry for entry.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `toolsContact` (`fio` TEXT NOT NULL, `phone` TEXT NOT NULL, `greenCard` TEXT, `isClient` INTEGER, `phoneOrigin` TEXT, `phoneTransferPermit` INTEGER, `localContactId` TEXT, PRIMARY KEY(`phone`))");
        // Seventeen columns keyed by an INTEGER id without AUTOINCREMENT. The client-prefixed
        // columns all accept null, while the four boolean-like INTEGER columns existingStory,
        // availableStories, availableClientContacts and atbPromo, as well as energyIndependent,
        // are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `toolsLogin` (`id` INTEGER NOT NULL, `existingStory` INTEGER NOT NULL, `availableStories` INTEGER NOT NULL, `availableClientContacts` INTEGER NOT NULL, `uploadDeviceData` INTEGER, `welcomeMessage` TEXT, `walletWelcomeMessage` TEXT, `atbPromo` INTEGER NOT NULL, `energyIndependent` INTEGER NOT NULL, `clientavatar` TEXT, `clientemail` TEXT, `clientfName` TEXT, `clientlName` TEXT, `clientmidName` TEXT, `clientname` TEXT, `clientphone` TEXT, `clientlocalPhotoUri` TEXT, PRIMARY KEY(`id`))");
        // statementId is the whole primary key, so each statement id can carry at most one tag
        // row; a second tag for the same id conflicts with the key rather than adding a row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `statementTags` (`statementId` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`statementId`))");
        // Fifteen columns keyed by id. Only id and confirmRef are NOT NULL. Names starting with
        // extra or videoCall join their prefix directly to the field name, exactly as the
        // validation map spells them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `baseConfirm` (`id` TEXT NOT NULL, `confirmRef` TEXT NOT NULL, `confirmWay` TEXT, `deepLink` TEXT, `screen` TEXT, `message` TEXT, `tickets` TEXT, `confirmText` TEXT, `extraconfirmEdsAgreement` INTEGER, `extraconfirmEdsText` TEXT, `extraconfirmEdsUrl` TEXT, `extrasmsValue` TEXT, `videoCallbusinessProcessId` TEXT, `videoCallorderRef` TEXT, `videoCallchannel` TEXT, PRIMARY KEY(`id`))");
        // Keyed by hashPan. The column named order must stay quoted because ORDER is an SQL
        // keyword. It shares the eight design_ columns with myCars, cards and personalFund, and in
        // each of those tables design_id is NOT NULL while the rest of the design_ columns accept
        // null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `enemyLosses` (`personnelUnits` TEXT, `hashPan` TEXT NOT NULL, `message` TEXT, `name` TEXT, `number` TEXT, `order` INTEGER NOT NULL, `other` TEXT, `payAvailable` INTEGER, `price` INTEGER, `receiveAvailable` INTEGER, `login` TEXT, `hidden` INTEGER NOT NULL, `design_id` TEXT NOT NULL, `design_mini` TEXT, `design_skin` TEXT, `design_nfc` TEXT, `design_tone` TEXT, `design_mps` TEXT, `design_miniBlocked` TEXT, `design_preview` TEXT, PRIMARY KEY(`hashPan`))");
        // Keyed by vinCode, which is NOT NULL, as are refContract, order, leasing, hidden and
        // design_id. price and newPrice are nullable REAL columns; carId and makeYear are nullable
        // INTEGER columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `myCars` (`brand` TEXT, `buttons` TEXT, `carId` INTEGER, `carNumber` TEXT, `makeYear` INTEGER, `model` TEXT, `userOwnership` TEXT, `polisOsago` TEXT, `polisEndDate` TEXT, `vinCode` TEXT NOT NULL, `login` TEXT, `logo` TEXT, `price` REAL, `newPrice` REAL, `refContract` TEXT NOT NULL, `order` INTEGER NOT NULL, `leasing` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `design_id` TEXT NOT NULL, `design_mini` TEXT, `design_skin` TEXT, `design_nfc` TEXT, `design_tone` TEXT, `design_mps` TEXT, `design_miniBlocked` TEXT, `design_preview` TEXT, PRIMARY KEY(`vinCode`))");
        // Ninety columns keyed by hashPan. group, limit and order are SQL keywords, so they only
        // work as column names because of the backticks. The columns with the status_, options_,
        // limit_, design_, diia_programs and screen_info prefixes all accept null except
        // design_id, while most of the unprefixed columns are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cards` (`account` TEXT NOT NULL, `balance` REAL NOT NULL, `oldBalance` REAL NOT NULL, `balanceExemption` REAL NOT NULL, `cardTypeId` INTEGER NOT NULL, `cashbackAvailable` INTEGER NOT NULL, `ctsId` INTEGER NOT NULL, `currency` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `debt` REAL NOT NULL, `expDate` TEXT NOT NULL, `group` INTEGER, `hashPan` TEXT NOT NULL, `hashPanAcc` TEXT NOT NULL, `id` TEXT NOT NULL, `isThirdPersonCard` INTEGER NOT NULL, `isThirdPersonContract` INTEGER NOT NULL, `limit` REAL NOT NULL, `menuColor` TEXT, `name` TEXT NOT NULL, `nameAdditional` TEXT NOT NULL, `number` TEXT NOT NULL, `iban` TEXT NOT NULL, `order` INTEGER NOT NULL, `payAvailable` INTEGER NOT NULL, `product` TEXT NOT NULL, `receiveAvailable` INTEGER NOT NULL, `refContract` TEXT NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `partnerProduct` TEXT NOT NULL, `cardTypeMsb` TEXT NOT NULL, `branch` TEXT, `isViewAccounts` INTEGER NOT NULL, `login` TEXT NOT NULL, `dateCardStart` TEXT, `mps` TEXT NOT NULL, `designId` TEXT, `diiaAccountName` TEXT, `diiaAdvCode` TEXT, `accountCts` TEXT, `diiaSubOrder` INTEGER, `diiaCardName` TEXT, `hidden` INTEGER NOT NULL, `status_buttons` TEXT, `status_body` TEXT, `status_errorCode` TEXT, `status_flCvv` INTEGER, `status_flErrDescription` INTEGER, `status_header` TEXT, `status_headerDescription` TEXT, `status_priority` INTEGER, `status_label` TEXT, `options_airports` INTEGER, `options_fundOut` INTEGER, `options_fundIn` INTEGER, `options_biPlan` INTEGER, `options_canTokenized` INTEGER, `options_deposit` INTEGER, `options_exchange` INTEGER, `options_freshCredit` INTEGER, `options_isNewStatement` INTEGER, `options_loansPay` INTEGER, `options_mobiPay` INTEGER, `options_osago` INTEGER, `options_p2pIn` INTEGER, `options_p2pOut` INTEGER, `options_p2pInByPhone` INTEGER, `options_showCardSettings` INTEGER, `options_instantPaymentsOut` INTEGER, `options_mobipayForeign` INTEGER, `limit_up` INTEGER, `limit_newLimit` TEXT, `design_id` TEXT NOT NULL, `design_mini` TEXT, `design_skin` TEXT, `design_nfc` TEXT, `design_tone` TEXT, `design_mps` TEXT, `design_miniBlocked` TEXT, `design_preview` TEXT, `diia_programsnewProgram` INTEGER, `diia_programstype` TEXT, `diia_programstextHeader` TEXT, `diia_programstextBody` TEXT, `screen_infoheader` TEXT, `screen_infodeeplink` TEXT, `screen_infoicon` TEXT, `screen_infotype` TEXT, `screen_infobody` TEXT, PRIMARY KEY(`hashPan`))");
        // Non-unique index over id then product, both ascending. The validation block for cards
        // expects this exact name and column order.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_cards_id_product` ON `cards` (`id`, `product`)");
        // Sixteen columns keyed by an INTEGER id. sid is the only other NOT NULL column; the rest
        // are nullable TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `osagoNewDeals` (`id` INTEGER NOT NULL, `banners` TEXT, `deals` TEXT, `sid` TEXT NOT NULL, `main` TEXT, `miniKasko` TEXT, `osago` TEXT, `skl` TEXT, `external` TEXT, `greenCard` TEXT, `headerPageMain` TEXT, `headerPageMiniKasko` TEXT, `headerPageOsago` TEXT, `headerPageSkl` TEXT, `headerPageExternal` TEXT, `headerPageGreenCard` TEXT, PRIMARY KEY(`id`))");
        // Keyed by url. imageData is a nullable BLOB and svgContent a nullable TEXT, so a row can
        // hold either, both or neither. timestamp is NOT NULL, so every cached row carries one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `icon_cache` (`url` TEXT NOT NULL, `imageData` BLOB, `svgContent` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Twenty-seven columns keyed by hashPan. Both balance and remainingPurpose are NOT NULL
        // REAL, and the three button_ INTEGER columns are NOT NULL. clientName, ownership, login
        // and every design_ column except design_id accept null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `personalFund` (`hashPan` TEXT NOT NULL, `hashPanAcc` TEXT NOT NULL, `order` INTEGER NOT NULL, `balance` REAL NOT NULL, `clientName` TEXT, `dateStart` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `link` TEXT NOT NULL, `name` TEXT NOT NULL, `ownership` INTEGER, `pan` TEXT NOT NULL, `purpose` REAL NOT NULL, `reference` TEXT NOT NULL, `remainingPurpose` REAL NOT NULL, `refContract` TEXT NOT NULL, `login` TEXT, `design_id` TEXT NOT NULL, `design_mini` TEXT, `design_skin` TEXT, `design_nfc` TEXT, `design_tone` TEXT, `design_mps` TEXT, `design_miniBlocked` TEXT, `design_preview` TEXT, `button_close` INTEGER NOT NULL, `button_share` INTEGER NOT NULL, `button_topUp` INTEGER NOT NULL, PRIMARY KEY(`hashPan`))");
        // Room's bookkeeping table, which holds the identity hash read back on each open.
        // dropAllTables does not drop it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single bookkeeping row uses a fixed id, so INSERT OR REPLACE overwrites that one row
        // on each run instead of adding another. The hash inserted here is the same string passed
        // as the identity hash to the delegate constructor above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '731024588ddff76afb8de382d637b446')");
      }

      // Removes all fifteen entity tables, in the same order createAllTables makes them, for a
      // destructive rebuild; SQLite drops a table's indices along with the table. IF EXISTS keeps
      // each statement from failing when a table is already gone. room_master_table is left in
      // place, and createAllTables overwrites its row afterwards.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `depositStatements`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cardStatements`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `infoModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cardSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `text`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `toolsContact`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `toolsLogin`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `statementTags`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `baseConfirm`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `enemyLosses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `myCars`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cards`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `osagoNewDeals`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `icon_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `personalFund`");
      }

      // Left empty, so creating a new file runs nothing beyond createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on each open after the schema is accepted. It attaches the invalidation tracker to
      // this connection so that writes to the tracked tables can be reported to observers. If this
      // step were dropped, queries watching table changes would stop receiving updates.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Called before migrations run. The library helper removes the FTS synchronization triggers
      // it manages so that migration statements work on the tables without them; the delegate does
      // nothing else at this point.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Left empty, so nothing runs after a migration beyond the schema check that Room performs.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the live tables in the same order as createAllTables. For each table it builds the
      // expected TableInfo from literal column, foreign-key and index sets, reads the actual
      // description through the connection, and compares the two with equals. It returns at the
      // first difference with a message naming the table and entity class plus both descriptions,
      // so later tables are not checked in that call. Only when all fifteen tables match does it
      // return a valid result.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial map capacity equals the column count, here 8. Each Column lists name, SQL
        // type, NOT NULL flag, primary-key position (0 for none), default value (null, matching
        // the absence of DEFAULT clauses) and a marker saying it was built from the entity rather
        // than read from the file.
        final Map<String, TableInfo.Column> _columnsDepositStatements = new HashMap<String, TableInfo.Column>(8);
        // Here id has key position 1, meaning it is the first and only part of the primary key;
        // true means NOT NULL.
        _columnsDepositStatements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositStatements.put("depositRef", new TableInfo.Column("depositRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositStatements.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositStatements.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // currency is the only column of this table with false, which mirrors its lack of NOT NULL
        // in the CREATE statement.
        _columnsDepositStatements.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositStatements.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositStatements.put("amountResult", new TableInfo.Column("amountResult", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositStatements.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign-key and index sets are empty because the CREATE statement for this table
        // declares neither.
        final Set<TableInfo.ForeignKey> _foreignKeysDepositStatements = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDepositStatements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepositStatements = new TableInfo("depositStatements", _columnsDepositStatements, _foreignKeysDepositStatements, _indicesDepositStatements);
        // Reads the table's actual columns, foreign keys and indices from the connection so they
        // can be compared with the expected TableInfo.
        final TableInfo _existingDepositStatements = TableInfo.read(connection, "depositStatements");
        // equals compares name, columns, foreign keys and indices, so a single flipped NOT NULL
        // flag or a renamed column is enough to fail here.
        if (!_infoDepositStatements.equals(_existingDepositStatements)) {
          // The message names the table and its entity class, then prints Expected and Found.
          // Comparing the two blocks line by line shows which column or index differs.
          return new RoomOpenDelegate.ValidationResult(false, "depositStatements(com.example.data.newDeposits.model.model.annulment.response.DepositStatementDb).\n"
                  + " Expected:\n" + _infoDepositStatements + "\n"
                  + " Found:\n" + _existingDepositStatements);
        }
        // Capacity 95, one entry per column of cardStatements. Keep these entries in step with the
        // CREATE statement: a column present in only one of the two makes the maps differ.
        final Map<String, TableInfo.Column> _columnsCardStatements = new HashMap<String, TableInfo.Column>(95);
        _columnsCardStatements.put("amountCashback", new TableInfo.Column("amountCashback", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("amountCashbox", new TableInfo.Column("amountCashbox", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("approval", new TableInfo.Column("approval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("archiveRef", new TableInfo.Column("archiveRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintEvent", new TableInfo.Column("hintEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the primary key at position 1 and is NOT NULL, while every column before it in
        // this map is nullable.
        _columnsCardStatements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("mcc", new TableInfo.Column("mcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("panMask", new TableInfo.Column("panMask", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("panToken", new TableInfo.Column("panToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("purposeDetail", new TableInfo.Column("purposeDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("purposeReject", new TableInfo.Column("purposeReject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("rate", new TableInfo.Column("rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("terminalAddress", new TableInfo.Column("terminalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("eventReject", new TableInfo.Column("eventReject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("communication", new TableInfo.Column("communication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cardNumber is INTEGER and NOT NULL, matching the CREATE statement, and it is the third
        // column of the composite index.
        _columnsCardStatements.put("cardNumber", new TableInfo.Column("cardNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here hashPan is nullable TEXT, unlike in cards, cardSettings and the other tables where
        // it is the primary key.
        _columnsCardStatements.put("hashPan", new TableInfo.Column("hashPan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dateTimeLong is INTEGER and NOT NULL, and it is the second column of the composite
        // index.
        _columnsCardStatements.put("dateTimeLong", new TableInfo.Column("dateTimeLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here the names join a prefix to a field name with no separator, for example
        // accountAmountcurrency and accountAmountvalue. The prefix groups are accountAmount,
        // amount, amountOriginal, balance, category, country, fee, flags, hintAttributes and
        // proposition.
        _columnsCardStatements.put("accountAmountcurrency", new TableInfo.Column("accountAmountcurrency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("accountAmountvalue", new TableInfo.Column("accountAmountvalue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("amountcurrency", new TableInfo.Column("amountcurrency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("amountvalue", new TableInfo.Column("amountvalue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("amountOriginalcurrency", new TableInfo.Column("amountOriginalcurrency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("amountOriginalvalue", new TableInfo.Column("amountOriginalvalue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("balanceavailable", new TableInfo.Column("balanceavailable", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("balanceleger", new TableInfo.Column("balanceleger", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("categoryeventLogo", new TableInfo.Column("categoryeventLogo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("categoryfrontColor", new TableInfo.Column("categoryfrontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("categoryfrontId", new TableInfo.Column("categoryfrontId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("categoryfrontName", new TableInfo.Column("categoryfrontName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("categoryid", new TableInfo.Column("categoryid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("categoryname", new TableInfo.Column("categoryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("countrycode", new TableInfo.Column("countrycode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("countryname", new TableInfo.Column("countryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("feecurrency", new TableInfo.Column("feecurrency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("feevalue", new TableInfo.Column("feevalue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagsreceiptAvailable", new TableInfo.Column("flagsreceiptAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagsrepeatable", new TableInfo.Column("flagsrepeatable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagscreditPercentageDecryption", new TableInfo.Column("flagscreditPercentageDecryption", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagsreferralProgram", new TableInfo.Column("flagsreferralProgram", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagstransferInstallments", new TableInfo.Column("flagstransferInstallments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagstransferInstallmentsVygoda", new TableInfo.Column("flagstransferInstallmentsVygoda", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagscheckAvailable", new TableInfo.Column("flagscheckAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("flagsshowCashbackButton", new TableInfo.Column("flagsshowCashbackButton", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc14", new TableInfo.Column("hintAttributesc14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc15", new TableInfo.Column("hintAttributesc15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc17", new TableInfo.Column("hintAttributesc17", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc19", new TableInfo.Column("hintAttributesc19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc35", new TableInfo.Column("hintAttributesc35", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc8", new TableInfo.Column("hintAttributesc8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesc2", new TableInfo.Column("hintAttributesc2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd0", new TableInfo.Column("hintAttributesd0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd1", new TableInfo.Column("hintAttributesd1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd12", new TableInfo.Column("hintAttributesd12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd13", new TableInfo.Column("hintAttributesd13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd14", new TableInfo.Column("hintAttributesd14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd15", new TableInfo.Column("hintAttributesd15", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd16", new TableInfo.Column("hintAttributesd16", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd19", new TableInfo.Column("hintAttributesd19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd2", new TableInfo.Column("hintAttributesd2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd3", new TableInfo.Column("hintAttributesd3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd4", new TableInfo.Column("hintAttributesd4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesd5", new TableInfo.Column("hintAttributesd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx10", new TableInfo.Column("hintAttributesx10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx11", new TableInfo.Column("hintAttributesx11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx13", new TableInfo.Column("hintAttributesx13", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx17", new TableInfo.Column("hintAttributesx17", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx18", new TableInfo.Column("hintAttributesx18", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx20", new TableInfo.Column("hintAttributesx20", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx22", new TableInfo.Column("hintAttributesx22", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx23", new TableInfo.Column("hintAttributesx23", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx25", new TableInfo.Column("hintAttributesx25", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx31", new TableInfo.Column("hintAttributesx31", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx35", new TableInfo.Column("hintAttributesx35", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx29", new TableInfo.Column("hintAttributesx29", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesidRef", new TableInfo.Column("hintAttributesidRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only two hintAttributes columns are INTEGER, hintAttributesx33 and hintAttributesx38;
        // every other hintAttributes column is TEXT, and the type must match exactly.
        _columnsCardStatements.put("hintAttributesx33", new TableInfo.Column("hintAttributesx33", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx38", new TableInfo.Column("hintAttributesx38", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx14", new TableInfo.Column("hintAttributesx14", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("hintAttributesx40", new TableInfo.Column("hintAttributesx40", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("propositionid", new TableInfo.Column("propositionid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("propositiontext", new TableInfo.Column("propositiontext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("propositioniconId", new TableInfo.Column("propositioniconId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("propositioncolorHex", new TableInfo.Column("propositioncolorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardStatements.put("propositionurl", new TableInfo.Column("propositionurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCardStatements = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so this set is sized 1.
        final Set<TableInfo.Index> _indicesCardStatements = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique. Both column lists run in the index's order, id,
        // dateTimeLong, cardNumber, each ascending, and must match the CREATE INDEX statement
        // exactly.
        _indicesCardStatements.add(new TableInfo.Index("index_cardStatements_id_dateTimeLong_cardNumber", false, Arrays.asList("id", "dateTimeLong", "cardNumber"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoCardStatements = new TableInfo("cardStatements", _columnsCardStatements, _foreignKeysCardStatements, _indicesCardStatements);
        final TableInfo _existingCardStatements = TableInfo.read(connection, "cardStatements");
        if (!_infoCardStatements.equals(_existingCardStatements)) {
          return new RoomOpenDelegate.ValidationResult(false, "cardStatements(com.example.data.card_statement.model.entity.TransactionDB).\n"
                  + " Expected:\n" + _infoCardStatements + "\n"
                  + " Found:\n" + _existingCardStatements);
        }
        // Capacity 56 for the fifty-six columns of infoModel, keyed by the INTEGER primaryKey at
        // position 1.
        final Map<String, TableInfo.Column> _columnsInfoModel = new HashMap<String, TableInfo.Column>(56);
        _columnsInfoModel.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("categoriesSelected", new TableInfo.Column("categoriesSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("softUpdate", new TableInfo.Column("softUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("nbuLastUpdate", new TableInfo.Column("nbuLastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("isEmployee", new TableInfo.Column("isEmployee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // exchangeRates is NOT NULL TEXT, so any writer must supply a value for it.
        _columnsInfoModel.put("exchangeRates", new TableInfo.Column("exchangeRates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("actualization", new TableInfo.Column("actualization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("securityLink", new TableInfo.Column("securityLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("nfcTokenizationHashPan", new TableInfo.Column("nfcTokenizationHashPan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ekbId is the other NOT NULL TEXT column besides exchangeRates.
        _columnsInfoModel.put("ekbId", new TableInfo.Column("ekbId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("oneTimeOnboarding", new TableInfo.Column("oneTimeOnboarding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The signing, advertise, advertiseparams, socket, fop, menus and challenges groups are
        // all nullable and join their prefix to the field name without a separator, while the adv_
        // group uses an underscore.
        _columnsInfoModel.put("signingaction", new TableInfo.Column("signingaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("signingkey", new TableInfo.Column("signingkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("signingpanOld", new TableInfo.Column("signingpanOld", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("signingexpire", new TableInfo.Column("signingexpire", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("signingpriority", new TableInfo.Column("signingpriority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertisecolorBody", new TableInfo.Column("advertisecolorBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertisecolorText", new TableInfo.Column("advertisecolorText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertiselink", new TableInfo.Column("advertiselink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertisetext", new TableInfo.Column("advertisetext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertiseiconId", new TableInfo.Column("advertiseiconId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertiseref", new TableInfo.Column("advertiseref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertiseparamscanHideInCurrentSession", new TableInfo.Column("advertiseparamscanHideInCurrentSession", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertiseparamsbannerId", new TableInfo.Column("advertiseparamsbannerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("advertiseparamscanClosed", new TableInfo.Column("advertiseparamscanClosed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("socketenable", new TableInfo.Column("socketenable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("socketurl", new TableInfo.Column("socketurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("fopaccounting", new TableInfo.Column("fopaccounting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("fopfopReferralProgram", new TableInfo.Column("fopfopReferralProgram", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("fopqrAcquiring", new TableInfo.Column("fopqrAcquiring", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("fopunderTheCard", new TableInfo.Column("fopunderTheCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("fopredPoint", new TableInfo.Column("fopredPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("fopmoreMenu", new TableInfo.Column("fopmoreMenu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusdynamoShop", new TableInfo.Column("menusdynamoShop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusarmy", new TableInfo.Column("menusarmy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusflagNewWallet", new TableInfo.Column("menusflagNewWallet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusredPointLoans", new TableInfo.Column("menusredPointLoans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusredPointDeposits", new TableInfo.Column("menusredPointDeposits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusgreetingFlyer", new TableInfo.Column("menusgreetingFlyer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menuschildGreetingFlyer", new TableInfo.Column("menuschildGreetingFlyer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusesim", new TableInfo.Column("menusesim", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusr2p", new TableInfo.Column("menusr2p", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menuseSimPopMob", new TableInfo.Column("menuseSimPopMob", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusinstantPayments", new TableInfo.Column("menusinstantPayments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusredPointCashback", new TableInfo.Column("menusredPointCashback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menuswalletSettings2", new TableInfo.Column("menuswalletSettings2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("menusqrCode", new TableInfo.Column("menusqrCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("challengesfallingSnowAnimation", new TableInfo.Column("challengesfallingSnowAnimation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("challengesnewYear2023", new TableInfo.Column("challengesnewYear2023", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("challengesvalentinesDay", new TableInfo.Column("challengesvalentinesDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("challengeshappyBirthday2024", new TableInfo.Column("challengeshappyBirthday2024", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The adv_ columns use an underscore after the prefix, unlike the groups above them. The
        // exact spelling matters because columns are matched by name.
        _columnsInfoModel.put("adv_mainScreenAviability", new TableInfo.Column("adv_mainScreenAviability", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("adv_promotionPlateName", new TableInfo.Column("adv_promotionPlateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("adv_imgSmall", new TableInfo.Column("adv_imgSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("adv_imgLarge", new TableInfo.Column("adv_imgLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfoModel.put("adv_plateId", new TableInfo.Column("adv_plateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInfoModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInfoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInfoModel = new TableInfo("infoModel", _columnsInfoModel, _foreignKeysInfoModel, _indicesInfoModel);
        final TableInfo _existingInfoModel = TableInfo.read(connection, "infoModel");
        if (!_infoInfoModel.equals(_existingInfoModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "infoModel(com.example.data.info.model.entity.InfoModelDB).\n"
                  + " Expected:\n" + _infoInfoModel + "\n"
                  + " Found:\n" + _existingInfoModel);
        }
        // Capacity 35, one per column of cardSettings; hashPan is the primary key at position 1.
        final Map<String, TableInfo.Column> _columnsCardSettings = new HashMap<String, TableInfo.Column>(35);
        _columnsCardSettings.put("hashPan", new TableInfo.Column("hashPan", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("availableDesigns", new TableInfo.Column("availableDesigns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("subscriptions", new TableInfo.Column("subscriptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("internetLimit", new TableInfo.Column("internetLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // changePin, lock, creditLimit, unlock, rename, getCVV and cardSecuritySettings are all
        // NOT NULL INTEGER columns, so each row must give them a value.
        _columnsCardSettings.put("changePin", new TableInfo.Column("changePin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("creditLimit", new TableInfo.Column("creditLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("unlock", new TableInfo.Column("unlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("rename", new TableInfo.Column("rename", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("getCVV", new TableInfo.Column("getCVV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("cardSecuritySettings", new TableInfo.Column("cardSecuritySettings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("withDrawCash", new TableInfo.Column("withDrawCash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("buttonReopenCard", new TableInfo.Column("buttonReopenCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("topUpCardByLink", new TableInfo.Column("topUpCardByLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("depositProperty", new TableInfo.Column("depositProperty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("p2pOutside", new TableInfo.Column("p2pOutside", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("vipCardService", new TableInfo.Column("vipCardService", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("doubleConversionSettings", new TableInfo.Column("doubleConversionSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("reopenPhysical", new TableInfo.Column("reopenPhysical", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("buttonPhysicalATB", new TableInfo.Column("buttonPhysicalATB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("wallet", new TableInfo.Column("wallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("partners", new TableInfo.Column("partners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("statements", new TableInfo.Column("statements", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("requisites", new TableInfo.Column("requisites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("parentalSettings", new TableInfo.Column("parentalSettings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("clickToPay", new TableInfo.Column("clickToPay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // activationMsbCard and cardSharing are INTEGER columns that accept null, unlike the other
        // INTEGER flags of this table.
        _columnsCardSettings.put("activationMsbCard", new TableInfo.Column("activationMsbCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("cardSharing", new TableInfo.Column("cardSharing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("cashOrder", new TableInfo.Column("cashOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("discountWallet", new TableInfo.Column("discountWallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("buttonReopenCardObj", new TableInfo.Column("buttonReopenCardObj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("upgradeToPlatinum", new TableInfo.Column("upgradeToPlatinum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("screenInfo", new TableInfo.Column("screenInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCardSettings.put("spendingControl", new TableInfo.Column("spendingControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCardSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCardSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardSettings = new TableInfo("cardSettings", _columnsCardSettings, _foreignKeysCardSettings, _indicesCardSettings);
        final TableInfo _existingCardSettings = TableInfo.read(connection, "cardSettings");
        if (!_infoCardSettings.equals(_existingCardSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "cardSettings(com.example.data.commonwallet.model.entity.CardSettingsModelDB).\n"
                  + " Expected:\n" + _infoCardSettings + "\n"
                  + " Found:\n" + _existingCardSettings);
        }
        // Capacity 4 for the text table: three NOT NULL TEXT columns plus the INTEGER key.
        final Map<String, TableInfo.Column> _columnsText = new HashMap<String, TableInfo.Column>(4);
        _columnsText.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsText.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsText.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The Column record holds only name, type, nullability, key position and default, so the
        // AUTOINCREMENT keyword in the CREATE statement is not part of what this entry compares.
        _columnsText.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysText = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoText = new TableInfo("text", _columnsText, _foreignKeysText, _indicesText);
        final TableInfo _existingText = TableInfo.read(connection, "text");
        if (!_infoText.equals(_existingText)) {
          return new RoomOpenDelegate.ValidationResult(false, "text(com.example.data.storage.model.entity.TextDB).\n"
                  + " Expected:\n" + _infoText + "\n"
                  + " Found:\n" + _existingText);
        }
        // Seven columns for toolsContact; phone carries key position 1 and is NOT NULL, and so is
        // fio.
        final Map<String, TableInfo.Column> _columnsToolsContact = new HashMap<String, TableInfo.Column>(7);
        _columnsToolsContact.put("fio", new TableInfo.Column("fio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsContact.put("greenCard", new TableInfo.Column("greenCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsContact.put("isClient", new TableInfo.Column("isClient", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsContact.put("phoneOrigin", new TableInfo.Column("phoneOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsContact.put("phoneTransferPermit", new TableInfo.Column("phoneTransferPermit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsContact.put("localContactId", new TableInfo.Column("localContactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysToolsContact = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesToolsContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToolsContact = new TableInfo("toolsContact", _columnsToolsContact, _foreignKeysToolsContact, _indicesToolsContact);
        final TableInfo _existingToolsContact = TableInfo.read(connection, "toolsContact");
        if (!_infoToolsContact.equals(_existingToolsContact)) {
          return new RoomOpenDelegate.ValidationResult(false, "toolsContact(com.example.data.tools.model.entity.ToolsContactDB).\n"
                  + " Expected:\n" + _infoToolsContact + "\n"
                  + " Found:\n" + _existingToolsContact);
        }
        // Seventeen columns for toolsLogin, with the INTEGER id at key position 1.
        final Map<String, TableInfo.Column> _columnsToolsLogin = new HashMap<String, TableInfo.Column>(17);
        _columnsToolsLogin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("existingStory", new TableInfo.Column("existingStory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("availableStories", new TableInfo.Column("availableStories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("availableClientContacts", new TableInfo.Column("availableClientContacts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("uploadDeviceData", new TableInfo.Column("uploadDeviceData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("welcomeMessage", new TableInfo.Column("welcomeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("walletWelcomeMessage", new TableInfo.Column("walletWelcomeMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("atbPromo", new TableInfo.Column("atbPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("energyIndependent", new TableInfo.Column("energyIndependent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientavatar", new TableInfo.Column("clientavatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientemail", new TableInfo.Column("clientemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientfName", new TableInfo.Column("clientfName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientlName", new TableInfo.Column("clientlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientmidName", new TableInfo.Column("clientmidName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientname", new TableInfo.Column("clientname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientphone", new TableInfo.Column("clientphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolsLogin.put("clientlocalPhotoUri", new TableInfo.Column("clientlocalPhotoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysToolsLogin = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesToolsLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToolsLogin = new TableInfo("toolsLogin", _columnsToolsLogin, _foreignKeysToolsLogin, _indicesToolsLogin);
        final TableInfo _existingToolsLogin = TableInfo.read(connection, "toolsLogin");
        if (!_infoToolsLogin.equals(_existingToolsLogin)) {
          return new RoomOpenDelegate.ValidationResult(false, "toolsLogin(com.example.data.tools.model.entity.ToolsLoginDB).\n"
                  + " Expected:\n" + _infoToolsLogin + "\n"
                  + " Found:\n" + _existingToolsLogin);
        }
        // Two columns; statementId is both NOT NULL and the sole key, so the table allows one tag
        // per statement id.
        final Map<String, TableInfo.Column> _columnsStatementTags = new HashMap<String, TableInfo.Column>(2);
        _columnsStatementTags.put("statementId", new TableInfo.Column("statementId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatementTags.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStatementTags = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStatementTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatementTags = new TableInfo("statementTags", _columnsStatementTags, _foreignKeysStatementTags, _indicesStatementTags);
        final TableInfo _existingStatementTags = TableInfo.read(connection, "statementTags");
        if (!_infoStatementTags.equals(_existingStatementTags)) {
          return new RoomOpenDelegate.ValidationResult(false, "statementTags(com.example.data.commonwallet.model.entity.TagDb).\n"
                  + " Expected:\n" + _infoStatementTags + "\n"
                  + " Found:\n" + _existingStatementTags);
        }
        // Fifteen columns for baseConfirm; id is the key and only id and confirmRef are NOT NULL.
        final Map<String, TableInfo.Column> _columnsBaseConfirm = new HashMap<String, TableInfo.Column>(15);
        _columnsBaseConfirm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("confirmRef", new TableInfo.Column("confirmRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("confirmWay", new TableInfo.Column("confirmWay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("screen", new TableInfo.Column("screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("tickets", new TableInfo.Column("tickets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("confirmText", new TableInfo.Column("confirmText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // extraconfirmEdsAgreement is the only INTEGER column in this table; every other column is
        // TEXT.
        _columnsBaseConfirm.put("extraconfirmEdsAgreement", new TableInfo.Column("extraconfirmEdsAgreement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("extraconfirmEdsText", new TableInfo.Column("extraconfirmEdsText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("extraconfirmEdsUrl", new TableInfo.Column("extraconfirmEdsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("extrasmsValue", new TableInfo.Column("extrasmsValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("videoCallbusinessProcessId", new TableInfo.Column("videoCallbusinessProcessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("videoCallorderRef", new TableInfo.Column("videoCallorderRef", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaseConfirm.put("videoCallchannel", new TableInfo.Column("videoCallchannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBaseConfirm = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBaseConfirm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseConfirm = new TableInfo("baseConfirm", _columnsBaseConfirm, _foreignKeysBaseConfirm, _indicesBaseConfirm);
        final TableInfo _existingBaseConfirm = TableInfo.read(connection, "baseConfirm");
        if (!_infoBaseConfirm.equals(_existingBaseConfirm)) {
          return new RoomOpenDelegate.ValidationResult(false, "baseConfirm(com.example.data.confirm.model.entity.BaseConfirmDB).\n"
                  + " Expected:\n" + _infoBaseConfirm + "\n"
                  + " Found:\n" + _existingBaseConfirm);
        }
        // Twenty columns for enemyLosses; hashPan is the key at position 1.
        final Map<String, TableInfo.Column> _columnsEnemyLosses = new HashMap<String, TableInfo.Column>(20);
        _columnsEnemyLosses.put("personnelUnits", new TableInfo.Column("personnelUnits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("hashPan", new TableInfo.Column("hashPan", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order is NOT NULL INTEGER. The map key has no backticks because TableInfo stores the
        // bare column name.
        _columnsEnemyLosses.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("payAvailable", new TableInfo.Column("payAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("receiveAvailable", new TableInfo.Column("receiveAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // design_id is NOT NULL, while the other seven design_ columns below accept null, matching
        // the CREATE statement.
        _columnsEnemyLosses.put("design_id", new TableInfo.Column("design_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_mini", new TableInfo.Column("design_mini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_skin", new TableInfo.Column("design_skin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_nfc", new TableInfo.Column("design_nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_tone", new TableInfo.Column("design_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_mps", new TableInfo.Column("design_mps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_miniBlocked", new TableInfo.Column("design_miniBlocked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnemyLosses.put("design_preview", new TableInfo.Column("design_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEnemyLosses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEnemyLosses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnemyLosses = new TableInfo("enemyLosses", _columnsEnemyLosses, _foreignKeysEnemyLosses, _indicesEnemyLosses);
        final TableInfo _existingEnemyLosses = TableInfo.read(connection, "enemyLosses");
        if (!_infoEnemyLosses.equals(_existingEnemyLosses)) {
          return new RoomOpenDelegate.ValidationResult(false, "enemyLosses(com.example.data.additonalCards.model.entity.EnemyLossesDB).\n"
                  + " Expected:\n" + _infoEnemyLosses + "\n"
                  + " Found:\n" + _existingEnemyLosses);
        }
        // Twenty-six columns for myCars; vinCode is the key at position 1.
        final Map<String, TableInfo.Column> _columnsMyCars = new HashMap<String, TableInfo.Column>(26);
        _columnsMyCars.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("carId", new TableInfo.Column("carId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("carNumber", new TableInfo.Column("carNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("makeYear", new TableInfo.Column("makeYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("userOwnership", new TableInfo.Column("userOwnership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("polisOsago", new TableInfo.Column("polisOsago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("polisEndDate", new TableInfo.Column("polisEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("vinCode", new TableInfo.Column("vinCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price and newPrice are REAL and nullable here, whereas price in enemyLosses is INTEGER;
        // each table is checked on its own.
        _columnsMyCars.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("newPrice", new TableInfo.Column("newPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("refContract", new TableInfo.Column("refContract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("leasing", new TableInfo.Column("leasing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_id", new TableInfo.Column("design_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_mini", new TableInfo.Column("design_mini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_skin", new TableInfo.Column("design_skin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_nfc", new TableInfo.Column("design_nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_tone", new TableInfo.Column("design_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_mps", new TableInfo.Column("design_mps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_miniBlocked", new TableInfo.Column("design_miniBlocked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCars.put("design_preview", new TableInfo.Column("design_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMyCars = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMyCars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyCars = new TableInfo("myCars", _columnsMyCars, _foreignKeysMyCars, _indicesMyCars);
        final TableInfo _existingMyCars = TableInfo.read(connection, "myCars");
        if (!_infoMyCars.equals(_existingMyCars)) {
          return new RoomOpenDelegate.ValidationResult(false, "myCars(com.example.data.additonalCards.model.entity.MyCarDB).\n"
                  + " Expected:\n" + _infoMyCars + "\n"
                  + " Found:\n" + _existingMyCars);
        }
        // Ninety columns for cards; hashPan is the key at position 1, and id is a separate NOT
        // NULL column that leads the secondary index.
        final Map<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(90);
        _columnsCards.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("oldBalance", new TableInfo.Column("oldBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("balanceExemption", new TableInfo.Column("balanceExemption", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("cardTypeId", new TableInfo.Column("cardTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("cashbackAvailable", new TableInfo.Column("cashbackAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("ctsId", new TableInfo.Column("ctsId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("debt", new TableInfo.Column("debt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("expDate", new TableInfo.Column("expDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group is the only unprefixed INTEGER column of cards that accepts null.
        _columnsCards.put("group", new TableInfo.Column("group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("hashPan", new TableInfo.Column("hashPan", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("hashPanAcc", new TableInfo.Column("hashPanAcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("isThirdPersonCard", new TableInfo.Column("isThirdPersonCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("isThirdPersonContract", new TableInfo.Column("isThirdPersonContract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // limit is NOT NULL REAL, unlike limit_up and limit_newLimit further down, which are
        // nullable.
        _columnsCards.put("limit", new TableInfo.Column("limit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("menuColor", new TableInfo.Column("menuColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("nameAdditional", new TableInfo.Column("nameAdditional", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("iban", new TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("payAvailable", new TableInfo.Column("payAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("product", new TableInfo.Column("product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("receiveAvailable", new TableInfo.Column("receiveAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("refContract", new TableInfo.Column("refContract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("partnerProduct", new TableInfo.Column("partnerProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("cardTypeMsb", new TableInfo.Column("cardTypeMsb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("branch", new TableInfo.Column("branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("isViewAccounts", new TableInfo.Column("isViewAccounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("dateCardStart", new TableInfo.Column("dateCardStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("mps", new TableInfo.Column("mps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("designId", new TableInfo.Column("designId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diiaAccountName", new TableInfo.Column("diiaAccountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diiaAdvCode", new TableInfo.Column("diiaAdvCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("accountCts", new TableInfo.Column("accountCts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diiaSubOrder", new TableInfo.Column("diiaSubOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diiaCardName", new TableInfo.Column("diiaCardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_buttons", new TableInfo.Column("status_buttons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_body", new TableInfo.Column("status_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_errorCode", new TableInfo.Column("status_errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_flCvv", new TableInfo.Column("status_flCvv", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_flErrDescription", new TableInfo.Column("status_flErrDescription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_header", new TableInfo.Column("status_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_headerDescription", new TableInfo.Column("status_headerDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_priority", new TableInfo.Column("status_priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("status_label", new TableInfo.Column("status_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_airports", new TableInfo.Column("options_airports", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_fundOut", new TableInfo.Column("options_fundOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_fundIn", new TableInfo.Column("options_fundIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_biPlan", new TableInfo.Column("options_biPlan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_canTokenized", new TableInfo.Column("options_canTokenized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_deposit", new TableInfo.Column("options_deposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_exchange", new TableInfo.Column("options_exchange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_freshCredit", new TableInfo.Column("options_freshCredit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_isNewStatement", new TableInfo.Column("options_isNewStatement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_loansPay", new TableInfo.Column("options_loansPay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_mobiPay", new TableInfo.Column("options_mobiPay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_osago", new TableInfo.Column("options_osago", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_p2pIn", new TableInfo.Column("options_p2pIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_p2pOut", new TableInfo.Column("options_p2pOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_p2pInByPhone", new TableInfo.Column("options_p2pInByPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_showCardSettings", new TableInfo.Column("options_showCardSettings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_instantPaymentsOut", new TableInfo.Column("options_instantPaymentsOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("options_mobipayForeign", new TableInfo.Column("options_mobipayForeign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // limit_up is INTEGER and limit_newLimit is TEXT; both accept null.
        _columnsCards.put("limit_up", new TableInfo.Column("limit_up", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("limit_newLimit", new TableInfo.Column("limit_newLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_id", new TableInfo.Column("design_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_mini", new TableInfo.Column("design_mini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_skin", new TableInfo.Column("design_skin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_nfc", new TableInfo.Column("design_nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_tone", new TableInfo.Column("design_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_mps", new TableInfo.Column("design_mps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_miniBlocked", new TableInfo.Column("design_miniBlocked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("design_preview", new TableInfo.Column("design_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diia_programsnewProgram", new TableInfo.Column("diia_programsnewProgram", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diia_programstype", new TableInfo.Column("diia_programstype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diia_programstextHeader", new TableInfo.Column("diia_programstextHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("diia_programstextBody", new TableInfo.Column("diia_programstextBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("screen_infoheader", new TableInfo.Column("screen_infoheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("screen_infodeeplink", new TableInfo.Column("screen_infodeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("screen_infoicon", new TableInfo.Column("screen_infoicon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("screen_infotype", new TableInfo.Column("screen_infotype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCards.put("screen_infobody", new TableInfo.Column("screen_infobody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCards = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index for cards, so this set is sized 1.
        final Set<TableInfo.Index> _indicesCards = new HashSet<TableInfo.Index>(1);
        // The index is non-unique over id then product, both ascending, matching the CREATE INDEX
        // statement for cards.
        _indicesCards.add(new TableInfo.Index("index_cards_id_product", false, Arrays.asList("id", "product"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCards = new TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards);
        final TableInfo _existingCards = TableInfo.read(connection, "cards");
        if (!_infoCards.equals(_existingCards)) {
          return new RoomOpenDelegate.ValidationResult(false, "cards(com.example.data.cardList.model.entity.CardDB).\n"
                  + " Expected:\n" + _infoCards + "\n"
                  + " Found:\n" + _existingCards);
        }
        // Sixteen columns for osagoNewDeals; the INTEGER id is the key, and sid is the only other
        // NOT NULL column.
        final Map<String, TableInfo.Column> _columnsOsagoNewDeals = new HashMap<String, TableInfo.Column>(16);
        _columnsOsagoNewDeals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("banners", new TableInfo.Column("banners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("deals", new TableInfo.Column("deals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("sid", new TableInfo.Column("sid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("main", new TableInfo.Column("main", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("miniKasko", new TableInfo.Column("miniKasko", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("osago", new TableInfo.Column("osago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("skl", new TableInfo.Column("skl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("external", new TableInfo.Column("external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("greenCard", new TableInfo.Column("greenCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("headerPageMain", new TableInfo.Column("headerPageMain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("headerPageMiniKasko", new TableInfo.Column("headerPageMiniKasko", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("headerPageOsago", new TableInfo.Column("headerPageOsago", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("headerPageSkl", new TableInfo.Column("headerPageSkl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("headerPageExternal", new TableInfo.Column("headerPageExternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOsagoNewDeals.put("headerPageGreenCard", new TableInfo.Column("headerPageGreenCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOsagoNewDeals = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOsagoNewDeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOsagoNewDeals = new TableInfo("osagoNewDeals", _columnsOsagoNewDeals, _foreignKeysOsagoNewDeals, _indicesOsagoNewDeals);
        final TableInfo _existingOsagoNewDeals = TableInfo.read(connection, "osagoNewDeals");
        if (!_infoOsagoNewDeals.equals(_existingOsagoNewDeals)) {
          return new RoomOpenDelegate.ValidationResult(false, "osagoNewDeals(com.example.data.insurance.model.entity.OsagoNewDealsDB).\n"
                  + " Expected:\n" + _infoOsagoNewDeals + "\n"
                  + " Found:\n" + _existingOsagoNewDeals);
        }
        // Four columns for icon_cache; url is the key at position 1.
        final Map<String, TableInfo.Column> _columnsIconCache = new HashMap<String, TableInfo.Column>(4);
        _columnsIconCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // BLOB must match the declared type exactly; if the CREATE statement declared a different
        // type, the comparison would fail.
        _columnsIconCache.put("imageData", new TableInfo.Column("imageData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIconCache.put("svgContent", new TableInfo.Column("svgContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is NOT NULL INTEGER.
        _columnsIconCache.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysIconCache = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesIconCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIconCache = new TableInfo("icon_cache", _columnsIconCache, _foreignKeysIconCache, _indicesIconCache);
        final TableInfo _existingIconCache = TableInfo.read(connection, "icon_cache");
        if (!_infoIconCache.equals(_existingIconCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "icon_cache(com.example.data.icons.entity.IconCacheEntity).\n"
                  + " Expected:\n" + _infoIconCache + "\n"
                  + " Found:\n" + _existingIconCache);
        }
        // Twenty-seven columns for personalFund; hashPan is the key at position 1.
        final Map<String, TableInfo.Column> _columnsPersonalFund = new HashMap<String, TableInfo.Column>(27);
        _columnsPersonalFund.put("hashPan", new TableInfo.Column("hashPan", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("hashPanAcc", new TableInfo.Column("hashPanAcc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("dateStart", new TableInfo.Column("dateStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("ownership", new TableInfo.Column("ownership", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("pan", new TableInfo.Column("pan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("purpose", new TableInfo.Column("purpose", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("remainingPurpose", new TableInfo.Column("remainingPurpose", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("refContract", new TableInfo.Column("refContract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_id", new TableInfo.Column("design_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_mini", new TableInfo.Column("design_mini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_skin", new TableInfo.Column("design_skin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_nfc", new TableInfo.Column("design_nfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_tone", new TableInfo.Column("design_tone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_mps", new TableInfo.Column("design_mps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_miniBlocked", new TableInfo.Column("design_miniBlocked", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("design_preview", new TableInfo.Column("design_preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The three button_ columns are NOT NULL INTEGER, so every row must set close, share and
        // topUp.
        _columnsPersonalFund.put("button_close", new TableInfo.Column("button_close", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("button_share", new TableInfo.Column("button_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalFund.put("button_topUp", new TableInfo.Column("button_topUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPersonalFund = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPersonalFund = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalFund = new TableInfo("personalFund", _columnsPersonalFund, _foreignKeysPersonalFund, _indicesPersonalFund);
        final TableInfo _existingPersonalFund = TableInfo.read(connection, "personalFund");
        if (!_infoPersonalFund.equals(_existingPersonalFund)) {
          return new RoomOpenDelegate.ValidationResult(false, "personalFund(com.example.data.additonalCards.model.entity.PersonalFundCardDB).\n"
                  + " Expected:\n" + _infoPersonalFund + "\n"
                  + " Found:\n" + _existingPersonalFund);
        }
        // Reached only after all fifteen comparisons pass. A true result with no message lets the
        // open go on to onOpen.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Hands the delegate to Room, which calls createAllTables or dropAllTables, validation, and
    // the open hooks as the file's state requires.
    return _openDelegate;
  }

  // Builds the tracker that reports which tables changed. The shadow-table map and the view map
  // are empty because this schema defines no FTS tables and no views. The table names must cover
  // every table in the schema; a table left out of the list would not be watched.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The fifteen names appear in the same order as the CREATE statements and must match the real
    // table names exactly, including icon_cache with its underscore.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "depositStatements","cardStatements","infoModel","cardSettings","text","toolsContact","toolsLogin","statementTags","baseConfirm","enemyLosses","myCars","cards","osagoNewDeals","icon_cache","personalFund");
  }

  // Deletes every row from the fifteen tables but keeps the tables, indices and room_master_table.
  // The false argument tells performClear that the schema has no foreign keys, which holds because
  // every expected foreign-key set above is empty.
  @Override
  public void clearAllTables() {
    super.performClear(false, "depositStatements","cardStatements","infoModel","cardSettings","text","toolsContact","toolsLogin","statementTags","baseConfirm","enemyLosses","myCars","cards","osagoNewDeals","icon_cache","personalFund");
  }

  // Returns, for each DAO interface, the type-converter classes its implementation needs, so that
  // Room can check that the required converters are supplied. Every call builds a new map with
  // fifteen entries, one per DAO accessor.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs a DAO interface with the list returned by its implementation's static
    // getRequiredConverters; the lists themselves come from those classes.
    typeConvertersMap.put(DepositsStatementsDao.class, DepositsStatementsDao_Impl.getRequiredConverters());
    typeConvertersMap.put(InsuranceDao.class, InsuranceDao_Impl.getRequiredConverters());
    typeConvertersMap.put(CardTransactionDao.class, CardTransactionDao_Impl.getRequiredConverters());
    typeConvertersMap.put(CardsDao.class, CardsDao_Impl.getRequiredConverters());
    typeConvertersMap.put(InfoModelDao.class, InfoModelDao_Impl.getRequiredConverters());
    typeConvertersMap.put(CardSettingsDao.class, CardSettingsDao_Impl.getRequiredConverters());
    typeConvertersMap.put(TextDao.class, TextDao_Impl.getRequiredConverters());
    typeConvertersMap.put(ToolsContactDao.class, ToolsContactDao_Impl.getRequiredConverters());
    typeConvertersMap.put(ToolsLoginDao.class, ToolsLoginDao_Impl.getRequiredConverters());
    typeConvertersMap.put(TagsDao.class, TagsDao_Impl.getRequiredConverters());
    typeConvertersMap.put(EnemyLossesDao.class, EnemyLossesDao_Impl.getRequiredConverters());
    typeConvertersMap.put(MyCarDao.class, MyCarDao_Impl.getRequiredConverters());
    typeConvertersMap.put(ConfirmDao.class, ConfirmDao_Impl.getRequiredConverters());
    typeConvertersMap.put(IconCacheDao.class, IconCacheDao_Impl.getRequiredConverters());
    typeConvertersMap.put(PersonalFundCardDao.class, PersonalFundCardDao_Impl.getRequiredConverters());
    return typeConvertersMap;
  }

  // No auto-migration specs are declared, so Room receives an empty set. A new HashSet is returned
  // on each call.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so this returns an empty list and never reads the supplied
  // spec map. Moving between schema versions therefore depends on whatever migrations or
  // destructive rebuild the builder is given.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one shared DepositsStatementsDao per database instance and creates it on first use.
  // All fifteen accessors below follow the same double-checked pattern and lock the same monitor,
  // this instance, so the first creation of two different DAOs at once runs one after the other.
  @Override
  public DepositsStatementsDao depositsDao() {
    // The fast path reads the volatile field without locking; once the DAO exists, later calls
    // return here and never contend for the lock.
    if (_depositsStatementsDao != null) {
      return _depositsStatementsDao;
    } else {
      // Several threads can see null at the same moment, so creation is serialized on this
      // instance.
      synchronized(this) {
        // Second check inside the lock. For example, if threads A and B both saw null, A creates
        // the DAO and leaves the lock, then B finds it set here and returns A's object instead of
        // making a second one.
        if(_depositsStatementsDao == null) {
          // The implementation receives this database, and the volatile write publishes the
          // finished object to threads on the fast path.
          _depositsStatementsDao = new DepositsStatementsDao_Impl(this);
        }
        return _depositsStatementsDao;
      }
    }
  }

  // Returns the single cached InsuranceDao; the first call builds InsuranceDao_Impl under the lock
  // on this instance and later calls skip the lock.
  @Override
  public InsuranceDao insuranceDao() {
    if (_insuranceDao != null) {
      return _insuranceDao;
    } else {
      synchronized(this) {
        if(_insuranceDao == null) {
          _insuranceDao = new InsuranceDao_Impl(this);
        }
        return _insuranceDao;
      }
    }
  }

  // Returns the shared CardTransactionDao, creating CardTransactionDao_Impl on the first call with
  // the same check, lock and re-check as depositsDao.
  @Override
  public CardTransactionDao transactionsDao() {
    if (_cardTransactionDao != null) {
      return _cardTransactionDao;
    } else {
      synchronized(this) {
        if(_cardTransactionDao == null) {
          _cardTransactionDao = new CardTransactionDao_Impl(this);
        }
        return _cardTransactionDao;
      }
    }
  }

  // Returns the shared CardsDao; the second null check inside the lock keeps two racing first
  // callers from each building an instance.
  @Override
  public CardsDao cardsDao() {
    if (_cardsDao != null) {
      return _cardsDao;
    } else {
      synchronized(this) {
        if(_cardsDao == null) {
          _cardsDao = new CardsDao_Impl(this);
        }
        return _cardsDao;
      }
    }
  }

  // Returns the shared InfoModelDao, built once under the lock and then read from the volatile
  // field without locking.
  @Override
  public InfoModelDao infoDao() {
    if (_infoModelDao != null) {
      return _infoModelDao;
    } else {
      synchronized(this) {
        if(_infoModelDao == null) {
          _infoModelDao = new InfoModelDao_Impl(this);
        }
        return _infoModelDao;
      }
    }
  }

  // Returns the shared CardSettingsDao; its creation waits on the same monitor as every other
  // accessor here.
  @Override
  public CardSettingsDao cardSettingsDao() {
    if (_cardSettingsDao != null) {
      return _cardSettingsDao;
    } else {
      synchronized(this) {
        if(_cardSettingsDao == null) {
          _cardSettingsDao = new CardSettingsDao_Impl(this);
        }
        return _cardSettingsDao;
      }
    }
  }

  // Returns the shared TextDao, creating TextDao_Impl with this database only when the cached
  // field is still null inside the lock.
  @Override
  public TextDao textDao() {
    if (_textDao != null) {
      return _textDao;
    } else {
      synchronized(this) {
        if(_textDao == null) {
          _textDao = new TextDao_Impl(this);
        }
        return _textDao;
      }
    }
  }

  // Returns the shared ToolsContactDao, which is stored in _toolsContactDao on the first call and
  // reused afterwards.
  @Override
  public ToolsContactDao contactDao() {
    if (_toolsContactDao != null) {
      return _toolsContactDao;
    } else {
      synchronized(this) {
        if(_toolsContactDao == null) {
          _toolsContactDao = new ToolsContactDao_Impl(this);
        }
        return _toolsContactDao;
      }
    }
  }

  // Returns the shared ToolsLoginDao; the same double-checked creation applies.
  @Override
  public ToolsLoginDao loginDao() {
    if (_toolsLoginDao != null) {
      return _toolsLoginDao;
    } else {
      synchronized(this) {
        if(_toolsLoginDao == null) {
          _toolsLoginDao = new ToolsLoginDao_Impl(this);
        }
        return _toolsLoginDao;
      }
    }
  }

  // Returns the shared TagsDao, built under the lock on this instance at most once.
  @Override
  public TagsDao tagsDao() {
    if (_tagsDao != null) {
      return _tagsDao;
    } else {
      synchronized(this) {
        if(_tagsDao == null) {
          _tagsDao = new TagsDao_Impl(this);
        }
        return _tagsDao;
      }
    }
  }

  // Returns the shared EnemyLossesDao, created on first use and cached in its volatile field.
  @Override
  public EnemyLossesDao enemyLossesDao() {
    if (_enemyLossesDao != null) {
      return _enemyLossesDao;
    } else {
      synchronized(this) {
        if(_enemyLossesDao == null) {
          _enemyLossesDao = new EnemyLossesDao_Impl(this);
        }
        return _enemyLossesDao;
      }
    }
  }

  // Returns the shared MyCarDao; the inner null check makes a second racing caller reuse the first
  // caller's object.
  @Override
  public MyCarDao myCarDao() {
    if (_myCarDao != null) {
      return _myCarDao;
    } else {
      synchronized(this) {
        if(_myCarDao == null) {
          _myCarDao = new MyCarDao_Impl(this);
        }
        return _myCarDao;
      }
    }
  }

  // Returns the shared ConfirmDao, created once under the lock and read without it after that.
  @Override
  public ConfirmDao confirmDao() {
    if (_confirmDao != null) {
      return _confirmDao;
    } else {
      synchronized(this) {
        if(_confirmDao == null) {
          _confirmDao = new ConfirmDao_Impl(this);
        }
        return _confirmDao;
      }
    }
  }

  // Returns the shared IconCacheDao, built with this database on the first call only.
  @Override
  public IconCacheDao iconCacheDao() {
    if (_iconCacheDao != null) {
      return _iconCacheDao;
    } else {
      synchronized(this) {
        if(_iconCacheDao == null) {
          _iconCacheDao = new IconCacheDao_Impl(this);
        }
        return _iconCacheDao;
      }
    }
  }

  // Returns the shared PersonalFundCardDao; like the other accessors, it never replaces the cached
  // object once it is set.
  @Override
  public PersonalFundCardDao personalFundsDao() {
    if (_personalFundCardDao != null) {
      return _personalFundCardDao;
    } else {
      synchronized(this) {
        if(_personalFundCardDao == null) {
          _personalFundCardDao = new PersonalFundCardDao_Impl(this);
        }
        return _personalFundCardDao;
      }
    }
  }
}
