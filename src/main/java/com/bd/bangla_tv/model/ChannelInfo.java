/*
 * Plain mutable holder for one channel's fields, all stored as strings.
 */
package com.bd.bangla_tv.model;

 final public class ChannelInfo {    
    /**
     * rating and viewers start as the text 0, so an entry that never has them set still reads as
     * zero rather than null; title and url start as null.
     */
    private String title, url, rating = "0", viewers = "0", category = "";

    public final void setUrl(String url)
    {
        this.url = url;
    }

    public final void setRating(String rating)
    {
        this.rating = rating;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final void setViewers(String viewers)
    {
        this.viewers = viewers;
    }

    public final void setCategory(String category)
    {
        this.category = category;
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
