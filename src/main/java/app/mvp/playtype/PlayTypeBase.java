/*
 * Base view object for the play-type screen that keeps a context and the presenter; a null
 * presenter leaves that field null.
 */
package app.mvp.playtype;

import android.content.Context;

public class PlayTypeBase implements PlayTypeView {

    public Context mContext;

    public PlayTypePresenter presenter;

    public PlayTypeBase(PlayTypePresenter presenter, Context context) {
        if (presenter != null) {
            this.presenter = presenter;
        }
        mContext = context;
    }
}
