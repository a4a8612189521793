package com.dc.ad.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dc.ad.bean.PlayMenuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "PLAY_MENU_BEAN"（播放菜单）.
 */
public class PlayMenuBeanDao extends AbstractDao<PlayMenuBean, Long> {

    public static final String TABLENAME = "PLAY_MENU_BEAN";

    /**
     * Properties of entity PlayMenuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MenuName = new Property(1, String.class, "menu_name", false, "MENU_NAME");
        public final static Property CreateTime = new Property(2, String.class, "create_time", false, "CREATE_TIME");
        public final static Property MenuId = new Property(3, String.class, "menu_id", false, "MENU_ID");
        public final static Property Username = new Property(4, String.class, "username", false, "USERNAME");
        public final static Property CoverImg = new Property(5, String.class, "cover_img", false, "COVER_IMG");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Edit = new Property(7, boolean.class, "edit", false, "EDIT");
        public final static Property Check = new Property(8, boolean.class, "check", false, "CHECK");
        public final static Property Status = new Property(9, boolean.class, "status", false, "STATUS");
        public final static Property ProgramCount = new Property(10, int.class, "program_count", false, "PROGRAM_COUNT");
    }

    public PlayMenuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_MENU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MENU_NAME\" TEXT," + // 1: menu_name
                "\"CREATE_TIME\" TEXT," + // 2: create_time
                "\"MENU_ID\" TEXT," + // 3: menu_id
                "\"USERNAME\" TEXT," + // 4: username
                "\"COVER_IMG\" TEXT," + // 5: cover_img
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"EDIT\" INTEGER NOT NULL ," + // 7: edit
                "\"CHECK\" INTEGER NOT NULL ," + // 8: check
                "\"STATUS\" INTEGER NOT NULL ," + // 9: status
                "\"PROGRAM_COUNT\" INTEGER NOT NULL )"); // 10: program_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_MENU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayMenuBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String menu_name = entity.getMenu_name();
        if (menu_name != null) {
            stmt.bindString(2, menu_name);
        }

        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(3, create_time);
        }

        String menu_id = entity.getMenu_id();
        if (menu_id != null) {
            stmt.bindString(4, menu_id);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }

        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(6, cover_img);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getEdit() ? 1L : 0L);
        stmt.bindLong(9, entity.getCheck() ? 1L : 0L);
        stmt.bindLong(10, entity.getStatus() ? 1L : 0L);
        stmt.bindLong(11, entity.getProgram_count());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayMenuBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlayMenuBean readEntity(Cursor cursor, int offset) {
        PlayMenuBean entity = new PlayMenuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // menu_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // create_time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // menu_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // username
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover_img
            cursor.getInt(offset + 6), // type
            cursor.getShort(offset + 7) != 0, // edit
            cursor.getShort(offset + 8) != 0, // check
            cursor.getShort(offset + 9) != 0, // status
            cursor.getInt(offset + 10) // program_count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlayMenuBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenu_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreate_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMenu_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUsername(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover_img(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setEdit(cursor.getShort(offset + 7) != 0);
        entity.setCheck(cursor.getShort(offset + 8) != 0);
        entity.setStatus(cursor.getShort(offset + 9) != 0);
        entity.setProgram_count(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(PlayMenuBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlayMenuBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayMenuBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
