/*
 * Shows news rows, one per Newslist entry, and sets only that entry's date text. The list from the
 * constructor is kept by reference and sets the row count. Each row layout also holds a nested
 * RecyclerView, which the holder looks up; binding leaves it as the layout defines it.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.ModelsPackage.newsListResponse.Newslist;

import java.util.List;

public class ListDateAdapter extends RecyclerView.Adapter<ListDateAdapter.ViewHolder> {
    private Context mContext;
    /**
     * A RecycledViewPool lets several RecyclerViews share recycled row views. This one is created
     * once per adapter instance.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private List<Newslist> newslist;


    public ListDateAdapter(Context mContext, List<Newslist> newslist) {
        this.mContext = mContext;
        this.newslist = newslist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_lists, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the date is bound, so a recycled row's other views keep whatever they held before.
        holder.txt_news_date.setText(newslist.get(position).getNewsDate());
    }

    @Override
    public int getItemCount() {
        return newslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView new_rec;
        TextView txt_news_date;

        public ViewHolder(View view) {
            super(view);
            txt_news_date = view.findViewById(R.id.txt_news_date);
            // new_rec refers to the nested list inside this row's layout.
            new_rec = view.findViewById(R.id.new_rec);
        }
    }

}
