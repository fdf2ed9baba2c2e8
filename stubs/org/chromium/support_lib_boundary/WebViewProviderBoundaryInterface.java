package org.chromium.support_lib_boundary;

/** Stands in for the WebView support library boundary interface WebViewProviderBoundaryInterface (not served). */
public interface WebViewProviderBoundaryInterface {
}
