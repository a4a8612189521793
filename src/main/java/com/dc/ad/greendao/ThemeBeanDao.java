package com.dc.ad.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dc.ad.bean.ThemeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "THEME_BEAN"（本地模板）.
 */
public class ThemeBeanDao extends AbstractDao<ThemeBean, Long> {

    public static final String TABLENAME = "THEME_BEAN";

    /**
     * Properties of entity ThemeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Version = new Property(3, String.class, "version", false, "VERSION");
        public final static Property DownUrl = new Property(4, String.class, "downUrl", false, "DOWN_URL");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property Img = new Property(6, String.class, "img", false, "IMG");
        public final static Property PlayTime = new Property(7, String.class, "playTime", false, "PLAY_TIME");
        public final static Property Addtime = new Property(8, String.class, "addtime", false, "ADDTIME");
        public final static Property Pid = new Property(9, String.class, "pid", false, "PID");
        public final static Property ZipName = new Property(10, String.class, "zipName", false, "ZIP_NAME");
        public final static Property IsDefault = new Property(11, boolean.class, "isDefault", false, "IS_DEFAULT");
    }

    public ThemeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"THEME_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"USERNAME\" TEXT," + // 2: username
                "\"VERSION\" TEXT," + // 3: version
                "\"DOWN_URL\" TEXT," + // 4: downUrl
                "\"URL\" TEXT," + // 5: url
                "\"IMG\" TEXT," + // 6: img
                "\"PLAY_TIME\" TEXT," + // 7: playTime
                "\"ADDTIME\" TEXT," + // 8: addtime
                "\"PID\" TEXT," + // 9: pid
                "\"ZIP_NAME\" TEXT," + // 10: zipName
                "\"IS_DEFAULT\" INTEGER NOT NULL )"); // 11: isDefault
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THEME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThemeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }

        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(5, downUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(7, img);
        }

        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(8, playTime);
        }

        String addtime = entity.getAddtime();
        if (addtime != null) {
            stmt.bindString(9, addtime);
        }

        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(10, pid);
        }

        String zipName = entity.getZipName();
        if (zipName != null) {
            stmt.bindString(11, zipName);
        }
        stmt.bindLong(12, entity.getIsDefault() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThemeBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ThemeBean readEntity(Cursor cursor, int offset) {
        ThemeBean entity = new ThemeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // version
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // downUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // playTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // addtime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // zipName
            cursor.getShort(offset + 11) != 0 // isDefault
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ThemeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDownUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlayTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddtime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setZipName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsDefault(cursor.getShort(offset + 11) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ThemeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ThemeBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ThemeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
