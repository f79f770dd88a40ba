/*
 * Callback contract with one method that asks the implementer to load more items.
 */
package com.dorrovik.bottomnavigation.mylisteners;

public interface OnItemLastVisible {
    void loadMoreItems();
}
