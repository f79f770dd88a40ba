/*
 * Collects a one-time code for the user id passed in the launching intent and sends it, or a
 * resend request, through Requestor, with this activity receiving the result. Each request shows a
 * progress dialog, which success or error dismisses. A verified code stores the returned user
 * details in preferences, marks the user logged in and opens MainActivity with isFrom "login". A
 * successful resend replaces the user id with the one the server returns.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chaos.view.PinView;
import com.dorrovik.bottomnavigation.ModelsPackage.NewOtpVerification.NewOtpVerificationResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.NewOtpVerification.UserdetailsNew;
import com.dorrovik.bottomnavigation.ModelsPackage.ResendOtp.RespendOtpResponse;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;

public class OtpVerificationActivity extends AppCompatActivity implements ServerResponse {

    private PinView optview;
    private TextView resene_otp;
    private ImageView img_verify;
    /**
     * Starts as the intent extra and is replaced after each successful resend, so later verify and
     * resend calls use the server's id.
     */
    private String userId;
    /**
     * Reassigned on every request; success and error dismiss whichever dialog this field holds at
     * that moment.
     */
    private ProgressDialog progressDialog;
    private UserdetailsNew userdetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        if (getIntent() != null)
            userId = getIntent().getStringExtra("userId");

        init();
    }

    public void init() {

        optview = findViewById(R.id.optview);
        img_verify = findViewById(R.id.img_verify);

        img_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the pin text at tap time, trimmed, and pairs it with the current userId.
                loadVerify(userId, optview.getText().toString().trim());
            }
        });

        resene_otp = findViewById(R.id.resene_otp);
        resene_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadResend(userId);
            }
        });
    }

    public void loadVerify(String userId, String otp)
    {
        progressDialog = DialogWindow.showProgressDialog(OtpVerificationActivity.this, "OTP Verification", "Please Wait...");
        progressDialog.show();
        // Requestor reports back through success or error, with VERIFYOTP as the request code that
        // selects the branch there.
        Requestor requestor = new Requestor(ServerCode.VERIFYOTP, OtpVerificationActivity.this);
        requestor.getVerifyOtp(userId, otp);
    }

    public void loadResend(String userId)
    {
        progressDialog = DialogWindow.showProgressDialog(OtpVerificationActivity.this, "Sending OTP", "Please Wait...");
        progressDialog.show();
        Requestor requestor = new Requestor(ServerCode.RESENDOTP, OtpVerificationActivity.this);
        requestor.getResendOtp(userId);
    }

    /**
     * Dispatches on the request code and casts the response to the type that request returns; a
     * code matching neither case does nothing.
     */
    @Override
    public void success(Object response, int requestCode) {
        switch (requestCode){

            case ServerCode.VERIFYOTP:  // verify otp

                if (progressDialog != null)
                    progressDialog.dismiss();

                NewOtpVerificationResponse otpVerificationResponse = (NewOtpVerificationResponse) response;

                // Only status 1 stores the session; any other status shows the server's message
                // and keeps this screen open for another try.
                if (otpVerificationResponse.getStatus() == 1){
                    userdetails = otpVerificationResponse.getUserdetailsNew();

                    PreferenceManger prefManager = PreferenceManger.getPreferenceManger();
                    prefManager.setString(PrefKeys.USERID,userdetails.getId());
                    prefManager.setString(PrefKeys.EMAIL,userdetails.getEmail());
                    prefManager.setString(PrefKeys.USERNAME, userdetails.getUsername());
                    prefManager.setBoolean(PrefKeys.ISLOGIN, true);
                    prefManager.setString(PrefKeys.PROFILE, userdetails.getUserProfileImage());
                    prefManager.setString(PrefKeys.COVER, userdetails.getUserCoverImage());
                    prefManager.setString(PrefKeys.USERFIRSTNAME, userdetails.getFirstname());
                    prefManager.setString(PrefKeys.USERLASTNAME, userdetails.getLastname());
                    prefManager.setString(PrefKeys.MOBILE,userdetails.getMobile());
                    prefManager.setString(PrefKeys.IGLCOINS,userdetails.getUserCredit());


                    // Finishing after starting MainActivity removes this screen, so Back there
                    // does not return to code entry.
                    startActivity(new Intent(OtpVerificationActivity.this, MainActivity.class).putExtra("isFrom","login"));
                    finish();

                }else {
                    Toast.makeText(OtpVerificationActivity.this, ""+otpVerificationResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }

                break;

            case ServerCode.RESENDOTP:   // resend otp

                if (progressDialog != null)
                    progressDialog.dismiss();

                RespendOtpResponse respendOtpResponse = (RespendOtpResponse) response;
                if (respendOtpResponse.getStatus() == 1){
                    Toast.makeText(OtpVerificationActivity.this, ""+respendOtpResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    userId = respendOtpResponse.getUser_id();
                }else {
                    Toast.makeText(OtpVerificationActivity.this, ""+respendOtpResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }

                break;

        }

    }

    @Override
    public void error(Object response, int requestCode) {
        if (progressDialog != null)
            progressDialog.dismiss();
        Toast.makeText(OtpVerificationActivity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
    }
}
