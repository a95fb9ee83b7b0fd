// Stand-in for kotlin-reflect's FunctionDescriptor: a function or constructor and its JVM signature.
package app.util.lookup;

public interface FunctionDescriptor extends Declaration {
    String getSignature();
}
