// Stand-in for Compose's BringIntoViewRequester (named ConsentInfoHolder by the code).
package app.compose.ui;

public interface ConsentInfoHolder {
}
