/*
 * Builds the navigation drawer's rows from a string-array resource and tracks which row is
 * selected. onCreate loads the labels and restores a saved position. onCreateView fills the
 * RecyclerView and reselects that row. After that the host must call setUp to attach the
 * DrawerLayout and the toggle. Taps go from RecyclerTouchListener through DrawerItemClickListener
 * back into listener and selectItem. The selected position is saved across recreation under a
 * fixed bundle key.
 */
package com.bd.bangla_tv.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bd.bangla_tv.R;
import com.bd.bangla_tv.b.NavDrawerAdapter;
import com.bd.bangla_tv.model.DrawerItem;

import java.util.ArrayList;
import java.util.List;

 public class FragmentDrawer extends Fragment 
{
    private static String TAG = FragmentDrawer.class.getSimpleName();
    /**
     * Static, so it is shared by all instances; it is filled in onCreate, so buildDrawerItems must
     * not run before onCreate.
     */
    private static String [] drawerLabels;

    NavigationListener listener;

    View drawerView;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;

    protected NavDrawerAdapter adapter;
    private RecyclerView recyclerView;

    private boolean hasSavedState;
    private int selectedPosition = 0;

    public final void setListener(NavigationListener navListener)
    {
        this.listener = navListener;
    }

    /**
     * Wraps each label in a DrawerItem in resource order, so a row's list index equals the
     * position given to selectItem and to the navigation listener.
     */
    private static List buildDrawerItems()
    {
        List drawerItems = new ArrayList<>();

        for (int i=0; i<drawerLabels.length; i++)
        {
            DrawerItem drawerItem = new DrawerItem();
            drawerItem.setLabel(drawerLabels[i]);
            drawerItems.add(drawerItem);
        }
        return drawerItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the fragment is being recreated, so the previously selected row
        // is restored instead of the default 0.
        if(savedInstanceState != null){
             
            selectedPosition = savedInstanceState.getInt(
                    "selected_navigation_drawer_position");
            hasSavedState = true;
        }

        drawerLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         
        // Inflating view layout
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.drawerList);

        // set adapter
        adapter = new NavDrawerAdapter(getActivity(), buildDrawerItems());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // add touchlistener to recyclerView
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
        		recyclerView,
        		new DrawerItemClickListener(this)));

        // select the default item 
        selectItem(selectedPosition);

        return view;
    }

    public final void setUp(DrawerLayout drawerLayout, Toolbar toolbar) 
    { 
        // The fragment's own container in the activity layout; the closeDrawer calls pass it to
        // choose which drawer to close.
        drawerView = getActivity().findViewById(R.id.fragment_navigation_drawer);
        this.drawerLayout = drawerLayout;

        this.drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColor));
        drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar);

        this.drawerLayout.setDrawerListener(drawerToggle);
        // syncState is posted rather than called directly, so it runs on a later pass of the UI
        // thread's message queue, after this setup has finished.
        this.drawerLayout.post(new SyncStateRunnable(this));
    }

    final void selectItem(int position)
    {
        selectedPosition = position;
        // drawerLayout stays null until setUp runs, and onCreateView calls this method before
        // that, so the close is skipped for that first selection.
        if (drawerLayout != null)
        {
            drawerLayout.closeDrawer(drawerView);
        }
        ((NavDrawerAdapter) recyclerView.getAdapter()).setSelected(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", selectedPosition);
    }
}
