// Stands in for androidx.browser's CustomTabsIntent (not served here) under the name
// app.browser.BrowserTabIntent: field intent; launchUrl opens the URL with a plain ACTION_VIEW intent.
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserTabIntent {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }
}
