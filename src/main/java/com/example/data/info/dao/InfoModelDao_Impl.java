/*
 * Stores and loads InfoModelDB objects in the infoModel table through Room. Each nested object
 * (signing screen, advertise with its params, web socket, fop, menus, challenges, adv banner) is
 * flattened into prefixed columns of the same row. The constructor builds insert, delete and
 * update adapters that bind fields by position, and the write methods run them on a writable
 * connection in a transaction, either as Rx Completables or as suspending calls. The four lookups
 * share one SELECT by key and one row-to-object mapping, delivered as a Single, a suspending
 * result or a LiveData. Absent nested objects are written as all-NULL column groups and rebuilt as
 * null only when their whole group reads NULL.
 */
package com.example.data.info.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.convertions.Converters;
import com.example.data.info.model.entity.AdvBannerDb;
import com.example.data.info.model.entity.AdvertiseDB;
import com.example.data.info.model.entity.ChallengesDB;
import com.example.data.info.model.entity.ExchangeRateDB;
import com.example.data.info.model.entity.InfoFopDB;
import com.example.data.info.model.entity.InfoMenusDB;
import com.example.data.info.model.entity.InfoModelDB;
import com.example.data.info.model.entity.ParamsDB;
import com.example.data.info.model.entity.SigningScreenDB;
import com.example.data.info.model.entity.SimpleStringListConverter;
import com.example.data.info.model.entity.WebSocketDB;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements InfoModelDao for the RoomDatabase given to the constructor. Every method reaches the
 * database only through __db and the three adapters, so all reads and writes of infoModel in this
 * class share one column layout: the 56 names listed in the insert query.
 */
@SuppressWarnings("unchecked")
public final class InfoModelDao_Impl implements InfoModelDao {
  /**
   * The database that every write transaction, read connection and invalidation-tracker lookup in
   * this class goes through. It is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Converts the exchange-rate list to the text stored in the exchangeRates column
   * (listServerToString) and back (stringToListServer). Both write adapters and all four readers
   * use this one instance.
   */
  private final Converters __converters = new Converters();

  /**
   * Flattens the advertise colour lists into single text values (fromList) and parses them back
   * (toList). It serves columns advertisecolorBody and advertisecolorText on both the write and
   * read paths.
   */
  private final SimpleStringListConverter __simpleStringListConverter = new SimpleStringListConverter();

  /**
   * Binds a whole entity into the INSERT OR REPLACE statement. insertItem is the only method in
   * this class that uses it.
   */
  private final EntityInsertAdapter<InfoModelDB> __insertAdapterOfInfoModelDB;

  /**
   * Binds only the key into the DELETE statement. deleteItem uses it, and the entity's other
   * fields play no part in choosing the row.
   */
  private final EntityDeleteOrUpdateAdapter<InfoModelDB> __deleteAdapterOfInfoModelDB;

  /**
   * Binds all 56 fields plus the WHERE key into the UPDATE statement. updateItem and the
   * suspending update share it.
   */
  private final EntityDeleteOrUpdateAdapter<InfoModelDB> __updateAdapterOfInfoModelDB;

  /**
   * Only stores the database and builds the three adapter objects. No SQL runs here; each
   * statement is used only when a write method's block executes.
   */
  public InfoModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL text and bind fills its 56 placeholders from
    // one entity.
    this.__insertAdapterOfInfoModelDB = new EntityInsertAdapter<InfoModelDB>() {
      @Override
      protected String createQuery() {
        // Placeholder N belongs to column N of this list: 1 is primaryKey, 12 to 16 the signing
        // group, 17 to 25 advertise and its params, 26 to 27 socket, 28 to 33 fop, 34 to 47 menus,
        // 48 to 51 challenges and 52 to 56 the adv_ group. OR REPLACE means inserting a key that
        // already exists replaces the old row instead of failing. Every column then takes the new
        // entity's value, including NULLs.
        return "INSERT OR REPLACE INTO `infoModel` (`primaryKey`,`categoriesSelected`,`softUpdate`,`nbuLastUpdate`,`isEmployee`,`exchangeRates`,`actualization`,`securityLink`,`nfcTokenizationHashPan`,`ekbId`,`oneTimeOnboarding`,`signingaction`,`signingkey`,`signingpanOld`,`signingexpire`,`signingpriority`,`advertisecolorBody`,`advertisecolorText`,`advertiselink`,`advertisetext`,`advertiseiconId`,`advertiseref`,`advertiseparamscanHideInCurrentSession`,`advertiseparamsbannerId`,`advertiseparamscanClosed`,`socketenable`,`socketurl`,`fopaccounting`,`fopfopReferralProgram`,`fopqrAcquiring`,`fopunderTheCard`,`fopredPoint`,`fopmoreMenu`,`menusdynamoShop`,`menusarmy`,`menusflagNewWallet`,`menusredPointLoans`,`menusredPointDeposits`,`menusgreetingFlyer`,`menuschildGreetingFlyer`,`menusesim`,`menusr2p`,`menuseSimPopMob`,`menusinstantPayments`,`menusredPointCashback`,`menuswalletSettings2`,`menusqrCode`,`challengesfallingSnowAnimation`,`challengesnewYear2023`,`challengesvalentinesDay`,`challengeshappyBirthday2024`,`adv_mainScreenAviability`,`adv_promotionPlateName`,`adv_imgSmall`,`adv_imgLarge`,`adv_plateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 56 for one entity. On every branch each index is bound exactly
      // once, either with a value or with NULL. A new field therefore needs its column added to
      // the query text and a bind added here at the same position, or every later value lands in
      // the wrong column.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InfoModelDB entity) {
        // The int key is widened to the long that bindLong takes, and nothing is lost in that
        // direction.
        statement.bindLong(1, entity.getPrimaryKey());
        // Non-null booleans are stored as integers: true binds 1 and false binds 0. The readers
        // turn these back with != 0.
        final int _tmp = entity.getCategoriesSelected() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getSoftUpdate() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        // Nullable text is checked first so that a Java null stores SQL NULL instead of reaching
        // bindText. The same check-then-bind pattern repeats for each nullable text field below.
        if (entity.getNbuLastUpdate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNbuLastUpdate());
        }
        final int _tmp_2 = entity.isEmployee() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // The whole exchange-rate list becomes one text value produced by
        // Converters.listServerToString. If the converter yields null, the column is NULL.
        final String _tmp_3 = __converters.listServerToString(entity.getExchangeRates());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        if (entity.getActualization() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getActualization());
        }
        if (entity.getSecurityLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSecurityLink());
        }
        if (entity.getNfcTokenizationHashPan() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNfcTokenizationHashPan());
        }
        if (entity.getEkbId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEkbId());
        }
        if (entity.getOneTimeOnboarding() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOneTimeOnboarding());
        }
        // The signing screen occupies columns 12 to 16, and each of its fields is bound
        // separately. A present screen whose five fields are all null therefore writes the same
        // five NULLs as an absent one. The readers then return null for it.
        final SigningScreenDB _tmpSigningScreen = entity.getSigningScreen();
        if (_tmpSigningScreen != null) {
          if (_tmpSigningScreen.getAction() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpSigningScreen.getAction());
          }
          if (_tmpSigningScreen.getKey() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpSigningScreen.getKey());
          }
          if (_tmpSigningScreen.getPanOld() == null) {
            statement.bindNull(14);
          } else {
            statement.bindText(14, _tmpSigningScreen.getPanOld());
          }
          // expire and priority are nullable Integers. After the null check they unbox and widen
          // into bindLong, so an expire of 30 is stored as the integer 30.
          if (_tmpSigningScreen.getExpire() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpSigningScreen.getExpire());
          }
          if (_tmpSigningScreen.getPriority() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpSigningScreen.getPriority());
          }
        } else {
          // No signing screen: all five of its columns are bound NULL. The readers map that state
          // back to a null SigningScreenDB.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The advertise group spans columns 17 to 25. Its nested params object takes the last
        // three of those (23 to 25), which is why the params checks sit inside the advertise
        // checks.
        final AdvertiseDB _tmpAdvertise = entity.getAdvertise();
        if (_tmpAdvertise != null) {
          // Each colour list is flattened into a single text value by
          // SimpleStringListConverter.fromList. A null result from the converter stores NULL.
          final String _tmp_4 = __simpleStringListConverter.fromList(_tmpAdvertise.getColorBody());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmp_4);
          }
          final String _tmp_5 = __simpleStringListConverter.fromList(_tmpAdvertise.getColorText());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _tmp_5);
          }
          if (_tmpAdvertise.getLink() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpAdvertise.getLink());
          }
          if (_tmpAdvertise.getText() == null) {
            statement.bindNull(20);
          } else {
            statement.bindText(20, _tmpAdvertise.getText());
          }
          if (_tmpAdvertise.getIconId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpAdvertise.getIconId());
          }
          if (_tmpAdvertise.getRef() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpAdvertise.getRef());
          }
          // When advertise exists but params does not, only columns 23 to 25 are NULL, while 17 to
          // 22 keep advertise's own values.
          final ParamsDB _tmpParams = _tmpAdvertise.getParams();
          if (_tmpParams != null) {
            // Nullable Booleans pass through a nullable Integer so that three states survive: null
            // stays NULL, true becomes 1 and false becomes 0. For example, canHideInCurrentSession
            // = false stores 0, which reads back as false rather than as missing.
            final Integer _tmp_7;
            if (_tmpParams.getCanHideInCurrentSession() == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmpParams.getCanHideInCurrentSession() ? 1 : 0;
            }
            if (_tmp_7 == null) {
              statement.bindNull(23);
            } else {
              statement.bindLong(23, _tmp_7);
            }
            // bannerId is the only text field in params and follows the usual NULL-or-text rule at
            // position 24.
            if (_tmpParams.getBannerId() == null) {
              statement.bindNull(24);
            } else {
              statement.bindText(24, _tmpParams.getBannerId());
            }
            final Integer _tmp_9;
            if (_tmpParams.getCanClosed() == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmpParams.getCanClosed() ? 1 : 0;
            }
            if (_tmp_9 == null) {
              statement.bindNull(25);
            } else {
              statement.bindLong(25, _tmp_9);
            }
          } else {
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
          }
        } else {
          // Without advertise, all nine of its columns are NULL, the params ones included, so the
          // nested params group is cleared as well.
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // The socket fields take columns 26 and 27. enable uses the same
        // nullable-Boolean-to-nullable-Integer step as the params flags.
        final WebSocketDB _tmpWebSocket = entity.getWebSocket();
        if (_tmpWebSocket != null) {
          final Integer _tmp_11;
          if (_tmpWebSocket.getEnable() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpWebSocket.getEnable() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_11);
          }
          if (_tmpWebSocket.getUrl() == null) {
            statement.bindNull(27);
          } else {
            statement.bindText(27, _tmpWebSocket.getUrl());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Fop holds six primitive booleans in columns 28 to 33. A present fop therefore always
        // writes six non-NULL values, each 0 or 1.
        final InfoFopDB _tmpFop = entity.getFop();
        if (_tmpFop != null) {
          final int _tmp_13 = _tmpFop.getAccounting() ? 1 : 0;
          statement.bindLong(28, _tmp_13);
          final int _tmp_14 = _tmpFop.getFopReferralProgram() ? 1 : 0;
          statement.bindLong(29, _tmp_14);
          final int _tmp_15 = _tmpFop.getQrAcquiring() ? 1 : 0;
          statement.bindLong(30, _tmp_15);
          final int _tmp_16 = _tmpFop.getUnderTheCard() ? 1 : 0;
          statement.bindLong(31, _tmp_16);
          final int _tmp_17 = _tmpFop.getRedPoint() ? 1 : 0;
          statement.bindLong(32, _tmp_17);
          final int _tmp_18 = _tmpFop.getMoreMenu() ? 1 : 0;
          statement.bindLong(33, _tmp_18);
        } else {
          // Only an absent fop produces NULL in these six columns. That is how the readers tell
          // "no fop" apart from a fop whose six flags are all false.
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Menus spans columns 34 to 47 and mixes kinds. dynamoShop, army, flagNewWallet,
        // redPointLoans, redPointDeposits and r2p are nullable Booleans, redPointCashback is
        // numeric, and the rest are primitive booleans.
        final InfoMenusDB _tmpMenus = entity.getMenus();
        if (_tmpMenus != null) {
          final Integer _tmp_19;
          if (_tmpMenus.getDynamoShop() == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmpMenus.getDynamoShop() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmp_19);
          }
          final Integer _tmp_20;
          if (_tmpMenus.getArmy() == null) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _tmpMenus.getArmy() ? 1 : 0;
          }
          if (_tmp_20 == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmp_20);
          }
          final Integer _tmp_21;
          if (_tmpMenus.getFlagNewWallet() == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmpMenus.getFlagNewWallet() ? 1 : 0;
          }
          if (_tmp_21 == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmp_21);
          }
          final Integer _tmp_22;
          if (_tmpMenus.getRedPointLoans() == null) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _tmpMenus.getRedPointLoans() ? 1 : 0;
          }
          if (_tmp_22 == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmp_22);
          }
          final Integer _tmp_23;
          if (_tmpMenus.getRedPointDeposits() == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmpMenus.getRedPointDeposits() ? 1 : 0;
          }
          if (_tmp_23 == null) {
            statement.bindNull(38);
          } else {
            statement.bindLong(38, _tmp_23);
          }
          // greetingFlyer, childGreetingFlyer and esim are primitive, so they bind 0 or 1 whenever
          // menus is present. They never bind NULL in that case.
          final int _tmp_24 = _tmpMenus.getGreetingFlyer() ? 1 : 0;
          statement.bindLong(39, _tmp_24);
          final int _tmp_25 = _tmpMenus.getChildGreetingFlyer() ? 1 : 0;
          statement.bindLong(40, _tmp_25);
          final int _tmp_26 = _tmpMenus.getEsim() ? 1 : 0;
          statement.bindLong(41, _tmp_26);
          final Integer _tmp_27;
          if (_tmpMenus.getR2p() == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmpMenus.getR2p() ? 1 : 0;
          }
          if (_tmp_27 == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmp_27);
          }
          final int _tmp_28 = _tmpMenus.getESimPopMob() ? 1 : 0;
          statement.bindLong(43, _tmp_28);
          final int _tmp_29 = _tmpMenus.getInstantPayments() ? 1 : 0;
          statement.bindLong(44, _tmp_29);
          // redPointCashback is bound as its raw number, not as a 0/1 flag. For example, 150
          // stores 150.
          statement.bindLong(45, _tmpMenus.getRedPointCashback());
          final int _tmp_30 = _tmpMenus.getWalletSettings2() ? 1 : 0;
          statement.bindLong(46, _tmp_30);
          final int _tmp_31 = _tmpMenus.getQrCode() ? 1 : 0;
          statement.bindLong(47, _tmp_31);
        } else {
          // Absent menus: all fourteen columns are NULL, including the primitive and numeric ones
          // that a present menus never leaves NULL.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        // Challenges uses four primitive booleans in columns 48 to 51. They are 0 or 1 when the
        // object is present and all NULL when it is absent.
        final ChallengesDB _tmpChallenges = entity.getChallenges();
        if (_tmpChallenges != null) {
          final int _tmp_32 = _tmpChallenges.getFallingSnowAnimation() ? 1 : 0;
          statement.bindLong(48, _tmp_32);
          final int _tmp_33 = _tmpChallenges.getNewYear2023() ? 1 : 0;
          statement.bindLong(49, _tmp_33);
          final int _tmp_34 = _tmpChallenges.getValentinesDay() ? 1 : 0;
          statement.bindLong(50, _tmp_34);
          final int _tmp_35 = _tmpChallenges.getHappyBirthday2024() ? 1 : 0;
          statement.bindLong(51, _tmp_35);
        } else {
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // The adv banner group (52 to 56, column prefix adv_) has one primitive flag followed by
        // four nullable text fields.
        final AdvBannerDb _tmpAdvBanner = entity.getAdvBanner();
        if (_tmpAdvBanner != null) {
          final int _tmp_36 = _tmpAdvBanner.getMainScreenAviability() ? 1 : 0;
          statement.bindLong(52, _tmp_36);
          if (_tmpAdvBanner.getPromotionPlateName() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, _tmpAdvBanner.getPromotionPlateName());
          }
          if (_tmpAdvBanner.getImgSmall() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpAdvBanner.getImgSmall());
          }
          if (_tmpAdvBanner.getImgLarge() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpAdvBanner.getImgLarge());
          }
          if (_tmpAdvBanner.getPlateId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpAdvBanner.getPlateId());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    };
    // Delete adapter: it matches rows on primaryKey alone.
    this.__deleteAdapterOfInfoModelDB = new EntityDeleteOrUpdateAdapter<InfoModelDB>() {
      @Override
      protected String createQuery() {
        // One placeholder, the key. Because the statement names the key column directly, exactly
        // the row with that key is targeted.
        return "DELETE FROM `infoModel` WHERE `primaryKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InfoModelDB entity) {
        // Only the key is bound. A key with no matching row deletes nothing and raises no error.
        statement.bindLong(1, entity.getPrimaryKey());
      }
    };
    // Update adapter: it writes every column of the row whose key matches the entity's key.
    this.__updateAdapterOfInfoModelDB = new EntityDeleteOrUpdateAdapter<InfoModelDB>() {
      @Override
      protected String createQuery() {
        // There are 56 SET placeholders in insert column order plus a 57th for the WHERE key. SET
        // primaryKey and WHERE primaryKey both take the entity's key, so this statement never
        // moves a row to another key. OR ABORT makes a constraint conflict fail the statement
        // instead of replacing another row. A key with no row updates zero rows without error.
        return "UPDATE OR ABORT `infoModel` SET `primaryKey` = ?,`categoriesSelected` = ?,`softUpdate` = ?,`nbuLastUpdate` = ?,`isEmployee` = ?,`exchangeRates` = ?,`actualization` = ?,`securityLink` = ?,`nfcTokenizationHashPan` = ?,`ekbId` = ?,`oneTimeOnboarding` = ?,`signingaction` = ?,`signingkey` = ?,`signingpanOld` = ?,`signingexpire` = ?,`signingpriority` = ?,`advertisecolorBody` = ?,`advertisecolorText` = ?,`advertiselink` = ?,`advertisetext` = ?,`advertiseiconId` = ?,`advertiseref` = ?,`advertiseparamscanHideInCurrentSession` = ?,`advertiseparamsbannerId` = ?,`advertiseparamscanClosed` = ?,`socketenable` = ?,`socketurl` = ?,`fopaccounting` = ?,`fopfopReferralProgram` = ?,`fopqrAcquiring` = ?,`fopunderTheCard` = ?,`fopredPoint` = ?,`fopmoreMenu` = ?,`menusdynamoShop` = ?,`menusarmy` = ?,`menusflagNewWallet` = ?,`menusredPointLoans` = ?,`menusredPointDeposits` = ?,`menusgreetingFlyer` = ?,`menuschildGreetingFlyer` = ?,`menusesim` = ?,`menusr2p` = ?,`menuseSimPopMob` = ?,`menusinstantPayments` = ?,`menusredPointCashback` = ?,`menuswalletSettings2` = ?,`menusqrCode` = ?,`challengesfallingSnowAnimation` = ?,`challengesnewYear2023` = ?,`challengesvalentinesDay` = ?,`challengeshappyBirthday2024` = ?,`adv_mainScreenAviability` = ?,`adv_promotionPlateName` = ?,`adv_imgSmall` = ?,`adv_imgLarge` = ?,`adv_plateId` = ? WHERE `primaryKey` = ?";
      }

      // Positions 1 to 56 are bound exactly as the insert adapter binds them, because the SET list
      // repeats the insert column order. A change to one bind method must be copied to the other,
      // or updates and inserts will store the same field in different columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InfoModelDB entity) {
        // Position 1 feeds SET primaryKey. The same key is bound again at position 57 for the
        // WHERE clause.
        statement.bindLong(1, entity.getPrimaryKey());
        final int _tmp = entity.getCategoriesSelected() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getSoftUpdate() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getNbuLastUpdate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNbuLastUpdate());
        }
        final int _tmp_2 = entity.isEmployee() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        // This is the same converter call as on insert, so an updated row stores exchange rates in
        // the text form the readers parse.
        final String _tmp_3 = __converters.listServerToString(entity.getExchangeRates());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_3);
        }
        if (entity.getActualization() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getActualization());
        }
        if (entity.getSecurityLink() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSecurityLink());
        }
        if (entity.getNfcTokenizationHashPan() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNfcTokenizationHashPan());
        }
        if (entity.getEkbId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getEkbId());
        }
        if (entity.getOneTimeOnboarding() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOneTimeOnboarding());
        }
        // Signing group, 12 to 16: an update whose entity has no signing screen clears all five
        // stored columns. Absent groups are written as NULL, not skipped, so an update never keeps
        // old values of a group.
        final SigningScreenDB _tmpSigningScreen = entity.getSigningScreen();
        if (_tmpSigningScreen != null) {
          if (_tmpSigningScreen.getAction() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpSigningScreen.getAction());
          }
          if (_tmpSigningScreen.getKey() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpSigningScreen.getKey());
          }
          if (_tmpSigningScreen.getPanOld() == null) {
            statement.bindNull(14);
          } else {
            statement.bindText(14, _tmpSigningScreen.getPanOld());
          }
          if (_tmpSigningScreen.getExpire() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmpSigningScreen.getExpire());
          }
          if (_tmpSigningScreen.getPriority() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpSigningScreen.getPriority());
          }
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Advertise and params, 17 to 25: updating with advertise present but params null clears
        // only the three params columns.
        final AdvertiseDB _tmpAdvertise = entity.getAdvertise();
        if (_tmpAdvertise != null) {
          final String _tmp_4 = __simpleStringListConverter.fromList(_tmpAdvertise.getColorBody());
          if (_tmp_4 == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmp_4);
          }
          final String _tmp_5 = __simpleStringListConverter.fromList(_tmpAdvertise.getColorText());
          if (_tmp_5 == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _tmp_5);
          }
          if (_tmpAdvertise.getLink() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _tmpAdvertise.getLink());
          }
          if (_tmpAdvertise.getText() == null) {
            statement.bindNull(20);
          } else {
            statement.bindText(20, _tmpAdvertise.getText());
          }
          if (_tmpAdvertise.getIconId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpAdvertise.getIconId());
          }
          if (_tmpAdvertise.getRef() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpAdvertise.getRef());
          }
          // canHideInCurrentSession and canClosed keep their null state on update too, so an
          // update never turns an unknown flag into false.
          final ParamsDB _tmpParams = _tmpAdvertise.getParams();
          if (_tmpParams != null) {
            final Integer _tmp_7;
            if (_tmpParams.getCanHideInCurrentSession() == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmpParams.getCanHideInCurrentSession() ? 1 : 0;
            }
            if (_tmp_7 == null) {
              statement.bindNull(23);
            } else {
              statement.bindLong(23, _tmp_7);
            }
            if (_tmpParams.getBannerId() == null) {
              statement.bindNull(24);
            } else {
              statement.bindText(24, _tmpParams.getBannerId());
            }
            final Integer _tmp_9;
            if (_tmpParams.getCanClosed() == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmpParams.getCanClosed() ? 1 : 0;
            }
            if (_tmp_9 == null) {
              statement.bindNull(25);
            } else {
              statement.bindLong(25, _tmp_9);
            }
          } else {
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // Updating a socket with enable null and a url stores NULL in socketenable and the text in
        // socketurl. Because socketurl is not NULL, the readers still rebuild a WebSocketDB, with
        // enable null.
        final WebSocketDB _tmpWebSocket = entity.getWebSocket();
        if (_tmpWebSocket != null) {
          final Integer _tmp_11;
          if (_tmpWebSocket.getEnable() == null) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _tmpWebSocket.getEnable() ? 1 : 0;
          }
          if (_tmp_11 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_11);
          }
          if (_tmpWebSocket.getUrl() == null) {
            statement.bindNull(27);
          } else {
            statement.bindText(27, _tmpWebSocket.getUrl());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Fop, 28 to 33: all six flags are rewritten from the entity on each update. A change to
        // one flag still needs the whole fop object present, or all six columns become NULL.
        final InfoFopDB _tmpFop = entity.getFop();
        if (_tmpFop != null) {
          final int _tmp_13 = _tmpFop.getAccounting() ? 1 : 0;
          statement.bindLong(28, _tmp_13);
          final int _tmp_14 = _tmpFop.getFopReferralProgram() ? 1 : 0;
          statement.bindLong(29, _tmp_14);
          final int _tmp_15 = _tmpFop.getQrAcquiring() ? 1 : 0;
          statement.bindLong(30, _tmp_15);
          final int _tmp_16 = _tmpFop.getUnderTheCard() ? 1 : 0;
          statement.bindLong(31, _tmp_16);
          final int _tmp_17 = _tmpFop.getRedPoint() ? 1 : 0;
          statement.bindLong(32, _tmp_17);
          final int _tmp_18 = _tmpFop.getMoreMenu() ? 1 : 0;
          statement.bindLong(33, _tmp_18);
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
        }
        // Menus, 34 to 47, follows the insert order field for field. redPointCashback lands at 45,
        // between instantPayments at 44 and walletSettings2 at 46.
        final InfoMenusDB _tmpMenus = entity.getMenus();
        if (_tmpMenus != null) {
          final Integer _tmp_19;
          if (_tmpMenus.getDynamoShop() == null) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _tmpMenus.getDynamoShop() ? 1 : 0;
          }
          if (_tmp_19 == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmp_19);
          }
          final Integer _tmp_20;
          if (_tmpMenus.getArmy() == null) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _tmpMenus.getArmy() ? 1 : 0;
          }
          if (_tmp_20 == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmp_20);
          }
          final Integer _tmp_21;
          if (_tmpMenus.getFlagNewWallet() == null) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _tmpMenus.getFlagNewWallet() ? 1 : 0;
          }
          if (_tmp_21 == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmp_21);
          }
          final Integer _tmp_22;
          if (_tmpMenus.getRedPointLoans() == null) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _tmpMenus.getRedPointLoans() ? 1 : 0;
          }
          if (_tmp_22 == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmp_22);
          }
          final Integer _tmp_23;
          if (_tmpMenus.getRedPointDeposits() == null) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _tmpMenus.getRedPointDeposits() ? 1 : 0;
          }
          if (_tmp_23 == null) {
            statement.bindNull(38);
          } else {
            statement.bindLong(38, _tmp_23);
          }
          final int _tmp_24 = _tmpMenus.getGreetingFlyer() ? 1 : 0;
          statement.bindLong(39, _tmp_24);
          final int _tmp_25 = _tmpMenus.getChildGreetingFlyer() ? 1 : 0;
          statement.bindLong(40, _tmp_25);
          final int _tmp_26 = _tmpMenus.getEsim() ? 1 : 0;
          statement.bindLong(41, _tmp_26);
          final Integer _tmp_27;
          if (_tmpMenus.getR2p() == null) {
            _tmp_27 = null;
          } else {
            _tmp_27 = _tmpMenus.getR2p() ? 1 : 0;
          }
          if (_tmp_27 == null) {
            statement.bindNull(42);
          } else {
            statement.bindLong(42, _tmp_27);
          }
          final int _tmp_28 = _tmpMenus.getESimPopMob() ? 1 : 0;
          statement.bindLong(43, _tmp_28);
          final int _tmp_29 = _tmpMenus.getInstantPayments() ? 1 : 0;
          statement.bindLong(44, _tmp_29);
          statement.bindLong(45, _tmpMenus.getRedPointCashback());
          final int _tmp_30 = _tmpMenus.getWalletSettings2() ? 1 : 0;
          statement.bindLong(46, _tmp_30);
          final int _tmp_31 = _tmpMenus.getQrCode() ? 1 : 0;
          statement.bindLong(47, _tmp_31);
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        // Challenges, 48 to 51: the four flags are rewritten together, so an entity with
        // challenges set to null wipes them in the stored row.
        final ChallengesDB _tmpChallenges = entity.getChallenges();
        if (_tmpChallenges != null) {
          final int _tmp_32 = _tmpChallenges.getFallingSnowAnimation() ? 1 : 0;
          statement.bindLong(48, _tmp_32);
          final int _tmp_33 = _tmpChallenges.getNewYear2023() ? 1 : 0;
          statement.bindLong(49, _tmp_33);
          final int _tmp_34 = _tmpChallenges.getValentinesDay() ? 1 : 0;
          statement.bindLong(50, _tmp_34);
          final int _tmp_35 = _tmpChallenges.getHappyBirthday2024() ? 1 : 0;
          statement.bindLong(51, _tmp_35);
        } else {
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
        }
        // The adv banner group, 52 to 56, is the last SET group. The WHERE key follows at position
        // 57.
        final AdvBannerDb _tmpAdvBanner = entity.getAdvBanner();
        if (_tmpAdvBanner != null) {
          final int _tmp_36 = _tmpAdvBanner.getMainScreenAviability() ? 1 : 0;
          statement.bindLong(52, _tmp_36);
          if (_tmpAdvBanner.getPromotionPlateName() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, _tmpAdvBanner.getPromotionPlateName());
          }
          if (_tmpAdvBanner.getImgSmall() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpAdvBanner.getImgSmall());
          }
          if (_tmpAdvBanner.getImgLarge() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpAdvBanner.getImgLarge());
          }
          if (_tmpAdvBanner.getPlateId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpAdvBanner.getPlateId());
          }
        } else {
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
        // The 57th placeholder is the WHERE key. It comes from the same entity as position 1, so
        // the row updated is the one whose stored key equals infoModel's key.
        statement.bindLong(57, entity.getPrimaryKey());
      }
    };
  }

  /**
   * Returns a Completable that inserts or replaces the row. The arguments false and true ask
   * RxRoom for a writable connection inside a transaction. The work runs when the Completable is
   * subscribed, not when this method is called.
   */
  @Override
  public Completable insertItem(final InfoModelDB infoModel) {
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      // A row with the same primaryKey is replaced, because of the adapter's OR REPLACE clause.
      __insertAdapterOfInfoModelDB.insert(__connection, infoModel);
      // The block must return a value to fit the Kotlin function type, so Unit.INSTANCE is
      // returned as its empty result.
      return Unit.INSTANCE;
    });
  }

  /**
   * Completable that deletes the row matching infoModel's key. Like insertItem, it runs writable
   * and in a transaction, and it completes normally when no row matched.
   */
  @Override
  public Completable deleteItem(final InfoModelDB infoModel) {
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      // handle returns the number of rows affected, and that count is discarded here. Callers
      // cannot learn whether a row was actually removed.
      __deleteAdapterOfInfoModelDB.handle(__connection, infoModel);
      return Unit.INSTANCE;
    });
  }

  /**
   * Completable form of update: it rewrites every column of the row with infoModel's key. A
   * missing row is not an error and leaves the table unchanged.
   */
  @Override
  public Completable updateItem(final InfoModelDB infoModel) {
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      // handle runs the UPDATE OR ABORT statement. An exception thrown by it, such as a constraint
      // failure, ends the Completable with an error instead of completing it.
      __updateAdapterOfInfoModelDB.handle(__connection, infoModel);
      return Unit.INSTANCE;
    });
  }

  /**
   * Suspending form of updateItem for Kotlin callers. As a Java method it takes the Continuation
   * explicitly and returns Object: either Unit once the work is done, or the coroutine suspension
   * marker while the work is still pending.
   */
  @Override
  public Object update(final InfoModelDB infoModel, final Continuation<? super Unit> $completion) {
    // performSuspending with isReadOnly false and inTransaction true gives the same writable,
    // transactional execution as the Rx write methods.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // This call uses the same adapter instance as updateItem, so the Rx and suspending updates
      // bind columns identically.
      __updateAdapterOfInfoModelDB.handle(_connection, infoModel);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Reads the row with the given key and delivers it as a Single. When no row exists the block
   * returns null, and an RxJava Single cannot emit null, so that case reaches the subscriber as an
   * error rather than an empty value.
   */
  @Override
  public Single<InfoModelDB> selectItem(final int id) {
    // Selects every column. The reader finds columns by name, so only the column names matter, not
    // their order in the table.
    final String _sql = "SELECT * FROM infoModel WHERE primaryKey = ?";
    // The arguments true, false request a read-only connection with no transaction, which is
    // enough for one SELECT.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      // The statement is prepared on the connection handed to this block and is only valid inside
      // it. The finally clause below closes it on every exit, including exceptions thrown while
      // mapping.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is bound to the single placeholder and compared with the stored integer key.
        _stmt.bindLong(_argIndex, id);
        // Column positions are resolved once by name before stepping. getColumnIndexOrThrow throws
        // if a name is missing from the result, which happens when the table schema and these
        // names disagree.
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfCategoriesSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoriesSelected");
        final int _columnIndexOfSoftUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "softUpdate");
        final int _columnIndexOfNbuLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nbuLastUpdate");
        final int _columnIndexOfIsEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmployee");
        final int _columnIndexOfExchangeRates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRates");
        final int _columnIndexOfActualization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actualization");
        final int _columnIndexOfSecurityLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "securityLink");
        final int _columnIndexOfNfcTokenizationHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfcTokenizationHashPan");
        final int _columnIndexOfEkbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ekbId");
        final int _columnIndexOfOneTimeOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oneTimeOnboarding");
        // Embedded columns carry their group prefix in the table (signing, advertise,
        // advertiseparams, socket, fop, menus, challenges, adv_), while the local index names drop
        // it. The quoted names must match the insert and update column lists exactly.
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingaction");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingkey");
        final int _columnIndexOfPanOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpanOld");
        final int _columnIndexOfExpire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingexpire");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpriority");
        final int _columnIndexOfColorBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorBody");
        final int _columnIndexOfColorText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorText");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiselink");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisetext");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseiconId");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseref");
        final int _columnIndexOfCanHideInCurrentSession = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanHideInCurrentSession");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamsbannerId");
        final int _columnIndexOfCanClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanClosed");
        final int _columnIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketenable");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketurl");
        final int _columnIndexOfAccounting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopaccounting");
        final int _columnIndexOfFopReferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopfopReferralProgram");
        final int _columnIndexOfQrAcquiring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopqrAcquiring");
        final int _columnIndexOfUnderTheCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopunderTheCard");
        final int _columnIndexOfRedPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopredPoint");
        final int _columnIndexOfMoreMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopmoreMenu");
        final int _columnIndexOfDynamoShop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusdynamoShop");
        final int _columnIndexOfArmy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusarmy");
        final int _columnIndexOfFlagNewWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusflagNewWallet");
        final int _columnIndexOfRedPointLoans = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointLoans");
        final int _columnIndexOfRedPointDeposits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointDeposits");
        final int _columnIndexOfGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusgreetingFlyer");
        final int _columnIndexOfChildGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuschildGreetingFlyer");
        final int _columnIndexOfEsim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusesim");
        final int _columnIndexOfR2p = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusr2p");
        final int _columnIndexOfESimPopMob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuseSimPopMob");
        final int _columnIndexOfInstantPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusinstantPayments");
        final int _columnIndexOfRedPointCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointCashback");
        final int _columnIndexOfWalletSettings2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuswalletSettings2");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusqrCode");
        final int _columnIndexOfFallingSnowAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesfallingSnowAnimation");
        final int _columnIndexOfNewYear2023 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesnewYear2023");
        final int _columnIndexOfValentinesDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesvalentinesDay");
        final int _columnIndexOfHappyBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeshappyBirthday2024");
        final int _columnIndexOfMainScreenAviability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_mainScreenAviability");
        final int _columnIndexOfPromotionPlateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_promotionPlateName");
        final int _columnIndexOfImgSmall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgSmall");
        final int _columnIndexOfImgLarge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgLarge");
        final int _columnIndexOfPlateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_plateId");
        // Declared final and assigned on both branches below: a mapped object when a row exists,
        // null otherwise.
        final InfoModelDB _result;
        // step() returns true when a row is available. The key column identifies at most one row,
        // so only this first row is read and no loop is needed.
        if (_stmt.step()) {
          final int _tmpPrimaryKey;
          // SQLite returns integers as 64-bit longs, and the cast narrows them to the entity's int
          // key. This is exact for any key that was stored from an int.
          _tmpPrimaryKey = (int) (_stmt.getLong(_columnIndexOfPrimaryKey));
          final boolean _tmpCategoriesSelected;
          final int _tmp;
          // Flags decode with != 0. So 1 gives true and 0 gives false, and any other non-zero
          // integer, such as 2, also gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfCategoriesSelected));
          _tmpCategoriesSelected = _tmp != 0;
          final boolean _tmpSoftUpdate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSoftUpdate));
          _tmpSoftUpdate = _tmp_1 != 0;
          final String _tmpNbuLastUpdate;
          // Each nullable text column is tested with isNull first, so that NULL becomes a Java
          // null without calling getText.
          if (_stmt.isNull(_columnIndexOfNbuLastUpdate)) {
            _tmpNbuLastUpdate = null;
          } else {
            _tmpNbuLastUpdate = _stmt.getText(_columnIndexOfNbuLastUpdate);
          }
          final boolean _tmpIsEmployee;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEmployee));
          _tmpIsEmployee = _tmp_2 != 0;
          final List<ExchangeRateDB> _tmpExchangeRates;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExchangeRates)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExchangeRates);
          }
          // The converter receives the raw text or null. Whether a NULL column turns into an empty
          // list or a null list is decided inside stringToListServer.
          _tmpExchangeRates = __converters.stringToListServer(_tmp_3);
          final String _tmpActualization;
          if (_stmt.isNull(_columnIndexOfActualization)) {
            _tmpActualization = null;
          } else {
            _tmpActualization = _stmt.getText(_columnIndexOfActualization);
          }
          final String _tmpSecurityLink;
          if (_stmt.isNull(_columnIndexOfSecurityLink)) {
            _tmpSecurityLink = null;
          } else {
            _tmpSecurityLink = _stmt.getText(_columnIndexOfSecurityLink);
          }
          final String _tmpNfcTokenizationHashPan;
          if (_stmt.isNull(_columnIndexOfNfcTokenizationHashPan)) {
            _tmpNfcTokenizationHashPan = null;
          } else {
            _tmpNfcTokenizationHashPan = _stmt.getText(_columnIndexOfNfcTokenizationHashPan);
          }
          final String _tmpEkbId;
          if (_stmt.isNull(_columnIndexOfEkbId)) {
            _tmpEkbId = null;
          } else {
            _tmpEkbId = _stmt.getText(_columnIndexOfEkbId);
          }
          final String _tmpOneTimeOnboarding;
          if (_stmt.isNull(_columnIndexOfOneTimeOnboarding)) {
            _tmpOneTimeOnboarding = null;
          } else {
            _tmpOneTimeOnboarding = _stmt.getText(_columnIndexOfOneTimeOnboarding);
          }
          final SigningScreenDB _tmpSigningScreen;
          // The signing screen is rebuilt as null only when all five of its columns are NULL. If
          // any one of them has a value, the object is created and the others stay null. For
          // example, a row with only signingkey = "k" gives SigningScreenDB(null, "k", null, null,
          // null).
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPanOld) && _stmt.isNull(_columnIndexOfExpire) && _stmt.isNull(_columnIndexOfPriority)) {
            _tmpSigningScreen = null;
          } else {
            final String _tmpAction;
            if (_stmt.isNull(_columnIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _stmt.getText(_columnIndexOfAction);
            }
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey);
            }
            final String _tmpPanOld;
            if (_stmt.isNull(_columnIndexOfPanOld)) {
              _tmpPanOld = null;
            } else {
              _tmpPanOld = _stmt.getText(_columnIndexOfPanOld);
            }
            final Integer _tmpExpire;
            if (_stmt.isNull(_columnIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              // expire is read as a 64-bit integer and cast to int before boxing, matching the
              // nullable Integer that the write adapters bound.
              _tmpExpire = (int) (_stmt.getLong(_columnIndexOfExpire));
            }
            final Integer _tmpPriority;
            if (_stmt.isNull(_columnIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
            }
            // The arguments follow the SigningScreenDB constructor: action, key, panOld, expire,
            // priority. This is the same order as columns 12 to 16.
            _tmpSigningScreen = new SigningScreenDB(_tmpAction,_tmpKey,_tmpPanOld,_tmpExpire,_tmpPriority);
          }
          final AdvertiseDB _tmpAdvertise;
          // The null test covers all nine advertise columns, the params ones included. A row
          // holding only params values still produces an AdvertiseDB, whose own text fields are
          // then null.
          if (_stmt.isNull(_columnIndexOfColorBody) && _stmt.isNull(_columnIndexOfColorText) && _stmt.isNull(_columnIndexOfLink) && _stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfIconId) && _stmt.isNull(_columnIndexOfRef) && _stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
            _tmpAdvertise = null;
          } else {
            final List<String> _tmpColorBody;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfColorBody)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfColorBody);
            }
            // The colour list is parsed by the same converter that flattened it on write. A NULL
            // column reaches toList as null.
            _tmpColorBody = __simpleStringListConverter.toList(_tmp_4);
            final List<String> _tmpColorText;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfColorText)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfColorText);
            }
            _tmpColorText = __simpleStringListConverter.toList(_tmp_5);
            final String _tmpLink;
            if (_stmt.isNull(_columnIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _stmt.getText(_columnIndexOfLink);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final String _tmpIconId;
            if (_stmt.isNull(_columnIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _stmt.getText(_columnIndexOfIconId);
            }
            final String _tmpRef;
            if (_stmt.isNull(_columnIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _stmt.getText(_columnIndexOfRef);
            }
            final ParamsDB _tmpParams;
            // Params is null only when its three columns are all NULL. Otherwise any missing flag
            // or bannerId stays null inside a real ParamsDB.
            if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
              _tmpParams = null;
            } else {
              final Boolean _tmpCanHideInCurrentSession;
              final Integer _tmp_6;
              if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession)) {
                _tmp_6 = null;
              } else {
                // Nullable flags go from integer to nullable Integer to Boolean: NULL stays null,
                // 0 becomes false and 1 becomes true. A stored false therefore survives as false
                // instead of being merged with "unknown".
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanHideInCurrentSession));
              }
              if (_tmp_6 == null) {
                _tmpCanHideInCurrentSession = null;
              } else {
                _tmpCanHideInCurrentSession = _tmp_6 != 0;
              }
              final String _tmpBannerId;
              if (_stmt.isNull(_columnIndexOfBannerId)) {
                _tmpBannerId = null;
              } else {
                _tmpBannerId = _stmt.getText(_columnIndexOfBannerId);
              }
              final Boolean _tmpCanClosed;
              final Integer _tmp_7;
              if (_stmt.isNull(_columnIndexOfCanClosed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfCanClosed));
              }
              if (_tmp_7 == null) {
                _tmpCanClosed = null;
              } else {
                _tmpCanClosed = _tmp_7 != 0;
              }
              _tmpParams = new ParamsDB(_tmpCanHideInCurrentSession,_tmpBannerId,_tmpCanClosed);
            }
            // AdvertiseDB takes params before ref, although in the table advertiseref comes before
            // the params columns. The argument order follows the constructor, not the columns.
            _tmpAdvertise = new AdvertiseDB(_tmpColorBody,_tmpColorText,_tmpLink,_tmpText,_tmpIconId,_tmpParams,_tmpRef);
          }
          final WebSocketDB _tmpWebSocket;
          // The socket object exists when either socketenable or socketurl has a value. Only both
          // being NULL yields null.
          if (_stmt.isNull(_columnIndexOfEnable) && _stmt.isNull(_columnIndexOfUrl)) {
            _tmpWebSocket = null;
          } else {
            final Boolean _tmpEnable;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfEnable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEnable));
            }
            if (_tmp_8 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_8 != 0;
            }
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }
            _tmpWebSocket = new WebSocketDB(_tmpEnable,_tmpUrl);
          }
          final InfoFopDB _tmpFop;
          // When any fop column has a value, all six are read with getLong. Under SQLite's
          // conversion rules, a NULL read as an integer yields 0, so a stray NULL in this group
          // would become false. Rows written by this class never mix NULL and 0/1 within the
          // group.
          if (_stmt.isNull(_columnIndexOfAccounting) && _stmt.isNull(_columnIndexOfFopReferralProgram) && _stmt.isNull(_columnIndexOfQrAcquiring) && _stmt.isNull(_columnIndexOfUnderTheCard) && _stmt.isNull(_columnIndexOfRedPoint) && _stmt.isNull(_columnIndexOfMoreMenu)) {
            _tmpFop = null;
          } else {
            final boolean _tmpAccounting;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAccounting));
            _tmpAccounting = _tmp_9 != 0;
            final boolean _tmpFopReferralProgram;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFopReferralProgram));
            _tmpFopReferralProgram = _tmp_10 != 0;
            final boolean _tmpQrAcquiring;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfQrAcquiring));
            _tmpQrAcquiring = _tmp_11 != 0;
            final boolean _tmpUnderTheCard;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfUnderTheCard));
            _tmpUnderTheCard = _tmp_12 != 0;
            final boolean _tmpRedPoint;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfRedPoint));
            _tmpRedPoint = _tmp_13 != 0;
            final boolean _tmpMoreMenu;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfMoreMenu));
            _tmpMoreMenu = _tmp_14 != 0;
            _tmpFop = new InfoFopDB(_tmpAccounting,_tmpFopReferralProgram,_tmpQrAcquiring,_tmpUnderTheCard,_tmpRedPoint,_tmpMoreMenu);
          }
          final InfoMenusDB _tmpMenus;
          // The menus test spans fourteen columns. Because a present menus always writes its
          // primitive flags and redPointCashback, a saved menus reads back as an object even when
          // all of its nullable flags were null.
          if (_stmt.isNull(_columnIndexOfDynamoShop) && _stmt.isNull(_columnIndexOfArmy) && _stmt.isNull(_columnIndexOfFlagNewWallet) && _stmt.isNull(_columnIndexOfRedPointLoans) && _stmt.isNull(_columnIndexOfRedPointDeposits) && _stmt.isNull(_columnIndexOfGreetingFlyer) && _stmt.isNull(_columnIndexOfChildGreetingFlyer) && _stmt.isNull(_columnIndexOfEsim) && _stmt.isNull(_columnIndexOfR2p) && _stmt.isNull(_columnIndexOfESimPopMob) && _stmt.isNull(_columnIndexOfInstantPayments) && _stmt.isNull(_columnIndexOfRedPointCashback) && _stmt.isNull(_columnIndexOfWalletSettings2) && _stmt.isNull(_columnIndexOfQrCode)) {
            _tmpMenus = null;
          } else {
            final Boolean _tmpDynamoShop;
            final Integer _tmp_15;
            if (_stmt.isNull(_columnIndexOfDynamoShop)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = (int) (_stmt.getLong(_columnIndexOfDynamoShop));
            }
            if (_tmp_15 == null) {
              _tmpDynamoShop = null;
            } else {
              _tmpDynamoShop = _tmp_15 != 0;
            }
            final Boolean _tmpArmy;
            final Integer _tmp_16;
            if (_stmt.isNull(_columnIndexOfArmy)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = (int) (_stmt.getLong(_columnIndexOfArmy));
            }
            if (_tmp_16 == null) {
              _tmpArmy = null;
            } else {
              _tmpArmy = _tmp_16 != 0;
            }
            final Boolean _tmpFlagNewWallet;
            final Integer _tmp_17;
            if (_stmt.isNull(_columnIndexOfFlagNewWallet)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFlagNewWallet));
            }
            if (_tmp_17 == null) {
              _tmpFlagNewWallet = null;
            } else {
              _tmpFlagNewWallet = _tmp_17 != 0;
            }
            final Boolean _tmpRedPointLoans;
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfRedPointLoans)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfRedPointLoans));
            }
            if (_tmp_18 == null) {
              _tmpRedPointLoans = null;
            } else {
              _tmpRedPointLoans = _tmp_18 != 0;
            }
            final Boolean _tmpRedPointDeposits;
            final Integer _tmp_19;
            if (_stmt.isNull(_columnIndexOfRedPointDeposits)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRedPointDeposits));
            }
            if (_tmp_19 == null) {
              _tmpRedPointDeposits = null;
            } else {
              _tmpRedPointDeposits = _tmp_19 != 0;
            }
            // The primitive menus flags use the plain != 0 decode with no null branch. When menus
            // was written, these columns hold 0 or 1.
            final boolean _tmpGreetingFlyer;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfGreetingFlyer));
            _tmpGreetingFlyer = _tmp_20 != 0;
            final boolean _tmpChildGreetingFlyer;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfChildGreetingFlyer));
            _tmpChildGreetingFlyer = _tmp_21 != 0;
            final boolean _tmpEsim;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfEsim));
            _tmpEsim = _tmp_22 != 0;
            final Boolean _tmpR2p;
            final Integer _tmp_23;
            if (_stmt.isNull(_columnIndexOfR2p)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = (int) (_stmt.getLong(_columnIndexOfR2p));
            }
            if (_tmp_23 == null) {
              _tmpR2p = null;
            } else {
              _tmpR2p = _tmp_23 != 0;
            }
            final boolean _tmpESimPopMob;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfESimPopMob));
            _tmpESimPopMob = _tmp_24 != 0;
            final boolean _tmpInstantPayments;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfInstantPayments));
            _tmpInstantPayments = _tmp_25 != 0;
            // redPointCashback is read as a full long with no narrowing cast, unlike the flag
            // columns, so values beyond the int range survive the round trip.
            final long _tmpRedPointCashback;
            _tmpRedPointCashback = _stmt.getLong(_columnIndexOfRedPointCashback);
            final boolean _tmpWalletSettings2;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfWalletSettings2));
            _tmpWalletSettings2 = _tmp_26 != 0;
            final boolean _tmpQrCode;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfQrCode));
            _tmpQrCode = _tmp_27 != 0;
            // InfoMenusDB receives its fourteen values in the same order as columns 34 to 47, with
            // redPointCashback in twelfth place.
            _tmpMenus = new InfoMenusDB(_tmpDynamoShop,_tmpArmy,_tmpFlagNewWallet,_tmpRedPointLoans,_tmpRedPointDeposits,_tmpGreetingFlyer,_tmpChildGreetingFlyer,_tmpEsim,_tmpR2p,_tmpESimPopMob,_tmpInstantPayments,_tmpRedPointCashback,_tmpWalletSettings2,_tmpQrCode);
          }
          final ChallengesDB _tmpChallenges;
          // There are four primitive flags, and the group is null only when the row was written
          // with no challenges object.
          if (_stmt.isNull(_columnIndexOfFallingSnowAnimation) && _stmt.isNull(_columnIndexOfNewYear2023) && _stmt.isNull(_columnIndexOfValentinesDay) && _stmt.isNull(_columnIndexOfHappyBirthday)) {
            _tmpChallenges = null;
          } else {
            final boolean _tmpFallingSnowAnimation;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfFallingSnowAnimation));
            _tmpFallingSnowAnimation = _tmp_28 != 0;
            final boolean _tmpNewYear2023;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfNewYear2023));
            _tmpNewYear2023 = _tmp_29 != 0;
            final boolean _tmpValentinesDay;
            final int _tmp_30;
            _tmp_30 = (int) (_stmt.getLong(_columnIndexOfValentinesDay));
            _tmpValentinesDay = _tmp_30 != 0;
            final boolean _tmpHappyBirthday2024;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfHappyBirthday));
            _tmpHappyBirthday2024 = _tmp_31 != 0;
            _tmpChallenges = new ChallengesDB(_tmpFallingSnowAnimation,_tmpNewYear2023,_tmpValentinesDay,_tmpHappyBirthday2024);
          }
          final AdvBannerDb _tmpAdvBanner;
          // A banner whose four text fields are all null still reads back as an object, because
          // its flag column mainScreenAviability holds 0 or 1.
          if (_stmt.isNull(_columnIndexOfMainScreenAviability) && _stmt.isNull(_columnIndexOfPromotionPlateName) && _stmt.isNull(_columnIndexOfImgSmall) && _stmt.isNull(_columnIndexOfImgLarge) && _stmt.isNull(_columnIndexOfPlateId)) {
            _tmpAdvBanner = null;
          } else {
            final boolean _tmpMainScreenAviability;
            final int _tmp_32;
            _tmp_32 = (int) (_stmt.getLong(_columnIndexOfMainScreenAviability));
            _tmpMainScreenAviability = _tmp_32 != 0;
            final String _tmpPromotionPlateName;
            if (_stmt.isNull(_columnIndexOfPromotionPlateName)) {
              _tmpPromotionPlateName = null;
            } else {
              _tmpPromotionPlateName = _stmt.getText(_columnIndexOfPromotionPlateName);
            }
            final String _tmpImgSmall;
            if (_stmt.isNull(_columnIndexOfImgSmall)) {
              _tmpImgSmall = null;
            } else {
              _tmpImgSmall = _stmt.getText(_columnIndexOfImgSmall);
            }
            final String _tmpImgLarge;
            if (_stmt.isNull(_columnIndexOfImgLarge)) {
              _tmpImgLarge = null;
            } else {
              _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge);
            }
            final String _tmpPlateId;
            if (_stmt.isNull(_columnIndexOfPlateId)) {
              _tmpPlateId = null;
            } else {
              _tmpPlateId = _stmt.getText(_columnIndexOfPlateId);
            }
            _tmpAdvBanner = new AdvBannerDb(_tmpMainScreenAviability,_tmpPromotionPlateName,_tmpImgSmall,_tmpImgLarge,_tmpPlateId);
          }
          // The InfoModelDB constructor takes its arguments in its own order, which differs from
          // the column order. signingScreen comes fourth, before nbuLastUpdate, and advertise sits
          // between nbuLastUpdate and isEmployee. Swapping two arguments of the same type here
          // would compile and quietly mix the values.
          _result = new InfoModelDB(_tmpPrimaryKey,_tmpCategoriesSelected,_tmpSoftUpdate,_tmpSigningScreen,_tmpNbuLastUpdate,_tmpAdvertise,_tmpIsEmployee,_tmpExchangeRates,_tmpActualization,_tmpSecurityLink,_tmpNfcTokenizationHashPan,_tmpWebSocket,_tmpFop,_tmpMenus,_tmpChallenges,_tmpEkbId,_tmpOneTimeOnboarding,_tmpAdvBanner);
        } else {
          // No matching row: the block yields null, which the Single wrapper cannot pass on as a
          // value.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether the mapping succeeded or
        // threw.
        _stmt.close();
      }
    });
  }

  /**
   * Suspending lookup of one row by key for Kotlin callers, with the same SQL and mapping as
   * selectItem. Unlike the Single form, a missing row reaches the caller as a plain null result.
   */
  @Override
  public Object selectItemDefer(final int id, final Continuation<? super InfoModelDB> $completion) {
    final String _sql = "SELECT * FROM infoModel WHERE primaryKey = ?";
    // Read-only and outside a transaction. The Continuation passed last lets performSuspending
    // resume the caller with the mapped object once the block returns.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // _argIndex is 1 because the query has exactly one placeholder, the key.
        _stmt.bindLong(_argIndex, id);
        // All 56 names are looked up before step(). The result layout comes from the prepared
        // statement, so these indices hold for the row read next.
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfCategoriesSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoriesSelected");
        final int _columnIndexOfSoftUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "softUpdate");
        final int _columnIndexOfNbuLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nbuLastUpdate");
        final int _columnIndexOfIsEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmployee");
        final int _columnIndexOfExchangeRates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRates");
        final int _columnIndexOfActualization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actualization");
        final int _columnIndexOfSecurityLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "securityLink");
        final int _columnIndexOfNfcTokenizationHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfcTokenizationHashPan");
        final int _columnIndexOfEkbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ekbId");
        final int _columnIndexOfOneTimeOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oneTimeOnboarding");
        // signingaction is the action field of the signing group. Its prefix joins group and field
        // with no separator, unlike the adv_ group further down.
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingaction");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingkey");
        final int _columnIndexOfPanOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpanOld");
        final int _columnIndexOfExpire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingexpire");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpriority");
        final int _columnIndexOfColorBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorBody");
        final int _columnIndexOfColorText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorText");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiselink");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisetext");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseiconId");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseref");
        final int _columnIndexOfCanHideInCurrentSession = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanHideInCurrentSession");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamsbannerId");
        final int _columnIndexOfCanClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanClosed");
        final int _columnIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketenable");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketurl");
        final int _columnIndexOfAccounting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopaccounting");
        final int _columnIndexOfFopReferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopfopReferralProgram");
        final int _columnIndexOfQrAcquiring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopqrAcquiring");
        final int _columnIndexOfUnderTheCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopunderTheCard");
        final int _columnIndexOfRedPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopredPoint");
        final int _columnIndexOfMoreMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopmoreMenu");
        final int _columnIndexOfDynamoShop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusdynamoShop");
        final int _columnIndexOfArmy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusarmy");
        final int _columnIndexOfFlagNewWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusflagNewWallet");
        final int _columnIndexOfRedPointLoans = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointLoans");
        final int _columnIndexOfRedPointDeposits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointDeposits");
        final int _columnIndexOfGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusgreetingFlyer");
        final int _columnIndexOfChildGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuschildGreetingFlyer");
        final int _columnIndexOfEsim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusesim");
        final int _columnIndexOfR2p = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusr2p");
        final int _columnIndexOfESimPopMob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuseSimPopMob");
        final int _columnIndexOfInstantPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusinstantPayments");
        final int _columnIndexOfRedPointCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointCashback");
        final int _columnIndexOfWalletSettings2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuswalletSettings2");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusqrCode");
        final int _columnIndexOfFallingSnowAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesfallingSnowAnimation");
        final int _columnIndexOfNewYear2023 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesnewYear2023");
        final int _columnIndexOfValentinesDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesvalentinesDay");
        final int _columnIndexOfHappyBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeshappyBirthday2024");
        final int _columnIndexOfMainScreenAviability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_mainScreenAviability");
        final int _columnIndexOfPromotionPlateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_promotionPlateName");
        final int _columnIndexOfImgSmall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgSmall");
        final int _columnIndexOfImgLarge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgLarge");
        final int _columnIndexOfPlateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_plateId");
        final InfoModelDB _result;
        // A false from step() means the key is not in the table, and the method then returns null.
        if (_stmt.step()) {
          final int _tmpPrimaryKey;
          // The key is narrowed back to int. Keys stored through this DAO come from int fields, so
          // the cast returns the same number.
          _tmpPrimaryKey = (int) (_stmt.getLong(_columnIndexOfPrimaryKey));
          final boolean _tmpCategoriesSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCategoriesSelected));
          _tmpCategoriesSelected = _tmp != 0;
          final boolean _tmpSoftUpdate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSoftUpdate));
          _tmpSoftUpdate = _tmp_1 != 0;
          final String _tmpNbuLastUpdate;
          if (_stmt.isNull(_columnIndexOfNbuLastUpdate)) {
            _tmpNbuLastUpdate = null;
          } else {
            _tmpNbuLastUpdate = _stmt.getText(_columnIndexOfNbuLastUpdate);
          }
          final boolean _tmpIsEmployee;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEmployee));
          // isEmployee uses the same != 0 rule as the other primitive flags, so a stored 1 reads
          // as true and a stored 0 as false.
          _tmpIsEmployee = _tmp_2 != 0;
          final List<ExchangeRateDB> _tmpExchangeRates;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExchangeRates)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExchangeRates);
          }
          // The exchangeRates text, or null for a NULL column, goes to stringToListServer, which
          // builds the List of ExchangeRateDB.
          _tmpExchangeRates = __converters.stringToListServer(_tmp_3);
          final String _tmpActualization;
          if (_stmt.isNull(_columnIndexOfActualization)) {
            _tmpActualization = null;
          } else {
            _tmpActualization = _stmt.getText(_columnIndexOfActualization);
          }
          final String _tmpSecurityLink;
          if (_stmt.isNull(_columnIndexOfSecurityLink)) {
            _tmpSecurityLink = null;
          } else {
            _tmpSecurityLink = _stmt.getText(_columnIndexOfSecurityLink);
          }
          final String _tmpNfcTokenizationHashPan;
          if (_stmt.isNull(_columnIndexOfNfcTokenizationHashPan)) {
            _tmpNfcTokenizationHashPan = null;
          } else {
            _tmpNfcTokenizationHashPan = _stmt.getText(_columnIndexOfNfcTokenizationHashPan);
          }
          final String _tmpEkbId;
          if (_stmt.isNull(_columnIndexOfEkbId)) {
            _tmpEkbId = null;
          } else {
            _tmpEkbId = _stmt.getText(_columnIndexOfEkbId);
          }
          final String _tmpOneTimeOnboarding;
          if (_stmt.isNull(_columnIndexOfOneTimeOnboarding)) {
            _tmpOneTimeOnboarding = null;
          } else {
            _tmpOneTimeOnboarding = _stmt.getText(_columnIndexOfOneTimeOnboarding);
          }
          final SigningScreenDB _tmpSigningScreen;
          // Any non-NULL column among these five produces a SigningScreenDB. A screen stored with
          // all five fields null cannot be told apart from no screen and comes back as null.
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPanOld) && _stmt.isNull(_columnIndexOfExpire) && _stmt.isNull(_columnIndexOfPriority)) {
            _tmpSigningScreen = null;
          } else {
            final String _tmpAction;
            if (_stmt.isNull(_columnIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _stmt.getText(_columnIndexOfAction);
            }
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey);
            }
            final String _tmpPanOld;
            if (_stmt.isNull(_columnIndexOfPanOld)) {
              _tmpPanOld = null;
            } else {
              _tmpPanOld = _stmt.getText(_columnIndexOfPanOld);
            }
            final Integer _tmpExpire;
            if (_stmt.isNull(_columnIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = (int) (_stmt.getLong(_columnIndexOfExpire));
            }
            final Integer _tmpPriority;
            if (_stmt.isNull(_columnIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              // priority, like expire, passes through a long-to-int cast before boxing, so a
              // stored 3 comes back as Integer 3.
              _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
            }
            _tmpSigningScreen = new SigningScreenDB(_tmpAction,_tmpKey,_tmpPanOld,_tmpExpire,_tmpPriority);
          }
          final AdvertiseDB _tmpAdvertise;
          // If advertise held only params values, this test still finds a non-NULL params column.
          // The object is then built with null colours, texts and ref.
          if (_stmt.isNull(_columnIndexOfColorBody) && _stmt.isNull(_columnIndexOfColorText) && _stmt.isNull(_columnIndexOfLink) && _stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfIconId) && _stmt.isNull(_columnIndexOfRef) && _stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
            _tmpAdvertise = null;
          } else {
            final List<String> _tmpColorBody;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfColorBody)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfColorBody);
            }
            // advertisecolorBody is parsed back into a list by SimpleStringListConverter.toList,
            // the inverse of the fromList call in the write adapters.
            _tmpColorBody = __simpleStringListConverter.toList(_tmp_4);
            final List<String> _tmpColorText;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfColorText)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfColorText);
            }
            _tmpColorText = __simpleStringListConverter.toList(_tmp_5);
            final String _tmpLink;
            if (_stmt.isNull(_columnIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _stmt.getText(_columnIndexOfLink);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final String _tmpIconId;
            if (_stmt.isNull(_columnIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _stmt.getText(_columnIndexOfIconId);
            }
            final String _tmpRef;
            if (_stmt.isNull(_columnIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _stmt.getText(_columnIndexOfRef);
            }
            final ParamsDB _tmpParams;
            // The params group is judged only on its own three columns, so advertise can be
            // present while params is null.
            if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
              _tmpParams = null;
            } else {
              final Boolean _tmpCanHideInCurrentSession;
              final Integer _tmp_6;
              if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanHideInCurrentSession));
              }
              if (_tmp_6 == null) {
                _tmpCanHideInCurrentSession = null;
              } else {
                _tmpCanHideInCurrentSession = _tmp_6 != 0;
              }
              final String _tmpBannerId;
              if (_stmt.isNull(_columnIndexOfBannerId)) {
                _tmpBannerId = null;
              } else {
                _tmpBannerId = _stmt.getText(_columnIndexOfBannerId);
              }
              final Boolean _tmpCanClosed;
              final Integer _tmp_7;
              if (_stmt.isNull(_columnIndexOfCanClosed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfCanClosed));
              }
              if (_tmp_7 == null) {
                _tmpCanClosed = null;
              } else {
                _tmpCanClosed = _tmp_7 != 0;
              }
              // ParamsDB takes canHideInCurrentSession, bannerId and canClosed, the same order as
              // columns 23 to 25.
              _tmpParams = new ParamsDB(_tmpCanHideInCurrentSession,_tmpBannerId,_tmpCanClosed);
            }
            _tmpAdvertise = new AdvertiseDB(_tmpColorBody,_tmpColorText,_tmpLink,_tmpText,_tmpIconId,_tmpParams,_tmpRef);
          }
          final WebSocketDB _tmpWebSocket;
          // A row with text in socketurl and NULL in socketenable yields a WebSocketDB whose
          // enable is null and whose url is set.
          if (_stmt.isNull(_columnIndexOfEnable) && _stmt.isNull(_columnIndexOfUrl)) {
            _tmpWebSocket = null;
          } else {
            final Boolean _tmpEnable;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfEnable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEnable));
            }
            if (_tmp_8 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_8 != 0;
            }
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }
            _tmpWebSocket = new WebSocketDB(_tmpEnable,_tmpUrl);
          }
          final InfoFopDB _tmpFop;
          // A fop stored with six false flags has six zeros here, not NULLs, so it reads back as
          // an InfoFopDB with every flag false.
          if (_stmt.isNull(_columnIndexOfAccounting) && _stmt.isNull(_columnIndexOfFopReferralProgram) && _stmt.isNull(_columnIndexOfQrAcquiring) && _stmt.isNull(_columnIndexOfUnderTheCard) && _stmt.isNull(_columnIndexOfRedPoint) && _stmt.isNull(_columnIndexOfMoreMenu)) {
            _tmpFop = null;
          } else {
            final boolean _tmpAccounting;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAccounting));
            _tmpAccounting = _tmp_9 != 0;
            final boolean _tmpFopReferralProgram;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFopReferralProgram));
            _tmpFopReferralProgram = _tmp_10 != 0;
            final boolean _tmpQrAcquiring;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfQrAcquiring));
            _tmpQrAcquiring = _tmp_11 != 0;
            final boolean _tmpUnderTheCard;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfUnderTheCard));
            _tmpUnderTheCard = _tmp_12 != 0;
            final boolean _tmpRedPoint;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfRedPoint));
            _tmpRedPoint = _tmp_13 != 0;
            final boolean _tmpMoreMenu;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfMoreMenu));
            _tmpMoreMenu = _tmp_14 != 0;
            _tmpFop = new InfoFopDB(_tmpAccounting,_tmpFopReferralProgram,_tmpQrAcquiring,_tmpUnderTheCard,_tmpRedPoint,_tmpMoreMenu);
          }
          final InfoMenusDB _tmpMenus;
          // All fourteen menus columns must be NULL for menus to be null, which matches how the
          // write adapters store an absent menus.
          if (_stmt.isNull(_columnIndexOfDynamoShop) && _stmt.isNull(_columnIndexOfArmy) && _stmt.isNull(_columnIndexOfFlagNewWallet) && _stmt.isNull(_columnIndexOfRedPointLoans) && _stmt.isNull(_columnIndexOfRedPointDeposits) && _stmt.isNull(_columnIndexOfGreetingFlyer) && _stmt.isNull(_columnIndexOfChildGreetingFlyer) && _stmt.isNull(_columnIndexOfEsim) && _stmt.isNull(_columnIndexOfR2p) && _stmt.isNull(_columnIndexOfESimPopMob) && _stmt.isNull(_columnIndexOfInstantPayments) && _stmt.isNull(_columnIndexOfRedPointCashback) && _stmt.isNull(_columnIndexOfWalletSettings2) && _stmt.isNull(_columnIndexOfQrCode)) {
            _tmpMenus = null;
          } else {
            final Boolean _tmpDynamoShop;
            final Integer _tmp_15;
            if (_stmt.isNull(_columnIndexOfDynamoShop)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = (int) (_stmt.getLong(_columnIndexOfDynamoShop));
            }
            if (_tmp_15 == null) {
              _tmpDynamoShop = null;
            } else {
              _tmpDynamoShop = _tmp_15 != 0;
            }
            final Boolean _tmpArmy;
            final Integer _tmp_16;
            if (_stmt.isNull(_columnIndexOfArmy)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = (int) (_stmt.getLong(_columnIndexOfArmy));
            }
            if (_tmp_16 == null) {
              _tmpArmy = null;
            } else {
              _tmpArmy = _tmp_16 != 0;
            }
            final Boolean _tmpFlagNewWallet;
            final Integer _tmp_17;
            if (_stmt.isNull(_columnIndexOfFlagNewWallet)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFlagNewWallet));
            }
            if (_tmp_17 == null) {
              _tmpFlagNewWallet = null;
            } else {
              _tmpFlagNewWallet = _tmp_17 != 0;
            }
            final Boolean _tmpRedPointLoans;
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfRedPointLoans)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfRedPointLoans));
            }
            if (_tmp_18 == null) {
              _tmpRedPointLoans = null;
            } else {
              _tmpRedPointLoans = _tmp_18 != 0;
            }
            final Boolean _tmpRedPointDeposits;
            final Integer _tmp_19;
            if (_stmt.isNull(_columnIndexOfRedPointDeposits)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRedPointDeposits));
            }
            if (_tmp_19 == null) {
              _tmpRedPointDeposits = null;
            } else {
              _tmpRedPointDeposits = _tmp_19 != 0;
            }
            final boolean _tmpGreetingFlyer;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfGreetingFlyer));
            _tmpGreetingFlyer = _tmp_20 != 0;
            final boolean _tmpChildGreetingFlyer;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfChildGreetingFlyer));
            _tmpChildGreetingFlyer = _tmp_21 != 0;
            final boolean _tmpEsim;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfEsim));
            _tmpEsim = _tmp_22 != 0;
            final Boolean _tmpR2p;
            final Integer _tmp_23;
            if (_stmt.isNull(_columnIndexOfR2p)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = (int) (_stmt.getLong(_columnIndexOfR2p));
            }
            if (_tmp_23 == null) {
              _tmpR2p = null;
            } else {
              _tmpR2p = _tmp_23 != 0;
            }
            final boolean _tmpESimPopMob;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfESimPopMob));
            _tmpESimPopMob = _tmp_24 != 0;
            final boolean _tmpInstantPayments;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfInstantPayments));
            _tmpInstantPayments = _tmp_25 != 0;
            final long _tmpRedPointCashback;
            // redPointCashback keeps its full 64-bit value, while the neighbouring flags are cast
            // to int before the != 0 test.
            _tmpRedPointCashback = _stmt.getLong(_columnIndexOfRedPointCashback);
            final boolean _tmpWalletSettings2;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfWalletSettings2));
            _tmpWalletSettings2 = _tmp_26 != 0;
            final boolean _tmpQrCode;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfQrCode));
            _tmpQrCode = _tmp_27 != 0;
            _tmpMenus = new InfoMenusDB(_tmpDynamoShop,_tmpArmy,_tmpFlagNewWallet,_tmpRedPointLoans,_tmpRedPointDeposits,_tmpGreetingFlyer,_tmpChildGreetingFlyer,_tmpEsim,_tmpR2p,_tmpESimPopMob,_tmpInstantPayments,_tmpRedPointCashback,_tmpWalletSettings2,_tmpQrCode);
          }
          final ChallengesDB _tmpChallenges;
          // The challenges group mirrors fop: either four 0/1 values or four NULLs, according to
          // how it was written.
          if (_stmt.isNull(_columnIndexOfFallingSnowAnimation) && _stmt.isNull(_columnIndexOfNewYear2023) && _stmt.isNull(_columnIndexOfValentinesDay) && _stmt.isNull(_columnIndexOfHappyBirthday)) {
            _tmpChallenges = null;
          } else {
            final boolean _tmpFallingSnowAnimation;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfFallingSnowAnimation));
            _tmpFallingSnowAnimation = _tmp_28 != 0;
            final boolean _tmpNewYear2023;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfNewYear2023));
            _tmpNewYear2023 = _tmp_29 != 0;
            final boolean _tmpValentinesDay;
            final int _tmp_30;
            _tmp_30 = (int) (_stmt.getLong(_columnIndexOfValentinesDay));
            _tmpValentinesDay = _tmp_30 != 0;
            final boolean _tmpHappyBirthday2024;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfHappyBirthday));
            _tmpHappyBirthday2024 = _tmp_31 != 0;
            _tmpChallenges = new ChallengesDB(_tmpFallingSnowAnimation,_tmpNewYear2023,_tmpValentinesDay,_tmpHappyBirthday2024);
          }
          final AdvBannerDb _tmpAdvBanner;
          // The adv banner is rebuilt when any of its five columns is non-NULL. The flag column
          // alone is enough, since a present banner always writes it.
          if (_stmt.isNull(_columnIndexOfMainScreenAviability) && _stmt.isNull(_columnIndexOfPromotionPlateName) && _stmt.isNull(_columnIndexOfImgSmall) && _stmt.isNull(_columnIndexOfImgLarge) && _stmt.isNull(_columnIndexOfPlateId)) {
            _tmpAdvBanner = null;
          } else {
            final boolean _tmpMainScreenAviability;
            final int _tmp_32;
            _tmp_32 = (int) (_stmt.getLong(_columnIndexOfMainScreenAviability));
            _tmpMainScreenAviability = _tmp_32 != 0;
            final String _tmpPromotionPlateName;
            if (_stmt.isNull(_columnIndexOfPromotionPlateName)) {
              _tmpPromotionPlateName = null;
            } else {
              _tmpPromotionPlateName = _stmt.getText(_columnIndexOfPromotionPlateName);
            }
            final String _tmpImgSmall;
            if (_stmt.isNull(_columnIndexOfImgSmall)) {
              _tmpImgSmall = null;
            } else {
              _tmpImgSmall = _stmt.getText(_columnIndexOfImgSmall);
            }
            final String _tmpImgLarge;
            if (_stmt.isNull(_columnIndexOfImgLarge)) {
              _tmpImgLarge = null;
            } else {
              _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge);
            }
            final String _tmpPlateId;
            if (_stmt.isNull(_columnIndexOfPlateId)) {
              _tmpPlateId = null;
            } else {
              _tmpPlateId = _stmt.getText(_columnIndexOfPlateId);
            }
            _tmpAdvBanner = new AdvBannerDb(_tmpMainScreenAviability,_tmpPromotionPlateName,_tmpImgSmall,_tmpImgLarge,_tmpPlateId);
          }
          // This builds the same InfoModelDB argument order as in selectItem; both must change
          // together if the constructor changes.
          _result = new InfoModelDB(_tmpPrimaryKey,_tmpCategoriesSelected,_tmpSoftUpdate,_tmpSigningScreen,_tmpNbuLastUpdate,_tmpAdvertise,_tmpIsEmployee,_tmpExchangeRates,_tmpActualization,_tmpSecurityLink,_tmpNfcTokenizationHashPan,_tmpWebSocket,_tmpFop,_tmpMenus,_tmpChallenges,_tmpEkbId,_tmpOneTimeOnboarding,_tmpAdvBanner);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed before the result is handed back to the suspended caller.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns LiveData for the row with id. The query runs when the LiveData becomes active, and
   * again after the invalidation tracker reports a change to infoModel, such as a write made
   * through this class's adapters. Observers then receive the freshly mapped object, or null when
   * the row is absent.
   */
  @Override
  public LiveData<InfoModelDB> getInfoModelLiveData(final int id) {
    // This is the same SELECT as the other lookups. It is kept in a local so the compute block can
    // prepare it anew on every recomputation.
    final String _sql = "SELECT * FROM infoModel WHERE primaryKey = ?";
    // The table-name array tells the tracker which table to watch, and false means the query is
    // not wrapped in a transaction. The id is captured once, so observing a different key needs a
    // new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"infoModel"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The captured id is bound again on each run, so every recomputation targets the same key.
        _stmt.bindLong(_argIndex, id);
        // Index lookups repeat on every recomputation, because each run prepares a fresh
        // statement.
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfCategoriesSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoriesSelected");
        final int _columnIndexOfSoftUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "softUpdate");
        final int _columnIndexOfNbuLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nbuLastUpdate");
        final int _columnIndexOfIsEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmployee");
        final int _columnIndexOfExchangeRates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRates");
        final int _columnIndexOfActualization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actualization");
        final int _columnIndexOfSecurityLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "securityLink");
        final int _columnIndexOfNfcTokenizationHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfcTokenizationHashPan");
        final int _columnIndexOfEkbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ekbId");
        final int _columnIndexOfOneTimeOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oneTimeOnboarding");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingaction");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingkey");
        final int _columnIndexOfPanOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpanOld");
        final int _columnIndexOfExpire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingexpire");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpriority");
        final int _columnIndexOfColorBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorBody");
        final int _columnIndexOfColorText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorText");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiselink");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisetext");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseiconId");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseref");
        final int _columnIndexOfCanHideInCurrentSession = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanHideInCurrentSession");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamsbannerId");
        final int _columnIndexOfCanClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanClosed");
        final int _columnIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketenable");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketurl");
        final int _columnIndexOfAccounting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopaccounting");
        final int _columnIndexOfFopReferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopfopReferralProgram");
        final int _columnIndexOfQrAcquiring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopqrAcquiring");
        final int _columnIndexOfUnderTheCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopunderTheCard");
        final int _columnIndexOfRedPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopredPoint");
        final int _columnIndexOfMoreMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopmoreMenu");
        final int _columnIndexOfDynamoShop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusdynamoShop");
        final int _columnIndexOfArmy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusarmy");
        final int _columnIndexOfFlagNewWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusflagNewWallet");
        final int _columnIndexOfRedPointLoans = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointLoans");
        final int _columnIndexOfRedPointDeposits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointDeposits");
        final int _columnIndexOfGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusgreetingFlyer");
        final int _columnIndexOfChildGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuschildGreetingFlyer");
        final int _columnIndexOfEsim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusesim");
        final int _columnIndexOfR2p = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusr2p");
        final int _columnIndexOfESimPopMob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuseSimPopMob");
        final int _columnIndexOfInstantPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusinstantPayments");
        final int _columnIndexOfRedPointCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointCashback");
        final int _columnIndexOfWalletSettings2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuswalletSettings2");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusqrCode");
        final int _columnIndexOfFallingSnowAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesfallingSnowAnimation");
        final int _columnIndexOfNewYear2023 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesnewYear2023");
        final int _columnIndexOfValentinesDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesvalentinesDay");
        final int _columnIndexOfHappyBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeshappyBirthday2024");
        final int _columnIndexOfMainScreenAviability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_mainScreenAviability");
        final int _columnIndexOfPromotionPlateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_promotionPlateName");
        final int _columnIndexOfImgSmall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgSmall");
        final int _columnIndexOfImgLarge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgLarge");
        final int _columnIndexOfPlateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_plateId");
        final InfoModelDB _result;
        // Each recomputation steps its statement once. If the row was deleted since the last run,
        // observers get null instead of the stale object.
        if (_stmt.step()) {
          final int _tmpPrimaryKey;
          // The key read here is the same id that was bound. It is still taken from the row, so
          // the object carries the stored value.
          _tmpPrimaryKey = (int) (_stmt.getLong(_columnIndexOfPrimaryKey));
          final boolean _tmpCategoriesSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCategoriesSelected));
          _tmpCategoriesSelected = _tmp != 0;
          final boolean _tmpSoftUpdate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSoftUpdate));
          _tmpSoftUpdate = _tmp_1 != 0;
          final String _tmpNbuLastUpdate;
          if (_stmt.isNull(_columnIndexOfNbuLastUpdate)) {
            _tmpNbuLastUpdate = null;
          } else {
            _tmpNbuLastUpdate = _stmt.getText(_columnIndexOfNbuLastUpdate);
          }
          final boolean _tmpIsEmployee;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEmployee));
          _tmpIsEmployee = _tmp_2 != 0;
          final List<ExchangeRateDB> _tmpExchangeRates;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExchangeRates)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExchangeRates);
          }
          // A change to the exchange-rate text, for example an update that stored a new list,
          // produces a new list object on the next recomputation.
          _tmpExchangeRates = __converters.stringToListServer(_tmp_3);
          final String _tmpActualization;
          if (_stmt.isNull(_columnIndexOfActualization)) {
            _tmpActualization = null;
          } else {
            _tmpActualization = _stmt.getText(_columnIndexOfActualization);
          }
          final String _tmpSecurityLink;
          if (_stmt.isNull(_columnIndexOfSecurityLink)) {
            _tmpSecurityLink = null;
          } else {
            _tmpSecurityLink = _stmt.getText(_columnIndexOfSecurityLink);
          }
          final String _tmpNfcTokenizationHashPan;
          if (_stmt.isNull(_columnIndexOfNfcTokenizationHashPan)) {
            _tmpNfcTokenizationHashPan = null;
          } else {
            _tmpNfcTokenizationHashPan = _stmt.getText(_columnIndexOfNfcTokenizationHashPan);
          }
          final String _tmpEkbId;
          if (_stmt.isNull(_columnIndexOfEkbId)) {
            _tmpEkbId = null;
          } else {
            _tmpEkbId = _stmt.getText(_columnIndexOfEkbId);
          }
          final String _tmpOneTimeOnboarding;
          if (_stmt.isNull(_columnIndexOfOneTimeOnboarding)) {
            _tmpOneTimeOnboarding = null;
          } else {
            _tmpOneTimeOnboarding = _stmt.getText(_columnIndexOfOneTimeOnboarding);
          }
          final SigningScreenDB _tmpSigningScreen;
          // As in the other readers, five NULL signing columns give a null screen, so an update
          // that cleared the screen shows up to observers as null.
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPanOld) && _stmt.isNull(_columnIndexOfExpire) && _stmt.isNull(_columnIndexOfPriority)) {
            _tmpSigningScreen = null;
          } else {
            final String _tmpAction;
            if (_stmt.isNull(_columnIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _stmt.getText(_columnIndexOfAction);
            }
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey);
            }
            final String _tmpPanOld;
            if (_stmt.isNull(_columnIndexOfPanOld)) {
              _tmpPanOld = null;
            } else {
              _tmpPanOld = _stmt.getText(_columnIndexOfPanOld);
            }
            final Integer _tmpExpire;
            if (_stmt.isNull(_columnIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = (int) (_stmt.getLong(_columnIndexOfExpire));
            }
            final Integer _tmpPriority;
            if (_stmt.isNull(_columnIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
            }
            _tmpSigningScreen = new SigningScreenDB(_tmpAction,_tmpKey,_tmpPanOld,_tmpExpire,_tmpPriority);
          }
          final AdvertiseDB _tmpAdvertise;
          // The nine-column test covers advertise and params together. An update that removed
          // advertise makes observers see a null advertise.
          if (_stmt.isNull(_columnIndexOfColorBody) && _stmt.isNull(_columnIndexOfColorText) && _stmt.isNull(_columnIndexOfLink) && _stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfIconId) && _stmt.isNull(_columnIndexOfRef) && _stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
            _tmpAdvertise = null;
          } else {
            final List<String> _tmpColorBody;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfColorBody)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfColorBody);
            }
            // colorBody and colorText are both rebuilt from text on every recomputation, through
            // the converter field shared with the writers.
            _tmpColorBody = __simpleStringListConverter.toList(_tmp_4);
            final List<String> _tmpColorText;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfColorText)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfColorText);
            }
            _tmpColorText = __simpleStringListConverter.toList(_tmp_5);
            final String _tmpLink;
            if (_stmt.isNull(_columnIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _stmt.getText(_columnIndexOfLink);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final String _tmpIconId;
            if (_stmt.isNull(_columnIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _stmt.getText(_columnIndexOfIconId);
            }
            final String _tmpRef;
            if (_stmt.isNull(_columnIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _stmt.getText(_columnIndexOfRef);
            }
            final ParamsDB _tmpParams;
            // ParamsDB is created only when at least one of canHideInCurrentSession, bannerId or
            // canClosed is stored.
            if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
              _tmpParams = null;
            } else {
              final Boolean _tmpCanHideInCurrentSession;
              final Integer _tmp_6;
              if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanHideInCurrentSession));
              }
              if (_tmp_6 == null) {
                _tmpCanHideInCurrentSession = null;
              } else {
                _tmpCanHideInCurrentSession = _tmp_6 != 0;
              }
              final String _tmpBannerId;
              if (_stmt.isNull(_columnIndexOfBannerId)) {
                _tmpBannerId = null;
              } else {
                _tmpBannerId = _stmt.getText(_columnIndexOfBannerId);
              }
              final Boolean _tmpCanClosed;
              final Integer _tmp_7;
              if (_stmt.isNull(_columnIndexOfCanClosed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfCanClosed));
              }
              if (_tmp_7 == null) {
                _tmpCanClosed = null;
              } else {
                _tmpCanClosed = _tmp_7 != 0;
              }
              _tmpParams = new ParamsDB(_tmpCanHideInCurrentSession,_tmpBannerId,_tmpCanClosed);
            }
            _tmpAdvertise = new AdvertiseDB(_tmpColorBody,_tmpColorText,_tmpLink,_tmpText,_tmpIconId,_tmpParams,_tmpRef);
          }
          final WebSocketDB _tmpWebSocket;
          // The socket stays null for observers until a write stores either an enable flag or a
          // url.
          if (_stmt.isNull(_columnIndexOfEnable) && _stmt.isNull(_columnIndexOfUrl)) {
            _tmpWebSocket = null;
          } else {
            final Boolean _tmpEnable;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfEnable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEnable));
            }
            if (_tmp_8 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_8 != 0;
            }
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }
            _tmpWebSocket = new WebSocketDB(_tmpEnable,_tmpUrl);
          }
          final InfoFopDB _tmpFop;
          // After a write with a present fop, all six columns hold 0 or 1, so this test fails and
          // the object is built.
          if (_stmt.isNull(_columnIndexOfAccounting) && _stmt.isNull(_columnIndexOfFopReferralProgram) && _stmt.isNull(_columnIndexOfQrAcquiring) && _stmt.isNull(_columnIndexOfUnderTheCard) && _stmt.isNull(_columnIndexOfRedPoint) && _stmt.isNull(_columnIndexOfMoreMenu)) {
            _tmpFop = null;
          } else {
            final boolean _tmpAccounting;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAccounting));
            _tmpAccounting = _tmp_9 != 0;
            final boolean _tmpFopReferralProgram;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFopReferralProgram));
            _tmpFopReferralProgram = _tmp_10 != 0;
            final boolean _tmpQrAcquiring;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfQrAcquiring));
            _tmpQrAcquiring = _tmp_11 != 0;
            final boolean _tmpUnderTheCard;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfUnderTheCard));
            _tmpUnderTheCard = _tmp_12 != 0;
            final boolean _tmpRedPoint;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfRedPoint));
            _tmpRedPoint = _tmp_13 != 0;
            final boolean _tmpMoreMenu;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfMoreMenu));
            _tmpMoreMenu = _tmp_14 != 0;
            _tmpFop = new InfoFopDB(_tmpAccounting,_tmpFopReferralProgram,_tmpQrAcquiring,_tmpUnderTheCard,_tmpRedPoint,_tmpMoreMenu);
          }
          final InfoMenusDB _tmpMenus;
          // For menus, the nullable flags keep their null state, while the primitive ones fall
          // back to the stored 0 or 1.
          if (_stmt.isNull(_columnIndexOfDynamoShop) && _stmt.isNull(_columnIndexOfArmy) && _stmt.isNull(_columnIndexOfFlagNewWallet) && _stmt.isNull(_columnIndexOfRedPointLoans) && _stmt.isNull(_columnIndexOfRedPointDeposits) && _stmt.isNull(_columnIndexOfGreetingFlyer) && _stmt.isNull(_columnIndexOfChildGreetingFlyer) && _stmt.isNull(_columnIndexOfEsim) && _stmt.isNull(_columnIndexOfR2p) && _stmt.isNull(_columnIndexOfESimPopMob) && _stmt.isNull(_columnIndexOfInstantPayments) && _stmt.isNull(_columnIndexOfRedPointCashback) && _stmt.isNull(_columnIndexOfWalletSettings2) && _stmt.isNull(_columnIndexOfQrCode)) {
            _tmpMenus = null;
          } else {
            final Boolean _tmpDynamoShop;
            final Integer _tmp_15;
            if (_stmt.isNull(_columnIndexOfDynamoShop)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = (int) (_stmt.getLong(_columnIndexOfDynamoShop));
            }
            if (_tmp_15 == null) {
              _tmpDynamoShop = null;
            } else {
              _tmpDynamoShop = _tmp_15 != 0;
            }
            final Boolean _tmpArmy;
            final Integer _tmp_16;
            if (_stmt.isNull(_columnIndexOfArmy)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = (int) (_stmt.getLong(_columnIndexOfArmy));
            }
            if (_tmp_16 == null) {
              _tmpArmy = null;
            } else {
              _tmpArmy = _tmp_16 != 0;
            }
            final Boolean _tmpFlagNewWallet;
            final Integer _tmp_17;
            if (_stmt.isNull(_columnIndexOfFlagNewWallet)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFlagNewWallet));
            }
            if (_tmp_17 == null) {
              _tmpFlagNewWallet = null;
            } else {
              _tmpFlagNewWallet = _tmp_17 != 0;
            }
            final Boolean _tmpRedPointLoans;
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfRedPointLoans)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfRedPointLoans));
            }
            if (_tmp_18 == null) {
              _tmpRedPointLoans = null;
            } else {
              _tmpRedPointLoans = _tmp_18 != 0;
            }
            final Boolean _tmpRedPointDeposits;
            final Integer _tmp_19;
            if (_stmt.isNull(_columnIndexOfRedPointDeposits)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRedPointDeposits));
            }
            if (_tmp_19 == null) {
              _tmpRedPointDeposits = null;
            } else {
              _tmpRedPointDeposits = _tmp_19 != 0;
            }
            final boolean _tmpGreetingFlyer;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfGreetingFlyer));
            _tmpGreetingFlyer = _tmp_20 != 0;
            final boolean _tmpChildGreetingFlyer;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfChildGreetingFlyer));
            _tmpChildGreetingFlyer = _tmp_21 != 0;
            final boolean _tmpEsim;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfEsim));
            _tmpEsim = _tmp_22 != 0;
            final Boolean _tmpR2p;
            final Integer _tmp_23;
            if (_stmt.isNull(_columnIndexOfR2p)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = (int) (_stmt.getLong(_columnIndexOfR2p));
            }
            if (_tmp_23 == null) {
              _tmpR2p = null;
            } else {
              _tmpR2p = _tmp_23 != 0;
            }
            final boolean _tmpESimPopMob;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfESimPopMob));
            _tmpESimPopMob = _tmp_24 != 0;
            final boolean _tmpInstantPayments;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfInstantPayments));
            _tmpInstantPayments = _tmp_25 != 0;
            final long _tmpRedPointCashback;
            // The cashback number is passed unchanged into InfoMenusDB as its twelfth argument.
            _tmpRedPointCashback = _stmt.getLong(_columnIndexOfRedPointCashback);
            final boolean _tmpWalletSettings2;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfWalletSettings2));
            _tmpWalletSettings2 = _tmp_26 != 0;
            final boolean _tmpQrCode;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfQrCode));
            _tmpQrCode = _tmp_27 != 0;
            _tmpMenus = new InfoMenusDB(_tmpDynamoShop,_tmpArmy,_tmpFlagNewWallet,_tmpRedPointLoans,_tmpRedPointDeposits,_tmpGreetingFlyer,_tmpChildGreetingFlyer,_tmpEsim,_tmpR2p,_tmpESimPopMob,_tmpInstantPayments,_tmpRedPointCashback,_tmpWalletSettings2,_tmpQrCode);
          }
          final ChallengesDB _tmpChallenges;
          // Challenges becomes null for observers only after a write that stored no challenges
          // object.
          if (_stmt.isNull(_columnIndexOfFallingSnowAnimation) && _stmt.isNull(_columnIndexOfNewYear2023) && _stmt.isNull(_columnIndexOfValentinesDay) && _stmt.isNull(_columnIndexOfHappyBirthday)) {
            _tmpChallenges = null;
          } else {
            final boolean _tmpFallingSnowAnimation;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfFallingSnowAnimation));
            _tmpFallingSnowAnimation = _tmp_28 != 0;
            final boolean _tmpNewYear2023;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfNewYear2023));
            _tmpNewYear2023 = _tmp_29 != 0;
            final boolean _tmpValentinesDay;
            final int _tmp_30;
            _tmp_30 = (int) (_stmt.getLong(_columnIndexOfValentinesDay));
            _tmpValentinesDay = _tmp_30 != 0;
            final boolean _tmpHappyBirthday2024;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfHappyBirthday));
            _tmpHappyBirthday2024 = _tmp_31 != 0;
            _tmpChallenges = new ChallengesDB(_tmpFallingSnowAnimation,_tmpNewYear2023,_tmpValentinesDay,_tmpHappyBirthday2024);
          }
          final AdvBannerDb _tmpAdvBanner;
          // The banner's four text fields are each optional. Only the all-NULL row yields a null
          // banner.
          if (_stmt.isNull(_columnIndexOfMainScreenAviability) && _stmt.isNull(_columnIndexOfPromotionPlateName) && _stmt.isNull(_columnIndexOfImgSmall) && _stmt.isNull(_columnIndexOfImgLarge) && _stmt.isNull(_columnIndexOfPlateId)) {
            _tmpAdvBanner = null;
          } else {
            final boolean _tmpMainScreenAviability;
            final int _tmp_32;
            _tmp_32 = (int) (_stmt.getLong(_columnIndexOfMainScreenAviability));
            _tmpMainScreenAviability = _tmp_32 != 0;
            final String _tmpPromotionPlateName;
            if (_stmt.isNull(_columnIndexOfPromotionPlateName)) {
              _tmpPromotionPlateName = null;
            } else {
              _tmpPromotionPlateName = _stmt.getText(_columnIndexOfPromotionPlateName);
            }
            final String _tmpImgSmall;
            if (_stmt.isNull(_columnIndexOfImgSmall)) {
              _tmpImgSmall = null;
            } else {
              _tmpImgSmall = _stmt.getText(_columnIndexOfImgSmall);
            }
            final String _tmpImgLarge;
            if (_stmt.isNull(_columnIndexOfImgLarge)) {
              _tmpImgLarge = null;
            } else {
              _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge);
            }
            final String _tmpPlateId;
            if (_stmt.isNull(_columnIndexOfPlateId)) {
              _tmpPlateId = null;
            } else {
              _tmpPlateId = _stmt.getText(_columnIndexOfPlateId);
            }
            _tmpAdvBanner = new AdvBannerDb(_tmpMainScreenAviability,_tmpPromotionPlateName,_tmpImgSmall,_tmpImgLarge,_tmpPlateId);
          }
          // A new InfoModelDB is built on every recomputation. Observers receive a fresh object
          // each time, not the previous one modified.
          _result = new InfoModelDB(_tmpPrimaryKey,_tmpCategoriesSelected,_tmpSoftUpdate,_tmpSigningScreen,_tmpNbuLastUpdate,_tmpAdvertise,_tmpIsEmployee,_tmpExchangeRates,_tmpActualization,_tmpSecurityLink,_tmpNfcTokenizationHashPan,_tmpWebSocket,_tmpFop,_tmpMenus,_tmpChallenges,_tmpEkbId,_tmpOneTimeOnboarding,_tmpAdvBanner);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed after each recomputation, so repeated invalidations do not keep
        // statements open.
        _stmt.close();
      }
    });
  }

  /**
   * Suspending lookup by key with the same SQL, flags and mapping as selectItemDefer. Both return
   * null for a key that is not stored.
   */
  @Override
  public Object getItem(final int id, final Continuation<? super InfoModelDB> $completion) {
    final String _sql = "SELECT * FROM infoModel WHERE primaryKey = ?";
    // Read-only and outside a transaction, like the other lookups. Concurrent writes through the
    // write methods are not blocked by this read's own transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder takes the int key widened to long.
        _stmt.bindLong(_argIndex, id);
        // Any column renamed in the insert or update SQL must also be renamed in these lookups, or
        // getColumnIndexOrThrow fails at runtime.
        final int _columnIndexOfPrimaryKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryKey");
        final int _columnIndexOfCategoriesSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoriesSelected");
        final int _columnIndexOfSoftUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "softUpdate");
        final int _columnIndexOfNbuLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nbuLastUpdate");
        final int _columnIndexOfIsEmployee = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEmployee");
        final int _columnIndexOfExchangeRates = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRates");
        final int _columnIndexOfActualization = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actualization");
        final int _columnIndexOfSecurityLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "securityLink");
        final int _columnIndexOfNfcTokenizationHashPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nfcTokenizationHashPan");
        final int _columnIndexOfEkbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ekbId");
        final int _columnIndexOfOneTimeOnboarding = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oneTimeOnboarding");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingaction");
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingkey");
        final int _columnIndexOfPanOld = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpanOld");
        final int _columnIndexOfExpire = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingexpire");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signingpriority");
        final int _columnIndexOfColorBody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorBody");
        final int _columnIndexOfColorText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisecolorText");
        final int _columnIndexOfLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiselink");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertisetext");
        final int _columnIndexOfIconId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseiconId");
        final int _columnIndexOfRef = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseref");
        final int _columnIndexOfCanHideInCurrentSession = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanHideInCurrentSession");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamsbannerId");
        final int _columnIndexOfCanClosed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advertiseparamscanClosed");
        final int _columnIndexOfEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketenable");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "socketurl");
        final int _columnIndexOfAccounting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopaccounting");
        final int _columnIndexOfFopReferralProgram = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopfopReferralProgram");
        final int _columnIndexOfQrAcquiring = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopqrAcquiring");
        final int _columnIndexOfUnderTheCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopunderTheCard");
        final int _columnIndexOfRedPoint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopredPoint");
        final int _columnIndexOfMoreMenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fopmoreMenu");
        final int _columnIndexOfDynamoShop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusdynamoShop");
        final int _columnIndexOfArmy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusarmy");
        final int _columnIndexOfFlagNewWallet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusflagNewWallet");
        final int _columnIndexOfRedPointLoans = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointLoans");
        final int _columnIndexOfRedPointDeposits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointDeposits");
        final int _columnIndexOfGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusgreetingFlyer");
        final int _columnIndexOfChildGreetingFlyer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuschildGreetingFlyer");
        final int _columnIndexOfEsim = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusesim");
        final int _columnIndexOfR2p = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusr2p");
        final int _columnIndexOfESimPopMob = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuseSimPopMob");
        final int _columnIndexOfInstantPayments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusinstantPayments");
        final int _columnIndexOfRedPointCashback = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusredPointCashback");
        final int _columnIndexOfWalletSettings2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuswalletSettings2");
        final int _columnIndexOfQrCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menusqrCode");
        final int _columnIndexOfFallingSnowAnimation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesfallingSnowAnimation");
        final int _columnIndexOfNewYear2023 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesnewYear2023");
        final int _columnIndexOfValentinesDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengesvalentinesDay");
        final int _columnIndexOfHappyBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "challengeshappyBirthday2024");
        final int _columnIndexOfMainScreenAviability = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_mainScreenAviability");
        final int _columnIndexOfPromotionPlateName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_promotionPlateName");
        final int _columnIndexOfImgSmall = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgSmall");
        final int _columnIndexOfImgLarge = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_imgLarge");
        final int _columnIndexOfPlateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adv_plateId");
        final InfoModelDB _result;
        // When step() finds nothing, every index resolved above goes unused and the result is
        // null.
        if (_stmt.step()) {
          final int _tmpPrimaryKey;
          _tmpPrimaryKey = (int) (_stmt.getLong(_columnIndexOfPrimaryKey));
          final boolean _tmpCategoriesSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCategoriesSelected));
          _tmpCategoriesSelected = _tmp != 0;
          final boolean _tmpSoftUpdate;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSoftUpdate));
          _tmpSoftUpdate = _tmp_1 != 0;
          final String _tmpNbuLastUpdate;
          if (_stmt.isNull(_columnIndexOfNbuLastUpdate)) {
            _tmpNbuLastUpdate = null;
          } else {
            _tmpNbuLastUpdate = _stmt.getText(_columnIndexOfNbuLastUpdate);
          }
          final boolean _tmpIsEmployee;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsEmployee));
          _tmpIsEmployee = _tmp_2 != 0;
          final List<ExchangeRateDB> _tmpExchangeRates;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfExchangeRates)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfExchangeRates);
          }
          // The list conversion runs for every row read, even when the column is NULL, because the
          // converter is given null in that case.
          _tmpExchangeRates = __converters.stringToListServer(_tmp_3);
          final String _tmpActualization;
          if (_stmt.isNull(_columnIndexOfActualization)) {
            _tmpActualization = null;
          } else {
            _tmpActualization = _stmt.getText(_columnIndexOfActualization);
          }
          final String _tmpSecurityLink;
          if (_stmt.isNull(_columnIndexOfSecurityLink)) {
            _tmpSecurityLink = null;
          } else {
            _tmpSecurityLink = _stmt.getText(_columnIndexOfSecurityLink);
          }
          final String _tmpNfcTokenizationHashPan;
          if (_stmt.isNull(_columnIndexOfNfcTokenizationHashPan)) {
            _tmpNfcTokenizationHashPan = null;
          } else {
            _tmpNfcTokenizationHashPan = _stmt.getText(_columnIndexOfNfcTokenizationHashPan);
          }
          final String _tmpEkbId;
          if (_stmt.isNull(_columnIndexOfEkbId)) {
            _tmpEkbId = null;
          } else {
            _tmpEkbId = _stmt.getText(_columnIndexOfEkbId);
          }
          final String _tmpOneTimeOnboarding;
          if (_stmt.isNull(_columnIndexOfOneTimeOnboarding)) {
            _tmpOneTimeOnboarding = null;
          } else {
            _tmpOneTimeOnboarding = _stmt.getText(_columnIndexOfOneTimeOnboarding);
          }
          final SigningScreenDB _tmpSigningScreen;
          // The five-way NULL test is evaluated with short-circuit &&, so later columns are
          // checked only while earlier ones are NULL.
          if (_stmt.isNull(_columnIndexOfAction) && _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPanOld) && _stmt.isNull(_columnIndexOfExpire) && _stmt.isNull(_columnIndexOfPriority)) {
            _tmpSigningScreen = null;
          } else {
            final String _tmpAction;
            if (_stmt.isNull(_columnIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _stmt.getText(_columnIndexOfAction);
            }
            final String _tmpKey;
            if (_stmt.isNull(_columnIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey);
            }
            final String _tmpPanOld;
            if (_stmt.isNull(_columnIndexOfPanOld)) {
              _tmpPanOld = null;
            } else {
              _tmpPanOld = _stmt.getText(_columnIndexOfPanOld);
            }
            final Integer _tmpExpire;
            if (_stmt.isNull(_columnIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = (int) (_stmt.getLong(_columnIndexOfExpire));
            }
            final Integer _tmpPriority;
            if (_stmt.isNull(_columnIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
            }
            _tmpSigningScreen = new SigningScreenDB(_tmpAction,_tmpKey,_tmpPanOld,_tmpExpire,_tmpPriority);
          }
          final AdvertiseDB _tmpAdvertise;
          // If any advertise text, colour or params column has a value, an AdvertiseDB is created
          // for this row.
          if (_stmt.isNull(_columnIndexOfColorBody) && _stmt.isNull(_columnIndexOfColorText) && _stmt.isNull(_columnIndexOfLink) && _stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfIconId) && _stmt.isNull(_columnIndexOfRef) && _stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
            _tmpAdvertise = null;
          } else {
            final List<String> _tmpColorBody;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfColorBody)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfColorBody);
            }
            _tmpColorBody = __simpleStringListConverter.toList(_tmp_4);
            final List<String> _tmpColorText;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfColorText)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfColorText);
            }
            _tmpColorText = __simpleStringListConverter.toList(_tmp_5);
            final String _tmpLink;
            if (_stmt.isNull(_columnIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _stmt.getText(_columnIndexOfLink);
            }
            final String _tmpText;
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _stmt.getText(_columnIndexOfText);
            }
            final String _tmpIconId;
            if (_stmt.isNull(_columnIndexOfIconId)) {
              _tmpIconId = null;
            } else {
              _tmpIconId = _stmt.getText(_columnIndexOfIconId);
            }
            final String _tmpRef;
            if (_stmt.isNull(_columnIndexOfRef)) {
              _tmpRef = null;
            } else {
              _tmpRef = _stmt.getText(_columnIndexOfRef);
            }
            final ParamsDB _tmpParams;
            // Each params flag keeps its three states: null, false (stored 0) and true (stored 1).
            if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession) && _stmt.isNull(_columnIndexOfBannerId) && _stmt.isNull(_columnIndexOfCanClosed)) {
              _tmpParams = null;
            } else {
              final Boolean _tmpCanHideInCurrentSession;
              final Integer _tmp_6;
              if (_stmt.isNull(_columnIndexOfCanHideInCurrentSession)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfCanHideInCurrentSession));
              }
              if (_tmp_6 == null) {
                _tmpCanHideInCurrentSession = null;
              } else {
                _tmpCanHideInCurrentSession = _tmp_6 != 0;
              }
              final String _tmpBannerId;
              if (_stmt.isNull(_columnIndexOfBannerId)) {
                _tmpBannerId = null;
              } else {
                _tmpBannerId = _stmt.getText(_columnIndexOfBannerId);
              }
              final Boolean _tmpCanClosed;
              final Integer _tmp_7;
              if (_stmt.isNull(_columnIndexOfCanClosed)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfCanClosed));
              }
              if (_tmp_7 == null) {
                _tmpCanClosed = null;
              } else {
                _tmpCanClosed = _tmp_7 != 0;
              }
              _tmpParams = new ParamsDB(_tmpCanHideInCurrentSession,_tmpBannerId,_tmpCanClosed);
            }
            _tmpAdvertise = new AdvertiseDB(_tmpColorBody,_tmpColorText,_tmpLink,_tmpText,_tmpIconId,_tmpParams,_tmpRef);
          }
          final WebSocketDB _tmpWebSocket;
          // A WebSocketDB with both fields null was stored as two NULLs and therefore reads back
          // as null.
          if (_stmt.isNull(_columnIndexOfEnable) && _stmt.isNull(_columnIndexOfUrl)) {
            _tmpWebSocket = null;
          } else {
            final Boolean _tmpEnable;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfEnable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfEnable));
            }
            if (_tmp_8 == null) {
              _tmpEnable = null;
            } else {
              _tmpEnable = _tmp_8 != 0;
            }
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }
            _tmpWebSocket = new WebSocketDB(_tmpEnable,_tmpUrl);
          }
          final InfoFopDB _tmpFop;
          // Fop flags are decoded without an isNull branch because a present fop never stores NULL
          // in them.
          if (_stmt.isNull(_columnIndexOfAccounting) && _stmt.isNull(_columnIndexOfFopReferralProgram) && _stmt.isNull(_columnIndexOfQrAcquiring) && _stmt.isNull(_columnIndexOfUnderTheCard) && _stmt.isNull(_columnIndexOfRedPoint) && _stmt.isNull(_columnIndexOfMoreMenu)) {
            _tmpFop = null;
          } else {
            final boolean _tmpAccounting;
            final int _tmp_9;
            _tmp_9 = (int) (_stmt.getLong(_columnIndexOfAccounting));
            _tmpAccounting = _tmp_9 != 0;
            final boolean _tmpFopReferralProgram;
            final int _tmp_10;
            _tmp_10 = (int) (_stmt.getLong(_columnIndexOfFopReferralProgram));
            _tmpFopReferralProgram = _tmp_10 != 0;
            final boolean _tmpQrAcquiring;
            final int _tmp_11;
            _tmp_11 = (int) (_stmt.getLong(_columnIndexOfQrAcquiring));
            _tmpQrAcquiring = _tmp_11 != 0;
            final boolean _tmpUnderTheCard;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfUnderTheCard));
            _tmpUnderTheCard = _tmp_12 != 0;
            final boolean _tmpRedPoint;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfRedPoint));
            _tmpRedPoint = _tmp_13 != 0;
            final boolean _tmpMoreMenu;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfMoreMenu));
            _tmpMoreMenu = _tmp_14 != 0;
            _tmpFop = new InfoFopDB(_tmpAccounting,_tmpFopReferralProgram,_tmpQrAcquiring,_tmpUnderTheCard,_tmpRedPoint,_tmpMoreMenu);
          }
          final InfoMenusDB _tmpMenus;
          // If any one of the fourteen menus columns is non-NULL, the whole InfoMenusDB is built.
          if (_stmt.isNull(_columnIndexOfDynamoShop) && _stmt.isNull(_columnIndexOfArmy) && _stmt.isNull(_columnIndexOfFlagNewWallet) && _stmt.isNull(_columnIndexOfRedPointLoans) && _stmt.isNull(_columnIndexOfRedPointDeposits) && _stmt.isNull(_columnIndexOfGreetingFlyer) && _stmt.isNull(_columnIndexOfChildGreetingFlyer) && _stmt.isNull(_columnIndexOfEsim) && _stmt.isNull(_columnIndexOfR2p) && _stmt.isNull(_columnIndexOfESimPopMob) && _stmt.isNull(_columnIndexOfInstantPayments) && _stmt.isNull(_columnIndexOfRedPointCashback) && _stmt.isNull(_columnIndexOfWalletSettings2) && _stmt.isNull(_columnIndexOfQrCode)) {
            _tmpMenus = null;
          } else {
            final Boolean _tmpDynamoShop;
            final Integer _tmp_15;
            if (_stmt.isNull(_columnIndexOfDynamoShop)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = (int) (_stmt.getLong(_columnIndexOfDynamoShop));
            }
            if (_tmp_15 == null) {
              _tmpDynamoShop = null;
            } else {
              _tmpDynamoShop = _tmp_15 != 0;
            }
            final Boolean _tmpArmy;
            final Integer _tmp_16;
            if (_stmt.isNull(_columnIndexOfArmy)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = (int) (_stmt.getLong(_columnIndexOfArmy));
            }
            if (_tmp_16 == null) {
              _tmpArmy = null;
            } else {
              _tmpArmy = _tmp_16 != 0;
            }
            final Boolean _tmpFlagNewWallet;
            final Integer _tmp_17;
            if (_stmt.isNull(_columnIndexOfFlagNewWallet)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = (int) (_stmt.getLong(_columnIndexOfFlagNewWallet));
            }
            if (_tmp_17 == null) {
              _tmpFlagNewWallet = null;
            } else {
              _tmpFlagNewWallet = _tmp_17 != 0;
            }
            final Boolean _tmpRedPointLoans;
            final Integer _tmp_18;
            if (_stmt.isNull(_columnIndexOfRedPointLoans)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = (int) (_stmt.getLong(_columnIndexOfRedPointLoans));
            }
            if (_tmp_18 == null) {
              _tmpRedPointLoans = null;
            } else {
              _tmpRedPointLoans = _tmp_18 != 0;
            }
            final Boolean _tmpRedPointDeposits;
            final Integer _tmp_19;
            if (_stmt.isNull(_columnIndexOfRedPointDeposits)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = (int) (_stmt.getLong(_columnIndexOfRedPointDeposits));
            }
            if (_tmp_19 == null) {
              _tmpRedPointDeposits = null;
            } else {
              _tmpRedPointDeposits = _tmp_19 != 0;
            }
            final boolean _tmpGreetingFlyer;
            final int _tmp_20;
            _tmp_20 = (int) (_stmt.getLong(_columnIndexOfGreetingFlyer));
            _tmpGreetingFlyer = _tmp_20 != 0;
            final boolean _tmpChildGreetingFlyer;
            final int _tmp_21;
            _tmp_21 = (int) (_stmt.getLong(_columnIndexOfChildGreetingFlyer));
            _tmpChildGreetingFlyer = _tmp_21 != 0;
            final boolean _tmpEsim;
            final int _tmp_22;
            _tmp_22 = (int) (_stmt.getLong(_columnIndexOfEsim));
            _tmpEsim = _tmp_22 != 0;
            final Boolean _tmpR2p;
            final Integer _tmp_23;
            if (_stmt.isNull(_columnIndexOfR2p)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = (int) (_stmt.getLong(_columnIndexOfR2p));
            }
            if (_tmp_23 == null) {
              _tmpR2p = null;
            } else {
              _tmpR2p = _tmp_23 != 0;
            }
            final boolean _tmpESimPopMob;
            final int _tmp_24;
            _tmp_24 = (int) (_stmt.getLong(_columnIndexOfESimPopMob));
            _tmpESimPopMob = _tmp_24 != 0;
            final boolean _tmpInstantPayments;
            final int _tmp_25;
            _tmp_25 = (int) (_stmt.getLong(_columnIndexOfInstantPayments));
            _tmpInstantPayments = _tmp_25 != 0;
            final long _tmpRedPointCashback;
            // The cashback value needs no cast, since both the column and the constructor argument
            // hold a long.
            _tmpRedPointCashback = _stmt.getLong(_columnIndexOfRedPointCashback);
            final boolean _tmpWalletSettings2;
            final int _tmp_26;
            _tmp_26 = (int) (_stmt.getLong(_columnIndexOfWalletSettings2));
            _tmpWalletSettings2 = _tmp_26 != 0;
            final boolean _tmpQrCode;
            final int _tmp_27;
            _tmp_27 = (int) (_stmt.getLong(_columnIndexOfQrCode));
            _tmpQrCode = _tmp_27 != 0;
            _tmpMenus = new InfoMenusDB(_tmpDynamoShop,_tmpArmy,_tmpFlagNewWallet,_tmpRedPointLoans,_tmpRedPointDeposits,_tmpGreetingFlyer,_tmpChildGreetingFlyer,_tmpEsim,_tmpR2p,_tmpESimPopMob,_tmpInstantPayments,_tmpRedPointCashback,_tmpWalletSettings2,_tmpQrCode);
          }
          final ChallengesDB _tmpChallenges;
          // A fully stored challenges group yields four booleans. A missing one yields null.
          if (_stmt.isNull(_columnIndexOfFallingSnowAnimation) && _stmt.isNull(_columnIndexOfNewYear2023) && _stmt.isNull(_columnIndexOfValentinesDay) && _stmt.isNull(_columnIndexOfHappyBirthday)) {
            _tmpChallenges = null;
          } else {
            final boolean _tmpFallingSnowAnimation;
            final int _tmp_28;
            _tmp_28 = (int) (_stmt.getLong(_columnIndexOfFallingSnowAnimation));
            _tmpFallingSnowAnimation = _tmp_28 != 0;
            final boolean _tmpNewYear2023;
            final int _tmp_29;
            _tmp_29 = (int) (_stmt.getLong(_columnIndexOfNewYear2023));
            _tmpNewYear2023 = _tmp_29 != 0;
            final boolean _tmpValentinesDay;
            final int _tmp_30;
            _tmp_30 = (int) (_stmt.getLong(_columnIndexOfValentinesDay));
            _tmpValentinesDay = _tmp_30 != 0;
            final boolean _tmpHappyBirthday2024;
            final int _tmp_31;
            _tmp_31 = (int) (_stmt.getLong(_columnIndexOfHappyBirthday));
            _tmpHappyBirthday2024 = _tmp_31 != 0;
            _tmpChallenges = new ChallengesDB(_tmpFallingSnowAnimation,_tmpNewYear2023,_tmpValentinesDay,_tmpHappyBirthday2024);
          }
          final AdvBannerDb _tmpAdvBanner;
          // A banner stored with its flag only, and every text null, still reads back as an object
          // with four null strings.
          if (_stmt.isNull(_columnIndexOfMainScreenAviability) && _stmt.isNull(_columnIndexOfPromotionPlateName) && _stmt.isNull(_columnIndexOfImgSmall) && _stmt.isNull(_columnIndexOfImgLarge) && _stmt.isNull(_columnIndexOfPlateId)) {
            _tmpAdvBanner = null;
          } else {
            final boolean _tmpMainScreenAviability;
            final int _tmp_32;
            _tmp_32 = (int) (_stmt.getLong(_columnIndexOfMainScreenAviability));
            _tmpMainScreenAviability = _tmp_32 != 0;
            final String _tmpPromotionPlateName;
            if (_stmt.isNull(_columnIndexOfPromotionPlateName)) {
              _tmpPromotionPlateName = null;
            } else {
              _tmpPromotionPlateName = _stmt.getText(_columnIndexOfPromotionPlateName);
            }
            final String _tmpImgSmall;
            if (_stmt.isNull(_columnIndexOfImgSmall)) {
              _tmpImgSmall = null;
            } else {
              _tmpImgSmall = _stmt.getText(_columnIndexOfImgSmall);
            }
            final String _tmpImgLarge;
            if (_stmt.isNull(_columnIndexOfImgLarge)) {
              _tmpImgLarge = null;
            } else {
              _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge);
            }
            final String _tmpPlateId;
            if (_stmt.isNull(_columnIndexOfPlateId)) {
              _tmpPlateId = null;
            } else {
              _tmpPlateId = _stmt.getText(_columnIndexOfPlateId);
            }
            _tmpAdvBanner = new AdvBannerDb(_tmpMainScreenAviability,_tmpPromotionPlateName,_tmpImgSmall,_tmpImgLarge,_tmpPlateId);
          }
          // Argument order follows the InfoModelDB constructor, which differs from the column
          // order.
          _result = new InfoModelDB(_tmpPrimaryKey,_tmpCategoriesSelected,_tmpSoftUpdate,_tmpSigningScreen,_tmpNbuLastUpdate,_tmpAdvertise,_tmpIsEmployee,_tmpExchangeRates,_tmpActualization,_tmpSecurityLink,_tmpNfcTokenizationHashPan,_tmpWebSocket,_tmpFop,_tmpMenus,_tmpChallenges,_tmpEkbId,_tmpOneTimeOnboarding,_tmpAdvBanner);
        } else {
          // An absent key gives null here, as in selectItemDefer.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is released on both the found and the not-found paths.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Unlike insertItem, this does not call the insert adapter directly. It runs the default body
   * declared for insert on the InfoModelDao interface, passing this DAO as the receiver.
   */
  @Override
  public Single<InfoModelDB> insert(final InfoModelDB infoModel) {
    return InfoModelDao.DefaultImpls.insert(this, infoModel);
  }

  /**
   * Reports that this DAO needs no converters supplied by the database. Converters and
   * SimpleStringListConverter are created directly as fields instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
