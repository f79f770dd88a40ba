/*
 * Holds one private Title string; the class declares no constructor or accessors.
 */
package com.dorrovik.ChildAndParent;

public class Newdata
{
    private String Title;

}
