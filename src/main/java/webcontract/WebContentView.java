package webcontract;

import com.quararo.webview.view.MiWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The page that shows a {@link MiWebView}: what its {@link WebPresenter} reads from it, and the
 * back press and listener it hands on.
 */
public interface WebContentView {
    MiWebView getWebView();

    WebConfig getConfig();

    String getPageUrl();

    void popBack(Function0<Unit> back);

    void setWebListener(WebListener listener);
}
