package com.taldetix.htwettoe.ecommerce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;

/**
 * Shows the web page whose address the caller passes under "url" (farmer_id and auth_key in its
 * query), with a progress bar while it loads.
 */
public class EcommercePilotActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    public WebView mywebview;
    @BindView(R.id.awv_progressBar)
    public ProgressBar progressBar;

    /**
     * NEW_TASK lets a non-Activity context start this screen.
     */
    public static void open(String url, Context context) {
        open(EcommercePilotActivity.class, url, context);
    }

    protected static void open(Class<? extends EcommercePilotActivity> screen, String url, Context context) {
        Intent intent = new Intent(context, screen);
        Bundle mBundle = new Bundle();
        mBundle.putString("url", url);
        intent.putExtras(mBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        progressBar.setMax(100);
        progressBar.setProgress(1);

        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.getSettings().setDomStorageEnabled(true);
        mywebview.getSettings().setDefaultTextEncodingName("utf-8");
        mywebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mywebview.setWebViewClient(new myWebClient());
        mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
            }
        });
        mywebview.loadUrl(getIntent().getStringExtra("url"));
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mywebview.loadUrl("file:///android_asset/error.html");
        }
    }
}
