package d.i.i;

/** Stand-in for the download library: the shared core that holds the executors. */
public class a {
    private static final a CORE = new a();
    public final b_2 a = new b_2();

    public static a a() {
        return CORE;
    }
}
