/*
 * Lets code in app.refresh name signin.AuthManager as SyncHolder; both are one type.
 */
package app.refresh

typealias SyncHolder = signin.AuthManager
