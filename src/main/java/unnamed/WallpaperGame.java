/*
 * Sets up a libGDX game for the space live wallpaper: a 1024 by 1024 world seen through an
 * orthographic camera and a fill viewport, one sprite batch, and a SpaceWallpaperScreen as the
 * active screen. Each frame updates the camera, clears to opaque black and lets the base Game
 * render the screen.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.welrovan.theme.store.livewallpaper.space.SpaceWallpaperServices;

public final class WallpaperGame extends Game {
    public SpriteBatch batch;
    public OrthographicCamera camera;
    public FillViewport viewport;
    public SpaceWallpaperServices services;

    @Override
    public final void dispose() {batch.dispose(); }

    @Override
    public final void resize(int width, int height) {
        super.resize(width, height);
        // The viewport update is told not to center the camera, so the camera is recentered on the
        // world at 512, 512 right after.
        viewport.update(width, height, false);

        camera.position.set(
                camera.viewportWidth/2,
                camera.viewportHeight/2,
                0);
    }

    @Override
    public final void create() {
        camera = new OrthographicCamera();

        camera.up.set(0, 1, 0); //Y facing up
        camera.direction.set(0, 0, -1); //Z facing to the screen
        // With the default zoom of 1, center is 512, half the world size.
        float center = camera.zoom * 1024f / 2f;
        camera.position.set(center, center, 0);
        camera.viewportWidth = 1024f;
        camera.viewportHeight = 1024f;

        camera.update();

        viewport = new FillViewport(camera.viewportWidth,camera.viewportHeight,camera);
        viewport.apply(true);
        camera.position.set(
                camera.viewportWidth/2,
                camera.viewportHeight/2,
                0);

        batch = new SpriteBatch();

        SpaceWallpaperScreen wallpaperScreen = new SpaceWallpaperScreen(services,this);
        // The field is assigned directly, so the screen's show and resize hooks are not called as
        // setScreen would call them.
        screen = wallpaperScreen;
        wallpaperScreen.initPositions();
        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();
        wallpaperScreen.initPositions();
    }

    @Override
    public final void render() {
        camera.update();
        //Cleans frame
        GLES20.glClearColor(0f,0f,0f,1f);
        // 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared.
        GLES20.glClear(16384);

        super.render();
    }

}
