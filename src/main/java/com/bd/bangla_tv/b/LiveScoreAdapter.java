/*
 * Backs an AdapterView list of ChannelInfo rows with an optional category filter. The full list is
 * kept in allItems and the visible subset in items; setItems and setCategory each rebuild items
 * through applyFilter, which then notifies the list. getView shows each item's getUrl() text and
 * attaches an ItemClickListener that opens the item.
 */
package com.bd.bangla_tv.b;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.activity.HomeActivity;
import com.bd.bangla_tv.model.ChannelInfo;

import java.util.ArrayList;

public final class LiveScoreAdapter extends BaseAdapter {
    private static String TAG = "LiveScoreNewAdapter";
    Activity activity;
    private String category;
    private final String typeCode6;
    private final String typeCode7;
    private final String typeDmWeb;
    private final String typeExternal;
    private final String typeFacebook;
    private final String typeLiveStream;
    /**
     * Type codes as strings, the same values ItemClickListener compares getRating() against.
     */
    private final String typeVideo = "0";
    private final String typeYoutube;
    /**
     * allItems holds every item last passed to setItems; items is the filtered subset that
     * getCount, getItem and getView read.
     */
    private ArrayList allItems;
    private ArrayList items;

    /**
     * The passed list is copied in as with setItems, so the caller's list is never changed here.
     */
    public LiveScoreAdapter(Activity activity, ArrayList items) {
        super();
        this.allItems = new ArrayList();
        this.items = new ArrayList();
        this.typeYoutube = "1";
        this.typeLiveStream = "2";
        this.typeDmWeb = "3";
        this.typeExternal = "4";
        this.typeFacebook = "5";
        this.typeCode7 = "7";
        this.typeCode6 = "6";
        // Starting at categoryAll means the first setItems shows every item.
        this.category = HomeActivity.categoryAll;
        this.setItems(items);
        // applyFilter never reads activity, so calling setItems before activity is assigned works.
        this.activity = activity;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.getItemAt(position);
    }

    private ChannelInfo getItemAt(int position) {
        return (ChannelInfo) this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        LiveScoreViewHolder viewHolder;
        View rowView;


        ChannelInfo item = this.getItemAt(position);
        if (convertView == null) {
            viewHolder = new LiveScoreViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            rowView = inflater.inflate(R.layout.live_stream_new_list, null);
            viewHolder.titleView = (TextView) rowView.findViewById(R.id.tv_title);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (LiveScoreViewHolder) convertView.getTag();
            rowView = convertView;
        }
        Log.i("tag", ">>>tour: ");

        // The row label comes from getUrl(), while the click handler opens getTitle().
        viewHolder.titleView.setText(item.getUrl());

        // A new listener is attached on every bind, so a recycled row always opens its current
        // item, not the one it showed before.
        rowView.setOnClickListener(new ItemClickListener(this, item));
        return rowView;
    }

    /**
     * Rebuilds items from allItems in their original order: with category "News", only items whose
     * getViewers() equals "News" are kept; with categoryAll, every item is copied.
     */
    private void applyFilter() {
        items.clear();

        if (!category.equals(HomeActivity.categoryAll)) {
            for (int i = 0; i < allItems.size(); i++) {
                ChannelInfo item = (ChannelInfo) allItems.get(i);
                if (item.getViewers().equals(category)) {
                    items.add(item);
                }
            }

        } else {
            items.addAll(allItems);
        }
        notifyDataSetChanged();
        Log.i("tag", ">>>live score size set: " + items.size());
    }

    public final void setItems(ArrayList items) {
        Log.i("tag", ">>>live score size set 1: " + items.size());
        // The current category is reapplied to the new list, so a filter chosen earlier stays in
        // force.
        this.allItems.clear();
        this.allItems.addAll(items);
        this.applyFilter();
    }

    public final void setCategory(String category) {
        this.category = category;
        this.applyFilter();
    }
}
