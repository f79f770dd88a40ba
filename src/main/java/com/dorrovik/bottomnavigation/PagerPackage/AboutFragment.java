/*
 * Screen that shows an about page. On creation it sets the shared title, finds its views and
 * starts one page-details request, with a progress dialog open until the reply arrives. success
 * and error both dismiss that dialog. A status "1" reply hands its first page detail to updateUI,
 * which loads a fixed embedded video into the WebView, sets the description text and lets a tap on
 * the video row open ExampleActivity with the same video id.
 */
package com.dorrovik.bottomnavigation.PagerPackage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrovik.bottomnavigation.ActivityPackage.MainActivity;
import com.dorrovik.bottomnavigation.ModelsPackage.pageDetails.GetPageDetailsResponse;
import com.dorrovik.bottomnavigation.ModelsPackage.pageDetails.Pagedetail;
import com.dorrovik.bottomnavigation.R;
import com.dorrovik.bottomnavigation.customviews.DialogWindow;
import com.dorrovik.bottomnavigation.servers.Requestor;
import com.dorrovik.bottomnavigation.servers.ServerCode;
import com.dorrovik.bottomnavigation.servers.ServerResponse;
import com.dorrovik.bottomnavigation.webutils.ExampleActivity;

public class AboutFragment extends MyAbstractFragment implements ServerResponse {


    private WebView webView;
    private LinearLayout ll_full_video;
    private TextView tv_description;
    private ProgressDialog dialog;

    public AboutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        initViews(v);
        initListeners();
        return v;
    }

    @Override
    public void initViews(View view) {

        // Writes to a static title view owned by MainActivity, so that view must already exist
        // when this fragment is created.
        MainActivity.tvTitle.setText("ABOUT IGL");
        webView = view.findViewById(R.id.webView);
        ll_full_video = view.findViewById(R.id.ll_full_video);
        tv_description = view.findViewById(R.id.tv_description);
        // The request starts only after all three views are found, because updateUI uses them when
        // the reply comes back.
        loadAboutIGL();
    }

    @Override
    public void initListeners() {


    }

    public void loadAboutIGL() {
        // The dialog is kept in a field so that success and error can dismiss it.
        dialog = DialogWindow.showProgressDialog(getActivity(), "About IGL", "Please Wait...");
        dialog.show();
        // 29: page details request
        Requestor req = new Requestor(ServerCode.ABOUT_IGL_CODE, this);
        req.getPageDetails("1");
    }

    @Override
    public void success(Object response, int requestCode) {

        int REQUEST_CODE = requestCode;
        switch (REQUEST_CODE) {
            // Replies with any other request code are ignored, and the dialog stays open for them.
            case ServerCode.ABOUT_IGL_CODE:
                dialog.dismiss();
                GetPageDetailsResponse getPageDetailsResponse = (GetPageDetailsResponse) response;
                if (getPageDetailsResponse != null) {
                    // Only status "1" updates the screen, and only the first entry of the page
                    // details list is shown. Any other status just closes the dialog.
                    if (getPageDetailsResponse.getStatus().equals("1"))
                        updateUI(getPageDetailsResponse.getPagedetails().get(0));
                }
                break;
        }

    }

    @Override
    public void error(Object error, int requestCode) {

        dialog.dismiss();

        // Prefixing "" turns the error object into its toString text for the toast.
        Toast.makeText(getActivity(), "" + error.toString(), Toast.LENGTH_SHORT).show();
    }

    void updateUI(Pagedetail pagedetail) {
        // Returning true without loading anything keeps link taps inside the page from navigating
        // the WebView away from the embedded content.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // JavaScript is enabled so that the embedded iframe player can run.
        webView.getSettings().setJavaScriptEnabled(true);

// The HTML holds only a style block (dark background, white text, full-width images and iframes)
// and the video iframe. The description from the reply goes to tv_description instead.
String embed="<style>body{width:100%;margin:0;background:#2b2f3b;font-size:14px;color:#fff;line-height:20px;font-family: 'Montserrat', sans-serif;}body a{color:#ffffff}img {max-width:100%;height:auto;} iframe{width:100%;}</style>" +
        "<iframe src='https://www.youtube.com/embed/6oC-LQ3GbVM' frameborder='0' allowfullscreen='allowfullscreen'></iframe>";
// The base URL and the history URL are both null; the string is loaded as UTF-8 HTML.
webView.loadDataWithBaseURL(null, embed, "text/html", "utf-8", null);

        // Each call to updateUI replaces the row's click listener rather than adding another.
        ll_full_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same video id as the iframe, under the extra key "link".
                startActivity(new Intent(getContext(), ExampleActivity.class).putExtra("link", "6oC-LQ3GbVM"));
            }
        });
        // The "" prefix shows the text "null" when the reply has no description.
        tv_description.setText("" + pagedetail.getPageDescription());
    }
}
