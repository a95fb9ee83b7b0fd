// Stand-in for an obfuscated default-value factory (app.dispatch.i0_2) of a composition local.
package app.dispatch;

public interface i0_2 extends oh.a_2 {
}
