// Stand-in for the obfuscated name of Compose's release interaction (w.e_2) of a press.
package w

class e_2(val press: d_2)
