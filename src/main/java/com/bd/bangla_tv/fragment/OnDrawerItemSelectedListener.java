/*
 * Carries a tapped drawer row's adapter position onward from touch handling.
 */
package com.bd.bangla_tv.fragment;

public interface OnDrawerItemSelectedListener
{
    void onItemSelected(int position);
}
