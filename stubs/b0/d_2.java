// Obfuscated name of a ComposeUiNode property setter: sets the named property on a layout node.
package b0;

public final class d_2 implements app.util.function.Function2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((node.UiNode) node).properties.put(name, value);
        return null;
    }
}
