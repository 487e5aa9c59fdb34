package d.k.a;

/** Stand-in for the dialog library: what a click on one of e_2's buttons runs. */
public interface f_2 {
    void a(e_2 dialog);
}
