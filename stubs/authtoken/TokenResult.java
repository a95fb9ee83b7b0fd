// Stand-in for Firebase Auth's GetTokenResult: the token.
package authtoken;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
