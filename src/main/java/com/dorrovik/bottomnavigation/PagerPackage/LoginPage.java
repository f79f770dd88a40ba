/*
 * Runs the login form. It checks that both fields are non-empty, then sends the username, the
 * password, the literal "a" and the FCM token stored in preferences. On a reply with status "1",
 * it copies the user details into PreferenceManger, sets the logged-in flag, starts MainActivity
 * with isFrom=login and finishes the current activity. The register link swaps in RegisterPage
 * inside fragment_frame, and the forgot link opens ForgotActivity. One progress dialog is built
 * with the view and shown on each submit, and both callbacks dismiss it.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ForgotActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.LoginResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.Userdetails;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class LoginPage extends Fragment implements View.OnClickListener, ServerResponse {

    private EditText editUserName, editPassword;
    private ProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.login_page, container, false);
        initView(view);
        return view;
    }

    void initView(View view) {
        TextView ly = view.findViewById(R.id.forgot_ly);
        TextView register_ly = view.findViewById(R.id.register_ly);
        TextView loginBtn = view.findViewById(R.id.login_btn);
        editUserName = view.findViewById(R.id.edit_username);
        editPassword = view.findViewById(R.id.edit_password);
        loginBtn.setOnClickListener(this);
        register_ly.setOnClickListener(this);
        ly.setOnClickListener(this);
        // The dialog is built once per view and reused for every login attempt; onClick shows it
        // and the callbacks dismiss it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "Login", "Please Wait...");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_ly:
                replaceFragments(new RegisterPage());
                break;
            case R.id.forgot_ly:
                startActivity(new Intent(getActivity(), ForgotActivity.class));
                break;
            case R.id.login_btn:
                if (isValidate()) {
                    // The request goes out before the dialog is shown, and the reply callback is
                    // what closes the dialog.
                    loadLoginData(editUserName.getText().toString(), editPassword.getText().toString());
                    dialog.show();

                }
                break;
        }
    }

    boolean isValidate() {
        // Only an empty field fails, so a username of spaces passes. The username is checked
        // first, so at most one toast appears.
        if (editUserName.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Please enter username", Toast.LENGTH_SHORT).show();
            return false;
        } else if (editPassword.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "Please enter a valid password", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void replaceFragments(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The replace is committed without addToBackStack, so pressing back does not return to
        // this login page.
        fragmentTransaction.replace(R.id.fragment_frame, fragment);
        fragmentTransaction.commit();
    }

    void loadLoginData(String userName, String password) {
        Log.e("ContentValues", "loadLoginData");
        new Requestor(ServerCode.LOGIN_CODE, this).getLoginResponse(userName, password, "a", PreferenceManger.getPreferenceManger().getString(PrefKeys.FCMTOKEN));
    }

    @Override
    public void success(Object data, int requestCode) {
        // The dialog is dismissed before the request code is checked, so it closes for any reply.
        dialog.dismiss();
        if (requestCode == ServerCode.LOGIN_CODE) {
            LoginResponse loginResponse = (LoginResponse) data;
            if (loginResponse != null && loginResponse.getStatus().equals("1")) {
                Userdetails userdetails = loginResponse.getUserdetails();
                PreferenceManger preferenceManger = PreferenceManger.getPreferenceManger();
                // Each detail from the reply is stored under its own key, and ISLOGIN is set to
                // true along with them; IGLCOINS receives the user credit.
                preferenceManger.setString(PrefKeys.USERID, userdetails.getId());
                preferenceManger.setString(PrefKeys.EMAIL, userdetails.getEmail());
                preferenceManger.setString(PrefKeys.USERNAME, userdetails.getUsername());
                preferenceManger.setBoolean(PrefKeys.ISLOGIN, true);
                preferenceManger.setString(PrefKeys.PROFILE, userdetails.getUserProfileImage());
                preferenceManger.setString(PrefKeys.COVER, userdetails.getUserCoverImage());
                preferenceManger.setString(PrefKeys.USERFIRSTNAME, userdetails.getFirstname());
                preferenceManger.setString(PrefKeys.USERLASTNAME, userdetails.getLastname());
                preferenceManger.setString(PrefKeys.MOBILE, userdetails.getMobile());
                preferenceManger.setString(PrefKeys.IGLCOINS, userdetails.getUserCredit());
                // Finishing the current activity keeps it from staying underneath the new
                // MainActivity.
                startActivity(new Intent(getActivity(), MainActivity.class).putExtra("isFrom", "login"));
                getActivity().finish();
            } else {
                // A null reply shows "Login failed"; otherwise the server's message is shown.
                Toast.makeText(getContext(), "" + (loginResponse != null ? loginResponse.getMsg() : "Login failed"), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void error(Object data, int requestCode) {
        // This runs for any request code. It shows the error data as text and then closes the
        // dialog.
        Toast.makeText(getContext(), "" + data.toString(), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
