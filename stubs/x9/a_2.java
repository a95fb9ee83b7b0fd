// Obfuscated UMP ConsentDebugSettings: the debug geography and the test device hashed ids.
package x9;

import java.util.List;

public class a_2 {
    public final int geography;
    public final List<String> testDeviceIds;

    public a_2(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = testDeviceIds;
    }
}
