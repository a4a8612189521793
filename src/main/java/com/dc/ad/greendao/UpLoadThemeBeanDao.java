package com.dc.ad.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dc.ad.bean.UpLoadThemeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.DaoSession;

/**
 * DAO for table "UP_LOAD_THEME_BEAN"（节目）.
 */
public class UpLoadThemeBeanDao extends AbstractDao<UpLoadThemeBean, Long> {

    public static final String TABLENAME = "UP_LOAD_THEME_BEAN";

    /**
     * Properties of entity UpLoadThemeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ThemeName = new Property(1, String.class, "theme_name", false, "THEME_NAME");
        public final static Property State = new Property(2, String.class, "state", false, "STATE");
        public final static Property ProgramId = new Property(3, int.class, "program_id", false, "PROGRAM_ID");
        public final static Property Pid = new Property(4, String.class, "pid", false, "PID");
        public final static Property Index = new Property(5, int.class, "index", false, "INDEX");
        public final static Property CreateTime = new Property(6, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property CoverImg = new Property(8, String.class, "cover_img", false, "COVER_IMG");
        public final static Property ImgUrl = new Property(9, String.class, "img_url", false, "IMG_URL");
        public final static Property VideoUrl = new Property(10, String.class, "video_url", false, "VIDEO_URL");
        public final static Property HtmlUrl = new Property(11, String.class, "html_url", false, "HTML_URL");
        public final static Property JsName = new Property(12, String.class, "js_name", false, "JS_NAME");
        public final static Property ZipName = new Property(13, String.class, "zip_name", false, "ZIP_NAME");
        public final static Property PageNumber = new Property(14, String.class, "page_number", false, "PAGE_NUMBER");
        public final static Property PlayTime = new Property(15, String.class, "play_time", false, "PLAY_TIME");
        public final static Property DownUrl = new Property(16, String.class, "downUrl", false, "DOWN_URL");
    }

    public UpLoadThemeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UP_LOAD_THEME_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"THEME_NAME\" TEXT," + // 1: theme_name
                "\"STATE\" TEXT," + // 2: state
                "\"PROGRAM_ID\" INTEGER NOT NULL ," + // 3: program_id
                "\"PID\" TEXT," + // 4: pid
                "\"INDEX\" INTEGER NOT NULL ," + // 5: index
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: create_time
                "\"TYPE\" TEXT," + // 7: type
                "\"COVER_IMG\" TEXT," + // 8: cover_img
                "\"IMG_URL\" TEXT," + // 9: img_url
                "\"VIDEO_URL\" TEXT," + // 10: video_url
                "\"HTML_URL\" TEXT," + // 11: html_url
                "\"JS_NAME\" TEXT," + // 12: js_name
                "\"ZIP_NAME\" TEXT," + // 13: zip_name
                "\"PAGE_NUMBER\" TEXT," + // 14: page_number
                "\"PLAY_TIME\" TEXT," + // 15: play_time
                "\"DOWN_URL\" TEXT)"); // 16: downUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_LOAD_THEME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpLoadThemeBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String theme_name = entity.getTheme_name();
        if (theme_name != null) {
            stmt.bindString(2, theme_name);
        }

        String state = entity.getState();
        if (state != null) {
            stmt.bindString(3, state);
        }
        stmt.bindLong(4, entity.getProgram_id());

        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(5, pid);
        }
        stmt.bindLong(6, entity.getIndex());
        stmt.bindLong(7, entity.getCreate_time());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }

        String cover_img = entity.getCover_img();
        if (cover_img != null) {
            stmt.bindString(9, cover_img);
        }

        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(10, img_url);
        }

        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(11, video_url);
        }

        String html_url = entity.getHtml_url();
        if (html_url != null) {
            stmt.bindString(12, html_url);
        }

        String js_name = entity.getJs_name();
        if (js_name != null) {
            stmt.bindString(13, js_name);
        }

        String zip_name = entity.getZip_name();
        if (zip_name != null) {
            stmt.bindString(14, zip_name);
        }

        String page_number = entity.getPage_number();
        if (page_number != null) {
            stmt.bindString(15, page_number);
        }

        String play_time = entity.getPlay_time();
        if (play_time != null) {
            stmt.bindString(16, play_time);
        }

        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(17, downUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpLoadThemeBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UpLoadThemeBean readEntity(Cursor cursor, int offset) {
        UpLoadThemeBean entity = new UpLoadThemeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // theme_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // state
            cursor.getInt(offset + 3), // program_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pid
            cursor.getInt(offset + 5), // index
            cursor.getLong(offset + 6), // create_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cover_img
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // img_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // video_url
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // html_url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // js_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // zip_name
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // page_number
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // play_time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // downUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UpLoadThemeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTheme_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setState(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProgram_id(cursor.getInt(offset + 3));
        entity.setPid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIndex(cursor.getInt(offset + 5));
        entity.setCreate_time(cursor.getLong(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCover_img(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setImg_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVideo_url(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHtml_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setJs_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setZip_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPage_number(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPlay_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDownUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
    }

    @Override
    protected final Long updateKeyAfterInsert(UpLoadThemeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UpLoadThemeBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpLoadThemeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
