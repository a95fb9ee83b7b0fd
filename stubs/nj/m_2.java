// Obfuscated kotlin-reflect MemberScope (nj.m_2): the scope a descriptor's members are looked up in.
package nj;

public interface m_2 {
}
