/*
 * Posted by FragmentDrawer.setUp to sync the drawer toggle's indicator when the queued message
 * runs.
 */
package com.bd.bangla_tv.fragment;

 final class SyncStateRunnable implements Runnable
{
	final FragmentDrawer drawer;

	SyncStateRunnable(FragmentDrawer drawer)
	{
		this.drawer = drawer;
	}

	@Override
	public final void run()
    {
        drawer.drawerToggle.syncState();
    }
}
