/*
 * Builds one Retrofit instance on the first getMyClient call and caches it in a static field for
 * later calls. The OkHttp client gets 60-second connect, write and read timeouts and, when TLS
 * setup succeeds, a socket factory that trusts only the certificate read from a raw resource.
 * Responses go through Gson, calls can be returned as RxJava 2 types, and callbacks are posted to
 * the main thread. getRetrofitInstance only reads the cache, so it returns null until getMyClient
 * has run once.
 */
package com.dorrovik.bottomnavigation.servers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorrovik.bottomnavigation.R;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient
{
    /**
     * Null until the first getMyClient call; after that every call reuses it and ignores its
     * context argument.
     */
    public static Retrofit retrofit;

    public static Retrofit getRetrofitInstance(){
        return retrofit;
    }


    public static Retrofit getMyClient(Context context){
           if (retrofit==null) {

               OkHttpClient.Builder builder = new OkHttpClient.Builder();
               builder.connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60,TimeUnit.SECONDS).readTimeout(60,TimeUnit.SECONDS);
               // If reading the certificate or initialising TLS throws, the stack trace is printed
               // and the builder keeps OkHttp's default socket factory, so the client is still
               // built.
               try {
                   final SSLContext sslContext = getSSLConfig(context);
                    final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                    builder.sslSocketFactory(sslSocketFactory);
               } catch (Exception e) {
                   e.printStackTrace();
               }
               // The base URL comes from the api.base.url system property, else the built-in
               // default; the main-looper Handler makes enqueued call callbacks run on the UI
               // thread.
               retrofit= new Retrofit.Builder().baseUrl(System.getProperty("api.base.url", "https://api.example/")).client(builder.build())
                       .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                       .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                       .addConverterFactory(GsonConverterFactory.create()).build();

           }
        return retrofit;
    }

    @SuppressLint("SSLCertificateSocketFactoryCreateSocket")
    private static SSLContext getSSLConfig(Context  context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        // Loading CAs from an InputStream
        CertificateFactory cf;
        cf = CertificateFactory.getInstance("X.509");

        Certificate ca;
        try (InputStream cert = context.getResources().openRawResource(R.raw.ngcertificat)) {
            ca = cf.generateCertificate(cert);
        }

        // Creating a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream creates an empty store, so the single certificate added next
        // is the only trusted entry.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        // Creating a TrustManager that trusts the CAs in our KeyStore.
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);
        // Creating an SSLContext that uses our TrustManager
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext;
    }


}
