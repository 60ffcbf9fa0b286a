/*
 * Stores and loads an OsagoNewDealsDB record in the osagoNewDeals table of a Room database,
 * exposed as an RxJava Completable and Single. Three converter objects turn the record's lists
 * into text. Its nested catalog, made of a buttons part and a page part, is flattened into twelve
 * columns on write and rebuilt from them on read. Writes go through an insert adapter built once
 * in the constructor and run in a transaction; the read runs read-only. The INSERT column order,
 * the placeholder numbers in bind and the column names looked up on read must all stay in step.
 */
package com.example.data.insurance.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.convertions.BannerResponseConvertions;
import com.example.data.convertions.ButtonsOsagoResponseDBConverters;
import com.example.data.convertions.DealResponseDBConverters;
import com.example.data.insurance.model.entity.BannerResponseDB;
import com.example.data.insurance.model.entity.ButtonsOsagoResponseDB;
import com.example.data.insurance.model.entity.CatalogResponseDB;
import com.example.data.insurance.model.entity.DealResponseDB;
import com.example.data.insurance.model.entity.ExternalHeaderPageResponseDB;
import com.example.data.insurance.model.entity.ExternalOsagoResponseDB;
import com.example.data.insurance.model.entity.GreenCardHeaderPageResponseDB;
import com.example.data.insurance.model.entity.GreenCardResponseDB;
import com.example.data.insurance.model.entity.MainHeaderPageResponseDB;
import com.example.data.insurance.model.entity.MiniKaskoHeaderPageResponseDB;
import com.example.data.insurance.model.entity.MiniKaskoResponseDB;
import com.example.data.insurance.model.entity.NewMainOsagoResponseDB;
import com.example.data.insurance.model.entity.OsagoHeaderPageResponseDB;
import com.example.data.insurance.model.entity.OsagoNewDealsDB;
import com.example.data.insurance.model.entity.OsagoNewResponseDB;
import com.example.data.insurance.model.entity.PageResponseDB;
import com.example.data.insurance.model.entity.SklHeaderPageResponseDB;
import com.example.data.insurance.model.entity.SklOsagoResponseDB;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsuranceDao_Impl implements InsuranceDao {
  // Both queries use this database handle.
  private final RoomDatabase __db;

  // Writes one OsagoNewDealsDB row with INSERT OR REPLACE, so a row that conflicts on a unique key
  // is overwritten instead of failing.
  private final EntityInsertAdapter<OsagoNewDealsDB> __insertAdapterOfOsagoNewDealsDB;

  // The converters are created once here and shared by the insert adapter and the read path; each
  // turns a list into a string and back.
  private final BannerResponseConvertions __bannerResponseConvertions = new BannerResponseConvertions();

  private final DealResponseDBConverters __dealResponseDBConverters = new DealResponseDBConverters();

  private final ButtonsOsagoResponseDBConverters __buttonsOsagoResponseDBConverters = new ButtonsOsagoResponseDBConverters();

  public InsuranceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOsagoNewDealsDB = new EntityInsertAdapter<OsagoNewDealsDB>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OsagoNewDealsDB entity) {
        // Placeholders 1 to 4 hold the id, the banners and deals lists as converter text, and sid;
        // a null converter result binds SQL NULL.
        statement.bindLong(1, entity.getId());
        final String _tmp = __bannerResponseConvertions.listServerToString(entity.getBanners());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = __dealResponseDBConverters.listServerToString(entity.getDeals());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        if (entity.getSid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSid());
        }
        // Placeholders 5 to 16 carry the flattened catalog: 5 to 10 are the six button lists and
        // 11 to 16 are the six header-page strings.
        final CatalogResponseDB _tmpCatalog = entity.getCatalog();
        // Each level of the catalog may be null. A missing level binds NULL for every placeholder
        // beneath it, so all sixteen placeholders are bound on every path through this method.
        if (_tmpCatalog != null) {
          final ButtonsOsagoResponseDB _tmpButtons = _tmpCatalog.getButtons();
          // When buttons are present, each list goes through its own converter method into its
          // placeholder, in the order main, miniKasko, osago, skl, external, greenCard.
          if (_tmpButtons != null) {
            final String _tmp_2 = __buttonsOsagoResponseDBConverters.listServerToNewMainOsagoString(_tmpButtons.getMain());
            if (_tmp_2 == null) {
              statement.bindNull(5);
            } else {
              statement.bindText(5, _tmp_2);
            }
            final String _tmp_3 = __buttonsOsagoResponseDBConverters.listServerToMiniKaskoString(_tmpButtons.getMiniKasko());
            if (_tmp_3 == null) {
              statement.bindNull(6);
            } else {
              statement.bindText(6, _tmp_3);
            }
            final String _tmp_4 = __buttonsOsagoResponseDBConverters.listServerToOsagoNewString(_tmpButtons.getOsago());
            if (_tmp_4 == null) {
              statement.bindNull(7);
            } else {
              statement.bindText(7, _tmp_4);
            }
            final String _tmp_5 = __buttonsOsagoResponseDBConverters.listServerToSklOsagoString(_tmpButtons.getSkl());
            if (_tmp_5 == null) {
              statement.bindNull(8);
            } else {
              statement.bindText(8, _tmp_5);
            }
            final String _tmp_6 = __buttonsOsagoResponseDBConverters.listServerToExternalOsagoString(_tmpButtons.getExternal());
            if (_tmp_6 == null) {
              statement.bindNull(9);
            } else {
              statement.bindText(9, _tmp_6);
            }
            final String _tmp_7 = __buttonsOsagoResponseDBConverters.listServerToGreenCardOsagoString(_tmpButtons.getGreenCard());
            if (_tmp_7 == null) {
              statement.bindNull(10);
            } else {
              statement.bindText(10, _tmp_7);
            }
          } else {
            // With no buttons, placeholders 5 to 10 become NULL.
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
          }
          final PageResponseDB _tmpPage = _tmpCatalog.getPage();
          // When the page is present, each sub-object contributes only its headerPage string. A
          // missing sub-object and a null headerPage both bind NULL, so the two cases cannot be
          // told apart once stored.
          if (_tmpPage != null) {
            final MainHeaderPageResponseDB _tmpMain = _tmpPage.getMain();
            if (_tmpMain != null) {
              if (_tmpMain.getHeaderPage() == null) {
                statement.bindNull(11);
              } else {
                statement.bindText(11, _tmpMain.getHeaderPage());
              }
            } else {
              statement.bindNull(11);
            }
            final MiniKaskoHeaderPageResponseDB _tmpMiniKasko = _tmpPage.getMiniKasko();
            if (_tmpMiniKasko != null) {
              if (_tmpMiniKasko.getHeaderPage() == null) {
                statement.bindNull(12);
              } else {
                statement.bindText(12, _tmpMiniKasko.getHeaderPage());
              }
            } else {
              statement.bindNull(12);
            }
            final OsagoHeaderPageResponseDB _tmpOsago = _tmpPage.getOsago();
            if (_tmpOsago != null) {
              if (_tmpOsago.getHeaderPage() == null) {
                statement.bindNull(13);
              } else {
                statement.bindText(13, _tmpOsago.getHeaderPage());
              }
            } else {
              statement.bindNull(13);
            }
            final SklHeaderPageResponseDB _tmpSkl = _tmpPage.getSkl();
            if (_tmpSkl != null) {
              if (_tmpSkl.getHeaderPage() == null) {
                statement.bindNull(14);
              } else {
                statement.bindText(14, _tmpSkl.getHeaderPage());
              }
            } else {
              statement.bindNull(14);
            }
            final ExternalHeaderPageResponseDB _tmpExternal = _tmpPage.getExternal();
            if (_tmpExternal != null) {
              if (_tmpExternal.getHeaderPage() == null) {
                statement.bindNull(15);
              } else {
                statement.bindText(15, _tmpExternal.getHeaderPage());
              }
            } else {
              statement.bindNull(15);
            }
            final GreenCardHeaderPageResponseDB _tmpGreenCard = _tmpPage.getGreenCard();
            if (_tmpGreenCard != null) {
              if (_tmpGreenCard.getHeaderPage() == null) {
                statement.bindNull(16);
              } else {
                statement.bindText(16, _tmpGreenCard.getHeaderPage());
              }
            } else {
              statement.bindNull(16);
            }
          } else {
            // With no page, placeholders 11 to 16 become NULL.
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
          }
        } else {
          // With no catalog, all twelve catalog placeholders become NULL.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The column list sets the placeholder numbers used in bind, so adding or reordering a
        // column means renumbering there as well.
        return "INSERT OR REPLACE INTO `osagoNewDeals` (`id`,`banners`,`deals`,`sid`,`main`,`miniKasko`,`osago`,`skl`,`external`,`greenCard`,`headerPageMain`,`headerPageMiniKasko`,`headerPageOsago`,`headerPageSkl`,`headerPageExternal`,`headerPageGreenCard`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Completable insertOrUpdate(final OsagoNewDealsDB deals) {
    // A null argument fails at call time, before the Completable does any database work.
    if (deals == null) throw new NullPointerException();
    // The lambda performs the insert inside a write transaction (readOnly false, inTransaction
    // true) and returns Unit because there is no value to report.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfOsagoNewDealsDB.insert(_connection, deals);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<OsagoNewDealsDB> getDealsDB() {
    // LIMIT 1 with no ORDER BY takes whichever row SQLite returns first, so the table is treated
    // as holding a single record.
    final String _sql = "SELECT * FROM osagoNewDeals LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are found by name, and getColumnIndexOrThrow fails if a column is missing from
        // the result, for example after a schema change.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banners");
        final int _columnIndexOfDeals = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deals");
        final int _columnIndexOfSid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sid");
        final int _columnIndexOfMain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "main");
        final int _columnIndexOfMiniKasko = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "miniKasko");
        final int _columnIndexOfOsago = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osago");
        final int _columnIndexOfSkl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skl");
        final int _columnIndexOfExternal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "external");
        final int _columnIndexOfGreenCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "greenCard");
        final int _columnIndexOfMain_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerPageMain");
        final int _columnIndexOfMiniKasko_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerPageMiniKasko");
        final int _columnIndexOfOsago_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerPageOsago");
        final int _columnIndexOfSkl_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerPageSkl");
        final int _columnIndexOfExternal_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerPageExternal");
        final int _columnIndexOfGreenCard_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerPageGreenCard");
        final OsagoNewDealsDB _result;
        // An empty table leaves _result null; RxRoom decides how the Single reports that.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final List<BannerResponseDB> _tmpBanners;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfBanners)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfBanners);
          }
          // The converter receives null when the column is NULL and decides which list, if any, to
          // return.
          _tmpBanners = __bannerResponseConvertions.stringToListServer(_tmp);
          final List<DealResponseDB> _tmpDeals;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfDeals)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDeals);
          }
          _tmpDeals = __dealResponseDBConverters.stringToListServer(_tmp_1);
          final String _tmpSid;
          if (_stmt.isNull(_columnIndexOfSid)) {
            _tmpSid = null;
          } else {
            _tmpSid = _stmt.getText(_columnIndexOfSid);
          }
          final CatalogResponseDB _tmpCatalog;
          // Reading reverses the flattening. The catalog is rebuilt only when at least one of its
          // twelve columns is non-null, so a catalog stored with both buttons and page null, or
          // with parts holding only nulls, comes back as null.
          if (!(_stmt.isNull(_columnIndexOfMain) && _stmt.isNull(_columnIndexOfMiniKasko) && _stmt.isNull(_columnIndexOfOsago) && _stmt.isNull(_columnIndexOfSkl) && _stmt.isNull(_columnIndexOfExternal) && _stmt.isNull(_columnIndexOfGreenCard) && _stmt.isNull(_columnIndexOfMain_1) && _stmt.isNull(_columnIndexOfMiniKasko_1) && _stmt.isNull(_columnIndexOfOsago_1) && _stmt.isNull(_columnIndexOfSkl_1) && _stmt.isNull(_columnIndexOfExternal_1) && _stmt.isNull(_columnIndexOfGreenCard_1))) {
            final ButtonsOsagoResponseDB _tmpButtons;
            // Buttons exist when any of the six list columns is non-null, and then all six are
            // converted. For example, if only osago is set, buttons are built with osago converted
            // from its text and the other five converters given null.
            if (!(_stmt.isNull(_columnIndexOfMain) && _stmt.isNull(_columnIndexOfMiniKasko) && _stmt.isNull(_columnIndexOfOsago) && _stmt.isNull(_columnIndexOfSkl) && _stmt.isNull(_columnIndexOfExternal) && _stmt.isNull(_columnIndexOfGreenCard))) {
              final List<NewMainOsagoResponseDB> _tmpMain;
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfMain)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfMain);
              }
              _tmpMain = __buttonsOsagoResponseDBConverters.stringToListNewMainOsagoServer(_tmp_2);
              final List<MiniKaskoResponseDB> _tmpMiniKasko;
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfMiniKasko)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfMiniKasko);
              }
              _tmpMiniKasko = __buttonsOsagoResponseDBConverters.stringToListMiniKaskoServer(_tmp_3);
              final List<OsagoNewResponseDB> _tmpOsago;
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfOsago)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfOsago);
              }
              _tmpOsago = __buttonsOsagoResponseDBConverters.stringToListOsagoNewServer(_tmp_4);
              final List<SklOsagoResponseDB> _tmpSkl;
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfSkl)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfSkl);
              }
              _tmpSkl = __buttonsOsagoResponseDBConverters.stringToListSklOsagoServer(_tmp_5);
              final List<ExternalOsagoResponseDB> _tmpExternal;
              final String _tmp_6;
              if (_stmt.isNull(_columnIndexOfExternal)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _stmt.getText(_columnIndexOfExternal);
              }
              _tmpExternal = __buttonsOsagoResponseDBConverters.stringToListExternalOsagoServer(_tmp_6);
              final List<GreenCardResponseDB> _tmpGreenCard;
              final String _tmp_7;
              if (_stmt.isNull(_columnIndexOfGreenCard)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _stmt.getText(_columnIndexOfGreenCard);
              }
              _tmpGreenCard = __buttonsOsagoResponseDBConverters.stringToListGreenCardOsagoServer(_tmp_7);
              _tmpButtons = new ButtonsOsagoResponseDB(_tmpMain,_tmpMiniKasko,_tmpOsago,_tmpSkl,_tmpExternal,_tmpGreenCard);
            } else {
              _tmpButtons = null;
            }
            final PageResponseDB _tmpPage;
            // The page exists when any of the six header columns is non-null.
            if (!(_stmt.isNull(_columnIndexOfMain_1) && _stmt.isNull(_columnIndexOfMiniKasko_1) && _stmt.isNull(_columnIndexOfOsago_1) && _stmt.isNull(_columnIndexOfSkl_1) && _stmt.isNull(_columnIndexOfExternal_1) && _stmt.isNull(_columnIndexOfGreenCard_1))) {
              final MainHeaderPageResponseDB _tmpMain_1;
              // Each header object is built only when its own column is non-null, so a header
              // stored with a null headerPage reads back as a null object rather than an object
              // holding null.
              if (!_stmt.isNull(_columnIndexOfMain_1)) {
                final String _tmpHeaderPage;
                if (_stmt.isNull(_columnIndexOfMain_1)) {
                  _tmpHeaderPage = null;
                } else {
                  _tmpHeaderPage = _stmt.getText(_columnIndexOfMain_1);
                }
                _tmpMain_1 = new MainHeaderPageResponseDB(_tmpHeaderPage);
              } else {
                _tmpMain_1 = null;
              }
              final MiniKaskoHeaderPageResponseDB _tmpMiniKasko_1;
              if (!_stmt.isNull(_columnIndexOfMiniKasko_1)) {
                final String _tmpHeaderPage_1;
                if (_stmt.isNull(_columnIndexOfMiniKasko_1)) {
                  _tmpHeaderPage_1 = null;
                } else {
                  _tmpHeaderPage_1 = _stmt.getText(_columnIndexOfMiniKasko_1);
                }
                _tmpMiniKasko_1 = new MiniKaskoHeaderPageResponseDB(_tmpHeaderPage_1);
              } else {
                _tmpMiniKasko_1 = null;
              }
              final OsagoHeaderPageResponseDB _tmpOsago_1;
              if (!_stmt.isNull(_columnIndexOfOsago_1)) {
                final String _tmpHeaderPage_2;
                if (_stmt.isNull(_columnIndexOfOsago_1)) {
                  _tmpHeaderPage_2 = null;
                } else {
                  _tmpHeaderPage_2 = _stmt.getText(_columnIndexOfOsago_1);
                }
                _tmpOsago_1 = new OsagoHeaderPageResponseDB(_tmpHeaderPage_2);
              } else {
                _tmpOsago_1 = null;
              }
              final SklHeaderPageResponseDB _tmpSkl_1;
              if (!_stmt.isNull(_columnIndexOfSkl_1)) {
                final String _tmpHeaderPage_3;
                if (_stmt.isNull(_columnIndexOfSkl_1)) {
                  _tmpHeaderPage_3 = null;
                } else {
                  _tmpHeaderPage_3 = _stmt.getText(_columnIndexOfSkl_1);
                }
                _tmpSkl_1 = new SklHeaderPageResponseDB(_tmpHeaderPage_3);
              } else {
                _tmpSkl_1 = null;
              }
              final ExternalHeaderPageResponseDB _tmpExternal_1;
              if (!_stmt.isNull(_columnIndexOfExternal_1)) {
                final String _tmpHeaderPage_4;
                if (_stmt.isNull(_columnIndexOfExternal_1)) {
                  _tmpHeaderPage_4 = null;
                } else {
                  _tmpHeaderPage_4 = _stmt.getText(_columnIndexOfExternal_1);
                }
                _tmpExternal_1 = new ExternalHeaderPageResponseDB(_tmpHeaderPage_4);
              } else {
                _tmpExternal_1 = null;
              }
              final GreenCardHeaderPageResponseDB _tmpGreenCard_1;
              if (!_stmt.isNull(_columnIndexOfGreenCard_1)) {
                final String _tmpHeaderPage_5;
                if (_stmt.isNull(_columnIndexOfGreenCard_1)) {
                  _tmpHeaderPage_5 = null;
                } else {
                  _tmpHeaderPage_5 = _stmt.getText(_columnIndexOfGreenCard_1);
                }
                _tmpGreenCard_1 = new GreenCardHeaderPageResponseDB(_tmpHeaderPage_5);
              } else {
                _tmpGreenCard_1 = null;
              }
              _tmpPage = new PageResponseDB(_tmpMain_1,_tmpMiniKasko_1,_tmpOsago_1,_tmpSkl_1,_tmpExternal_1,_tmpGreenCard_1);
            } else {
              _tmpPage = null;
            }
            // Whichever of buttons and page was rebuilt goes into the catalog. Either one may be
            // null, but not both, because this branch requires a non-null column.
            _tmpCatalog = new CatalogResponseDB(_tmpButtons,_tmpPage);
          } else {
            _tmpCatalog = null;
          }
          // The constructor order (id, banners, deals, catalog, sid) differs from the column
          // order, so arguments must be matched by meaning, not by column position.
          _result = new OsagoNewDealsDB(_tmpId,_tmpBanners,_tmpDeals,_tmpCatalog,_tmpSid);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // finally closes the statement even if a converter or a column read throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converter classes; the converters this DAO uses are the instances held in its own
    // fields.
    return Collections.emptyList();
  }
}
