/*
 * Shows web pages in a WebView. It first loads a marketplace page for the session user, then, if
 * the launching intent carried an http or https link, that link. onCreate fills Urls, loadWebPage
 * configures the view and loads the entry at pageIndex, and myWebClient moves pageIndex on and
 * loads the next entry each time a page finishes. A chrome client feeds load progress into the
 * progress bar, which the web client shows on page start and hides on finish.
 */
package com.taldetix.htwettoe.ecommerce;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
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
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilHttp;

import java.util.ArrayList;

public class EcommerceProductDetail extends AppCompatActivity {


    @BindView(R.id.webview)
    public WebView mywebview;
    @BindView(R.id.awv_progressBar)
    public ProgressBar progressBar;

    /**
     * Ordered queue of pages. Index 0 is always the marketplace page and index 1 the optional
     * intent link; pageIndex is shared with myWebClient.
     */
    public ArrayList<String> Urls = new ArrayList<>();
    public int pageIndex=0;


    /**
     * Passes the link under the "url" extra; the new-task flag lets callers start the screen from
     * a context that is not an activity.
     */
    public static void open(String linkName, Context context){
        Intent intent = new Intent(context, EcommerceProductDetail.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("url", linkName);
        intent.putExtras(mBundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Urls must hold an entry at pageIndex or get throws; onCreate adds the marketplace URL first
     * to meet this.
     */
    public void loadWebPage(){

        mywebview.getSettings().setJavaScriptEnabled(true);
        mywebview.getSettings().setUseWideViewPort(true);
        mywebview.getSettings().setLoadWithOverviewMode(true);
        mywebview.getSettings().setSupportZoom(true);
        mywebview.getSettings().setBuiltInZoomControls(true);
        mywebview.getSettings().setDisplayZoomControls(false);
        mywebview.getSettings().setDomStorageEnabled(true);
        mywebview.getSettings().setDefaultTextEncodingName("utf-8");
        mywebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mywebview.getSettings().setAllowFileAccess(false);
        mywebview.setHorizontalScrollBarEnabled(false);
        mywebview.setVerticalScrollBarEnabled(true);
        mywebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mywebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mywebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mywebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mywebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mywebview.loadUrl(Urls.get(pageIndex));
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        // farmer_id is the syskey from the session's stored user details, appended to the
        // e-commerce base URL.
        Urls.add(UtilHttp.getEcommerceUrl()+"marketplace?farmer_id="+SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey()+"&auth_key=YOUR_AUTH_KEY");
        // A missing extra, or one with another scheme such as file or a relative path, is not
        // queued, so only the marketplace page loads.
        if(isWebUrl(getIntent().getStringExtra("url"))) {
            Urls.add(getIntent().getStringExtra("url"));
        }

        loadWebPage();
        progressBar.setMax(100);
        progressBar.setProgress(1);



        mywebview.setWebViewClient(new myWebClient());
        mywebview.setWebChromeClient(new WebChromeClient( ) {
            @Override
            public void onProgressChanged(WebView view, int progress){

                progressBar.setProgress(progress);
            }
        });

    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public class myWebClient extends WebViewClient
    {
        @Override
        public void onLoadResource(WebView view, String url) {

            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            // once a page finishes, load the next queued URL, if any
            pageIndex++;
            // pageIndex grows on every finished page, including followed links and the error page.
            // With two URLs, the first finish sets 1 and loads Urls[1]; the next sets 2, equal to
            // the size, so nothing more loads.
            if(pageIndex < Urls.size()){
                mywebview.loadUrl(Urls.get(pageIndex));
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            // Any reported error swaps in the bundled error.html asset, whose finish also advances
            // pageIndex.
            mywebview.loadUrl("file:///android_asset/error.html");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning true keeps the WebView from handling the URL itself; web URLs are reloaded
            // in this same view and any other scheme is ignored.
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
