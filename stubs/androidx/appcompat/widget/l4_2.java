// Obfuscated Firebase ComponentContainer (the name R8 gave it in this app).
package androidx.appcompat.widget;

public class l4_2 {
}
