/*
 * Empty interface with no methods, usable only as a type.
 */
package com.velrobex.game2048.data.local;

public interface SnapshotMarker {
}
