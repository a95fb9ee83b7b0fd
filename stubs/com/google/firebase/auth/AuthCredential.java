// Stand-in for Firebase Auth's AuthCredential: the Play Games server auth code it carries.
package com.google.firebase.auth;

public class AuthCredential {
    final String code;

    AuthCredential(String code) {
        this.code = code;
    }
}
