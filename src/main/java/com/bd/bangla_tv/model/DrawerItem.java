package com.bd.bangla_tv.model;

 final public class DrawerItem
{
    private String label; 
    
    public final void setLabel(String s)
    {
        label = s;
    }

    public final String getLabel()
    {
        return label;
    }
}
