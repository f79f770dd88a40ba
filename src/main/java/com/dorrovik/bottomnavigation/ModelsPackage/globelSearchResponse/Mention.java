/*
 * One mention hit from the global search: an id, a type code, a title and a description, all
 * strings. Gson fills the fields from their keys, and the setters let callers overwrite any of
 * them afterwards.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.globelSearchResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * type names the kind of item the id points at, as text from "1" to "7".
 */
public class Mention {

    /**
     * The id only says which item is meant once it is read together with type, so keep the two
     * together when passing a hit on.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as text, so compare it with string literals such as "3", not the number 3.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the server omits it, so guard before displaying.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    /**
     * Plain overwrite with no checks; null is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
