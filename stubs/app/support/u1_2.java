// Stand-in for an unidentified two-method library interface under its obfuscated name: a(Object) a
// flag of the object, b(Object) a number of it (data.local.BillingHelper types 18 and default).
package app.support;

public interface u1_2 {
    boolean a(Object o);

    int b(Object o);
}
