// Stand-in for the B4A Audio library's SoundPool: short sounds played on Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Loads a sound file and gives its id. A sound of the assets is first copied to the cache
	 * folder, as SoundPool loads files by path. */
	public int Load(String dir, String fileName) throws IOException {
		File file = new File(dir, fileName);
		if (dir.equals(Common.File.getDirAssets())) {
			file = new File(BA.applicationContext.getCacheDir(), fileName);
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return getObject().load(file.getPath(), 1);
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
