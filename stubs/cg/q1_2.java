// Stand-in for grpc's GrpcUtil.getThreadFactory under its obfuscated name: d(nameFormat) a daemon
// thread factory naming threads by the format.
package cg;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class q1_2 {
    public static ThreadFactory d(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, String.format(nameFormat, count.getAndIncrement()));
            t.setDaemon(true);
            return t;
        };
    }
}
