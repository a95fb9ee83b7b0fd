// Stand-in for Firestore's FirebaseAuthCredentialsProvider: the token counter and a fresh token request.
package credentials;

import authtoken.TokenResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TokenProvider {
    public int tokenCounter;
    public String token;

    public synchronized Task getToken() {
        return Tasks.forResult(new TokenResult(token));
    }
}
