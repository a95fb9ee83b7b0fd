// Stand-in for Firebase Realtime Database's ChildKey: a child's name; isRoot() = the priority key.
package term;

public final class Variable implements Comparable<Variable> {
    public final String name;

    public Variable(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return ".priority".equals(name);
    }

    public int compareTo(Variable other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Variable && name.equals(((Variable) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
