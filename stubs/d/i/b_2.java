package d.i;

/** Stand-in for the download library: the completion listener, called on the main thread. */
public interface b_2 {
    void a();
}
