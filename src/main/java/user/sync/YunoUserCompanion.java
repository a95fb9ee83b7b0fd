/*
 * Gives callers the shared YunoUserSerializer instance for YunoUser.
 */
package user.sync;

import kotlinx.serialization.KSerializer;

public final class YunoUserCompanion {

    public final KSerializer serializer() {
        return YunoUserSerializer.instance;
    }
}
