package app.db;

import android.content.Context;

import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.ThemeTypeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 数据库管理：打开数据库，提供 DaoSession
 */
public class DaoManager {

    public static final String DB_NAME = "ad.db";

    public static volatile DaoManager instance;

    public final Context context;
    public final DaoMaster.DevOpenHelper helper;
    public final DaoMaster daoMaster;
    public final DaoSession daoSession;

    public DaoManager(Context context) {
        this.context = context;
        helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * 每个 Application 只打开一次数据库
     */
    public static DaoManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            synchronized (DaoManager.class) {
                if (instance == null || instance.context != app) {
                    instance = new DaoManager(app);
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 查询用户的播放菜单，新建的在前
     *
     * @param pageIndex 页码，从1开始
     * @param pageSize  每页条数，0 表示不分页
     * @param paged     是否分页
     */
    public static List<PlayMenuBean> queryPlayMenus(PlayMenuBeanDao dao, int pageIndex, int pageSize, String userName, boolean paged) {
        QueryBuilder<PlayMenuBean> builder = dao.queryBuilder()
                .where(PlayMenuBeanDao.Properties.Username.eq(userName))
                .orderDesc(PlayMenuBeanDao.Properties.Id);
        if (paged && pageSize > 0) {
            builder.limit(pageSize).offset((pageIndex - 1) * pageSize);
        }
        return builder.list();
    }

    /**
     * 查询播放菜单下的节目
     */
    public static List<UpLoadThemeBean> queryThemes(UpLoadThemeBeanDao dao, long programId) {
        return dao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(programId)).list();
    }

    /**
     * 分页查询模板分类；本地还没有分类时返回 null
     *
     * @param pageNumber 页码，从1开始
     */
    public static List<ThemeTypeBean> queryThemeTypes(ThemeTypeBeanDao dao, int pageNumber, int pageSize) {
        if (dao.count() == 0) {
            return null;
        }
        return dao.queryBuilder()
                .limit(pageSize)
                .offset((pageNumber - 1) * pageSize)
                .list();
    }
}
