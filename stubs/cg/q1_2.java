// Stands in for grpc's GrpcUtil under its obfuscated name cg.q1_2: d(nameFormat) a daemon ThreadFactory
// naming its threads from the format ("grpc-timer-%d").
package cg;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class q1_2 {
    public static ThreadFactory d(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
