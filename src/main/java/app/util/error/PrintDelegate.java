/*
 * Writes a line to a wrapped PrintStream or PrintWriter, chosen by kind, so one printing path
 * serves both.
 */
package app.util.error;

import java.io.PrintStream;
import java.io.PrintWriter;

import app.proto.Navigator;

public final class PrintDelegate extends Navigator {
	public final int kind;
	public final Object writer;
	
	public PrintDelegate(final Object any, final int value) {
		super();
		this.kind = value;
		this.writer = any;
	}
	
	public final void printLine(final String string) {
		final int kind = this.kind;
		final Object writer = this.writer;
		// kind 0 wraps a PrintStream, any other value a PrintWriter
		switch (kind) {
			case 0:
				((PrintStream) writer).println((Object) string);
				return;
			default:
				((PrintWriter) writer).println((Object) string);
				return;
		}
	}
}
