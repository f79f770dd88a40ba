/*
 * Sends a password-reset request for an email address. The send button validates the field and
 * calls loadForgotData, and the reply under FORGOT_PASSWORD comes back to success. error shows the
 * failure text as a toast for any request code.
 */
package com.dorrovik.bottomnavigation;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovik.bottomnavigation.ModelsPackage.loginResponse.ForgetPasswordResponse;
import com.dorrovik.bottomnavigation.apputil.Validator;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class ForgotActivity extends AppCompatActivity implements ServerResponse {

    private EditText edit_txt_mail;
    private TextView send_mail;
    private ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        init();
    }

    private void init()
    {
        edit_txt_mail=findViewById(R.id.edit_txt_mail);
        send_mail=findViewById(R.id.send_mail);
        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A request goes out only when isValidate passes; each failed check shows its own
                // toast and stops.
                if(isValidate())
                {
                    loadForgotData(edit_txt_mail.getText().toString());
                }

            }
        });

    }

    /**
     * Reuses the join-tournament popup layout with the "no" button hidden and "yes" relabelled OK.
     * Only OK clears the email field, since cancelling with Back just closes the dialog.
     */
    void alertDialog(final String msg) {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.join_tournament_popup);
        dialog.setCancelable(true);
        TextView btn_no = dialog.findViewById(R.id.no);
        TextView btn_yes = dialog.findViewById(R.id.yes);
        TextView head_txt = dialog.findViewById(R.id.txt_head);
        btn_yes.setText("OK");
        head_txt.setText("" + msg);
        btn_no.setVisibility(View.GONE);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_txt_mail.setText("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }



        /**
         * The reply reaches success or error under request code FORGOT_PASSWORD.
         */
        void loadForgotData(final String email) {

        Requestor requestor = new Requestor(ServerCode.FORGOT_PASSWORD, this);
        requestor.getForgotPassResponse(email);

        }

    boolean isValidate()
    {
        // Only a completely empty field is caught here; anything else, including spaces, goes on
        // to the email format check.
        if(edit_txt_mail.getText().toString().equals(""))
        {
            Toast.makeText(this, "This field is required.",Toast.LENGTH_SHORT).show();
            return false;
        }

        // Validator.isEmailValid decides the format, and the text is passed exactly as typed.
        if(!Validator.isEmailValid(edit_txt_mail.getText().toString()))
        {
            Toast.makeText(this, "Email is not valid",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void success(Object obj, int requestcode) {

        // Runs before the request-code check, so a shown progress dialog closes for any reply.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (requestcode == ServerCode.FORGOT_PASSWORD) {

            ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse)obj;
            if(forgetPasswordResponse!=null)
            {
                // Status "1" shows the popup; any other status shows the server's message as a
                // toast.
                if(forgetPasswordResponse.getStatus().equals("1"))
                {
                    alertDialog(forgetPasswordResponse.getMsg());

                }
                else
                    Toast.makeText(this, "" + forgetPasswordResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void error(Object errorMsg, int requestcode) {
        // Shown for every failed request, whatever its code.
        Toast.makeText(this, "" + errorMsg.toString(), Toast.LENGTH_SHORT).show();
    }
}
