// Stand-in for the obfuscated name of protobuf's ExtensionRegistryLite (com.google.protobuf.y1_2).
package com.google.protobuf;

public class y1_2 {
}
