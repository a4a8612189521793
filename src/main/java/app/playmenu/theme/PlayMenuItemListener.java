/*
 * Sends taps and long presses on a play menu row to the view, so both gestures behave the same.
 * The view receives the presenter's whole menu list, the row position, the operation type and the
 * device number. Child-view clicks do nothing, and the data argument is unused, so the position
 * must index menuList.
 */
package app.playmenu.theme;

import app.util.listener.ItemClickListener;

public class PlayMenuItemListener implements ItemClickListener {
    public final PlayMenuPresenterImpl presenter;

    public PlayMenuItemListener(PlayMenuPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemChildClick(Object data, int position, int action) {
    }

    @Override
    public void onItemClick(Object data, int position) {
        PlayMenuPresenterImpl.getView(presenter).showPlayMenus(PlayMenuPresenterImpl.getMenuList(presenter), position, PlayMenuPresenterImpl.getOperType(presenter), PlayMenuPresenterImpl.getDeviceNumber(presenter));
    }

    @Override
    public void onItemLongClick(Object data, int position) {
        PlayMenuPresenterImpl.getView(presenter).showPlayMenus(PlayMenuPresenterImpl.getMenuList(presenter), position, PlayMenuPresenterImpl.getOperType(presenter), PlayMenuPresenterImpl.getDeviceNumber(presenter));
    }
}
