/*
 * Feeds a RecyclerView with team members from a List of Userlist.Member, one memberlist_item row
 * each. onBindViewHolder shows the member's name, loads the profile image through
 * Utility.loadImage, and writes a "Game Id: " line. The view holder caches the three row views so
 * binding does no lookups.
 */
package com.dorrovik.bottomnavigation;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.apputil.Utility;
import com.dorrovik.bottomnavigation.teamDetailsResponse.Userlist;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberListAdpterHolder> {

    /**
     * The list passed to the constructor is kept by reference, so changes made to it elsewhere
     * show up only after the adapter is notified.
     */
    private List<Userlist.Member> MemberArr;

    public MemberListAdapter(List<Userlist.Member> memberArr) {
        MemberArr = memberArr;
    }

    @NonNull
    @Override
    public MemberListAdpterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.memberlist_item, parent, false);
        return new MemberListAdpterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberListAdpterHolder holder, int position) {
        holder.MemberName.setText(MemberArr.get(position).getUsername());
        Utility.loadImage(MemberArr.get(position).getUserProfileImage(), holder.MemberImg);
        Log.e("ContentValues", "onBindViewHolder: " + MemberArr.get(position).getTeamUserGameID());
        // TeamUserGameID wins when set. If it is null the row falls back to getTeammemgameid, so a
        // member with TeamUserGameID null and teammemgameid "ABC" shows "Game Id: ABC". If both
        // are null, string concatenation prints "Game Id: null".
        if (MemberArr.get(position).getTeamUserGameID() == null) {
            holder.MemberGameId.setText("Game Id: "+MemberArr.get(position).getTeammemgameid());
        } else {
            holder.MemberGameId.setText("Game Id: "+MemberArr.get(position).getTeamUserGameID());
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, read on each call.
        return MemberArr.size();
    }

    public class MemberListAdpterHolder extends RecyclerView.ViewHolder {
        ImageView MemberImg;
        TextView MemberName, MemberGameId;

        /**
         * The ids must exist in memberlist_item, or findViewById returns null and binding fails.
         */
        public MemberListAdpterHolder(@NonNull View itemView) {
            super(itemView);
            MemberImg = itemView.findViewById(R.id.MemberImg);
            MemberName = itemView.findViewById(R.id.NameOFMember);
            MemberGameId = itemView.findViewById(R.id.MemberGameId);

        }
    }
}
