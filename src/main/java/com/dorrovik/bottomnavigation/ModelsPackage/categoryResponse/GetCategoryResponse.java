/*
 * Category list reply: a "status" string and the "Category" array, with each element turned into
 * one Category.
 */
package com.dorrovik.bottomnavigation.ModelsPackage.categoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCategoryResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the key is missing, so check it before iterating.
     */
    @SerializedName("Category")
    @Expose
    private List<Category> category = null;

    public String getStatus() {
        return status;
    }

    public List<Category> getCategory() {
        return category;
    }

}
