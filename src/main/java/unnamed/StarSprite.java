package unnamed;

import com.badlogic.gdx.graphics.Texture;

/** One star image of the space wallpaper: its texture (a), its speed (u) and where it is drawn. */
public final class StarSprite {
    public final Texture a;
    public float u;
    public float x;
    public float y;

    public StarSprite(Texture texture) {
        this.a = texture;
        // Starts at a random height in [0, 1024). x and the speed stay 0 until set.
        this.y = (float) (Math.random() * 1024f);
    }
}
