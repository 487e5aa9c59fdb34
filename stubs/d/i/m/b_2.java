package d.i.m;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the download library: the shared queue of requests by id. */
public class b_2 {
    private static final b_2 QUEUE = new b_2();
    public final Map<Integer, d.i.n.a> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return QUEUE;
    }
}
