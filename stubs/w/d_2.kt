// Stand-in for the obfuscated name of Compose's press interaction (w.d_2).
package w

class d_2
