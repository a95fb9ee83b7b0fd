// Obfuscated Play Billing result constants (k disconnected, s product details unsupported, e empty
// SKU type, h bad purchase token, b consume unsupported), plus the ones the stand-in answers with.
package d5;

public final class v_2 {
    public static final h_2 OK = new h_2(0, ""),
            SERVICE_TIMEOUT = new h_2(-3, "Timeout communicating with service."),
            ITEM_NOT_OWNED = new h_2(8, "Item is not owned by the user."),
            ITEM_ALREADY_OWNED = new h_2(7, "Item is already owned."),
            SERVICE_UNAVAILABLE = new h_2(2, "Network connection is down."),
            k = new h_2(-1, "Service connection is disconnected."),
            s = new h_2(-2, "Querying product details is not supported."),
            e = new h_2(5, "SKU type can't be empty."),
            h = new h_2(5, "Invalid purchase token."),
            b = new h_2(-2, "Feature is not supported.");

    private v_2() {
    }
}
