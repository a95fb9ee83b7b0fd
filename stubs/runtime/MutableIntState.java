// Stand-in for Compose's MutableState as the merged lambdas use it: holds a value; setIntValue stores an int.
package runtime;

import snapshots.StateValue;

public final class MutableIntState implements StateValue {
    public Object value;

    public MutableIntState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
