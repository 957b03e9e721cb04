/*
 * Lets the user sign in on the Instagram login page inside a WebView and passes the resulting
 * cookies to the Instagram screen. After each finished page load, pageLoaded reads the cookies for
 * that URL. Once they contain a session id, they are saved under PREFS/COOKIE, which
 * HR_InstagramActivity_Status.cookie reads, and the screen closes.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ActivityLoginBinding;

/** The Instagram login page; once it has set its session cookie, the cookie is stored and the screen closes. */
public class HR_LoginActivity_Status extends AppCompatActivity {
    /**
     * The preference file and key are shared with HR_InstagramActivity_Status.cookie, so both
     * sides must use the same values.
     */
    static final String PREFS = "instagram";
    static final String COOKIE = "cookie";

    ActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for every page the WebView finishes, including redirects during sign-in,
                // not only the first page.
                pageLoaded(url);
            }
        });
        binding.webView.loadUrl(HR_Utils.INSTAGRAM_LOGIN_URL);
    }

    void pageLoaded(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        // Pages without a sessionid cookie are ignored. When it is present, the whole cookie
        // string for the URL is stored, not only the session id. apply writes in the background,
        // so finish does not wait for the disk.
        if (cookies != null && cookies.contains("sessionid=")) {
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(COOKIE, cookies).apply();
            finish();
        }
    }
}
