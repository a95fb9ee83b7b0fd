/*
 * Empty interface; ResultListener stores its callback under this type.
 */
package com.velrobex.game2048.data.local;

public interface ResultCallback {
}
