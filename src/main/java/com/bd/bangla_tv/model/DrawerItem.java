/*
 * Holds the text of one navigation drawer row, taken from the drawer label string array.
 */
package com.bd.bangla_tv.model;

 final public class DrawerItem
{
    private String label; 
    
    public final void setLabel(String label)
    {
        this.label = label;
    }

    public final String getLabel()
    {
        return label;
    }
}
