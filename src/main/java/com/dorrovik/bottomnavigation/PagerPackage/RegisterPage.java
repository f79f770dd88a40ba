/*
 * Collects a new user's details, checks them and sends them as one registration request.
 * onCreateView binds the seven inputs, routes both clickable labels to onClick and creates the
 * progress dialog. The register button runs isValidate, copies the values into a Userdetails and
 * sends it. The reply reaches success or error, and both dismiss the dialog. The login label and a
 * successful reply both leave through openLogin.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrovik.bottomnavigation.ActivityPackage.LoginActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.register.RegisterResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.register.Userdetails;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Validator;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

/**
 * Registration form, shown by LoginActivity and RegisterActivity. A reply with status "1" opens
 * the login screen in place of the host activity.
 */
public class RegisterPage extends Fragment implements View.OnClickListener, ServerResponse {

    private EditText editFirstName, editLastName, editUserName, editCity, editEmail, editMobile, editPassword;
    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_page, container, false);
        editFirstName = view.findViewById(R.id.edit_first_name);
        editLastName = view.findViewById(R.id.edit_last_name);
        editUserName = view.findViewById(R.id.edit_username);
        editCity = view.findViewById(R.id.edit_city);
        editEmail = view.findViewById(R.id.edit_email);
        editMobile = view.findViewById(R.id.edit_mobile);
        editPassword = view.findViewById(R.id.edit_password);
        TextView registerBtn = view.findViewById(R.id.register_btn);
        TextView loginLy = view.findViewById(R.id.login_ly);
        registerBtn.setOnClickListener(this);
        loginLy.setOnClickListener(this);
        dialog = DialogWindow.showProgressDialog(getActivity(), "Register", "Please Wait...");
        return view;
    }

    @Override
    public void onClick(View v) {
        // Both labels share this listener, so the clicked view's id decides the action.
        switch (v.getId()) {
            case R.id.register_btn:
                if (isValidate()) {
                    Userdetails userdetails = new Userdetails();
                    userdetails.setFirstname(editFirstName.getText().toString().trim());
                    userdetails.setLastname(editLastName.getText().toString().trim());
                    userdetails.setUsername(editUserName.getText().toString().trim());
                    userdetails.setUserCity(editCity.getText().toString().trim());
                    userdetails.setEmail(editEmail.getText().toString().trim());
                    userdetails.setMobile(editMobile.getText().toString().trim());
                    // The password is sent untrimmed, unlike the other fields, so spaces around it
                    // stay part of it. isValidate still rejects a password made only of spaces.
                    userdetails.setPassword(editPassword.getText().toString());
                    // The dialog is shown only after validation passes, so a rejected form never
                    // opens it.
                    dialog.show();
                    new Requestor(ServerCode.REGISTER_CODE, this).getRegister(userdetails);
                }
                break;
            case R.id.login_ly:
                openLogin();
                break;
        }
    }

    /**
     * Toasts and returns false on the first empty field, then checks the email's form.
     */
    boolean isValidate() {
        // Array order decides which field is reported when several are blank, and the toast names
        // that field by its hint.
        EditText[] fields = {editFirstName, editLastName, editUserName, editCity, editEmail, editMobile, editPassword};
        for (EditText field : fields) {
            // Input is trimmed before the check, so a field holding only whitespace counts as
            // empty.
            if (field.getText().toString().trim().equals("")) {
                Toast.makeText(getActivity(), "Please enter " + field.getHint(), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // Reached only once every field is filled. The email is trimmed here just as it is when
        // sent.
        if (!Validator.isEmailValid(editEmail.getText().toString().trim())) {
            Toast.makeText(getActivity(), "Email is not valid", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    void openLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Finishing the host removes it from the back stack, so Back from the login screen does
        // not return to this form.
        getActivity().finish();
    }

    @Override
    public void success(Object data, int requestCode) {
        dialog.dismiss();
        if (requestCode == ServerCode.REGISTER_CODE) {
            RegisterResponse registerResponse = (RegisterResponse) data;
            // A null reply only dismisses the dialog. Any other reply shows the server's message
            // whatever its status, but only status "1" leaves the screen.
            if (registerResponse != null) {
                Toast.makeText(getContext(), "" + registerResponse.getMsg(), Toast.LENGTH_SHORT).show();
                if ("1".equals(registerResponse.getStatus())) {
                    openLogin();
                }
            }
        }
    }

    @Override
    public void error(Object data, int requestCode) {
        dialog.dismiss();
        // A null error shows as the text "null" rather than throwing.
        Toast.makeText(getContext(), "" + data, Toast.LENGTH_SHORT).show();
    }
}
