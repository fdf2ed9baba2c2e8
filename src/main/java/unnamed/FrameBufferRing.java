package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public final class FrameBufferRing implements Disposable {
    public final GLFrameBuffer.FrameBufferBuilder builder;
    public final FrameBuffer[] buffers;
    public int currentIndex;

    public FrameBufferRing(int width, int height) {
        this.currentIndex = 0;
        this.buffers = new FrameBuffer[3];

        GLFrameBuffer.FrameBufferBuilder builder = new GLFrameBuffer.FrameBufferBuilder();
        builder.c = new Array<>();
        builder.d = new Array<>();
        builder.a = width;
        builder.b = height;
        // RGBA16F internal format, RGBA format, float type
        GLFrameBuffer.FrameBufferTextureAttachmentSpec spec = new GLFrameBuffer.FrameBufferTextureAttachmentSpec();
        spec.a = 34842;
        spec.b = 6408;
        spec.c = 5126;
        builder.c.b(spec);

        for (int i = 0; i < 3; i++) {
            GLFrameBuffer.FrameBufferBuilder b = builder;
            b.getClass();
            this.buffers[i] = new FrameBuffer(b);
            buffers[i].c();
            Gdx.g.getClass();
            GLES20.glClearColor(0.0F, 1.0F, 0.0F, 1.0F);
            Gdx.g.getClass();
            GLES20.glClear(16384);
            buffers[i].i();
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
