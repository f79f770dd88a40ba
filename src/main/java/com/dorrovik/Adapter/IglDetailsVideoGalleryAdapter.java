/*
 * Shows a gallery of videos, one embedded YouTube player per TVlist entry, each cued with that
 * entry's video ID. The list given to the constructor is kept by reference and sets the row count.
 * addTvList appends to that same list and then redraws every row, so new videos show up as extra
 * rows.
 */
package com.dorrovik.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.R;
import com.dorrovik.bottomnavigation.ModelsPackage.tvListResponse.TVlist;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

public class IglDetailsVideoGalleryAdapter extends RecyclerView.Adapter<IglDetailsVideoGalleryAdapter.ViewHolder> {

    private Context mContext;
    private List<TVlist> tVlist;

    public IglDetailsVideoGalleryAdapter(Context mContext, List<TVlist> tVlist) {
        this.mContext = mContext;
        this.tVlist = tVlist;
    }

    @Override
    public IglDetailsVideoGalleryAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_gallery, parent, false);
        return new IglDetailsVideoGalleryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IglDetailsVideoGalleryAdapter.ViewHolder holder, int position) {
        // trim strips surrounding whitespace so the ID reaches the player without stray spaces. A
        // null ID throws a NullPointerException here before the player is touched.
        final String movie_url = tVlist.get(position).getTVVideoID().trim();


        // The video is cued once the player can take commands; a recycled player that is already
        // ready gets its new row's video at once. cueVideo shows the video at 0 seconds without
        // starting playback.
        holder.youtubeplayerview.getYouTubePlayerWhenReady(youTubePlayer -> youTubePlayer.cueVideo(movie_url, 0));

    }

    @Override
    public int getItemCount() {
        return tVlist.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private  YouTubePlayerView youtubeplayerview;
        public ViewHolder(View view) {
            super(view);

            // Each row has its own player view, found once when the holder is built and reused
            // whenever the row is recycled.
            youtubeplayerview = view.findViewById(R.id.youtube_player_view);

        }
    }

    /**
     * Appends each given entry in order, duplicates included, and calls notifyDataSetChanged so
     * all rows are rebound and re-cued; a null argument is ignored.
     */
    public void addTvList(List<TVlist> tVList) {
        if (tVList!= null) {
            for (TVlist tVlist: tVList) {
                this.tVlist.add(tVlist);
            }
            notifyDataSetChanged();
        }
    }
}
