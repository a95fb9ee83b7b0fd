// Obfuscated name of ComposeUiNode.Constructor: makes a layout node.
package u;

public final class i0_2 implements app.util.function.Function0 {
    @Override
    public Object invoke() {
        return new node.UiNode();
    }
}
