// Stand-in for the AgentWeb WebView library (com.just.agentweb), which is not served here.
// A WebView put into the given parent, with the clients, JavaScript objects and settings the
// builder was given; it loads the URL, calls JavaScript functions, goes back in its history and
// follows the host's lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final FrameLayout parentLayout;

    private AgentWeb(Builder b) {
        Context context = b.context;
        webView = new WebView(context);
        parentLayout = new FrameLayout(context);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        b.parent.addView(parentLayout, b.layoutParams);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.webViewClient != null) webView.setWebViewClient(b.webViewClient);
        if (b.webChromeClient != null) webView.setWebChromeClient(b.webChromeClient);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public JsAccessEntrace getJsAccessEntrace() { return jsAccess; }
    public JsInterfaceHolder getJsInterfaceHolder() { return jsHolder; }
    public WebLifeCycle getWebLifeCycle() { return lifeCycle; }
    public WebCreator getWebCreator() { return creator; }
    public AgentWebSettings getAgentWebSettings() { return settings; }

    private final JsAccessEntrace jsAccess = new JsAccessEntrace();
    private final JsInterfaceHolder jsHolder = new JsInterfaceHolder();
    private final WebLifeCycle lifeCycle = new WebLifeCycle();
    private final WebCreator creator = new WebCreator();
    private final AgentWebSettings settings = new AgentWebSettings();

    public class JsAccessEntrace {
        /** Calls the page's JavaScript function with the given (string) arguments. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), null);
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebLifeCycle {
        public void onResume() { webView.onResume(); webView.resumeTimers(); }
        public void onPause() { webView.onPause(); webView.pauseTimers(); }
        public void onDestroy() {
            parentLayout.removeAllViews();
            webView.destroy();
        }
    }

    public class WebCreator {
        public WebView getWebView() { return webView; }
        public FrameLayout getWebParentLayout() { return parentLayout; }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() { return webView.getSettings(); }
    }

    public static class PreAgentWeb {
        private final AgentWeb web;

        PreAgentWeb(AgentWeb web) { this.web = web; }

        public PreAgentWeb ready() { return this; }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) web.webView.loadUrl(url);
            return web;
        }
    }

    public static class Builder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;

        Builder(Context context) { this.context = context; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /**
         * Both indicator calls do nothing here, while AgentWeb draws a progress bar when the
         * default indicator is chosen.
         */
        public Builder useDefaultIndicator() { return this; }
        public Builder closeIndicator() { return this; }
        public Builder setWebViewClient(android.webkit.WebViewClient client) { webViewClient = client; return this; }
        public Builder setWebChromeClient(android.webkit.WebChromeClient client) { webChromeClient = client; return this; }
        /**
         * The security type, the way other pages open and unknown-URL interception are ignored in
         * this stub, though AgentWeb applies all three.
         */
        public Builder setSecurityType(SecurityType type) { return this; }
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }
        public Builder isInterceptUnkownUrl(boolean intercept) { return this; }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new IllegalStateException("no parent for the web view");
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
