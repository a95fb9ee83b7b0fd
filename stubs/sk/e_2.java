// Stands in for kotlinx.serialization's @Serializable under its obfuscated name: marks a class that has a serializer.
package sk;

public @interface e_2 {
}
