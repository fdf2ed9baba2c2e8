/*
 * A libGDX screen for a live wallpaper. On construction it loads star textures from a directory
 * named in shared preferences, taking each star's speed from its file name, and starts a looping
 * star particle effect. Each render eases an offset towards the accelerometer reading, scrolls the
 * stars sideways and draws them and the particles with the controller's batch and camera. dispose
 * releases the star textures and the effect; the other lifecycle methods do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.livewallpaper.space.SpaceWallpaperServices;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final public class SpaceWallpaperScreen implements Screen {

    final public WallpaperGame controller;

    public Vector2 startPosition;
    public Vector2 targetPosition;
    public Vector2 currentPosition;
    final public Array<StarSprite> stars;
    final public ParticleEffect starEffect;

    public SpaceWallpaperScreen(SpaceWallpaperServices services, WallpaperGame controller) {
        this.controller = controller;

        // The shrunk build makes one more input call here (Gdx.d.c()) whose real name the code does not show.

        initPositions();

        stars = new Array<>();

        // MODE_MULTI_PROCESS makes the preferences reload from disk, so a path written by another
        // process is picked up.
        SharedPreferences prefs = services.getApplicationContext()
                .getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS);
        final String resPathName = prefs.getString("pace_wallpaper_res_dir_path", "");
        File rootFile = new File(resPathName);
        // Stars are loaded only when the stored path is non-empty and names a directory; otherwise
        // the screen shows only the particle effect.
        if (!resPathName.equals("") && rootFile.isDirectory()) {
            List<File> folderList = Arrays.asList(rootFile.listFiles());
            // Files are sorted by FileSizeComparator(9) before loading, and stars are added and
            // drawn in that order.
            Collections.sort(folderList, new FileSizeComparator(9));

            final String skinDirectory = KKStoreTabHostActivity.sRootPath + File.separator;

            for (File file : folderList) {
                final String name = file.getName();

                String path = file.getAbsolutePath();
                // Removes the store root prefix; the texture path is rebuilt below as
                // skinDirectory plus this remainder.
                path = path.replace(skinDirectory, "");

                // A file qualifies only if its name has a dot and an underscore, and the part
                // before the last dot splits into exactly two pieces on underscores. For example,
                // star_1.5.png gives star_1.5, which splits into star and 1.5 for a speed of 1.5.
                // A name like a_b_2.png gives three pieces and is skipped.
                if (name.contains(".") && name.contains("_")) {
                    final String name2 = name.substring(0, name.lastIndexOf("."));
                    String[] speedStringList = name2.split("_");
                    if (speedStringList.length == 2) {
                        // Any failure, from a speed that does not parse to a texture that cannot
                        // load, skips only that file.
                        try {
                            final float speed = Float.valueOf(speedStringList[1]);
                            final StarSprite star = new StarSprite(new Texture(Gdx.files.absolute(skinDirectory + path)));
                            // The parsed speed goes into u, which render multiplies by delta times
                            // 60 to advance x.
                            star.u = speed;
                            stars.add(star);
                        } catch (Exception e) { }
                    }
                }
            }
        }

        starEffect = new ParticleEffect();
        // 加载星星效果以及纹理
        starEffect.load(
                Gdx.files.getFileHandle(
                        "space/particles/stars",
                        Files.FileType.Internal
                ),
                Gdx.files.getFileHandle(
                        "space/particles",
                        Files.FileType.Internal
                )
        );
        // 配置第一个发射器
        Array<ParticleEmitter> emitters = starEffect.getEmitters();
        // Places the first emitter at the centre of a 1024 by 1024 area, 512 on each axis.
        emitters.first().setPosition(0.5f * 1024.0f, 0.5f * 1024.0f);
        ParticleEmitter emitter = emitters.first();
        // A continuous emitter keeps spawning particles without stopping; because it is not
        // attached, live particles do not follow later position changes.
        emitter.setContinuous(true);
        emitter.setAttached(false);
        emitter.start();
    }

    public final void initPositions() {
        // Start, target and current all begin at the current accelerometer x and y, so the first
        // frame starts without a jump.
        final float[] resolution = {Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY()};
        startPosition = new Vector2(resolution[0], resolution[1]);
        targetPosition = new Vector2(resolution[0], resolution[1]);
        currentPosition = new Vector2(resolution[0], resolution[1]);
    }

    /** Eases the view towards the tilt, moves each star by its speed and draws the stars and the star particles. */
    @Override
    public final void render(float delta) {
        targetPosition.set(Gdx.input.getAccelerometerX(), Gdx.input.getAccelerometerY());
        // The blend factor is delta times 2, capped at 1. At 60 fps, delta is about 0.0167, so
        // each frame closes about 3.3 percent of the remaining gap; at a delta of 0.5 or more it
        // snaps straight to the target.
        currentPosition.lerp(targetPosition, Math.min(1f, delta * 2f));
        controller.batch.setProjectionMatrix(controller.camera.combined);
        controller.batch.begin();
        for (StarSprite star : stars) {
            // Advances x by u times delta times 60, then wraps it at 1024. With delta 1/60 and u
            // of 2, x grows by 2 per frame, and 1023 plus 2 wraps to 1. Java's % keeps the sign of
            // the dividend, so a negative u drives x below zero.
            star.x = (star.x + star.u * delta * 60f) % 1024f;
            // Each star is shifted against the eased reading by a factor of 8 on both axes.
            controller.batch.draw(star.a, star.x - currentPosition.x * 8f, star.y - currentPosition.y * 8f);
        }
        // Drawn inside the same begin and end calls after the stars, so the particles appear on
        // top.
        starEffect.draw(controller.batch, delta);
        controller.batch.end();
    }

    @Override
    public final void show() {
    }

    @Override
    public final void resize(int width, int height) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void dispose() {
        // The textures were created in the constructor and belong to this screen, so they are
        // released here along with the particle effect.
        for (StarSprite star : stars) {
            if (star != null) {
                star.a.dispose();
            }
        }

        starEffect.dispose();
    }
}
