package app.ads;

/**
 * id is accepted but not stored. title holds either an image URL or a drawable id.
 */
public class Item {
    public String title;
    public String url;

    public Item(int id, String title, String url) {
        this.title = title;
        this.url = url;
    }
}
