/*
 * Pairs a date string given to the constructor with a list of Newdata items; the list stays null
 * until setNewdata is called.
 */
package com.dorrovik.ChildAndParent;

import java.util.List;

public class ParentClass
{
public ParentClass(String Date)
    {
        this.Date =Date;
    }

    public List<Newdata> getNewdata() {
        return newdata;
    }

    public void setNewdata(List<Newdata> newdata) {
        this.newdata = newdata;
    }

    private List<Newdata> newdata;

    private String Date;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
