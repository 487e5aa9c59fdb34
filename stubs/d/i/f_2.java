package d.i;

/** Stand-in for the download library: a request's priority. */
public enum f_2 {
    HIGH
}
