package d.i;

/** Stand-in for the download library: the start listener (no member is called). */
public interface e_2 {
}
