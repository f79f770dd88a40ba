/*
 * Shows the wallet tab: the coin balance cached in preferences, and two rows that each open
 * SocialWebview with a "From" extra of "BuyIcons" or "ViewLadgers", depending on the row tapped.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrovik.bottomnavigation.ActivityPackage.SocialWebview;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;

public class ProfileWalletFragment extends MyAbstractFragment implements View.OnClickListener {
    private LinearLayout llBuyCoins, llViewLadger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_wallet, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        llBuyCoins = view.findViewById(R.id.ll_buy_coins);
        llViewLadger = view.findViewById(R.id.ll_view_ladger);
        TextView tvIglCoins = view.findViewById(R.id.tv_igl_coins);

        // The balance string is shown as stored, so "250" becomes "250 IGL COINS"; it changes only
        // when header details are written back to preferences.
        tvIglCoins.setText(PreferenceManger.getPreferenceManger().getString(PrefKeys.IGLCOINS) + " IGL COINS");
    }

    @Override
    public void initListeners() {
        // Both rows share this fragment as their listener, and onClick tells them apart by view
        // id.
        llBuyCoins.setOnClickListener(this);
        llViewLadger.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two row ids are handled; a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.ll_buy_coins:
                startActivity(new Intent(getActivity(), SocialWebview.class).putExtra("From", "BuyIcons"));
                break;
            case R.id.ll_view_ladger:
                startActivity(new Intent(getContext(), SocialWebview.class).putExtra("From", "ViewLadgers"));
                break;
        }
    }
}
