/*
 * Links the DrawerLayout to the toolbar's drawer toggle and refreshes the activity's options menu
 * each time the drawer finishes opening or closing, so the menu can follow the drawer state.
 */
package com.bd.bangla_tv.fragment;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bd.bangla_tv.R;

final class DrawerToggle extends ActionBarDrawerToggle
{
	 
	final FragmentDrawer drawer;
	final Toolbar toolbar;
	
	DrawerToggle(FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout,
			Toolbar toolbar)
	{
		super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
		this.drawer = drawer;
		this.toolbar = toolbar;
	}

	@Override
	public final void onDrawerOpened(View drawerView)
	{
		super.onDrawerOpened(drawerView);
		drawer.getActivity().invalidateOptionsMenu();
	}

	@Override
	public final void onDrawerClosed(View drawerView)
	{
		super.onDrawerClosed(drawerView);
		drawer.getActivity().invalidateOptionsMenu();
	}

	@Override
	public final void onDrawerSlide(View drawerView, float slideOffset)
	{
		super.onDrawerSlide(drawerView, slideOffset);
		// Fades the toolbar while the drawer slides: slideOffset runs from 0 to 1, so alpha goes
		// from 1 when closed to 0.5 when fully open, and an offset of 0.4 gives 0.8.
		toolbar.setAlpha(1 - slideOffset / 2);
	}
}
