// Stands in for androidx.browser's CustomTabsIntent.Builder (not served here) under the name
// app.tabs.BrowserTabIntentBuilder: build() gives the plain-browser app.browser.BrowserTabIntent.
package app.tabs;

import app.browser.BrowserTabIntent;

public final class BrowserTabIntentBuilder {
    public BrowserTabIntent build() {
        return new BrowserTabIntent();
    }
}
