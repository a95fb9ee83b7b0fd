/*
 * Serializable user profile with three ways to build it: the primary constructor with defaults, a
 * login constructor that stamps the time from the clock, and an id-and-name constructor that
 * leaves everything else empty.
 */
package com.velrobex.auth

import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * lastLogin holds epoch milliseconds, and lastLoginString is twelve digits from year to minute, so
 * sorting these strings as text also sorts them by time.
 */
@Serializable
data class YunoUser(
    val id : String,
    val name: String,
    val pushNotificationDeviceId: String? = null,
    val email : String? = null,
    val profileImageUrl : String? = null,
    val birthday : String? = null,
    val gender : Int = 0,
    val description : String? = null,
    val currentLocation : String? = null,
    val language : String? = null,
    val ageRange : String? = null,
    val lastLogin : Long = 0,
    val lastLoginString : String? = null,
    val lastLoginStringFull : String? = null,
    val idToken : String? = null
){
    // Stamps the current time as the last login.
    constructor(
        id : String,
        name: String,
        pushNotificationDeviceId: String?,
        email : String?,
        profileImageUrl : String?,
        idToken : String?,
    ) :this(
        id = id,
        name = name,
        pushNotificationDeviceId = pushNotificationDeviceId,
        email = email,
        profileImageUrl = profileImageUrl,
        idToken = idToken,
        lastLogin = Date().time,
        lastLoginString = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH).format(
            Date()
        ),
        lastLoginStringFull = SimpleDateFormat(
            "d MMM yyyy HH:mm:ss",
            Locale.ENGLISH
        )
            .format(Date())
    )

    /**
     * Passes exactly the primary defaults, so the result equals YunoUser(id = id, name = name)
     * with lastLogin 0; Kotlin picks this overload for two-argument calls because it needs no
     * default arguments.
     */
    constructor(
        id : String,
        name: String
    ) : this(
        id = id,
        name = name,
        pushNotificationDeviceId = null,
        email = null,
        profileImageUrl = null,
        birthday = null,
        gender = 0,
        description = null,
        currentLocation = null,
        language = null,
        ageRange = null,
        lastLogin = 0,
        lastLoginString = null,
        lastLoginStringFull = null,
        idToken = null
    )
}
