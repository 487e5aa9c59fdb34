package d.i;

/** Stand-in for the download library: the error listener, called on the main thread. */
public interface d_2 {
    void a(Exception error);
}
