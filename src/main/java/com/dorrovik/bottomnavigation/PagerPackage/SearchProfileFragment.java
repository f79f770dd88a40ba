/*
 * Shows a two-column grid of search_profile_item cells inside the fragment_search_profile layout.
 * onCreateView inflates the layout, gives the list_rv RecyclerView a GridLayoutManager with two
 * columns, and attaches the inner Adapter. The adapter always reports ten items and inflates one
 * cell per item, but onBindViewHolder sets nothing, so each cell shows the item layout as
 * inflated.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ModelsPackage.TournmentsModel;
import com.dorrovik.bottomnavigation.R;

import java.util.List;

public class SearchProfileFragment extends Fragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.fragment_search_profile,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.list_rv);
        // The span count of 2 places items side by side, so the ten items fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        Adapter adapter = new Adapter(getActivity());
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Declared as an inner, non-static class so that onCreateViewHolder can call the enclosing
     * fragment's getActivity().
     */
    class Adapter extends RecyclerView.Adapter<Adapter.MyTournaments>
    {

        List<TournmentsModel>  tourList;
        Context context;
        public Adapter(Context context)
        {
            this.tourList= tourList;
            this.context=context;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Passing parent with attachToRoot false lets the cell take layout params from the
            // RecyclerView while leaving the RecyclerView to attach it.
            View view= LayoutInflater.from(getActivity()).inflate(R.layout.search_profile_item,parent,false);
            return new MyTournaments(view);
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, int position)
        {

        }

        @Override
        public int getItemCount()
        {
            // The count is fixed and does not depend on tourList, so the grid always has ten
            // cells.
            return 10;
        }

        class MyTournaments extends RecyclerView.ViewHolder
        {

            ImageView tourImage;
            TextView tourDate;
            TextView tourTitle;
            TextView tourPrize;
            LinearLayout JoinNow;

            public MyTournaments(View itemView)
            {
                super(itemView);
            }
        }

    }
}
