/*
 * Lazily builds one Picasso that all callers share, fetching images through an OkHttp client whose
 * TLS layer skips certificate chain and host name checks. The first call fixes the instance, and
 * later calls get it back whatever context they pass.
 */
package com.dorrovik.bottomnavigation.servers;

import android.annotation.SuppressLint;
import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Builds a Picasso whose OkHttp client accepts every certificate and host name, so images load
 * from servers with self-signed certificates.
 */
public class PicassoTrustAll {

    private static Picasso mInstance;

    @SuppressLint({"TrustAllX509TrustManager", "BadHostnameVerifier"})
    public static Picasso getInstance(Context context) {
        if (mInstance == null) {
            // Both check methods return without throwing, which is how an X509TrustManager accepts
            // a chain; the empty issuer array names no particular authority.
            X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustAll}, null);
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAll);
                builder.hostnameVerifier((hostname, session) -> true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Taking the application context keeps the cached instance from holding on to whatever
            // activity the first caller passed.
            mInstance = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(builder.build()))
                    .build();
        }
        return mInstance;
    }
}
