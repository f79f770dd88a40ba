/*
 * Loads the signed-in user's personal profile from the server and fills the name, username, PSN,
 * Xbox, Steam and Nintendo ids, and gender. Email and mobile come straight from stored
 * preferences. onCreateView binds the views, reads the stored user id and starts the request. The
 * reply comes back through success or error, keyed by PERSONAL_PROFILE_CODE. The edit icon swaps
 * the content of frame_two for the settings screen.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfo;
import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfoResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class ProfileFragmentNew extends Fragment implements ServerResponse {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ImageView img_edit;
    private ProgressDialog dialog;
    private TextView txt_full_name, txt_psn, txt_xbox, txt_user_name, txt_steam, txt_nintendo, txt_gender, txt_email, txt_number;
    private String userId;
    /**
     * Passed with the user id on every load. No code in this class assigns it, so it stays empty.
     */
    private String profileId = "";

    public ProfileFragmentNew() {
        // Required empty public constructor
    }

    public static ProfileFragmentNew newInstance(String param1, String param2) {
        ProfileFragmentNew fragment = new ProfileFragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_new, container, false);
        init(view);
        // The stored user id is read before the request because the request uses it as its token.
        userId = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID);
        loadPersonalProfile(userId, profileId);

        return view;
    }

    private void init(View view) {
        txt_psn = view.findViewById(R.id.txt_psn);
        txt_xbox = view.findViewById(R.id.txt_xbox);
        txt_steam = view.findViewById(R.id.txt_steam);
        txt_nintendo = view.findViewById(R.id.txt_nintendo);
        txt_gender = view.findViewById(R.id.txt_gender);
        txt_full_name = view.findViewById(R.id.txt_full_name);
        txt_user_name = view.findViewById(R.id.txt_user_name);
        txt_email = view.findViewById(R.id.txt_email);
        txt_number = view.findViewById(R.id.txt_number);
        // Email and mobile are not part of the server reply. Concatenating with "" shows a missing
        // value as "null".
        txt_email.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.EMAIL));
        txt_number.setText("" + PreferenceManger.getPreferenceManger().getString(PrefKeys.MOBILE));
        img_edit = view.findViewById(R.id.img_edit);
        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsFragment fragment = new SettingsFragment();
                loadFragments(fragment);
            }
        });
    }

    /**
     * Replaces whatever fragment sits in frame_two through the parent's manager. The transaction
     * is not added to the back stack, so Back does not return to this profile.
     */
    private void loadFragments(Fragment fragment) {

        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(R.id.frame_two, fragment);
        ft.commit();
    }

    /**
     * Shows the dialog before requesting. It is dismissed by either callback, but only for
     * PERSONAL_PROFILE_CODE.
     */
    void loadPersonalProfile(String token, String profileID) {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();
        Requestor requestor = new Requestor(ServerCode.PERSONAL_PROFILE_CODE, this);
        requestor.getPersonalInfo(token, profileID);
    }

    @Override
    public void success(Object result, int TAG) {
        if (TAG == ServerCode.PERSONAL_PROFILE_CODE) {
            // Dismissed before the status check, so a null or failing reply still closes the
            // dialog.
            dialog.dismiss();
            UserPersonalInfoResponse userPersonalInfoResponse = (UserPersonalInfoResponse) result;
            if (userPersonalInfoResponse != null && userPersonalInfoResponse.getStatus().equals("1")) {
                UserPersonalInfo userPersonalInfo = userPersonalInfoResponse.getUserPersonalInfo();
                txt_full_name.setText(userPersonalInfo.getFirstname() + " " + userPersonalInfo.getLastname());
                txt_user_name.setText(userPersonalInfo.getUsername());
                txt_nintendo.setText(userPersonalInfo.getUserNintendoID());
                txt_psn.setText(userPersonalInfo.getUserPSID());
                txt_xbox.setText(userPersonalInfo.getUserXboxID());
                txt_steam.setText(userPersonalInfo.getUserSteamID());
                Log.e("userName", txt_user_name.getText().toString());
                // Gender "0" shows Male, and any other value, such as "1" or "", shows Female. A
                // null gender throws a NullPointerException at this call.
                if (userPersonalInfo.getUserGender().equalsIgnoreCase("0")) {
                    txt_gender.setText("Male");

                } else {
                    txt_gender.setText("Female");

                }


            }
        }
    }

    @Override
    public void error(Object result, int TAG) {
        // Replies with other request codes are ignored, and the dialog stays open for them.
        if (TAG == ServerCode.PERSONAL_PROFILE_CODE) {
            dialog.dismiss();
        }
    }
}
