/*
 * A ProgressAdapter whose progress always reads 0.0, whatever its host.
 */
package unnamed;

public final class ZeroProgressAdapter extends ProgressAdapter {
    @Override
    public final float getProgress() {
        return 0.0f;
    }

    public ZeroProgressAdapter(ProgressHost host) {
        super(host);
    }
}
