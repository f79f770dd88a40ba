/*
 * Opens a web view whose start page is chosen from the "From" extra of the launching intent. Four
 * keys map to fixed public pages. The account-related keys append a value read from the preference
 * helper to a portal path: the username for most of them, the user id for the store key. Links
 * tapped inside the page load in the same view. If the extra is missing or matches no key, nothing
 * is loaded.
 */
package com.dorrovik.bottomnavigation.ActivityPackage;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.apputil.PrefKeys;
import com.dorrovik.bottomnavigation.apputil.PreferenceManger;

public class SocialWebview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        final Intent intent = getIntent();
        // Returning true after calling loadUrl keeps each tapped link inside this view instead of
        // letting the system choose another handler.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The comparison uses case-sensitive equals, so a caller must send the key exactly as
        // written here. For example, "twitter" in lower case matches nothing and leaves the view
        // blank.
        if (intent!=null&&intent.hasExtra("From")){
            String check = intent.getStringExtra("From");
            if (check.equals("facebook")){
                webView.loadUrl("https://www.facebook.com/samplepage");
            } else if (check.equals("Twitter")){
                webView.loadUrl("https://twitter.com/sampleclub");
            } else if(check.equals("Youtube")) {
                webView.loadUrl("https://www.youtube.com/c/sampleclub");
            } else if(check.equals("Instagram")){
                webView.loadUrl("https://www.instagram.com/samplepage");
            }
            else if(check.equals("BuyIcons")){
                webView.loadUrl("https://portal.example/stores/index/"+PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
            }
            else if(check.equals("ViewLadgers")){
                webView.loadUrl("https://portal.example/profile/ledgers/"+PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
            }
            else if(check.equals("Redeem")){
                webView.loadUrl("https://portal.example/profile/wallet/" +PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
            }
            else if(check.equals("Request")){
                webView.loadUrl("https://portal.example/profile/wallet/" +PreferenceManger.getPreferenceManger().getString(PrefKeys.USERNAME));
            }else if(check.equals("Store")){
                webView.loadUrl("https://portal.example/stores/index/" +PreferenceManger.getPreferenceManger().getString(PrefKeys.USERID));
            }
        }
    }

}
