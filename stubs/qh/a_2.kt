// Stand-in for the obfuscated name of kotlin's KMappedMarker (qh.a_2).
package qh

interface a_2
