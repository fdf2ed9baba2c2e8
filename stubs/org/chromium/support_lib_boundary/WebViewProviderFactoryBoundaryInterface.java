package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/** Stands in for the WebView support library's provider factory boundary (not served). */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getDropDataProvider();

    String[] getSupportedFeatures();

    InvocationHandler getStatics();
}
