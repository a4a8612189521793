package app.db;

import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.ThemeTypeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.greendao.UserBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig playMenuBeanDaoConfig;
    private final DaoConfig themeBeanDaoConfig;
    private final DaoConfig themeTypeBeanDaoConfig;
    private final DaoConfig upLoadThemeBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    private final DeviceBeanDao deviceBeanDao;
    private final PlayMenuBeanDao playMenuBeanDao;
    private final ThemeBeanDao themeBeanDao;
    private final ThemeTypeBeanDao themeTypeBeanDao;
    private final UpLoadThemeBeanDao upLoadThemeBeanDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        deviceBeanDaoConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        deviceBeanDaoConfig.initIdentityScope(type);

        playMenuBeanDaoConfig = daoConfigMap.get(PlayMenuBeanDao.class).clone();
        playMenuBeanDaoConfig.initIdentityScope(type);

        themeBeanDaoConfig = daoConfigMap.get(ThemeBeanDao.class).clone();
        themeBeanDaoConfig.initIdentityScope(type);

        themeTypeBeanDaoConfig = daoConfigMap.get(ThemeTypeBeanDao.class).clone();
        themeTypeBeanDaoConfig.initIdentityScope(type);

        upLoadThemeBeanDaoConfig = daoConfigMap.get(UpLoadThemeBeanDao.class).clone();
        upLoadThemeBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        playMenuBeanDao = new PlayMenuBeanDao(playMenuBeanDaoConfig, this);
        themeBeanDao = new ThemeBeanDao(themeBeanDaoConfig, this);
        themeTypeBeanDao = new ThemeTypeBeanDao(themeTypeBeanDaoConfig, this);
        upLoadThemeBeanDao = new UpLoadThemeBeanDao(upLoadThemeBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(PlayMenuBean.class, playMenuBeanDao);
        registerDao(ThemeBean.class, themeBeanDao);
        registerDao(ThemeTypeBean.class, themeTypeBeanDao);
        registerDao(UpLoadThemeBean.class, upLoadThemeBeanDao);
        registerDao(UserBean.class, userBeanDao);
    }

    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public PlayMenuBeanDao getPlayMenuBeanDao() {
        return playMenuBeanDao;
    }

    public ThemeBeanDao getThemeBeanDao() {
        return themeBeanDao;
    }

    public ThemeTypeBeanDao getThemeTypeBeanDao() {
        return themeTypeBeanDao;
    }

    public UpLoadThemeBeanDao getUpLoadThemeBeanDao() {
        return upLoadThemeBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

}
