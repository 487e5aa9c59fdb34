package d.i.i;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the download library: the executor that runs downloads. */
public class b_2 {
    public final ExecutorService a = Executors.newCachedThreadPool();
}
