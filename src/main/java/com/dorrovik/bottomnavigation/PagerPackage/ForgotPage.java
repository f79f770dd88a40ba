/*
 * Password-reset screen. It checks that the email field is filled in and well formed, sends it to
 * the server, and reports the reply. Submitting creates a progress dialog that success or error
 * later dismisses. The cross icon replaces this screen in fragment_frame with a new LoginPage,
 * without adding it to the back stack.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.ForgetPasswordResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.Validator;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class ForgotPage extends Fragment implements ServerResponse {
    private ProgressDialog dialog;
    /**
     * The email input. It is cleared only when the user confirms the success dialog.
     */
    private EditText forget_pass_et;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.forgot_page, container, false);
        forget_pass_et = view.findViewById(R.id.forget_pass_et);

        LinearLayout submit_ll = view.findViewById(R.id.submit_ll);
        final ImageView img_cross = view.findViewById(R.id.img_cross);
        submit_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that fails validation shows a toast, and nothing is sent.
                if (isValidate()) {
                    // The dialog field is assigned before the request is sent, because success and
                    // error both dismiss it.
                    dialog = DialogWindow.showProgressDialog(getActivity(), "Forgot password", "Please Wait...");
                    loadForgotData(forget_pass_et.getText().toString());
                    dialog.show();
                }
            }
        });


        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginPage loginPage = new LoginPage();

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replace puts the login page in this frame in place of the reset screen.
                fragmentTransaction.replace(R.id.fragment_frame, loginPage);
                fragmentTransaction.commit();
            }
        });
        return view;
    }

    void loadForgotData(String email) {
        new Requestor(ServerCode.FORGOT_PASSWORD, this).getForgotPassResponse(email);
    }

    @Override
    public void success(Object data, int requestType) {
        // Dismissed for any request type, before the reply is inspected.
        dialog.dismiss();
        if (requestType == ServerCode.FORGOT_PASSWORD) {
            ForgetPasswordResponse response = (ForgetPasswordResponse) data;
            // Status "1" shows the server's message in a dialog; any other status shows it as a
            // toast. A null response just closes the progress dialog.
            if (response != null && "1".equals(response.getStatus())) {
                alertDialog(response.getMsg());
            } else if (response != null) {
                Toast.makeText(getContext(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void error(Object data, int requestType) {
        dialog.dismiss();
        // The failure data's own text is shown to the user as is.
        Toast.makeText(getContext(), "" + data.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses the join_tournament_popup layout as a one-button message box: it hides "no" and
     * relabels "yes" as OK. The local dialog shadows the progress dialog field, so that field is
     * left untouched.
     */
    void alertDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.join_tournament_popup);
        dialog.setCancelable(true);
        TextView no = dialog.findViewById(R.id.no);
        TextView yes = dialog.findViewById(R.id.yes);
        TextView txt_head = dialog.findViewById(R.id.txt_head);
        yes.setText("OK");
        txt_head.setText("" + msg);
        no.setVisibility(View.GONE);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping OK clears the email so the form is reset for another request.
                forget_pass_et.setText("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The empty check runs before the format check. An empty field gets "This field is required."
     * instead of "Email is not valid", and only input that passes both checks returns true.
     */
    boolean isValidate() {
        if (forget_pass_et.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "This field is required.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Validator.isEmailValid(forget_pass_et.getText().toString())) {
            Toast.makeText(getActivity(), "Email is not valid", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


}
