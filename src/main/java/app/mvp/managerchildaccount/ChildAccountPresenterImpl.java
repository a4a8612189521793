/*
 * Implements the empty presenter contract; the constructor receives a view and context but stores
 * neither.
 */
package app.mvp.managerchildaccount;

import android.content.Context;

public class ChildAccountPresenterImpl implements ChildAccountPresenter {

    public ChildAccountPresenterImpl(ChildAccountView view, Context context) {
    }
}
