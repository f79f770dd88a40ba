/*
 * Watches a RecyclerView laid out by a LinearLayoutManager and asks the subclass for the next page
 * once the rows on screen reach the end of the adapter. Subclasses supply isLoading and
 * isLastPage; while isLoading returns false, each scroll event at the end calls loadMoreItems
 * again.
 */
package com.dorrovik.bottomnavigation.customviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls {@link #loadMoreItems()} when the last item comes into view, unless a page is loading or
 * the last page has been reached.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the >= 0 check
        // blocks a request on an empty list. Example: 5 rows visible from position 15 of 20 gives
        // 5 + 15 = 20 >= 20, so a page is asked for; from position 14 it gives 19 and nothing
        // happens.
        if (!isLoading() && !isLastPage() && firstVisibleItemPosition >= 0
                && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
            loadMoreItems();
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
