package com.brilalio.birds.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.brilalio.birds.data.DateConverter;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Distance;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Qualiterelve;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Vitessevent;
import com.brilalio.birds.data.vo.AccompagnateursVo;
import com.brilalio.birds.data.vo.AgesexeobsVo;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.network.synch.MissionTo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class MissionDao_Impl implements MissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMissions;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMissions;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMissions;

  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSynch;

  public MissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMissions = new EntityInsertionAdapter<Missions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Missions`(`IdMission`,`Serial`,`DateDebut`,`DateFin`,`CodSite`,`LocalTxt`,`IdObs`,`synch`,`shared`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missions value) {
        if (value.getIdMission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMission());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        final Long _tmp;
        _tmp = __dateConverter.toLong(value.getDateDebut());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getDateFin());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCodSite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodSite());
        }
        if (value.getLocalTxt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalTxt());
        }
        if (value.getIdObs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdObs());
        }
        stmt.bindLong(8, value.getSynch());
        final int _tmp_2;
        _tmp_2 = value.isShared() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
      }
    };
    this.__deletionAdapterOfMissions = new EntityDeletionOrUpdateAdapter<Missions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Missions` WHERE `IdMission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missions value) {
        if (value.getIdMission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMission());
        }
      }
    };
    this.__updateAdapterOfMissions = new EntityDeletionOrUpdateAdapter<Missions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Missions` SET `IdMission` = ?,`Serial` = ?,`DateDebut` = ?,`DateFin` = ?,`CodSite` = ?,`LocalTxt` = ?,`IdObs` = ?,`synch` = ?,`shared` = ?,`data` = ? WHERE `IdMission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missions value) {
        if (value.getIdMission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMission());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        final Long _tmp;
        _tmp = __dateConverter.toLong(value.getDateDebut());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getDateFin());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCodSite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodSite());
        }
        if (value.getLocalTxt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalTxt());
        }
        if (value.getIdObs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdObs());
        }
        stmt.bindLong(8, value.getSynch());
        final int _tmp_2;
        _tmp_2 = value.isShared() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
        if (value.getIdMission() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdMission());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Missions";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Missions SET Serial=? ,synch=?  WHERE IdMission = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(Missions obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMissions.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Missions> objs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMissions.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Missions obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMissions.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Missions obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMissions.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateSynch(String serial, int idMission, int synch) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynch.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (serial == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serial);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, synch);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, idMission);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  @Override
  public List<Missions> getAllMissions(int idObs) {
    final String _sql = "SELECT * FROM Missions WHERE IdObs=? AND synch IN(0,1,2,4) ORDER BY IdMission Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
      final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
      final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
      final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<Missions> _result = new ArrayList<Missions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Missions _item;
        _item = new Missions();
        final Integer _tmpIdMission;
        if (_cursor.isNull(_cursorIndexOfIdMission)) {
          _tmpIdMission = null;
        } else {
          _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
        }
        _item.setIdMission(_tmpIdMission);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final Date _tmpDateDebut;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateDebut)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
        }
        _tmpDateDebut = __dateConverter.toDate(_tmp);
        _item.setDateDebut(_tmpDateDebut);
        final Date _tmpDateFin;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateFin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
        }
        _tmpDateFin = __dateConverter.toDate(_tmp_1);
        _item.setDateFin(_tmpDateFin);
        final String _tmpCodSite;
        _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
        _item.setCodSite(_tmpCodSite);
        final String _tmpLocalTxt;
        _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
        _item.setLocalTxt(_tmpLocalTxt);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        final boolean _tmpShared;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp_2 != 0;
        _item.setShared(_tmpShared);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Missions getById(int idMission) {
    final String _sql = "SELECT * FROM Missions WHERE IdMission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
      final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
      final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
      final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final Missions _result;
      if(_cursor.moveToFirst()) {
        _result = new Missions();
        final Integer _tmpIdMission;
        if (_cursor.isNull(_cursorIndexOfIdMission)) {
          _tmpIdMission = null;
        } else {
          _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
        }
        _result.setIdMission(_tmpIdMission);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _result.setSerial(_tmpSerial);
        final Date _tmpDateDebut;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateDebut)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
        }
        _tmpDateDebut = __dateConverter.toDate(_tmp);
        _result.setDateDebut(_tmpDateDebut);
        final Date _tmpDateFin;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateFin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
        }
        _tmpDateFin = __dateConverter.toDate(_tmp_1);
        _result.setDateFin(_tmpDateFin);
        final String _tmpCodSite;
        _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
        _result.setCodSite(_tmpCodSite);
        final String _tmpLocalTxt;
        _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
        _result.setLocalTxt(_tmpLocalTxt);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _result.setIdObs(_tmpIdObs);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _result.setSynch(_tmpSynch);
        final boolean _tmpShared;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp_2 != 0;
        _result.setShared(_tmpShared);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Missions getBySerial(String serial) {
    final String _sql = "SELECT * FROM Missions WHERE Serial=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
      final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
      final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
      final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final Missions _result;
      if(_cursor.moveToFirst()) {
        _result = new Missions();
        final Integer _tmpIdMission;
        if (_cursor.isNull(_cursorIndexOfIdMission)) {
          _tmpIdMission = null;
        } else {
          _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
        }
        _result.setIdMission(_tmpIdMission);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _result.setSerial(_tmpSerial);
        final Date _tmpDateDebut;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateDebut)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
        }
        _tmpDateDebut = __dateConverter.toDate(_tmp);
        _result.setDateDebut(_tmpDateDebut);
        final Date _tmpDateFin;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateFin)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
        }
        _tmpDateFin = __dateConverter.toDate(_tmp_1);
        _result.setDateFin(_tmpDateFin);
        final String _tmpCodSite;
        _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
        _result.setCodSite(_tmpCodSite);
        final String _tmpLocalTxt;
        _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
        _result.setLocalTxt(_tmpLocalTxt);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _result.setIdObs(_tmpIdObs);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _result.setSynch(_tmpSynch);
        final boolean _tmpShared;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
        _tmpShared = _tmp_2 != 0;
        _result.setShared(_tmpShared);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionVo> getAllMissionVo(int idObs) {
    final String _sql = "SELECT * FROM Missions WHERE IdObs=? AND synch IN(0,1,2,4) ORDER BY IdMission Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Sites>> _collectionSites = new ArrayMap<String, ArrayList<Sites>>();
        final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos = new ArrayMap<Long, ArrayList<ReleveVo>>();
        final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos = new ArrayMap<Long, ArrayList<AccompagnateursVo>>();
        final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
        final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
        final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
        final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
        final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
        final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
        final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
        final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
        final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
        final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
        final List<MissionVo> _result = new ArrayList<MissionVo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MissionVo _item;
          final Missions _tmpMission;
          if (!(_cursor.isNull(_cursorIndexOfIdMission) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfDateDebut) && _cursor.isNull(_cursorIndexOfDateFin) && _cursor.isNull(_cursorIndexOfCodSite) && _cursor.isNull(_cursorIndexOfLocalTxt) && _cursor.isNull(_cursorIndexOfIdObs) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfData))) {
            _tmpMission = new Missions();
            final Integer _tmpIdMission;
            if (_cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpIdMission = null;
            } else {
              _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
            }
            _tmpMission.setIdMission(_tmpIdMission);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            _tmpMission.setSerial(_tmpSerial);
            final Date _tmpDateDebut;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
            }
            _tmpDateDebut = __dateConverter.toDate(_tmp);
            _tmpMission.setDateDebut(_tmpDateDebut);
            final Date _tmpDateFin;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateFin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
            }
            _tmpDateFin = __dateConverter.toDate(_tmp_1);
            _tmpMission.setDateFin(_tmpDateFin);
            final String _tmpCodSite;
            _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
            _tmpMission.setCodSite(_tmpCodSite);
            final String _tmpLocalTxt;
            _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
            _tmpMission.setLocalTxt(_tmpLocalTxt);
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _tmpMission.setIdObs(_tmpIdObs);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpMission.setSynch(_tmpSynch);
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            _tmpMission.setShared(_tmpShared);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _tmpMission.setData(_tmpData);
          } else {
            _tmpMission = null;
          }
          _item = new MissionVo(_tmpMission);
          if (!_cursor.isNull(_cursorIndexOfCodSite)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCodSite);
            ArrayList<Sites> _tmpCollection = _collectionSites.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Sites>();
              _collectionSites.put(_tmpKey, _tmpCollection);
            }
            _item.sites = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<ReleveVo> _tmpCollection_1 = _collectionReleveVos.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<ReleveVo>();
              _collectionReleveVos.put(_tmpKey_1, _tmpCollection_1);
            }
            _item.releveVos = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<AccompagnateursVo> _tmpCollection_2 = _collectionAccompagnateursVos.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<AccompagnateursVo>();
              _collectionAccompagnateursVos.put(_tmpKey_2, _tmpCollection_2);
            }
            _item.accompagnateursVos = _tmpCollection_2;
          }
          _result.add(_item);
        }
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_collectionSites);
        __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_collectionReleveVos);
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_collectionAccompagnateursVos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MissionVo> getAllMissionVoSynced(int idObs) {
    final String _sql = "SELECT * FROM Missions WHERE IdObs=? AND synch IN(1,4) ORDER BY IdMission Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Sites>> _collectionSites = new ArrayMap<String, ArrayList<Sites>>();
        final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos = new ArrayMap<Long, ArrayList<ReleveVo>>();
        final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos = new ArrayMap<Long, ArrayList<AccompagnateursVo>>();
        final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
        final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
        final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
        final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
        final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
        final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
        final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
        final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
        final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
        final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
        final List<MissionVo> _result = new ArrayList<MissionVo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MissionVo _item;
          final Missions _tmpMission;
          if (!(_cursor.isNull(_cursorIndexOfIdMission) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfDateDebut) && _cursor.isNull(_cursorIndexOfDateFin) && _cursor.isNull(_cursorIndexOfCodSite) && _cursor.isNull(_cursorIndexOfLocalTxt) && _cursor.isNull(_cursorIndexOfIdObs) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfData))) {
            _tmpMission = new Missions();
            final Integer _tmpIdMission;
            if (_cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpIdMission = null;
            } else {
              _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
            }
            _tmpMission.setIdMission(_tmpIdMission);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            _tmpMission.setSerial(_tmpSerial);
            final Date _tmpDateDebut;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
            }
            _tmpDateDebut = __dateConverter.toDate(_tmp);
            _tmpMission.setDateDebut(_tmpDateDebut);
            final Date _tmpDateFin;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateFin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
            }
            _tmpDateFin = __dateConverter.toDate(_tmp_1);
            _tmpMission.setDateFin(_tmpDateFin);
            final String _tmpCodSite;
            _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
            _tmpMission.setCodSite(_tmpCodSite);
            final String _tmpLocalTxt;
            _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
            _tmpMission.setLocalTxt(_tmpLocalTxt);
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _tmpMission.setIdObs(_tmpIdObs);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpMission.setSynch(_tmpSynch);
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            _tmpMission.setShared(_tmpShared);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _tmpMission.setData(_tmpData);
          } else {
            _tmpMission = null;
          }
          _item = new MissionVo(_tmpMission);
          if (!_cursor.isNull(_cursorIndexOfCodSite)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCodSite);
            ArrayList<Sites> _tmpCollection = _collectionSites.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Sites>();
              _collectionSites.put(_tmpKey, _tmpCollection);
            }
            _item.sites = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<ReleveVo> _tmpCollection_1 = _collectionReleveVos.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<ReleveVo>();
              _collectionReleveVos.put(_tmpKey_1, _tmpCollection_1);
            }
            _item.releveVos = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<AccompagnateursVo> _tmpCollection_2 = _collectionAccompagnateursVos.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<AccompagnateursVo>();
              _collectionAccompagnateursVos.put(_tmpKey_2, _tmpCollection_2);
            }
            _item.accompagnateursVos = _tmpCollection_2;
          }
          _result.add(_item);
        }
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_collectionSites);
        __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_collectionReleveVos);
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_collectionAccompagnateursVos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MissionVo getByIdMissionVo(int idMission) {
    final String _sql = "SELECT * FROM Missions WHERE IdMission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Sites>> _collectionSites = new ArrayMap<String, ArrayList<Sites>>();
        final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos = new ArrayMap<Long, ArrayList<ReleveVo>>();
        final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos = new ArrayMap<Long, ArrayList<AccompagnateursVo>>();
        final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
        final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
        final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
        final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
        final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
        final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
        final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
        final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
        final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
        final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
        final MissionVo _result;
        if(_cursor.moveToFirst()) {
          final Missions _tmpMission;
          if (!(_cursor.isNull(_cursorIndexOfIdMission) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfDateDebut) && _cursor.isNull(_cursorIndexOfDateFin) && _cursor.isNull(_cursorIndexOfCodSite) && _cursor.isNull(_cursorIndexOfLocalTxt) && _cursor.isNull(_cursorIndexOfIdObs) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfData))) {
            _tmpMission = new Missions();
            final Integer _tmpIdMission;
            if (_cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpIdMission = null;
            } else {
              _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
            }
            _tmpMission.setIdMission(_tmpIdMission);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            _tmpMission.setSerial(_tmpSerial);
            final Date _tmpDateDebut;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
            }
            _tmpDateDebut = __dateConverter.toDate(_tmp);
            _tmpMission.setDateDebut(_tmpDateDebut);
            final Date _tmpDateFin;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateFin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
            }
            _tmpDateFin = __dateConverter.toDate(_tmp_1);
            _tmpMission.setDateFin(_tmpDateFin);
            final String _tmpCodSite;
            _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
            _tmpMission.setCodSite(_tmpCodSite);
            final String _tmpLocalTxt;
            _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
            _tmpMission.setLocalTxt(_tmpLocalTxt);
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _tmpMission.setIdObs(_tmpIdObs);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpMission.setSynch(_tmpSynch);
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            _tmpMission.setShared(_tmpShared);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _tmpMission.setData(_tmpData);
          } else {
            _tmpMission = null;
          }
          _result = new MissionVo(_tmpMission);
          if (!_cursor.isNull(_cursorIndexOfCodSite)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCodSite);
            ArrayList<Sites> _tmpCollection = _collectionSites.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Sites>();
              _collectionSites.put(_tmpKey, _tmpCollection);
            }
            _result.sites = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<ReleveVo> _tmpCollection_1 = _collectionReleveVos.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<ReleveVo>();
              _collectionReleveVos.put(_tmpKey_1, _tmpCollection_1);
            }
            _result.releveVos = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<AccompagnateursVo> _tmpCollection_2 = _collectionAccompagnateursVos.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<AccompagnateursVo>();
              _collectionAccompagnateursVos.put(_tmpKey_2, _tmpCollection_2);
            }
            _result.accompagnateursVos = _tmpCollection_2;
          }
        } else {
          _result = null;
        }
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_collectionSites);
        __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_collectionReleveVos);
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_collectionAccompagnateursVos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MissionTo> getUnsunsedMissionTo(int idObs) {
    final String _sql = "SELECT * FROM Missions WHERE synch IN(0,2,-1) AND IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Accompagnateurs>> _collectionAccompagnateurs = new ArrayMap<Long, ArrayList<Accompagnateurs>>();
        final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
        final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
        final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
        final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
        final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
        final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
        final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
        final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
        final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
        final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
        final List<MissionTo> _result = new ArrayList<MissionTo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MissionTo _item;
          final Missions _tmpMission;
          if (!(_cursor.isNull(_cursorIndexOfIdMission) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfDateDebut) && _cursor.isNull(_cursorIndexOfDateFin) && _cursor.isNull(_cursorIndexOfCodSite) && _cursor.isNull(_cursorIndexOfLocalTxt) && _cursor.isNull(_cursorIndexOfIdObs) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfShared) && _cursor.isNull(_cursorIndexOfData))) {
            _tmpMission = new Missions();
            final Integer _tmpIdMission;
            if (_cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpIdMission = null;
            } else {
              _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
            }
            _tmpMission.setIdMission(_tmpIdMission);
            final String _tmpSerial;
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
            _tmpMission.setSerial(_tmpSerial);
            final Date _tmpDateDebut;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
            }
            _tmpDateDebut = __dateConverter.toDate(_tmp);
            _tmpMission.setDateDebut(_tmpDateDebut);
            final Date _tmpDateFin;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateFin)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
            }
            _tmpDateFin = __dateConverter.toDate(_tmp_1);
            _tmpMission.setDateFin(_tmpDateFin);
            final String _tmpCodSite;
            _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
            _tmpMission.setCodSite(_tmpCodSite);
            final String _tmpLocalTxt;
            _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
            _tmpMission.setLocalTxt(_tmpLocalTxt);
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _tmpMission.setIdObs(_tmpIdObs);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpMission.setSynch(_tmpSynch);
            final boolean _tmpShared;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
            _tmpShared = _tmp_2 != 0;
            _tmpMission.setShared(_tmpShared);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _tmpMission.setData(_tmpData);
          } else {
            _tmpMission = null;
          }
          _item = new MissionTo(_tmpMission);
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfIdMission);
            ArrayList<Accompagnateurs> _tmpCollection = _collectionAccompagnateurs.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Accompagnateurs>();
              _collectionAccompagnateurs.put(_tmpKey, _tmpCollection);
            }
            _item.accompagnateurs = _tmpCollection;
          }
          _result.add(_item);
        }
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(_collectionAccompagnateurs);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getCount(int idObs) {
    final String _sql = "SELECT count(*) FROM Missions WHERE IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountMisionBySite(String codSite, int idObs) {
    final String _sql = "SELECT count(*) FROM Missions WHERE CodSite=? AND IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountReleveMisionBySite(String codSite, int idObs) {
    final String _sql = "SELECT count(*) FROM Releves WHERE IdMission IN(SELECT IdMission FROM Missions WHERE CodSite=? AND IdObs=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountReleveMisionByMission(int idMission) {
    final String _sql = "SELECT count(*) FROM Releves WHERE IdMission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountObservationMision(int idMission) {
    final String _sql = "SELECT count(*) FROM Observations WHERE IdRel IN(SELECT IdRel FROM Releves WHERE IdMission=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(
      final ArrayMap<String, ArrayList<Sites>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Sites>> _tmpInnerMap = new ArrayMap<String, ArrayList<Sites>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Sites>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdSite`,`CodSite`,`Type`,`Nom`,`Latitude`,`Longitude`,`Xmin`,`Xmax`,`Xmoy`,`Ymin`,`Ymax`,`Ymoy`,`Zmin`,`Zmax`,`Zmoy`,`Precision`,`Delimited`,`Delimitation`,`Surface`,`Adresse`,`localTxt`,`DescSite`,`CodType`,`IdReg`,`createdByUser`,`creationDate`,`synch`,`data` FROM `Sites` WHERE `CodSite` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodSite");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdSite = _cursor.getColumnIndexOrThrow("IdSite");
      final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfNom = _cursor.getColumnIndexOrThrow("Nom");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfXmin = _cursor.getColumnIndexOrThrow("Xmin");
      final int _cursorIndexOfXmax = _cursor.getColumnIndexOrThrow("Xmax");
      final int _cursorIndexOfXmoy = _cursor.getColumnIndexOrThrow("Xmoy");
      final int _cursorIndexOfYmin = _cursor.getColumnIndexOrThrow("Ymin");
      final int _cursorIndexOfYmax = _cursor.getColumnIndexOrThrow("Ymax");
      final int _cursorIndexOfYmoy = _cursor.getColumnIndexOrThrow("Ymoy");
      final int _cursorIndexOfZmin = _cursor.getColumnIndexOrThrow("Zmin");
      final int _cursorIndexOfZmax = _cursor.getColumnIndexOrThrow("Zmax");
      final int _cursorIndexOfZmoy = _cursor.getColumnIndexOrThrow("Zmoy");
      final int _cursorIndexOfPrecision = _cursor.getColumnIndexOrThrow("Precision");
      final int _cursorIndexOfDelimited = _cursor.getColumnIndexOrThrow("Delimited");
      final int _cursorIndexOfDelimitation = _cursor.getColumnIndexOrThrow("Delimitation");
      final int _cursorIndexOfSurface = _cursor.getColumnIndexOrThrow("Surface");
      final int _cursorIndexOfAdresse = _cursor.getColumnIndexOrThrow("Adresse");
      final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("localTxt");
      final int _cursorIndexOfDescSite = _cursor.getColumnIndexOrThrow("DescSite");
      final int _cursorIndexOfCodType = _cursor.getColumnIndexOrThrow("CodType");
      final int _cursorIndexOfIdReg = _cursor.getColumnIndexOrThrow("IdReg");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Sites> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Sites _item_1;
            _item_1 = new Sites();
            final Integer _tmpIdSite;
            if (_cursor.isNull(_cursorIndexOfIdSite)) {
              _tmpIdSite = null;
            } else {
              _tmpIdSite = _cursor.getInt(_cursorIndexOfIdSite);
            }
            _item_1.setIdSite(_tmpIdSite);
            final String _tmpCodSite;
            _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
            _item_1.setCodSite(_tmpCodSite);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpNom;
            _tmpNom = _cursor.getString(_cursorIndexOfNom);
            _item_1.setNom(_tmpNom);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item_1.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item_1.setLongitude(_tmpLongitude);
            final String _tmpXmin;
            _tmpXmin = _cursor.getString(_cursorIndexOfXmin);
            _item_1.setXmin(_tmpXmin);
            final String _tmpXmax;
            _tmpXmax = _cursor.getString(_cursorIndexOfXmax);
            _item_1.setXmax(_tmpXmax);
            final String _tmpXmoy;
            _tmpXmoy = _cursor.getString(_cursorIndexOfXmoy);
            _item_1.setXmoy(_tmpXmoy);
            final String _tmpYmin;
            _tmpYmin = _cursor.getString(_cursorIndexOfYmin);
            _item_1.setYmin(_tmpYmin);
            final String _tmpYmax;
            _tmpYmax = _cursor.getString(_cursorIndexOfYmax);
            _item_1.setYmax(_tmpYmax);
            final String _tmpYmoy;
            _tmpYmoy = _cursor.getString(_cursorIndexOfYmoy);
            _item_1.setYmoy(_tmpYmoy);
            final Double _tmpZmin;
            if (_cursor.isNull(_cursorIndexOfZmin)) {
              _tmpZmin = null;
            } else {
              _tmpZmin = _cursor.getDouble(_cursorIndexOfZmin);
            }
            _item_1.setZmin(_tmpZmin);
            final Double _tmpZmax;
            if (_cursor.isNull(_cursorIndexOfZmax)) {
              _tmpZmax = null;
            } else {
              _tmpZmax = _cursor.getDouble(_cursorIndexOfZmax);
            }
            _item_1.setZmax(_tmpZmax);
            final Double _tmpZmoy;
            if (_cursor.isNull(_cursorIndexOfZmoy)) {
              _tmpZmoy = null;
            } else {
              _tmpZmoy = _cursor.getDouble(_cursorIndexOfZmoy);
            }
            _item_1.setZmoy(_tmpZmoy);
            final Integer _tmpPrecision;
            if (_cursor.isNull(_cursorIndexOfPrecision)) {
              _tmpPrecision = null;
            } else {
              _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
            }
            _item_1.setPrecision(_tmpPrecision);
            final Integer _tmpDelimited;
            if (_cursor.isNull(_cursorIndexOfDelimited)) {
              _tmpDelimited = null;
            } else {
              _tmpDelimited = _cursor.getInt(_cursorIndexOfDelimited);
            }
            _item_1.setDelimited(_tmpDelimited);
            final String _tmpDelimitation;
            _tmpDelimitation = _cursor.getString(_cursorIndexOfDelimitation);
            _item_1.setDelimitation(_tmpDelimitation);
            final String _tmpSurface;
            _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
            _item_1.setSurface(_tmpSurface);
            final String _tmpAdresse;
            _tmpAdresse = _cursor.getString(_cursorIndexOfAdresse);
            _item_1.setAdresse(_tmpAdresse);
            final String _tmpLocalTxt;
            _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
            _item_1.setLocalTxt(_tmpLocalTxt);
            final String _tmpDescSite;
            _tmpDescSite = _cursor.getString(_cursorIndexOfDescSite);
            _item_1.setDescSite(_tmpDescSite);
            final String _tmpCodType;
            _tmpCodType = _cursor.getString(_cursorIndexOfCodType);
            _item_1.setCodType(_tmpCodType);
            final Integer _tmpIdReg;
            if (_cursor.isNull(_cursorIndexOfIdReg)) {
              _tmpIdReg = null;
            } else {
              _tmpIdReg = _cursor.getInt(_cursorIndexOfIdReg);
            }
            _item_1.setIdReg(_tmpIdReg);
            final boolean _tmpCreatedByUser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
            _tmpCreatedByUser = _tmp != 0;
            _item_1.setCreatedByUser(_tmpCreatedByUser);
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            _item_1.setCreationDate(_tmpCreationDate);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _item_1.setSynch(_tmpSynch);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item_1.setData(_tmpData);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(
      final ArrayMap<Long, ArrayList<ReleveVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<ReleveVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReleveVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReleveVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdRel`,`Serial`,`CodRel`,`IdMission`,`Point`,`Latitude`,`Longitude`,`Altitude`,`Precision`,`Localite`,`DateR`,`HeureD`,`HeureF`,`Nuages`,`CodDirVent`,`CodVit`,`CodHab`,`Visibilite`,`Note`,`Temperature`,`Humidite`,`synch`,`data` FROM `Releves` WHERE `IdMission` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdMission");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<Habitats>> _collectionHabitats = new ArrayMap<String, ArrayList<Habitats>>();
      final ArrayMap<Long, ArrayList<Vitessevent>> _collectionVitessevents = new ArrayMap<Long, ArrayList<Vitessevent>>();
      final ArrayMap<String, ArrayList<Directionvent>> _collectionDirectionvents = new ArrayMap<String, ArrayList<Directionvent>>();
      final ArrayMap<Long, ArrayList<ObservationVo>> _collectionObservationVos = new ArrayMap<Long, ArrayList<ObservationVo>>();
      final int _cursorIndexOfIdRel = _cursor.getColumnIndexOrThrow("IdRel");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfCodRel = _cursor.getColumnIndexOrThrow("CodRel");
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("Point");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("Altitude");
      final int _cursorIndexOfPrecision = _cursor.getColumnIndexOrThrow("Precision");
      final int _cursorIndexOfLocalite = _cursor.getColumnIndexOrThrow("Localite");
      final int _cursorIndexOfDateR = _cursor.getColumnIndexOrThrow("DateR");
      final int _cursorIndexOfHeureD = _cursor.getColumnIndexOrThrow("HeureD");
      final int _cursorIndexOfHeureF = _cursor.getColumnIndexOrThrow("HeureF");
      final int _cursorIndexOfNuages = _cursor.getColumnIndexOrThrow("Nuages");
      final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
      final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfVisibilite = _cursor.getColumnIndexOrThrow("Visibilite");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("Note");
      final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("Temperature");
      final int _cursorIndexOfHumidite = _cursor.getColumnIndexOrThrow("Humidite");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ReleveVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final ReleveVo _item_1;
            final Releves _tmpReleves;
            if (_cursor.isNull(_cursorIndexOfIdRel) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfCodRel) && _cursor.isNull(_cursorIndexOfIdMission) && _cursor.isNull(_cursorIndexOfPoint) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfPrecision) && _cursor.isNull(_cursorIndexOfLocalite) && _cursor.isNull(_cursorIndexOfDateR) && _cursor.isNull(_cursorIndexOfHeureD) && _cursor.isNull(_cursorIndexOfHeureF) && _cursor.isNull(_cursorIndexOfNuages) && _cursor.isNull(_cursorIndexOfCodDirVent) && _cursor.isNull(_cursorIndexOfCodVit) && _cursor.isNull(_cursorIndexOfCodHab) && _cursor.isNull(_cursorIndexOfVisibilite) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHumidite) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfData)) {
              _tmpReleves = null;
            } else {
              _tmpReleves = new Releves();
              final Integer _tmpIdRel;
              if (_cursor.isNull(_cursorIndexOfIdRel)) {
                _tmpIdRel = null;
              } else {
                _tmpIdRel = _cursor.getInt(_cursorIndexOfIdRel);
              }
              _tmpReleves.setIdRel(_tmpIdRel);
              final String _tmpSerial;
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
              _tmpReleves.setSerial(_tmpSerial);
              final String _tmpCodRel;
              _tmpCodRel = _cursor.getString(_cursorIndexOfCodRel);
              _tmpReleves.setCodRel(_tmpCodRel);
              final Integer _tmpIdMission;
              if (_cursor.isNull(_cursorIndexOfIdMission)) {
                _tmpIdMission = null;
              } else {
                _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
              }
              _tmpReleves.setIdMission(_tmpIdMission);
              final Integer _tmpPoint;
              if (_cursor.isNull(_cursorIndexOfPoint)) {
                _tmpPoint = null;
              } else {
                _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
              }
              _tmpReleves.setPoint(_tmpPoint);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              _tmpReleves.setLatitude(_tmpLatitude);
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              _tmpReleves.setLongitude(_tmpLongitude);
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
              }
              _tmpReleves.setAltitude(_tmpAltitude);
              final Integer _tmpPrecision;
              if (_cursor.isNull(_cursorIndexOfPrecision)) {
                _tmpPrecision = null;
              } else {
                _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
              }
              _tmpReleves.setPrecision(_tmpPrecision);
              final String _tmpLocalite;
              _tmpLocalite = _cursor.getString(_cursorIndexOfLocalite);
              _tmpReleves.setLocalite(_tmpLocalite);
              final Date _tmpDateR;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDateR)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDateR);
              }
              _tmpDateR = __dateConverter.toDate(_tmp);
              _tmpReleves.setDateR(_tmpDateR);
              final String _tmpHeureD;
              _tmpHeureD = _cursor.getString(_cursorIndexOfHeureD);
              _tmpReleves.setHeureD(_tmpHeureD);
              final String _tmpHeureF;
              _tmpHeureF = _cursor.getString(_cursorIndexOfHeureF);
              _tmpReleves.setHeureF(_tmpHeureF);
              final Integer _tmpNuages;
              if (_cursor.isNull(_cursorIndexOfNuages)) {
                _tmpNuages = null;
              } else {
                _tmpNuages = _cursor.getInt(_cursorIndexOfNuages);
              }
              _tmpReleves.setNuages(_tmpNuages);
              final String _tmpCodDirVent;
              _tmpCodDirVent = _cursor.getString(_cursorIndexOfCodDirVent);
              _tmpReleves.setCodDirVent(_tmpCodDirVent);
              final Integer _tmpCodVit;
              if (_cursor.isNull(_cursorIndexOfCodVit)) {
                _tmpCodVit = null;
              } else {
                _tmpCodVit = _cursor.getInt(_cursorIndexOfCodVit);
              }
              _tmpReleves.setCodVit(_tmpCodVit);
              final String _tmpCodHab;
              _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
              _tmpReleves.setCodHab(_tmpCodHab);
              final Integer _tmpVisibilite;
              if (_cursor.isNull(_cursorIndexOfVisibilite)) {
                _tmpVisibilite = null;
              } else {
                _tmpVisibilite = _cursor.getInt(_cursorIndexOfVisibilite);
              }
              _tmpReleves.setVisibilite(_tmpVisibilite);
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _tmpReleves.setNote(_tmpNote);
              final Double _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
              }
              _tmpReleves.setTemperature(_tmpTemperature);
              final Double _tmpHumidite;
              if (_cursor.isNull(_cursorIndexOfHumidite)) {
                _tmpHumidite = null;
              } else {
                _tmpHumidite = _cursor.getDouble(_cursorIndexOfHumidite);
              }
              _tmpReleves.setHumidite(_tmpHumidite);
              final int _tmpSynch;
              _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
              _tmpReleves.setSynch(_tmpSynch);
              final String _tmpData;
              _tmpData = _cursor.getString(_cursorIndexOfData);
              _tmpReleves.setData(_tmpData);
            }
            _item_1 = new ReleveVo(_tmpReleves);
            if (!_cursor.isNull(_cursorIndexOfCodHab)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodHab);
              ArrayList<Habitats> _tmpCollection_1 = _collectionHabitats.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Habitats>();
                _collectionHabitats.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.habitats = _tmpCollection_1;
            }
            if (!_cursor.isNull(_cursorIndexOfCodVit)) {
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCodVit);
              ArrayList<Vitessevent> _tmpCollection_2 = _collectionVitessevents.get(_tmpKey_2);
              if (_tmpCollection_2 == null) {
                _tmpCollection_2 = new ArrayList<Vitessevent>();
                _collectionVitessevents.put(_tmpKey_2, _tmpCollection_2);
              }
              _item_1.vitessevents = _tmpCollection_2;
            }
            if (!_cursor.isNull(_cursorIndexOfCodDirVent)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCodDirVent);
              ArrayList<Directionvent> _tmpCollection_3 = _collectionDirectionvents.get(_tmpKey_3);
              if (_tmpCollection_3 == null) {
                _tmpCollection_3 = new ArrayList<Directionvent>();
                _collectionDirectionvents.put(_tmpKey_3, _tmpCollection_3);
              }
              _item_1.directionvents = _tmpCollection_3;
            }
            if (!_cursor.isNull(_cursorIndexOfIdRel)) {
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfIdRel);
              ArrayList<ObservationVo> _tmpCollection_4 = _collectionObservationVos.get(_tmpKey_4);
              if (_tmpCollection_4 == null) {
                _tmpCollection_4 = new ArrayList<ObservationVo>();
                _collectionObservationVos.put(_tmpKey_4, _tmpCollection_4);
              }
              _item_1.observationVos = _tmpCollection_4;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_collectionHabitats);
      __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_collectionVitessevents);
      __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_collectionDirectionvents);
      __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_collectionObservationVos);
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(
      final ArrayMap<String, ArrayList<Habitats>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Habitats>> _tmpInnerMap = new ArrayMap<String, ArrayList<Habitats>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Habitats>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodHab`,`Cod1`,`Cod2`,`Cod3`,`Cod4`,`Niv`,`TypeHab`,`Description` FROM `Habitats` WHERE `CodHab` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodHab");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Habitats> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Habitats _item_1;
            _item_1 = new Habitats();
            final String _tmpCodHab;
            _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
            _item_1.setCodHab(_tmpCodHab);
            final String _tmpCod1;
            _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
            _item_1.setCod1(_tmpCod1);
            final String _tmpCod2;
            _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
            _item_1.setCod2(_tmpCod2);
            final String _tmpCod3;
            _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
            _item_1.setCod3(_tmpCod3);
            final String _tmpCod4;
            _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
            _item_1.setCod4(_tmpCod4);
            final Integer _tmpNiv;
            if (_cursor.isNull(_cursorIndexOfNiv)) {
              _tmpNiv = null;
            } else {
              _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
            }
            _item_1.setNiv(_tmpNiv);
            final String _tmpTypeHab;
            _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
            _item_1.setTypeHab(_tmpTypeHab);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(
      final ArrayMap<Long, ArrayList<Vitessevent>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Vitessevent>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Vitessevent>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Vitessevent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodVit`,`Vitesse` FROM `Vitessevent` WHERE `CodVit` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodVit");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
      final int _cursorIndexOfVitesse = _cursor.getColumnIndexOrThrow("Vitesse");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Vitessevent> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Vitessevent _item_1;
            _item_1 = new Vitessevent();
            final Integer _tmpCodVit;
            if (_cursor.isNull(_cursorIndexOfCodVit)) {
              _tmpCodVit = null;
            } else {
              _tmpCodVit = _cursor.getInt(_cursorIndexOfCodVit);
            }
            _item_1.setCodVit(_tmpCodVit);
            final String _tmpVitesse;
            _tmpVitesse = _cursor.getString(_cursorIndexOfVitesse);
            _item_1.setVitesse(_tmpVitesse);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(
      final ArrayMap<String, ArrayList<Directionvent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Directionvent>> _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvent>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodDirVent`,`DirectionVent` FROM `Directionvent` WHERE `CodDirVent` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodDirVent");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
      final int _cursorIndexOfDirectionVent = _cursor.getColumnIndexOrThrow("DirectionVent");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Directionvent> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Directionvent _item_1;
            _item_1 = new Directionvent();
            final String _tmpCodDirVent;
            _tmpCodDirVent = _cursor.getString(_cursorIndexOfCodDirVent);
            _item_1.setCodDirVent(_tmpCodDirVent);
            final String _tmpDirectionVent;
            _tmpDirectionVent = _cursor.getString(_cursorIndexOfDirectionVent);
            _item_1.setDirectionVent(_tmpDirectionVent);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(
      final ArrayMap<Long, ArrayList<ObservationVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<ObservationVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ObservationVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ObservationVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObserv`,`Serial`,`IdSnat`,`Abond`,`VolHauteurMin`,`VolHauteurMax`,`CodDirVol`,`CodComp`,`Notes`,`IdRel`,`IdQualRel`,`CodDist`,`data`,`synch`,`DateObs` FROM `Observations` WHERE `IdRel` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdRel");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<Long, ArrayList<Oiseaux>> _collectionOiseaux = new ArrayMap<Long, ArrayList<Oiseaux>>();
      final ArrayMap<String, ArrayList<Directionvol>> _collectionDirectionvols = new ArrayMap<String, ArrayList<Directionvol>>();
      final ArrayMap<Long, ArrayList<Qualiterelve>> _collectionQualiterelves = new ArrayMap<Long, ArrayList<Qualiterelve>>();
      final ArrayMap<Long, ArrayList<Comportement>> _collectionComportement = new ArrayMap<Long, ArrayList<Comportement>>();
      final ArrayMap<Long, ArrayList<Distance>> _collectionDistances = new ArrayMap<Long, ArrayList<Distance>>();
      final ArrayMap<Long, ArrayList<PositionobsVo>> _collectionPositionobsVo = new ArrayMap<Long, ArrayList<PositionobsVo>>();
      final ArrayMap<Long, ArrayList<AgesexeobsVo>> _collectionAgesexeobsVo = new ArrayMap<Long, ArrayList<AgesexeobsVo>>();
      final ArrayMap<Long, ArrayList<ReprodidxobsVo>> _collectionReprodidxobsVo = new ArrayMap<Long, ArrayList<ReprodidxobsVo>>();
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfIdSnat = _cursor.getColumnIndexOrThrow("IdSnat");
      final int _cursorIndexOfAbond = _cursor.getColumnIndexOrThrow("Abond");
      final int _cursorIndexOfVolHauteurMin = _cursor.getColumnIndexOrThrow("VolHauteurMin");
      final int _cursorIndexOfVolHauteurMax = _cursor.getColumnIndexOrThrow("VolHauteurMax");
      final int _cursorIndexOfCodDirVol = _cursor.getColumnIndexOrThrow("CodDirVol");
      final int _cursorIndexOfCodComp = _cursor.getColumnIndexOrThrow("CodComp");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("Notes");
      final int _cursorIndexOfIdRel = _cursor.getColumnIndexOrThrow("IdRel");
      final int _cursorIndexOfIdQualRel = _cursor.getColumnIndexOrThrow("IdQualRel");
      final int _cursorIndexOfCodDist = _cursor.getColumnIndexOrThrow("CodDist");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfDateObs = _cursor.getColumnIndexOrThrow("DateObs");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ObservationVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final ObservationVo _item_1;
            final Observations _tmpEspecesobs;
            if (_cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfIdSnat) && _cursor.isNull(_cursorIndexOfAbond) && _cursor.isNull(_cursorIndexOfVolHauteurMin) && _cursor.isNull(_cursorIndexOfVolHauteurMax) && _cursor.isNull(_cursorIndexOfCodDirVol) && _cursor.isNull(_cursorIndexOfCodComp) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIdRel) && _cursor.isNull(_cursorIndexOfIdQualRel) && _cursor.isNull(_cursorIndexOfCodDist) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfDateObs)) {
              _tmpEspecesobs = null;
            } else {
              _tmpEspecesobs = new Observations();
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpEspecesobs.setIdObserv(_tmpIdObserv);
              final String _tmpSerial;
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
              _tmpEspecesobs.setSerial(_tmpSerial);
              final Integer _tmpIdSnat;
              if (_cursor.isNull(_cursorIndexOfIdSnat)) {
                _tmpIdSnat = null;
              } else {
                _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
              }
              _tmpEspecesobs.setIdSnat(_tmpIdSnat);
              final Integer _tmpAbond;
              if (_cursor.isNull(_cursorIndexOfAbond)) {
                _tmpAbond = null;
              } else {
                _tmpAbond = _cursor.getInt(_cursorIndexOfAbond);
              }
              _tmpEspecesobs.setAbond(_tmpAbond);
              final Integer _tmpVolHauteurMin;
              if (_cursor.isNull(_cursorIndexOfVolHauteurMin)) {
                _tmpVolHauteurMin = null;
              } else {
                _tmpVolHauteurMin = _cursor.getInt(_cursorIndexOfVolHauteurMin);
              }
              _tmpEspecesobs.setVolHauteurMin(_tmpVolHauteurMin);
              final Integer _tmpVolHauteurMax;
              if (_cursor.isNull(_cursorIndexOfVolHauteurMax)) {
                _tmpVolHauteurMax = null;
              } else {
                _tmpVolHauteurMax = _cursor.getInt(_cursorIndexOfVolHauteurMax);
              }
              _tmpEspecesobs.setVolHauteurMax(_tmpVolHauteurMax);
              final String _tmpCodDirVol;
              _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
              _tmpEspecesobs.setCodDirVol(_tmpCodDirVol);
              final Integer _tmpCodComp;
              if (_cursor.isNull(_cursorIndexOfCodComp)) {
                _tmpCodComp = null;
              } else {
                _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
              }
              _tmpEspecesobs.setCodComp(_tmpCodComp);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              _tmpEspecesobs.setNotes(_tmpNotes);
              final Integer _tmpIdRel;
              if (_cursor.isNull(_cursorIndexOfIdRel)) {
                _tmpIdRel = null;
              } else {
                _tmpIdRel = _cursor.getInt(_cursorIndexOfIdRel);
              }
              _tmpEspecesobs.setIdRel(_tmpIdRel);
              final Integer _tmpIdQualRel;
              if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
                _tmpIdQualRel = null;
              } else {
                _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
              }
              _tmpEspecesobs.setIdQualRel(_tmpIdQualRel);
              final Integer _tmpCodDist;
              if (_cursor.isNull(_cursorIndexOfCodDist)) {
                _tmpCodDist = null;
              } else {
                _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
              }
              _tmpEspecesobs.setCodDist(_tmpCodDist);
              final String _tmpData;
              _tmpData = _cursor.getString(_cursorIndexOfData);
              _tmpEspecesobs.setData(_tmpData);
              final int _tmpSynch;
              _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
              _tmpEspecesobs.setSynch(_tmpSynch);
              final String _tmpDateObs;
              _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
              _tmpEspecesobs.setDateObs(_tmpDateObs);
            }
            _item_1 = new ObservationVo(_tmpEspecesobs);
            if (!_cursor.isNull(_cursorIndexOfIdSnat)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdSnat);
              ArrayList<Oiseaux> _tmpCollection_1 = _collectionOiseaux.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Oiseaux>();
                _collectionOiseaux.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.oiseaux = _tmpCollection_1;
            }
            if (!_cursor.isNull(_cursorIndexOfCodDirVol)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCodDirVol);
              ArrayList<Directionvol> _tmpCollection_2 = _collectionDirectionvols.get(_tmpKey_2);
              if (_tmpCollection_2 == null) {
                _tmpCollection_2 = new ArrayList<Directionvol>();
                _collectionDirectionvols.put(_tmpKey_2, _tmpCollection_2);
              }
              _item_1.directionvols = _tmpCollection_2;
            }
            if (!_cursor.isNull(_cursorIndexOfIdQualRel)) {
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdQualRel);
              ArrayList<Qualiterelve> _tmpCollection_3 = _collectionQualiterelves.get(_tmpKey_3);
              if (_tmpCollection_3 == null) {
                _tmpCollection_3 = new ArrayList<Qualiterelve>();
                _collectionQualiterelves.put(_tmpKey_3, _tmpCollection_3);
              }
              _item_1.qualiterelves = _tmpCollection_3;
            }
            if (!_cursor.isNull(_cursorIndexOfCodComp)) {
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCodComp);
              ArrayList<Comportement> _tmpCollection_4 = _collectionComportement.get(_tmpKey_4);
              if (_tmpCollection_4 == null) {
                _tmpCollection_4 = new ArrayList<Comportement>();
                _collectionComportement.put(_tmpKey_4, _tmpCollection_4);
              }
              _item_1.comportement = _tmpCollection_4;
            }
            if (!_cursor.isNull(_cursorIndexOfCodDist)) {
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCodDist);
              ArrayList<Distance> _tmpCollection_5 = _collectionDistances.get(_tmpKey_5);
              if (_tmpCollection_5 == null) {
                _tmpCollection_5 = new ArrayList<Distance>();
                _collectionDistances.put(_tmpKey_5, _tmpCollection_5);
              }
              _item_1.distances = _tmpCollection_5;
            }
            if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIdObserv);
              ArrayList<PositionobsVo> _tmpCollection_6 = _collectionPositionobsVo.get(_tmpKey_6);
              if (_tmpCollection_6 == null) {
                _tmpCollection_6 = new ArrayList<PositionobsVo>();
                _collectionPositionobsVo.put(_tmpKey_6, _tmpCollection_6);
              }
              _item_1.positionobsVo = _tmpCollection_6;
            }
            if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfIdObserv);
              ArrayList<AgesexeobsVo> _tmpCollection_7 = _collectionAgesexeobsVo.get(_tmpKey_7);
              if (_tmpCollection_7 == null) {
                _tmpCollection_7 = new ArrayList<AgesexeobsVo>();
                _collectionAgesexeobsVo.put(_tmpKey_7, _tmpCollection_7);
              }
              _item_1.agesexeobsVo = _tmpCollection_7;
            }
            if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
              final Long _tmpKey_8 = _cursor.getLong(_cursorIndexOfIdObserv);
              ArrayList<ReprodidxobsVo> _tmpCollection_8 = _collectionReprodidxobsVo.get(_tmpKey_8);
              if (_tmpCollection_8 == null) {
                _tmpCollection_8 = new ArrayList<ReprodidxobsVo>();
                _collectionReprodidxobsVo.put(_tmpKey_8, _tmpCollection_8);
              }
              _item_1.reprodidxobsVo = _tmpCollection_8;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_collectionOiseaux);
      __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_collectionDirectionvols);
      __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_collectionQualiterelves);
      __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_collectionComportement);
      __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_collectionDistances);
      __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_collectionPositionobsVo);
      __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_collectionAgesexeobsVo);
      __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_collectionReprodidxobsVo);
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(
      final ArrayMap<Long, ArrayList<Oiseaux>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Oiseaux>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Oiseaux>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Oiseaux>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdSnat`,`CodeTaxon`,`FamilleSc`,`FamilleAr`,`NomSc`,`NomFr`,`NomAng`,`NomAr`,`CodStatPhe`,`NomStatRarN`,`NomStatRarM` FROM `Oiseaux` WHERE `IdSnat` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdSnat");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdSnat = _cursor.getColumnIndexOrThrow("IdSnat");
      final int _cursorIndexOfCodeTaxon = _cursor.getColumnIndexOrThrow("CodeTaxon");
      final int _cursorIndexOfFamilleSc = _cursor.getColumnIndexOrThrow("FamilleSc");
      final int _cursorIndexOfFamilleAr = _cursor.getColumnIndexOrThrow("FamilleAr");
      final int _cursorIndexOfNomSc = _cursor.getColumnIndexOrThrow("NomSc");
      final int _cursorIndexOfNomFr = _cursor.getColumnIndexOrThrow("NomFr");
      final int _cursorIndexOfNomAng = _cursor.getColumnIndexOrThrow("NomAng");
      final int _cursorIndexOfNomAr = _cursor.getColumnIndexOrThrow("NomAr");
      final int _cursorIndexOfCodStatPhe = _cursor.getColumnIndexOrThrow("CodStatPhe");
      final int _cursorIndexOfNomStatRarN = _cursor.getColumnIndexOrThrow("NomStatRarN");
      final int _cursorIndexOfNomStatRarM = _cursor.getColumnIndexOrThrow("NomStatRarM");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Oiseaux> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Oiseaux _item_1;
            final Integer _tmpIdSnat;
            if (_cursor.isNull(_cursorIndexOfIdSnat)) {
              _tmpIdSnat = null;
            } else {
              _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
            }
            _item_1 = new Oiseaux();
            _item_1.setIdSnat(_tmpIdSnat);
            final String _tmpCodeTaxon;
            _tmpCodeTaxon = _cursor.getString(_cursorIndexOfCodeTaxon);
            _item_1.setCodeTaxon(_tmpCodeTaxon);
            final String _tmpFamilleSc;
            _tmpFamilleSc = _cursor.getString(_cursorIndexOfFamilleSc);
            _item_1.setFamilleSc(_tmpFamilleSc);
            final String _tmpFamilleAr;
            _tmpFamilleAr = _cursor.getString(_cursorIndexOfFamilleAr);
            _item_1.setFamilleAr(_tmpFamilleAr);
            final String _tmpNomSc;
            _tmpNomSc = _cursor.getString(_cursorIndexOfNomSc);
            _item_1.setNomSc(_tmpNomSc);
            final String _tmpNomFr;
            _tmpNomFr = _cursor.getString(_cursorIndexOfNomFr);
            _item_1.setNomFr(_tmpNomFr);
            final String _tmpNomAng;
            _tmpNomAng = _cursor.getString(_cursorIndexOfNomAng);
            _item_1.setNomAng(_tmpNomAng);
            final String _tmpNomAr;
            _tmpNomAr = _cursor.getString(_cursorIndexOfNomAr);
            _item_1.setNomAr(_tmpNomAr);
            final String _tmpCodStatPhe;
            _tmpCodStatPhe = _cursor.getString(_cursorIndexOfCodStatPhe);
            _item_1.setCodStatPhe(_tmpCodStatPhe);
            final String _tmpNomStatRarN;
            _tmpNomStatRarN = _cursor.getString(_cursorIndexOfNomStatRarN);
            _item_1.setNomStatRarN(_tmpNomStatRarN);
            final String _tmpNomStatRarM;
            _tmpNomStatRarM = _cursor.getString(_cursorIndexOfNomStatRarM);
            _item_1.setNomStatRarM(_tmpNomStatRarM);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(
      final ArrayMap<String, ArrayList<Directionvol>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Directionvol>> _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvol>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvol>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodDirVol`,`DirectionVol` FROM `Directionvol` WHERE `CodDirVol` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodDirVol");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodDirVol = _cursor.getColumnIndexOrThrow("CodDirVol");
      final int _cursorIndexOfDirectionVol = _cursor.getColumnIndexOrThrow("DirectionVol");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Directionvol> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Directionvol _item_1;
            _item_1 = new Directionvol();
            final String _tmpCodDirVol;
            _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
            _item_1.setCodDirVol(_tmpCodDirVol);
            final String _tmpDirectionVol;
            _tmpDirectionVol = _cursor.getString(_cursorIndexOfDirectionVol);
            _item_1.setDirectionVol(_tmpDirectionVol);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(
      final ArrayMap<Long, ArrayList<Qualiterelve>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Qualiterelve>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Qualiterelve>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Qualiterelve>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdQualRel`,`Qualite`,`Signe`,`Libelle` FROM `Qualiterelve` WHERE `IdQualRel` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdQualRel");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdQualRel = _cursor.getColumnIndexOrThrow("IdQualRel");
      final int _cursorIndexOfQualite = _cursor.getColumnIndexOrThrow("Qualite");
      final int _cursorIndexOfSigne = _cursor.getColumnIndexOrThrow("Signe");
      final int _cursorIndexOfLibelle = _cursor.getColumnIndexOrThrow("Libelle");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Qualiterelve> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Qualiterelve _item_1;
            final Integer _tmpIdQualRel;
            if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
              _tmpIdQualRel = null;
            } else {
              _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
            }
            _item_1 = new Qualiterelve();
            _item_1.setIdQualRel(_tmpIdQualRel);
            final String _tmpQualite;
            _tmpQualite = _cursor.getString(_cursorIndexOfQualite);
            _item_1.setQualite(_tmpQualite);
            final char _tmpSigne;
            _tmpSigne = (char)(_cursor.getInt(_cursorIndexOfSigne));
            _item_1.setSigne(_tmpSigne);
            final String _tmpLibelle;
            _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
            _item_1.setLibelle(_tmpLibelle);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(
      final ArrayMap<Long, ArrayList<Comportement>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Comportement>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Comportement>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Comportement>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodComp`,`Comportement` FROM `Comportement` WHERE `CodComp` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodComp");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodComp = _cursor.getColumnIndexOrThrow("CodComp");
      final int _cursorIndexOfComportement = _cursor.getColumnIndexOrThrow("Comportement");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Comportement> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Comportement _item_1;
            final Integer _tmpCodComp;
            if (_cursor.isNull(_cursorIndexOfCodComp)) {
              _tmpCodComp = null;
            } else {
              _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
            }
            _item_1 = new Comportement();
            _item_1.setCodComp(_tmpCodComp);
            final String _tmpComportement;
            _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
            _item_1.setComportement(_tmpComportement);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(
      final ArrayMap<Long, ArrayList<Distance>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Distance>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Distance>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Distance>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodDist`,`Distance` FROM `Distance` WHERE `CodDist` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodDist");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodDist = _cursor.getColumnIndexOrThrow("CodDist");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("Distance");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Distance> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Distance _item_1;
            final Integer _tmpCodDist;
            if (_cursor.isNull(_cursorIndexOfCodDist)) {
              _tmpCodDist = null;
            } else {
              _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
            }
            _item_1 = new Distance();
            _item_1.setCodDist(_tmpCodDist);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            _item_1.setDistance(_tmpDistance);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This method is reached only through the PositionobsVo lookup. It resolves CodPos text codes
   * into Position rows and uses the same 999-key batching.
   */
  private void __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(
      final ArrayMap<String, ArrayList<Position>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Position>> _tmpInnerMap = new ArrayMap<String, ArrayList<Position>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Position>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodPos`,`Position`,`Description` FROM `Position` WHERE `CodPos` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodPos");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Position> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Position _item_1;
            _item_1 = new Position();
            final String _tmpCodPos;
            _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
            _item_1.setCodPos(_tmpCodPos);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(
      final ArrayMap<Long, ArrayList<PositionobsVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<PositionobsVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PositionobsVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PositionobsVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodPos`,`IdObserv`,`Effectif` FROM `Positionobs` WHERE `IdObserv` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<Position>> _collectionPositions = new ArrayMap<String, ArrayList<Position>>();
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PositionobsVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final PositionobsVo _item_1;
            final Positionobs _tmpPositionobs;
            if (_cursor.isNull(_cursorIndexOfCodPos) && _cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpPositionobs = null;
            } else {
              _tmpPositionobs = new Positionobs();
              final String _tmpCodPos;
              _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
              _tmpPositionobs.setCodPos(_tmpCodPos);
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpPositionobs.setIdObserv(_tmpIdObserv);
              final Integer _tmpEffectif;
              if (_cursor.isNull(_cursorIndexOfEffectif)) {
                _tmpEffectif = null;
              } else {
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
              }
              _tmpPositionobs.setEffectif(_tmpEffectif);
            }
            _item_1 = new PositionobsVo(_tmpPositionobs);
            if (!_cursor.isNull(_cursorIndexOfCodPos)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodPos);
              ArrayList<Position> _tmpCollection_1 = _collectionPositions.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Position>();
                _collectionPositions.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.positions = _tmpCollection_1;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(_collectionPositions);
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(
      final ArrayMap<Long, ArrayList<Agesexe>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Agesexe>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Agesexe>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Agesexe>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdAgeSexe`,`AgeSexe` FROM `Agesexe` WHERE `IdAgeSexe` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdAgeSexe");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfAgeSexe = _cursor.getColumnIndexOrThrow("AgeSexe");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Agesexe> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Agesexe _item_1;
            final Integer _tmpIdAgeSexe;
            if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
              _tmpIdAgeSexe = null;
            } else {
              _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
            }
            _item_1 = new Agesexe();
            _item_1.setIdAgeSexe(_tmpIdAgeSexe);
            final String _tmpAgeSexe;
            _tmpAgeSexe = _cursor.getString(_cursorIndexOfAgeSexe);
            _item_1.setAgeSexe(_tmpAgeSexe);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(
      final ArrayMap<Long, ArrayList<AgesexeobsVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<AgesexeobsVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AgesexeobsVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AgesexeobsVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdAgeSexe`,`IdObserv`,`Effectif` FROM `Agesexeobs` WHERE `IdObserv` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<Long, ArrayList<Agesexe>> _collectionAgesexes = new ArrayMap<Long, ArrayList<Agesexe>>();
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgesexeobsVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final AgesexeobsVo _item_1;
            final Agesexeobs _tmpAgesexeobs;
            if (_cursor.isNull(_cursorIndexOfIdAgeSexe) && _cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpAgesexeobs = null;
            } else {
              _tmpAgesexeobs = new Agesexeobs();
              final Integer _tmpIdAgeSexe;
              if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
                _tmpIdAgeSexe = null;
              } else {
                _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
              }
              _tmpAgesexeobs.setIdAgeSexe(_tmpIdAgeSexe);
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpAgesexeobs.setIdObserv(_tmpIdObserv);
              final Integer _tmpEffectif;
              if (_cursor.isNull(_cursorIndexOfEffectif)) {
                _tmpEffectif = null;
              } else {
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
              }
              _tmpAgesexeobs.setEffectif(_tmpEffectif);
            }
            _item_1 = new AgesexeobsVo(_tmpAgesexeobs);
            if (!_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdAgeSexe);
              ArrayList<Agesexe> _tmpCollection_1 = _collectionAgesexes.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Agesexe>();
                _collectionAgesexes.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.agesexes = _tmpCollection_1;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(_collectionAgesexes);
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(
      final ArrayMap<String, ArrayList<Reprodidx>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Reprodidx>> _tmpInnerMap = new ArrayMap<String, ArrayList<Reprodidx>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Reprodidx>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodRepIdx`,`TypRepIdx`,`DescRepIdx`,`Ordre`,`Dflt` FROM `Reprodidx` WHERE `CodRepIdx` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodRepIdx");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfTypRepIdx = _cursor.getColumnIndexOrThrow("TypRepIdx");
      final int _cursorIndexOfDescRepIdx = _cursor.getColumnIndexOrThrow("DescRepIdx");
      final int _cursorIndexOfOrdre = _cursor.getColumnIndexOrThrow("Ordre");
      final int _cursorIndexOfDflt = _cursor.getColumnIndexOrThrow("Dflt");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Reprodidx> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Reprodidx _item_1;
            _item_1 = new Reprodidx();
            final String _tmpCodRepIdx;
            _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
            _item_1.setCodRepIdx(_tmpCodRepIdx);
            final String _tmpTypRepIdx;
            _tmpTypRepIdx = _cursor.getString(_cursorIndexOfTypRepIdx);
            _item_1.setTypRepIdx(_tmpTypRepIdx);
            final String _tmpDescRepIdx;
            _tmpDescRepIdx = _cursor.getString(_cursorIndexOfDescRepIdx);
            _item_1.setDescRepIdx(_tmpDescRepIdx);
            final int _tmpOrdre;
            _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            _item_1.setOrdre(_tmpOrdre);
            final int _tmpDflt;
            _tmpDflt = _cursor.getInt(_cursorIndexOfDflt);
            _item_1.setDflt(_tmpDflt);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(
      final ArrayMap<Long, ArrayList<ReprodidxobsVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<ReprodidxobsVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReprodidxobsVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReprodidxobsVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodRepIdx`,`IdObserv`,`Effectif` FROM `Reprodidxobs` WHERE `IdObserv` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<Reprodidx>> _collectionReprodidxes = new ArrayMap<String, ArrayList<Reprodidx>>();
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ReprodidxobsVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final ReprodidxobsVo _item_1;
            final Reprodidxobs _tmpReprodidxobs;
            if (_cursor.isNull(_cursorIndexOfCodRepIdx) && _cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpReprodidxobs = null;
            } else {
              _tmpReprodidxobs = new Reprodidxobs();
              final String _tmpCodRepIdx;
              _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
              _tmpReprodidxobs.setCodRepIdx(_tmpCodRepIdx);
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpReprodidxobs.setIdObserv(_tmpIdObserv);
              final Integer _tmpEffectif;
              if (_cursor.isNull(_cursorIndexOfEffectif)) {
                _tmpEffectif = null;
              } else {
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
              }
              _tmpReprodidxobs.setEffectif(_tmpEffectif);
            }
            _item_1 = new ReprodidxobsVo(_tmpReprodidxobs);
            if (!_cursor.isNull(_cursorIndexOfCodRepIdx)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodRepIdx);
              ArrayList<Reprodidx> _tmpCollection_1 = _collectionReprodidxes.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Reprodidx>();
                _collectionReprodidxes.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.reprodidxes = _tmpCollection_1;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(_collectionReprodidxes);
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(
      final ArrayMap<Long, ArrayList<AccompagnateursVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<AccompagnateursVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AccompagnateursVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AccompagnateursVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObs`,`IdMission` FROM `Accompagnateurs` WHERE `IdMission` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdMission");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<Long, ArrayList<Observateurs>> _collectionObservateurs = new ArrayMap<Long, ArrayList<Observateurs>>();
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AccompagnateursVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final AccompagnateursVo _item_1;
            final Accompagnateurs _tmpAccompagnateur;
            if (_cursor.isNull(_cursorIndexOfIdObs) && _cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpAccompagnateur = null;
            } else {
              _tmpAccompagnateur = new Accompagnateurs();
              final Integer _tmpIdObs;
              if (_cursor.isNull(_cursorIndexOfIdObs)) {
                _tmpIdObs = null;
              } else {
                _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
              }
              _tmpAccompagnateur.setIdObs(_tmpIdObs);
              final Integer _tmpIdMission;
              if (_cursor.isNull(_cursorIndexOfIdMission)) {
                _tmpIdMission = null;
              } else {
                _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
              }
              _tmpAccompagnateur.setIdMission(_tmpIdMission);
            }
            _item_1 = new AccompagnateursVo(_tmpAccompagnateur);
            if (!_cursor.isNull(_cursorIndexOfIdObs)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdObs);
              ArrayList<Observateurs> _tmpCollection_1 = _collectionObservateurs.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Observateurs>();
                _collectionObservateurs.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.observateurs = _tmpCollection_1;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(_collectionObservateurs);
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(
      final ArrayMap<Long, ArrayList<Observateurs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Observateurs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Observateurs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Observateurs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObs`,`ObsType`,`ObsFirstName`,`ObsLastName`,`ObsEmail`,`ObsPhoneNumber`,`createdByUser`,`creationDate`,`synch` FROM `Observateurs` WHERE `IdObs` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObs");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfObsType = _cursor.getColumnIndexOrThrow("ObsType");
      final int _cursorIndexOfObsFirstName = _cursor.getColumnIndexOrThrow("ObsFirstName");
      final int _cursorIndexOfObsLastName = _cursor.getColumnIndexOrThrow("ObsLastName");
      final int _cursorIndexOfObsEmail = _cursor.getColumnIndexOrThrow("ObsEmail");
      final int _cursorIndexOfObsPhoneNumber = _cursor.getColumnIndexOrThrow("ObsPhoneNumber");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Observateurs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Observateurs _item_1;
            _item_1 = new Observateurs();
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _item_1.setIdObs(_tmpIdObs);
            final String _tmpObsType;
            _tmpObsType = _cursor.getString(_cursorIndexOfObsType);
            _item_1.setObsType(_tmpObsType);
            final String _tmpObsFirstName;
            _tmpObsFirstName = _cursor.getString(_cursorIndexOfObsFirstName);
            _item_1.setObsFirstName(_tmpObsFirstName);
            final String _tmpObsLastName;
            _tmpObsLastName = _cursor.getString(_cursorIndexOfObsLastName);
            _item_1.setObsLastName(_tmpObsLastName);
            final String _tmpObsEmail;
            _tmpObsEmail = _cursor.getString(_cursorIndexOfObsEmail);
            _item_1.setObsEmail(_tmpObsEmail);
            final String _tmpObsPhoneNumber;
            _tmpObsPhoneNumber = _cursor.getString(_cursorIndexOfObsPhoneNumber);
            _item_1.setObsPhoneNumber(_tmpObsPhoneNumber);
            final boolean _tmpCreatedByUser;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
            _tmpCreatedByUser = _tmp != 0;
            _item_1.setCreatedByUser(_tmpCreatedByUser);
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            _item_1.setCreationDate(_tmpCreationDate);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _item_1.setSynch(_tmpSynch);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(
      final ArrayMap<Long, ArrayList<Accompagnateurs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Accompagnateurs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Accompagnateurs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Accompagnateurs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObs`,`IdMission` FROM `Accompagnateurs` WHERE `IdMission` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdMission");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Accompagnateurs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Accompagnateurs _item_1;
            _item_1 = new Accompagnateurs();
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _item_1.setIdObs(_tmpIdObs);
            final Integer _tmpIdMission;
            if (_cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpIdMission = null;
            } else {
              _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
            }
            _item_1.setIdMission(_tmpIdMission);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
