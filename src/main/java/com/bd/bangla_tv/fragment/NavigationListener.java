/*
 * Callback through which the drawer reports a tapped row's position to its host.
 */
package com.bd.bangla_tv.fragment;

public interface NavigationListener
{
    void onNavigationChanged(int position);
}
