/*
 * Shows a web page in a WebView under a pull-to-refresh layout, taking the address and heading
 * text from the launching intent's "URL" and "Title" extras. onCreate binds the layout, sets up
 * the back button and title, then posts the first LoadPage call onto the refresh layout. Each
 * pull-to-refresh calls LoadPage again with the same stored address. LoadPage installs the WebView
 * clients and settings and starts the load, and the chrome client's progress callback then turns
 * the refresh spinner on and off.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Locale;

import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ActivityWebviewBinding;

public class HR_WebviewAcitivity_Status extends AppCompatActivity {

    ActivityWebviewBinding binding;
    String url;
    /**
     * Replaced in onCreate by the "Title" extra; getStringExtra returns null when that extra is
     * absent.
     */
    String Title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        url = getIntent().getStringExtra("URL");
        Title = getIntent().getStringExtra("Title");

        binding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.TVTitle.setText(Title);
        // Posting defers the first load until the layout is attached, so the setRefreshing(true)
        // call actually shows the spinner before loading begins.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
                LoadPage(url);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reloads the address from the intent, not whatever page the user has since
                // navigated to inside the WebView.
                LoadPage(url);
            }
        });
    }

    /**
     * Each call installs new clients and re-applies settings before loading, so both the first
     * load and every refresh get the same configuration.
     */
    public void LoadPage(String url) {
        binding.webView1.setWebViewClient(new MyBrowser());
        binding.webView1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Keep the refresh indicator shown until the page has fully loaded
                if (newProgress == 100) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else {
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            }
        });
        binding.webView1.getSettings().setLoadsImagesAutomatically(true);
        binding.webView1.getSettings().setJavaScriptEnabled(true);

        binding.webView1.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView1.loadUrl(url);
    }

    /**
     * Keeps navigation inside this WebView: the clicked address is loaded here, and returning true
     * stops the system from passing it to another app.
     */
    public class MyBrowser extends WebViewClient {
        /**
         * Only the outer activity can create it, and as an inner class each instance is tied to
         * that activity.
         */
        private MyBrowser() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Changes the locale in the app's resource configuration in place, so only resources looked up
     * after this call use the new language; views already on screen keep their current text.
     */
    public void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);

    }
}
