// Obfuscated name of Compose's ComposerImpl: x() = skipping, R = skipToGroupEnd, W = startReplaceableGroup,
// q = endGroup, j = consume; a = the applier, L = inserting, Y/k/i0/p start, create, reuse and end a node.
package f0;

public class w_2 extends composition.ComposeContextImpl implements f_2 {
    public Object a = new b_2();
    public boolean L = true;
    public boolean x;

    public boolean x() {
        return getSkipping();
    }

    public void R() {
        skipToGroupEnd();
    }

    public void W(int key) {
        startGroup(key);
    }

    public void q(boolean isNode) {
        endGroup(isNode);
    }

    public Object j(j2_2 key) {
        return consume(key);
    }

    public void Y() {
        x = true;
    }

    public void k(u.i0_2 factory) {
        currentNode = factory.invoke();
        ((b_2) a).nodes.add(currentNode);
    }

    public void i0() {
        x = false;
    }

    public void p() {
        x = false;
    }
}
