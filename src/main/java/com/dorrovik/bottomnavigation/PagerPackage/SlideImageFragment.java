/*
 * Shows one tournament card built from a TournamentList passed in the "model" argument. Tapping
 * its details button swaps in that tournament's detail screen.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovik.bottomnavigation.ModelsPackage.upcomingTournaments.TournamentList;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Utility;

public class SlideImageFragment extends MyAbstractFragment {
    /**
     * Read from the arguments in initViews and again when the details button is tapped.
     */
    private TournamentList model;
    private LinearLayout btnViewDetails;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.viewpager_item, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        ImageView tourImage = view.findViewById(R.id.iv_tornament_logo);
        TextView  tourTitle = view.findViewById(R.id.tour_title);
        TextView  tvDate = view.findViewById(R.id.date_tour);
        TextView tourCoint = view.findViewById(R.id.tour_coin);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        btnViewDetails = view.findViewById(R.id.btn_details);
        // Without arguments the card keeps whatever the layout shows, and model stays null.
        if(getArguments()!=null) {
            // The caller must put a TournamentList under "model"; the cast fails for any other
            // type.
            model = (TournamentList) getArguments().getSerializable("model");
            Utility.loadImage(model.getTournamentLogo(), tourImage);
            tourTitle.setText("" + model.getTournamentTitle());
            tvDate.setText("" + model.getTournamentDate());
            // Concatenating "" before the suffix makes the fee text even when the value is a
            // number, e.g. a fee of 50 reads "50 IGL Coins".
            tourCoint.setText(model.getTournamentEntryFees()+"" + " IGL Coins");
            tvPrice.setText(model.getTournamentWinnerPrize() +"" +" IGL Coins");
        }

    }

    @Override
    public void initListeners() {
        // The listener reads model when tapped, so it relies on the arguments having carried one.
        btnViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new TournamentsDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tournamentId",model.getTournamentID());
                fragment.setArguments(bundle);
                FragmentManager fm =  getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // replace removes whatever fragment sits in R.id.container; with no
                // addToBackStack, Back does not return to this card.
                ft.replace(R.id.container, fragment);
                // commit schedules the transaction to run later on the main thread rather than
                // right away.
                ft.commit();

            }
        });
    }
}
