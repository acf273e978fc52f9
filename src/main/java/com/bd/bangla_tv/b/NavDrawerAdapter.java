/*
 * Fills a RecyclerView with DrawerItem labels, one nav_drawer_row row per item. setSelected tracks
 * a current position and asks the view to rebind the old and the new row.
 */
package com.bd.bangla_tv.b;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.model.DrawerItem;

import java.util.Collections;
import java.util.List;

public final class NavDrawerAdapter extends RecyclerView.Adapter {
    private final int typeHeader= 0;
    private final int typeItem= 1;
    private final int typeFooter= 2;
    private final int typeDivider= 3;
    private final int typeEmpty = 4;
    private int currentPosition;
    private Context context;
    private int fallbackType = typeEmpty;
    private LayoutInflater inflater;
    /**
     * The constructor stores the caller's list itself, so changes to that list show up once the
     * adapter is notified.
     */
    List items = Collections.emptyList();
    private int selectedPosition = -1;

    public NavDrawerAdapter(Context context, List items) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavDrawerViewHolder viewHolder = (NavDrawerViewHolder) holder;

        DrawerItem drawerItem = (DrawerItem) this.items.get(position);
        String title = drawerItem.getLabel();
        viewHolder.titleView.setText(title);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, since viewType is not read; attaching the row
        // is left to the RecyclerView.
        View row = inflater.inflate(R.layout.nav_drawer_row, parent, false);

        return new NavDrawerViewHolder(this, row);
    }

    /**
     * Example: with currentPosition 0, setSelected(3) rebinds rows 0 and 3; currentPosition starts
     * at 0 before any call.
     */
    public final void setSelected(int position) {
        int oldPosition = this.currentPosition;
       this.currentPosition = position;
        this.notifyItemChanged(oldPosition);
        this.notifyItemChanged(position);
    }
}
