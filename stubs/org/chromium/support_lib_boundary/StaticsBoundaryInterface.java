package org.chromium.support_lib_boundary;

/** Stands in for the WebView support library boundary interface StaticsBoundaryInterface (not served). */
public interface StaticsBoundaryInterface {
}
