package d.i;

/** Stand-in for the download library: a request's status. */
public enum h_2 {
    QUEUED
}
