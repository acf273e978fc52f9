package com.bd.bangla_tv.model;

 final public class ChannelInfo {    
    private String title, url, rating = "0", viewers = "0", category = "";

    public final void setUrl(String s)
    {
        this.url = s;
    }

    public final void setRating(String s)
    {
        this.rating = s;
    }

    public final void setTitle(String s)
    {
        this.title = s;
    }

    public final void setViewers(String s)
    {
        this.viewers = s;
    }

    public final void setCategory(String s)
    {
        this.category = s;
    }

    public final String getUrl()
    {
        return url;
    }

    public final String getRating()
    {
        return rating;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getViewers()
    {
        return viewers;
    }
}
