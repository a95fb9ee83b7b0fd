// Obfuscated Glide Option.CacheKeyUpdater: f = update.
package j5;

import java.security.MessageDigest;

public interface f_2 {
    void f(byte[] bytes, Object value, MessageDigest digest);
}
