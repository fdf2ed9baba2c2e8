/*
 * Creates three framebuffers of the same size, each with one float colour attachment, and clears
 * each one as soon as it is built so it starts with defined contents. A current GL context is
 * needed at construction. dispose releases all three buffers.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.utils.Disposable;

public final class FrameBufferRing implements Disposable {
    public final GLFrameBuffer.FrameBufferBuilder builder;
    public final FrameBuffer[] buffers;
    public int currentIndex;

    public FrameBufferRing(int width, int height) {
        this.currentIndex = 0;
        this.buffers = new FrameBuffer[3];

        GLFrameBuffer.FrameBufferBuilder builder = new GLFrameBuffer.FrameBufferBuilder(width, height);
        // RGBA16F internal format, RGBA format, float type
        builder.addColorTextureAttachment(34842, 6408, 5126);

        // Each buffer is bound with begin, cleared, and unbound with end before the next one is
        // built, so each clear reaches only that buffer. All three come from one builder, so they
        // share size and format.
        for (int i = 0; i < 3; i++) {
            GLFrameBuffer.FrameBufferBuilder b = builder;
            b.getClass();
            this.buffers[i] = b.build();
            buffers[i].begin();
            Gdx.gl.getClass();
            GLES20.glClearColor(0.0F, 1.0F, 0.0F, 1.0F);
            Gdx.gl.getClass();
            GLES20.glClear(16384);
            buffers[i].end();
        }
        this.builder = builder;
    }

    @Override
    public void dispose() {
        for (FrameBuffer buffer : this.buffers) {
            buffer.dispose();
        }
    }
}
