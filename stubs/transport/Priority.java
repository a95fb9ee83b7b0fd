// Stand-in for Google datatransport's Priority: how soon an event is sent.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
