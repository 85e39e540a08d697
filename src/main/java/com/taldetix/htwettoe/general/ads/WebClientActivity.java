/*
 * Shows a web page in an embedded WebView under a toolbar, with pull-to-refresh and a progress
 * bar. A caller builds the launch Intent with newIntent, which stores the address under the "url"
 * extra. onCreate binds the views through ButterKnife, sets the toolbar title, then loadWebPage
 * configures the WebView and starts the load. After that, the chrome client feeds progress to the
 * bar, and the inner client shows the bar on page start, hides it and stops the refresh spinner on
 * finish, and clears history once. The static clearHistoryOnLoad flag is the state loadWebPage and
 * that client share.
 */
package com.taldetix.htwettoe.general.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class WebClientActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.webview)
    public WebView mywebview;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.awv_progressBar)
    public ProgressBar progressBar;

    /**
     * Puts the address under the "url" key that loadWebPage reads back; FLAG_ACTIVITY_NEW_TASK
     * lets a non-Activity context, such as the application context, start this activity.
     */
    public static Intent newIntent(String url_string, Context context) {

        Intent intent = new Intent(context, WebClientActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("url", url_string);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Only delegates, so Back leaves the activity; it never steps back through the WebView's own
     * history.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Must run after ButterKnife.bind, because it uses mywebview and swipe.
     */
    public void loadWebPage() {
        mywebview.getSettings().setJavaScriptEnabled(true);  // enable javascript


        //load wide
        mywebview.getSettings().setUseWideViewPort(true);
        mywebview.getSettings().setLoadWithOverviewMode(true);

        //zoom
        mywebview.getSettings().setSupportZoom(true);
        mywebview.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        mywebview.getSettings().setDisplayZoomControls(false);

        //js
        mywebview.getSettings().setDomStorageEnabled(true);
        mywebview.getSettings().setDefaultTextEncodingName("utf-8");
        mywebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mywebview.getSettings().setAllowFileAccess(true);
        mywebview.setHorizontalScrollBarEnabled(false);//水平不显示
        mywebview.setVerticalScrollBarEnabled(true); //垂直显示

        mywebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mywebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE sends every load and reload to the network, so a refresh always fetches
        // the page again.
        mywebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //hardware mode
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            mywebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {
            mywebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // Falls back to a fixed portal address when the Intent has no "url" extra, for example
        // when it was started without newIntent.
        mywebview.loadUrl(getIntent().getStringExtra("url") !=null
                ? getIntent().getStringExtra("url") : "http://www.webportal.example/");
        // Arms the flag so that the first onPageFinished after this load clears history, and the
        // history then starts at this page.
        clearHistoryOnLoad = true;
        // The spinner stays on until onPageFinished turns it off.
        swipe.setRefreshing(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_client);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The stored font setting picks the title: "eng" uses app_name, and any other value uses
        // myanappname; both go through UtilFont.setMMText.
        String font = UtilFont.getFont(getApplication());
        if (font.equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.app_name),
                    toolbarTitle,getApplicationContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanappname),
                    toolbarTitle,getApplicationContext());
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadWebPage();
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        progressBar.setMax(100);
        progressBar.setProgress(1);
        // Pull-to-refresh reloads the current page, and onPageFinished clears the spinner again.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                mywebview.reload();
            }
        });

        mywebview.setWebViewClient(new WebClientActivity.myWebClient());
        mywebview.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

    }


    /**
     * Declared as an inner class so it can reach the activity's views and the shared flag.
     */
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageFinished(WebView view, String url)
        {
            // Only the first finish after loadWebPage clears history, because the flag is reset
            // here and later finishes skip the block.
            if (clearHistoryOnLoad){
                clearHistoryOnLoad = false;
                mywebview.clearHistory();
            }
            // Hidden when the load ends; onPageStarted shows it again for the next navigation.
            progressBar.setVisibility(View.GONE);
            swipe.setRefreshing(false);
            super.onPageFinished(view, url);
        }


         @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);

        }

        /**
         * Loads each link in this same WebView, so it never goes to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return false;
        }
        /**
         * On a load error, replaces the content with the error page bundled in the app's assets.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
//             Handle the error
            mywebview.loadUrl("file:///android_asset/error.html");
        }
    }

    /**
     * Returns true without inflating a menu, so this activity adds no menu items to the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Every item, here the up arrow enabled in onCreate, goes to onBackPressed and closes the
     * page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so all instances share it: loadWebPage sets it, and myWebClient.onPageFinished
     * resets it.
     */
    public static boolean clearHistoryOnLoad = false;

}
