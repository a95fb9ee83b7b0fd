// Stand-in for the R8-merged class that is both Crashlytics' small providers (a kind) and the app's Firebase-user mapper.
package support;

import com.google.firebase.auth.FirebaseUser;
import com.velrobex.auth.YunoUser;
import users.YunoUserMapper;

public final class UserMapper {
    public final int kind;

    public UserMapper(int kind) {
        this.kind = kind;
    }

    public static YunoUser toAppUser(FirebaseUser user, String idToken) {
        return YunoUserMapper.fromFirebaseUser(user, idToken);
    }
}
