/*
 * Login screen that asks for a registered number and requests an OTP for it. Tapping the generate
 * button validates the field, shows a progress dialog and starts a Requestor tagged LOGINOTP, with
 * this activity passed as the ServerResponse listener. success and error both dismiss the dialog.
 * When the response status is 1, the returned user id goes in a "userId" extra to
 * OtpVerificationActivity; otherwise the server message is shown as a toast. A separate link opens
 * RegisterActivity.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovik.bottomnavigation.ModelsPackage.NewLoginResponse.NewLoginResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class VerificationLoginActivity extends AppCompatActivity implements ServerResponse {
    private ImageView img_genrate_otp;
    private EditText edt_login;
    /**
     * Set only in success from a status-1 response, then passed straight on in the intent extra.
     */
    private String userId;
    private TextView register_ly;

    /**
     * Created anew on each request in loadLogin and dismissed in both callbacks. The callbacks
     * null-check it because they can, in principle, run before any dialog exists.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_login);
        init();
    }

    public void init(){
        edt_login=findViewById(R.id.edt_login);
        img_genrate_otp=findViewById(R.id.img_genrate_otp);
        register_ly=findViewById(R.id.register_ly);

        register_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent registerIntet= new Intent(VerificationLoginActivity.this,RegisterActivity.class);
                startActivity(registerIntet);
            }
        });

        img_genrate_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isValidate()){
                    // The text is trimmed before sending, while isValidate checks the untrimmed
                    // text. Input of only spaces therefore passes the check and an empty string is
                    // sent.
                    loadLogin(edt_login.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Shows the dialog before starting the request so it is already visible when a callback
     * arrives. The LOGINOTP code passed here is what success compares against to identify the
     * reply.
     */
    public void loadLogin(String number){
        progressDialog= DialogWindow.showProgressDialog(this, "OTP", "Please Wait...");
        progressDialog.show();
        Requestor requestor= new Requestor(ServerCode.LOGINOTP,this);
        requestor.getLogin(number);
    }


    //Validate Data Fields
    boolean isValidate(){
        if (edt_login.getText().toString().equals("")){
            Toast.makeText(this, "Enter Your Register Number", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void success(Object object, int code) {
        // Only replies tagged LOGINOTP are handled. For any other code this method dismisses
        // nothing and shows nothing.
        if (code==ServerCode.LOGINOTP){
            if (progressDialog!=null){
                progressDialog.dismiss();
            }
            // The cast requires the LOGINOTP payload to be a NewLoginResponse. A status of 1 opens
            // OTP entry, and any other value, such as 0, only shows the message.
            NewLoginResponse loginResponse=(NewLoginResponse)object;
            if (loginResponse.getStatus()==1){
                // Prefixing an empty string makes a null message print as the text "null" instead
                // of throwing.
                Toast.makeText(this, ""+loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
                userId=loginResponse.getUser_id();
                startActivity(new Intent(VerificationLoginActivity.this, OtpVerificationActivity.class).putExtra("userId",userId));
            }else
                Toast.makeText(this, ""+loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void error(Object object, int code) {
        // The object and code received here are not shown to the user. Every failure produces the
        // same generic toast after the dialog is closed.
        if (progressDialog != null)
            progressDialog.dismiss();
        Toast.makeText(VerificationLoginActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }



}
