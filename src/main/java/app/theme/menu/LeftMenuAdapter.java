/*
 * RecyclerView adapter for a left-side menu. Each row shows a menu name; a row whose bean reports
 * isClick shows a tab marker in the app colour, and the others use the plain text colour. Each
 * holder attaches a MenuItemClickListener once, when it is created. On a click, that listener
 * reports the holder's current layout position to the listener set through setMenuClickListener.
 */
package app.theme.menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.RootMenuBean;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.MenuViewHolder> {

    public interface OnMenuClickListener {
        void onMenuClick(int position);
    }

    public OnMenuClickListener mMenuListener;

    /**
     * Starts empty so getItemCount works before setList is called. setList stores the given
     * reference, and a null list would make getItemCount throw.
     */
    public List<RootMenuBean.ListBean> list = new ArrayList<>();
    public Context mContext;

    public LeftMenuAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<RootMenuBean.ListBean> list) {
        this.list = list;
        // Every row is refreshed, because any row's highlight may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.leftNameView.setText(list.get(position).getName());
        // Both branches set visibility and colour because the holder may be reused from a
        // highlighted row.
        if (list.get(position).isClick()) {
            holder.tabView.setVisibility(View.VISIBLE);
            holder.leftNameView.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.app_color));
        } else {
            holder.tabView.setVisibility(View.GONE);
            holder.leftNameView.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.consult_text));
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.left_item, parent, false);
        return new MenuViewHolder(view);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout layout;
        public final TextView leftNameView;
        public final TextView tabView;

        public MenuViewHolder(final View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            leftNameView = (TextView) itemView.findViewById(R.id.left_name);
            tabView = (TextView) itemView.findViewById(R.id.mTvTabLeft);
            // The listener is set once per holder rather than once per bind. The position is read
            // at click time, so it follows the holder as it is rebound.
            itemView.setOnClickListener(new MenuItemClickListener(this, LeftMenuAdapter.this));
        }
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.mMenuListener = listener;
    }

    /**
     * MenuItemClickListener reads the listener through this getter at click time.
     */
    public static OnMenuClickListener getMenuClickListener(LeftMenuAdapter adapter) {
        return adapter.mMenuListener;
    }
}
