package app.ads;

/**
 * id is accepted but not stored. image holds either an image URL or a drawable id.
 */
public class Item {
    public String image;
    public String url;

    public Item(int id, String image, String url) {
        this.image = image;
        this.url = url;
    }
}
