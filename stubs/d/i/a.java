package d.i;

/** Stand-in for the download library's finished-download type; nothing calls a member on it. */
public class a {
}
