/*
 * Data operations for the Mine screen; the lookups answer through ResultCallback, while uploadLogs
 * returns nothing.
 */
package app.mine.update;

import app.util.callback.ResultCallback;

public interface MineDataSource {
    void getUserAccount(ResultCallback callback);

    void uploadLogs();

    void getUserName(ResultCallback callback);

    void checkAppVersion(ResultCallback callback);
}
