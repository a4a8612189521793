/*
 * Backs a list of bottom-menu rows with a caller-supplied List<MenuItem>, inflating
 * R.layout.menu_item per row. getView sets each row's text, chooses a background by where the row
 * sits in the list so the group reads as one stacked block, and chooses a text colour from the
 * item's style.
 */
package com.dc.ad.view.bottommenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

import com.dc.ad.R;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {

    public LayoutInflater listContainer;
    public Context context;//运行上下文
    public List<MenuItem> menuItems;

    public MenuItemAdapter(Context context, List<MenuItem> listItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        // The caller's list is kept by reference, so changes to it show up after the list view is
        // refreshed.
        this.menuItems = listItems;
    }

    public int getCount() {

        return menuItems.size();

    }

    public Object getItem(int position) {
        // Out-of-range positions give null rather than throwing; getView does no such check.
        if (position < menuItems.size() && position >= 0) {
            return menuItems.get(position);
        } else {
            return null;
        }
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Rows are inflated only when there is no recycled view to reuse. Every property below is
        // set again on each call, so a recycled row never keeps an old background or colour.
        if (convertView == null)
            convertView = listContainer.inflate(R.layout.menu_item, null);

        MenuItem menuItem = menuItems.get(position);
        TextView menuItemTv = (TextView) convertView.findViewById(R.id.menu_item);
        menuItemTv.setText(menuItem.getText());

        // A lone item gets the standalone background. Otherwise the first row gets the top shape,
        // the last the bottom shape and the rest the middle shape. With 3 items: 0 is top, 1 is
        // mid, 2 is bottom; with 2 items: top, then bottom.
        if (menuItems.size() == 1) {
            menuItemTv.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        } else if (position == 0) {
            menuItemTv.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
        } else if (position < menuItems.size() - 1) {
            menuItemTv.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
        } else {
            menuItemTv.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
        }
        // Any style other than COMMON, i.e. STRESS, gets the stress colour.
        if (menuItem.getStyle() == MenuItem.MenuItemStyle.COMMON) {
            menuItemTv.setTextColor(ContextCompat.getColor(context,
                    R.color.bottom_menu_btn_text_commom_color));
        } else {
            menuItemTv.setTextColor(ContextCompat.getColor(context,
                    R.color.bottom_menu_btn_text_stress_color));
        }

        return convertView;
    }

}
