// Stand-in for the obfuscated name of protobuf's ExtensionRegistry (com.google.protobuf.x1_2).
package com.google.protobuf;

public class x1_2 extends y1_2 {
}
