/*
 * Settings screen with three tabs (personal information, password change and bio) that share one
 * layout and swap which panel is visible. onCreateView runs initViews, which binds the widgets,
 * opens the bio tab when arguments are present and starts loading the profile. It then runs
 * initListeners, which wires the tab switches and the submit buttons. Each server call goes
 * through a Requestor tagged with a ServerCode and this fragment as callback. success and error
 * switch on that code, dismiss the shared progress dialog, and then fill the widgets or show a
 * toast.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.commonResponse.CommonResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfo;
import com.dorrovik.bottomnavigation.ModelsPackage.personalInfo.UserPersonalInfoResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.updateProfile.UpdateProfileResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class SettingsFragment extends MyAbstractFragment implements ServerResponse
{

    private LinearLayout personal_info_ll, change_pass_ll, change_bio_ll, bio_ll, ll_update, ll_change_password, ll_update_bio;
    private TextView update_profile_tv, head_tv, change_password_tv;
    /**
     * Holds only the dialog of the most recent request; each request method replaces it, and each
     * callback branch dismisses whichever dialog is stored at that moment.
     */
    private ProgressDialog dialog;
    private RadioGroup radioGroupGender;
    private RadioButton rbMale, rbFemale, rbCustom;

    // Personal
    private TextView editUserName, name;
    /**
     * Email and primary mobile are display-only TextViews. Their values are written by updateUI
     * but never sent back by updatePersonalProfile.
     */
    private TextView editEmail, ediMobile;
    /**
     * These editable fields are read by both update buttons and sent as the profile update; tvBio
     * is an EditText despite its name.
     */
    private EditText edit_last, editstreamId, editPsnId, editXboxId, editNintendo, editMobile2, tvBio;

    // Change Password
    private EditText editCurrentPass, editNewPass, editConfirmPass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initListeners, because the listeners are attached to fields
        // that initViews assigns.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        // Writes straight to a static TextView on MainActivity, so that view must already be set
        // when this fragment builds its view.
        MainActivity.tvTitle.setText("SETTINGS");
        edit_last = view.findViewById(R.id.edit_last);
        update_profile_tv = view.findViewById(R.id.update_profile_tv);
        change_password_tv = view.findViewById(R.id.change_password_tv);
        head_tv = view.findViewById(R.id.head_tv);
        change_bio_ll = view.findViewById(R.id.change_bio_ll);
        personal_info_ll = view.findViewById(R.id.personal_info_ll);
        change_pass_ll = view.findViewById(R.id.change_pass_ll);
        bio_ll = view.findViewById(R.id.bio_ll);
        editUserName = view.findViewById(R.id.edit_username);
        radioGroupGender = view.findViewById(R.id.radio_group_gender);
        rbMale = view.findViewById(R.id.rb_male);
        rbFemale = view.findViewById(R.id.rb_female);
        rbCustom = view.findViewById(R.id.rb_custom);
        editEmail = view.findViewById(R.id.edit_email);
        ediMobile = view.findViewById(R.id.edit_mobile);
        editMobile2 = view.findViewById(R.id.edit_mobile2);
        editPsnId = view.findViewById(R.id.edit_psn_id);
        editXboxId = view.findViewById(R.id.edit_xbox);
        editNintendo = view.findViewById(R.id.edit_nintendo);
        ll_update = view.findViewById(R.id.ll_update);
        tvBio = view.findViewById(R.id.tv_bio);
        name = view.findViewById(R.id.edit_username1);
        editstreamId = view.findViewById(R.id.edit_stream_id);
        ll_change_password = view.findViewById(R.id.ll_change_password);
        editCurrentPass = view.findViewById(R.id.edit_current_pass);
        editNewPass = view.findViewById(R.id.edit_new_pass);
        editConfirmPass = view.findViewById(R.id.edit_confirm_pass);
        ll_update_bio = view.findViewById(R.id.ll_update_bio);

        // Any non-null arguments bundle, whatever it contains, opens the screen on the bio tab
        // with the same panel and background changes that a click on change_bio_ll makes.
        if (getArguments() != null) {
            head_tv.setText("UPDATE BIO");
            change_bio_ll.setBackground(getResources().getDrawable(R.drawable.right_dark_corner));
            update_profile_tv.setBackground(getResources().getDrawable(R.drawable.primary_color_left_corner));
            change_password_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            bio_ll.setVisibility(View.VISIBLE);
            change_pass_ll.setVisibility(View.GONE);
            personal_info_ll.setVisibility(View.GONE);
        }
        // Starts the profile fetch with the stored user id and an empty temp token; the widgets
        // are filled later, in success, when the response arrives.
        loadPersonalProfile(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), "");
    }

    @Override
    public void initListeners() {
        // Each of the three tab listeners shows its own panel, hides the other two and restyles
        // the tab headers to mark the selected one.
        update_profile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personal_info_ll.setVisibility(View.VISIBLE);
                change_pass_ll.setVisibility(View.GONE);
                bio_ll.setVisibility(View.GONE);
                head_tv.setText("PERSONAL INFORMATION");
                change_password_tv.setBackground(getResources().getDrawable(R.color.colorPrimary));
                update_profile_tv.setBackground(getResources().getDrawable(R.drawable.left_circular_corner));
            }
        });
        change_password_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_pass_ll.setVisibility(View.VISIBLE);
                update_profile_tv.setBackground(getResources().getDrawable(R.drawable.primary_color_left_corner));
                change_password_tv.setBackgroundColor(getResources().getColor(R.color.color_challenges_made_selected_bg));
                personal_info_ll.setVisibility(View.GONE);
                bio_ll.setVisibility(View.GONE);
                change_bio_ll.setBackground(getResources().getDrawable(R.drawable.right_circular_bg));
                head_tv.setText("UPDATE PASSWORD");
            }
        });

        change_bio_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                head_tv.setText("UPDATE BIO");
                change_bio_ll.setBackground(getResources().getDrawable(R.drawable.right_dark_corner));
                update_profile_tv.setBackground(getResources().getDrawable(R.drawable.primary_color_left_corner));
                change_password_tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                bio_ll.setVisibility(View.VISIBLE);
                change_pass_ll.setVisibility(View.GONE);
                personal_info_ll.setVisibility(View.GONE);
            }
        });

        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no radio button is checked, getCheckedRadioButtonId returns -1, which matches
                // no case, so gender stays "0". The codes male 0, female 1 and custom 2 are the
                // same ones updateUI reads back.
                String gender = "0";
                switch (radioGroupGender.getCheckedRadioButtonId())
                {
                    case R.id.rb_male:
                        gender = "0";
                         break;
                    case R.id.rb_female:
                        gender = "1";
                        break;
                    case R.id.rb_custom:
                        gender = "2";
                    break;
                }

                // First name comes from the name field (edit_username1), not editUserName. Bio is
                // included, so saving personal info also resends the bio text.
                updatePersonalProfile(name.getText().toString(),
                        edit_last.getText().toString(),
                        gender,
                        editPsnId.getText().toString(),
                        editstreamId.getText().toString(),
                        editNintendo.getText().toString(),
                        editMobile2.getText().toString(),
                        editXboxId.getText().toString(),
                        tvBio.getText().toString());
            }
        });

        ll_update_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bio button builds the same full request as the personal-info button, so
                // every editable field is resent with the bio.
                String gender = "0";
                switch (radioGroupGender.getCheckedRadioButtonId())
                {
                    case R.id.rb_male:
                        gender = "0";
                        break;
                    case R.id.rb_female:
                        gender = "1";
                        break;
                    case R.id.rb_custom:
                        gender = "2";
                        break;
                }
                updatePersonalProfile(name.getText().toString(),
                        edit_last.getText().toString(),
                        gender,
                        editPsnId.getText().toString(),
                        editstreamId.getText().toString(),
                        editNintendo.getText().toString(),
                        editMobile2.getText().toString(),
                        editXboxId.getText().toString(),
                        tvBio.getText().toString());
            }
        });

        ll_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure. Only text equal to the empty
                // string counts as blank, so a single space passes. Example: current "a", new "b",
                // confirm "c" passes the three blank checks and then shows the mismatch toast.
                if (editCurrentPass.getText().toString().equals(""))
                {
                    Toast.makeText(getContext(), "Current password cannot be blank", Toast.LENGTH_SHORT).show();
                }
                else if (editNewPass.getText().toString().equals(""))
                {
                    Toast.makeText(getContext(), "New password cannot be blank", Toast.LENGTH_SHORT).show();
                }
                else if (editConfirmPass.getText().toString().equals(""))
                {
                    Toast.makeText(getContext(), "Confirm password cannot be blank", Toast.LENGTH_SHORT).show();
                }
                else if (!editConfirmPass.getText().toString().equals(editNewPass.getText().toString()))
                {
                    Toast.makeText(getContext(), "Confirm password and New password does not match", Toast.LENGTH_SHORT).show();
                }
                else
                    changePassword(editCurrentPass.getText().toString(), editNewPass.getText().toString());
            }
        });
    }

    /**
     * Shows the progress dialog before sending the request, so the PERSONAL_PROFILE_CODE branches
     * of success and error have a dialog to dismiss.
     */
    void loadPersonalProfile(String userId, String tempToken)
    {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Profile data", "Please Wait...");
        dialog.show();

        new Requestor(ServerCode.PERSONAL_PROFILE_CODE, this).getPersonalInfo(userId, tempToken);
    }

    void changePassword(String curPass, String newPass)
    {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Change password", "Please Wait...");
        dialog.show();

        // The ServerCode given to Requestor comes back as apiCode in success or error, which is
        // how the response is routed to the CHANGE_PASSWORD branch.
        new Requestor(ServerCode.CHANGE_PASSWORD, this).changePassword(curPass, newPass);
    }

    void updatePersonalProfile(String fname, String lname, String gender, String psn_id, String stream_id,
                               String nintendo_id, String mob_id, String xbox_id, String bio)
    {
        dialog = DialogWindow.showProgressDialog(getActivity(), "Update Profile", "Please Wait...");
        dialog.show();

        // The nine arguments are passed in the same order that updatePersonalProfile receives them
        // from the click listeners.
        new Requestor(ServerCode.UPDATE_PROFILE, this).editPersonalInfo(fname, lname, gender, psn_id, stream_id,
                nintendo_id, mob_id, xbox_id, bio);
    }

    /**
     * The data object is cast according to apiCode, so each ServerCode must deliver its matching
     * response type. A status of "1" counts as success.
     */
    @Override
    public void success(Object data, int apiCode)
    {
        switch (apiCode)
        {
            case ServerCode.PERSONAL_PROFILE_CODE:
                dialog.dismiss();
                UserPersonalInfoResponse response = (UserPersonalInfoResponse) data;
                // When status is not "1", the dialog is dismissed and no widget is changed.
                if (response != null && response.getStatus().equals("1"))
                {
                    UserPersonalInfo info = response.getUserPersonalInfo();

                    // updateUI fills the name, gender, contact and bio fields, and the four
                    // platform ids are set here after it. Prefixing "" turns a null getter result
                    // into the text "null".
                    updateUI(info);
                    // Personal tab
                    editPsnId.setText("" + info.getUserPSID());
                    Log.e("ContentValues", "updateUI: PSID: " + info.getUserPSID());
                    editNintendo.setText("" + info.getUserNintendoID());
                    editstreamId.setText("" + info.getUserSteamID());
                    editXboxId.setText("" + info.getUserXboxID());
                }
                break;

            case ServerCode.UPDATE_PROFILE:
                dialog.dismiss();
                UpdateProfileResponse profileResponse = (UpdateProfileResponse) data;
                // On success the message is shown and the profile is reloaded; on failure only the
                // message is shown; a null response only dismisses the dialog.
                if (profileResponse != null && profileResponse.getStatus().equals("1"))
                {
                    Toast.makeText(getContext(), "" + profileResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    // Reloading refills the form with the server's stored values and opens a fresh
                    // progress dialog held in the dialog field.
                    loadPersonalProfile(PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID), "");
                }
                else if (profileResponse != null)
                {
                    Toast.makeText(getContext(), "" + profileResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;

            case ServerCode.CHANGE_PASSWORD:
                dialog.dismiss();
                CommonResponse commonResponse = (CommonResponse) data;
                // Both branches show the server's message; the status only decides which branch
                // runs and changes nothing else.
                if (commonResponse != null && commonResponse.getStatus().equals("1"))
                {
                    Toast.makeText(getContext(), "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
                else if (commonResponse != null)
                {
                    Toast.makeText(getContext(), "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void error(Object error, int apiCode)
    {
        // Each known code dismisses the dialog and shows error.toString(). An apiCode outside
        // these three cases leaves the dialog showing.
        switch (apiCode)
        {
            case ServerCode.PERSONAL_PROFILE_CODE:
                dialog.dismiss();
                Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;

            case ServerCode.UPDATE_PROFILE:
                dialog.dismiss();
                Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;

            case ServerCode.CHANGE_PASSWORD:
                dialog.dismiss();
                Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Writes the server values into the form. Gender uses the codes "0", "1" and "2" that the
     * update listeners send. Any other value checks no button, so the group keeps its earlier
     * state.
     */
    void updateUI(UserPersonalInfo info)
    {
        editUserName.setText("" + info.getUsername());
        name.setText("" + info.getFirstname());
        edit_last.setText("" + info.getLastname());
        // getUserGender is compared with equals directly, so a null gender here would throw before
        // any later field is filled.
        if (info.getUserGender().equals("0"))
        {
            rbMale.setChecked(true);
        }
        else if (info.getUserGender().equals("1"))
        {
            rbFemale.setChecked(true);
        }
        else if (info.getUserGender().equals("2"))
        {
            rbCustom.setChecked(true);
        }
        editEmail.setText("" + info.getEmail());
        ediMobile.setText("" + info.getMobile());
        editMobile2.setText("" + info.getUserMobileID());
        Log.e("ContentValues", "updateUI: xboxid: " + info.getUserXboxID());
        tvBio.setText("" + info.getUserBio());
    }

}
