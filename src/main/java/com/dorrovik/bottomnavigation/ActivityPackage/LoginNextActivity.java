/*
 * Entry screen whose three text views act as buttons, each opening another activity. The activity
 * itself is the click listener, and onClick picks the target by the clicked view's id. It does not
 * finish itself, so Back from a started activity returns here.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovik.bottomnavigation.R;

public class LoginNextActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView  log_in_btn, reg_btn,log_in_otp_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_next);
        init();
    }

    /**
     * Must run after setContentView, since the views are looked up in the inflated layout.
     */
    public void init(){
        log_in_btn = findViewById(R.id.log_in_btn);
        reg_btn = findViewById(R.id.reg_btn);
        log_in_otp_btn = findViewById(R.id.log_in_otp_btn);


        log_in_btn.setOnClickListener(this);
        reg_btn.setOnClickListener(this);
        log_in_otp_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.log_in_btn:
                // No "SELECTEDVALUE" extra is sent, so LoginActivity falls back to 0 and shows
                // LoginPage.
                startActivity(new Intent(LoginNextActivity.this,LoginActivity.class));
                break;

            case R.id.reg_btn:
                startActivity(new Intent(LoginNextActivity.this,RegisterActivity.class));
                break;

            case R.id.log_in_otp_btn:
                startActivity(new Intent(LoginNextActivity.this,VerificationLoginActivity.class));
                break;
        }
    }
}
