/*
 * Binds one drawer row: looks up its title TextView once at creation so onBindViewHolder can set
 * the label directly.
 */
package com.bd.bangla_tv.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bd.bangla_tv.R;

final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
    final NavDrawerAdapter adapter;
    TextView titleView;

    public NavDrawerViewHolder(NavDrawerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.titleView = (TextView) itemView.findViewById(R.id.title);
    }
}
