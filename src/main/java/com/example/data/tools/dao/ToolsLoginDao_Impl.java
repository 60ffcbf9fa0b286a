/*
 * Stores one login-settings record in the `toolsLogin` table and reads back the row with id 0,
 * either once as an RxJava Single or continuously as LiveData. The insert adapter flattens the
 * nested ClientDataDB into eight columns prefixed with client, and both readers rebuild that
 * nested object from the same columns. insertItem runs in a write transaction. getSingleToolsLogin
 * queries once on subscription, while getToolsLogin re-runs its query whenever the toolsLogin
 * table changes. Both readers repeat the same mapping, so a schema change must be made in the
 * adapter and in both readers.
 */
package com.example.data.tools.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.data.tools.model.entity.ClientDataDB;
import com.example.data.tools.model.entity.ToolsLoginDB;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolsLoginDao_Impl implements ToolsLoginDao {
  // Room database that owns the connections and the invalidation tracker getToolsLogin relies on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertItem call.
  private final EntityInsertAdapter<ToolsLoginDB> __insertAdapterOfToolsLoginDB;

  public ToolsLoginDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfToolsLoginDB = new EntityInsertAdapter<ToolsLoginDB>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seventeen placeholders, one per column: nine top-level fields, then eight ClientDataDB
        // fields. INSERT OR REPLACE on an existing id overwrites that row, so writing an entity
        // with id 0 replaces the record both readers load.
        return "INSERT OR REPLACE INTO `toolsLogin` (`id`,`existingStory`,`availableStories`,`availableClientContacts`,`uploadDeviceData`,`welcomeMessage`,`walletWelcomeMessage`,`atbPromo`,`energyIndependent`,`clientavatar`,`clientemail`,`clientfName`,`clientlName`,`clientmidName`,`clientname`,`clientphone`,`clientlocalPhotoUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ToolsLoginDB entity) {
        // The id is a primitive long and is always bound. The primitive booleans are stored as 1
        // or 0 and never as NULL; only uploadDeviceData and the string fields can be NULL.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.getExistingStory() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getAvailableStories() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.getAvailableClientContacts() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        // uploadDeviceData is a nullable Long, so it needs the null branch that the boolean fields
        // skip.
        if (entity.getUploadDeviceData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getUploadDeviceData());
        }
        if (entity.getWelcomeMessage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getWelcomeMessage());
        }
        if (entity.getWalletWelcomeMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getWalletWelcomeMessage());
        }
        // Same 1/0 encoding as the three booleans above; the position, 8, matches atbPromo's place
        // in the column list.
        final int _tmp_3 = entity.getAtbPromo() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getEnergyIndependent() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        // The nested object is read once and its fields bound to parameters 10 to 17. It must not
        // be null, or the first getter throws a NullPointerException before any write.
        final ClientDataDB _tmpClientData = entity.getClientData();
        if (_tmpClientData.getAvatar() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmpClientData.getAvatar());
        }
        if (_tmpClientData.getEmail() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmpClientData.getEmail());
        }
        if (_tmpClientData.getFName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmpClientData.getFName());
        }
        if (_tmpClientData.getLName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, _tmpClientData.getLName());
        }
        if (_tmpClientData.getMidName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, _tmpClientData.getMidName());
        }
        if (_tmpClientData.getName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpClientData.getName());
        }
        if (_tmpClientData.getPhone() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, _tmpClientData.getPhone());
        }
        if (_tmpClientData.getLocalPhotoUri() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, _tmpClientData.getLocalPhotoUri());
        }
      }
    };
  }

  @Override
  @NonNull
  public Completable insertItem(@NonNull final ToolsLoginDB contacts) {
    // The single entity goes through the same adapter used for batches, and the transaction flag
    // makes the write atomic.
    return RxRoom.createCompletable(__db, false, true, (__connection) -> {
      __insertAdapterOfToolsLoginDB.insert(__connection, contacts);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<ToolsLoginDB> getSingleToolsLogin() {
    // Only the row with id 0 is read, so rows stored under other ids are never returned by either
    // reader.
    final String _sql = "SELECT * FROM toolsLogin WHERE id = 0";
    // Runs read-only and outside a transaction, when the Single is subscribed.
    return RxRoom.createSingle(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // All seventeen column indices are resolved by name first; the embedded fields live under
        // client-prefixed names, so avatar is read from clientavatar.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfExistingStory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "existingStory");
        final int _columnIndexOfAvailableStories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableStories");
        final int _columnIndexOfAvailableClientContacts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableClientContacts");
        final int _columnIndexOfUploadDeviceData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadDeviceData");
        final int _columnIndexOfWelcomeMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "welcomeMessage");
        final int _columnIndexOfWalletWelcomeMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walletWelcomeMessage");
        final int _columnIndexOfAtbPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "atbPromo");
        final int _columnIndexOfEnergyIndependent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "energyIndependent");
        final int _columnIndexOfCDAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientavatar");
        final int _columnIndexOfCDEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientemail");
        final int _columnIndexOfCDFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientfName");
        final int _columnIndexOfCDLName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientlName");
        final int _columnIndexOfCDMidName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientmidName");
        final int _columnIndexOfCDName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientname");
        final int _columnIndexOfCDPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientphone");
        final int _columnIndexOfCDLocalPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientlocalPhotoUri");
        final ToolsLoginDB _result;
        // Only the first matching row is stepped: a row builds the entity, and no row leaves the
        // result null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final boolean _tmpExistingStory;
          final int _tmp;
          // Boolean columns are read without a null check. Any nonzero value is true, and a NULL
          // reads as 0 and so as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfExistingStory));
          _tmpExistingStory = _tmp != 0;
          final boolean _tmpAvailableStories;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAvailableStories));
          _tmpAvailableStories = _tmp_1 != 0;
          final boolean _tmpAvailableClientContacts;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAvailableClientContacts));
          _tmpAvailableClientContacts = _tmp_2 != 0;
          // A nullable Long keeps NULL distinct from 0, unlike the boolean columns above.
          final Long _tmpUploadDeviceData;
          if (_stmt.isNull(_columnIndexOfUploadDeviceData)) {
            _tmpUploadDeviceData = null;
          } else {
            _tmpUploadDeviceData = _stmt.getLong(_columnIndexOfUploadDeviceData);
          }
          final String _tmpWelcomeMessage;
          if (_stmt.isNull(_columnIndexOfWelcomeMessage)) {
            _tmpWelcomeMessage = null;
          } else {
            _tmpWelcomeMessage = _stmt.getText(_columnIndexOfWelcomeMessage);
          }
          final String _tmpWalletWelcomeMessage;
          if (_stmt.isNull(_columnIndexOfWalletWelcomeMessage)) {
            _tmpWalletWelcomeMessage = null;
          } else {
            _tmpWalletWelcomeMessage = _stmt.getText(_columnIndexOfWalletWelcomeMessage);
          }
          final boolean _tmpAtbPromo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtbPromo));
          _tmpAtbPromo = _tmp_3 != 0;
          final boolean _tmpEnergyIndependent;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEnergyIndependent));
          _tmpEnergyIndependent = _tmp_4 != 0;
          final String _tmpK_avatar;
          if (_stmt.isNull(_columnIndexOfCDAvatar)) {
            _tmpK_avatar = null;
          } else {
            _tmpK_avatar = _stmt.getText(_columnIndexOfCDAvatar);
          }
          final String _tmpK_email;
          if (_stmt.isNull(_columnIndexOfCDEmail)) {
            _tmpK_email = null;
          } else {
            _tmpK_email = _stmt.getText(_columnIndexOfCDEmail);
          }
          final String _tmpK_fName;
          if (_stmt.isNull(_columnIndexOfCDFName)) {
            _tmpK_fName = null;
          } else {
            _tmpK_fName = _stmt.getText(_columnIndexOfCDFName);
          }
          final String _tmpK_lName;
          if (_stmt.isNull(_columnIndexOfCDLName)) {
            _tmpK_lName = null;
          } else {
            _tmpK_lName = _stmt.getText(_columnIndexOfCDLName);
          }
          final String _tmpK_midName;
          if (_stmt.isNull(_columnIndexOfCDMidName)) {
            _tmpK_midName = null;
          } else {
            _tmpK_midName = _stmt.getText(_columnIndexOfCDMidName);
          }
          final String _tmpK_name;
          if (_stmt.isNull(_columnIndexOfCDName)) {
            _tmpK_name = null;
          } else {
            _tmpK_name = _stmt.getText(_columnIndexOfCDName);
          }
          final String _tmpK_phone;
          if (_stmt.isNull(_columnIndexOfCDPhone)) {
            _tmpK_phone = null;
          } else {
            _tmpK_phone = _stmt.getText(_columnIndexOfCDPhone);
          }
          final String _tmpK_localPhotoUri;
          if (_stmt.isNull(_columnIndexOfCDLocalPhotoUri)) {
            _tmpK_localPhotoUri = null;
          } else {
            _tmpK_localPhotoUri = _stmt.getText(_columnIndexOfCDLocalPhotoUri);
          }
          // ClientDataDB is built even when all eight client columns are NULL, so a loaded entity
          // never carries a null clientData.
          final ClientDataDB _tmpClientData = new ClientDataDB(_tmpK_avatar,_tmpK_email,_tmpK_fName,_tmpK_lName,_tmpK_midName,_tmpK_name,_tmpK_phone,_tmpK_localPhotoUri);
          // Arguments follow the constructor's parameter order: id, booleans and messages first,
          // then the nested client data.
          _result = new ToolsLoginDB(_tmpId,_tmpExistingStory,_tmpAvailableStories,_tmpAvailableClientContacts,_tmpUploadDeviceData,_tmpWelcomeMessage,_tmpWalletWelcomeMessage,_tmpAtbPromo,_tmpEnergyIndependent,_tmpClientData);
        } else {
          // With no row for id 0 the block returns null, and RxRoom decides what the Single emits
          // then.
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released whether mapping succeeds or throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<ToolsLoginDB> getToolsLogin() {
    // Same query as getSingleToolsLogin, but watched: the tracker re-runs it after any write to
    // toolsLogin made through this database, including insertItem.
    final String _sql = "SELECT * FROM toolsLogin WHERE id = 0";
    // Only the listed table is observed, so changes to other tables trigger no re-query; the false
    // flag runs the block outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"toolsLogin"}, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // The mapping below repeats getSingleToolsLogin column for column, and the two must change
        // together when a column is added or renamed.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfExistingStory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "existingStory");
        final int _columnIndexOfAvailableStories = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableStories");
        final int _columnIndexOfAvailableClientContacts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "availableClientContacts");
        final int _columnIndexOfUploadDeviceData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadDeviceData");
        final int _columnIndexOfWelcomeMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "welcomeMessage");
        final int _columnIndexOfWalletWelcomeMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "walletWelcomeMessage");
        final int _columnIndexOfAtbPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "atbPromo");
        final int _columnIndexOfEnergyIndependent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "energyIndependent");
        final int _columnIndexOfCDAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientavatar");
        final int _columnIndexOfCDEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientemail");
        final int _columnIndexOfCDFName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientfName");
        final int _columnIndexOfCDLName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientlName");
        final int _columnIndexOfCDMidName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientmidName");
        final int _columnIndexOfCDName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientname");
        final int _columnIndexOfCDPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientphone");
        final int _columnIndexOfCDLocalPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientlocalPhotoUri");
        final ToolsLoginDB _result;
        // With no row for id 0 the LiveData receives null, so observers must handle a missing
        // record, such as before the first insertItem.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final boolean _tmpExistingStory;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfExistingStory));
          _tmpExistingStory = _tmp != 0;
          final boolean _tmpAvailableStories;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfAvailableStories));
          _tmpAvailableStories = _tmp_1 != 0;
          final boolean _tmpAvailableClientContacts;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAvailableClientContacts));
          _tmpAvailableClientContacts = _tmp_2 != 0;
          final Long _tmpUploadDeviceData;
          // As in the other reader, NULL stays null here rather than turning into 0.
          if (_stmt.isNull(_columnIndexOfUploadDeviceData)) {
            _tmpUploadDeviceData = null;
          } else {
            _tmpUploadDeviceData = _stmt.getLong(_columnIndexOfUploadDeviceData);
          }
          final String _tmpWelcomeMessage;
          if (_stmt.isNull(_columnIndexOfWelcomeMessage)) {
            _tmpWelcomeMessage = null;
          } else {
            _tmpWelcomeMessage = _stmt.getText(_columnIndexOfWelcomeMessage);
          }
          final String _tmpWalletWelcomeMessage;
          if (_stmt.isNull(_columnIndexOfWalletWelcomeMessage)) {
            _tmpWalletWelcomeMessage = null;
          } else {
            _tmpWalletWelcomeMessage = _stmt.getText(_columnIndexOfWalletWelcomeMessage);
          }
          final boolean _tmpAtbPromo;
          final int _tmp_3;
          // A stored 0 decodes to false and any other value, such as 1, to true.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAtbPromo));
          _tmpAtbPromo = _tmp_3 != 0;
          final boolean _tmpEnergyIndependent;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfEnergyIndependent));
          _tmpEnergyIndependent = _tmp_4 != 0;
          final String _tmpK_avatar;
          if (_stmt.isNull(_columnIndexOfCDAvatar)) {
            _tmpK_avatar = null;
          } else {
            _tmpK_avatar = _stmt.getText(_columnIndexOfCDAvatar);
          }
          final String _tmpK_email;
          if (_stmt.isNull(_columnIndexOfCDEmail)) {
            _tmpK_email = null;
          } else {
            _tmpK_email = _stmt.getText(_columnIndexOfCDEmail);
          }
          final String _tmpK_fName;
          if (_stmt.isNull(_columnIndexOfCDFName)) {
            _tmpK_fName = null;
          } else {
            _tmpK_fName = _stmt.getText(_columnIndexOfCDFName);
          }
          final String _tmpK_lName;
          if (_stmt.isNull(_columnIndexOfCDLName)) {
            _tmpK_lName = null;
          } else {
            _tmpK_lName = _stmt.getText(_columnIndexOfCDLName);
          }
          final String _tmpK_midName;
          if (_stmt.isNull(_columnIndexOfCDMidName)) {
            _tmpK_midName = null;
          } else {
            _tmpK_midName = _stmt.getText(_columnIndexOfCDMidName);
          }
          final String _tmpK_name;
          if (_stmt.isNull(_columnIndexOfCDName)) {
            _tmpK_name = null;
          } else {
            _tmpK_name = _stmt.getText(_columnIndexOfCDName);
          }
          final String _tmpK_phone;
          if (_stmt.isNull(_columnIndexOfCDPhone)) {
            _tmpK_phone = null;
          } else {
            _tmpK_phone = _stmt.getText(_columnIndexOfCDPhone);
          }
          final String _tmpK_localPhotoUri;
          if (_stmt.isNull(_columnIndexOfCDLocalPhotoUri)) {
            _tmpK_localPhotoUri = null;
          } else {
            _tmpK_localPhotoUri = _stmt.getText(_columnIndexOfCDLocalPhotoUri);
          }
          // A fresh ClientDataDB and ToolsLoginDB are built on every re-query, so each LiveData
          // update delivers a new instance.
          final ClientDataDB _tmpClientData = new ClientDataDB(_tmpK_avatar,_tmpK_email,_tmpK_fName,_tmpK_lName,_tmpK_midName,_tmpK_name,_tmpK_phone,_tmpK_localPhotoUri);
          _result = new ToolsLoginDB(_tmpId,_tmpExistingStory,_tmpAvailableStories,_tmpAvailableClientContacts,_tmpUploadDeviceData,_tmpWelcomeMessage,_tmpWalletWelcomeMessage,_tmpAtbPromo,_tmpEnergyIndependent,_tmpClientData);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Released after every re-query, including ones that fail while mapping.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters: every value is stored directly as an integer, text or NULL.
    return Collections.emptyList();
  }
}
