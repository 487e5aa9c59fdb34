package d.i;

/** Stand-in for the download library: the progress listener (no member is called). */
public interface c_2 {
}
