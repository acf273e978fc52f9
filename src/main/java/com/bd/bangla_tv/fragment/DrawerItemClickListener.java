/*
 * Handles a tapped drawer row: it notifies the host's NavigationListener, closes the drawer and,
 * for positions up to 7, marks that row as selected.
 */
package com.bd.bangla_tv.fragment;

 final class DrawerItemClickListener implements OnDrawerItemSelectedListener
{
	final FragmentDrawer drawer;
	
	DrawerItemClickListener(FragmentDrawer drawer)
	{
		this.drawer = drawer;
	}

	@Override
    public final void onItemSelected(int position)
    {
        drawer.listener.onNavigationChanged(position);
        drawer.drawerLayout.closeDrawer(drawer.drawerView);

        if (position <= 7)
        {
            drawer.selectItem(position);
        }
    }
}
