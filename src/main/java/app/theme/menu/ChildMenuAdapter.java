/*
 * Shows a RecyclerView list of child menu entries, drawing each one as a title. A title is
 * highlighted when its bean's isClick is true. Each bind attaches a ChildMenuClickListener that
 * reads this adapter's public items and listener fields when the tap happens, so the listener can
 * be set or replaced after binding. Taps do nothing while the listener is null.
 */
package app.theme.menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ChildMenuBean;

import java.util.List;

public class ChildMenuAdapter extends RecyclerView.Adapter<ChildMenuAdapter.ChildMenuViewHolder> {

    public Context context;
    public List<ChildMenuBean.ListBean> items;
    public ChildMenuListener listener;

    public ChildMenuAdapter(Context context, List<ChildMenuBean.ListBean> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is kept as given, so the count follows whatever the
        // caller later puts in that same list.
        return items.size();
    }

    public void setListener(ChildMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public ChildMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(context).inflate(R.layout.rigth_item_child, viewGroup, false);
        return new ChildMenuViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ChildMenuViewHolder viewHolder, int i) {
        viewHolder.titleView.setText(items.get(i).getName());
        // Both branches set the background and the text color, so a recycled view never keeps the
        // highlighted look from a row it showed before.
        if (items.get(i).isClick()) {
            viewHolder.titleView.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.shape_menu_edit_check));
            viewHolder.titleView.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.white));

        } else {
            viewHolder.titleView.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.shape_menu_un_check));
            viewHolder.titleView.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.consult_content));

        }
        // The position is captured now, so a tap reports whatever sits at index i in items at tap
        // time, even if the list has shifted since the bind.
        viewHolder.titleView.setOnClickListener(new ChildMenuClickListener(this, i));

    }

    public interface ChildMenuListener {
        void onItemClick(Object item);
    }

    class ChildMenuViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public ChildMenuViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

}
