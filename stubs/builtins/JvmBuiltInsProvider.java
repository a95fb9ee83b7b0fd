// Stand-in for kotlin-reflect's JvmBuiltIns.
package builtins;

import builtinsbase.BuiltInsProvider;

public class JvmBuiltInsProvider extends BuiltInsProvider {
}
