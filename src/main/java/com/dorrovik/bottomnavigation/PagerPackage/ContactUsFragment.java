/*
 * Sends a contact-us message, with the sender's details prefilled from stored preferences.
 * initViews reads the first name, last name, email and mobile from PreferenceManger, puts the two
 * names concatenated into the name field and fills in the email and mobile. Tapping send runs
 * isValidate; only when it passes is the subscribe choice turned into "1" or "0" and loadGameData
 * posts the request under CONTACT_US_CODE behind a progress dialog. The server's msg is shown as a
 * toast whatever the status, and error shows the error text.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.commonResponse.CommonResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.apputil.Validator;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class ContactUsFragment extends MyAbstractFragment implements ServerResponse {
    private EditText edit_first_name, edit_emailid, edit_mobile, edit_comment;
    /**
     * Its isChecked state becomes the subscribe flag sent to the server.
     */
    private RadioButton cb_subscribe;
    private TextView tv_send_msg;
    private TextView edit_last_name,edit_msg;
    private ProgressDialog dialog;
    /**
     * The request sends these stored names, not the text of edit_first_name, which is only checked
     * for being blank.
     */
    String firstName, lastName, email, mobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        initViews(view);
        initListeners();
        return view;
    }

    @Override
    public void initViews(View view) {
        MainActivity.tvTitle.setText("CONTACT US");
        firstName = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERFIRSTNAME);
        lastName = PreferenceManger.getPreferenceManger().getString(PrefKeys.USERLASTNAME);
        email = PreferenceManger.getPreferenceManger().getString(PrefKeys.EMAIL);
        mobile = PreferenceManger.getPreferenceManger().getString(PrefKeys.MOBILE);
        edit_first_name = view.findViewById(R.id.edit_first_name);

        edit_emailid = view.findViewById(R.id.edit_email);
        edit_mobile = view.findViewById(R.id.edit_mobile);
        edit_comment = view.findViewById(R.id.edit_comment);
        tv_send_msg = view.findViewById(R.id.tv_send_msg);
        cb_subscribe = view.findViewById(R.id.checkbox_privacy_policy);

        // The two names are concatenated exactly as stored.
        edit_first_name.setText(firstName + lastName);
        edit_emailid.setText(email);
        edit_mobile.setText(mobile);
    }

    @Override
    public void initListeners() {
        tv_send_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidate()) {
                    String sub;
                    if (cb_subscribe.isChecked()) {
                        sub = "1";
                    } else {
                        sub = "0";
                    }
                    // Email, mobile and message are read from the fields at tap time, so any edits
                    // the user made are sent.
                    loadGameData(firstName, lastName, edit_emailid.getText().toString(), edit_mobile.getText().toString(), edit_comment.getText().toString(), sub);

                    Log.e("firstname", firstName);
                    Log.e("email", edit_emailid.getText().toString());
                    Log.e("mobie", edit_mobile.getText().toString());
                    Log.e("msg", edit_comment.getText().toString());
                    Log.e("sub", sub);
                }
            }
        });
    }


    void loadGameData(String firstName, String lastName, String email, String mobile, String message, String isSubscibed) {
        // The dialog stays open until success or error dismisses it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Contact us", "Please Wait...");
        dialog.show();
        new Requestor(ServerCode.CONTACT_US_CODE, this).submitContactUs(firstName, lastName, email, mobile, message, isSubscibed);
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast; with both email and
     * message blank, only "Email cannot be blank" appears.
     */
    boolean isValidate() {
        if (edit_first_name.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "First name cannot be blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edit_emailid.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Email cannot be blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Validator.isEmailValid(edit_emailid.getText().toString())) {
            Toast.makeText(getActivity(), "Email is not valid", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edit_mobile.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Mobile number cannot be blank", Toast.LENGTH_SHORT).show();
            return false;
        } else if (edit_comment.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Message cannot be blank", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void success(Object response, int requestCode) {
        if (requestCode == ServerCode.CONTACT_US_CODE) {
            dialog.dismiss();
            CommonResponse commonResponse = (CommonResponse) response;
            // Both branches show the server's msg, so a failed status is reported the same way as
            // success; a null response shows nothing.
            if (commonResponse != null && commonResponse.getStatus().equals("1")) {
                Toast.makeText(getContext(), "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else if (commonResponse != null) {
                Toast.makeText(getContext(), "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This fragment issues only CONTACT_US_CODE requests, so error dismisses and shows a toast
     * without checking requestCode.
     */
    @Override
    public void error(Object error, int requestCode) {
        dialog.dismiss();
        Toast.makeText(getContext(), "" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
