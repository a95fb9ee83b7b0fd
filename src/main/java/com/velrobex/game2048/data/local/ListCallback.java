/*
 * Marker interface with no methods, used only as a declared type.
 */
package com.velrobex.game2048.data.local;

public interface ListCallback {
}
