/*
 * Shows the store screen as a two-column grid of ten cells inflated from store_item, with no data
 * bound into them.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.R;

public class StoreFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // Sets the shared title through MainActivity's static tvTitle.
        MainActivity.tvTitle.setText("IGL STORE ");
        RecyclerView recyclerViewStore = view.findViewById(R.id.store_list);
        // Span count 2 lays items out two per row, so ten items fill five rows.
        recyclerViewStore.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewStore.setAdapter(new TournamentsAdapter(getActivity()));
        return view;
    }

    /**
     * Keeps a Context, which each new holder overwrites with its item view's context.
     */
    class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.MyTournaments>{
        Context context;
        public TournamentsAdapter(Context context){
            this.context=context;
        }

        @Override
        public MyTournaments onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates through the fragment's getActivity() rather than the stored context.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.store_item, parent, false);
            MyTournaments myTournaments = new MyTournaments(view);
            return myTournaments;
        }

        @Override
        public void onBindViewHolder(MyTournaments holder, int position) {

        }

        @Override
        public int getItemCount() {
            // Fixed at ten regardless of any data, so the grid always has ten cells.
            return 10;
        }

        class MyTournaments extends RecyclerView.ViewHolder{
            public MyTournaments(View itemView) {
                super(itemView);
                context=itemView.getContext();
            }
        }

    }
}
