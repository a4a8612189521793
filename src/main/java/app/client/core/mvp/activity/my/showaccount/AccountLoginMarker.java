package app.client.core.mvp.activity.my.showaccount;

/**
 * 账号登录标识接口
 */

public interface AccountLoginMarker {
}
