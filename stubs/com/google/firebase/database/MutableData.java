// Stand-in for the Firebase Realtime Database's MutableData: the value a transaction reads and sets.
package com.google.firebase.database;

import com.google.firebase.ValueMapper;

public class MutableData {
    Object tree;

    MutableData(Object tree) {
        this.tree = tree;
    }

    public Object getValue() {
        return gb.p_2.export(tree);
    }

    public <T> T getValue(Class<T> cls) {
        return ValueMapper.convert(getValue(), cls);
    }

    public void setValue(Object value) {
        tree = gb.p_2.norm(value);
    }
}
