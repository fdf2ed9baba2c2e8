package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidFileHandle;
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

    final public SpaceWallpaperController controller;

    public Vector2 startPosition;
    public Vector2 targetPosition;
    public Vector2 currentPosition;
    final public Array<StarSprite> stars;
    final public ParticleEffect starEffect;

    public SpaceWallpaperScreen(SpaceWallpaperServices services, SpaceWallpaperController controller) {
        this.controller = controller;

        Gdx.d.c();

        initPositions();

        stars = new Array<>();

        SharedPreferences prefs = services.getApplicationContext()
                .getSharedPreferences("live_wallpaper_shared_preferences", Context.MODE_MULTI_PROCESS);
        final String resPathName = prefs.getString("pace_wallpaper_res_dir_path", "");
        File rootFile = new File(resPathName);
        if (!resPathName.equals("") && rootFile.isDirectory()) {
            List<File> folderList = Arrays.asList(rootFile.listFiles());
            Collections.sort(folderList, new FileSizeComparator(9));

            final String skinDirectory = KKStoreTabHostActivity.storeRootPath + File.separator;

            for (File file : folderList) {
                final String name = file.getName();

                String path = file.getAbsolutePath();
                path = path.replace(skinDirectory, "");

                if (name.contains(".") && name.contains("_")) {
                    final String name2 = name.substring(0, name.lastIndexOf("."));
                    String[] speedStringList = name2.split("_");
                    if (speedStringList.length == 2) {
                        try {
                            final float speed = Float.valueOf(speedStringList[1]);
                            final StarSprite star = new StarSprite(new Texture(Gdx.e.a(path)));
                            star.u = speed;
                            stars.b(star);
                        } catch (Exception e) { }
                    }
                }
            }
        }

        starEffect = new ParticleEffect();
        // 加载星星效果以及纹理
        starEffect.b(
                new AndroidFileHandle(
                        Gdx.e.c,
                        "space/particles/stars",
                        Files.FileType.Internal
                ),
                new AndroidFileHandle(
                        Gdx.e.c,
                        "space/particles",
                        Files.FileType.Internal
                )
        );
        // 配置第一个发射器
        Array<ParticleEmitter> emitters = starEffect.o;
        emitters.first().i(0.5f * 1024.0f, 0.5f * 1024.0f);
        ParticleEmitter emitter = emitters.first();
        emitter.F = true;
        emitter.H = false;
        emitter.g();
    }

    public final void initPositions() {
        final float[] resolution = Gdx.d.N;
        startPosition = new Vector2(resolution[0], resolution[1]);
        targetPosition = new Vector2(resolution[0], resolution[1]);
        currentPosition = new Vector2(resolution[0], resolution[1]);
    }

    @Override
    public final void dispose() {
        for (StarSprite star : stars) {
            if (star != null) {
                star.a.dispose();
            }
        }

        starEffect.dispose();
    }
}
