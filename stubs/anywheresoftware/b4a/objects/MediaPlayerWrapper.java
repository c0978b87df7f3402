// Stands in for B4A's runtime class anywheresoftware.b4a.objects.MediaPlayerWrapper: plays one
// clip at a time through Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer player;

	public void Initialize() {
		player = new MediaPlayer();
	}

	/** Opens the file, from the assets when dir is File.getDirAssets(), ready to Play. */
	public void Load(String dir, String fileName) throws IOException {
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else {
			player.setDataSource(new File(dir, fileName).getPath());
		}
		player.prepare();
	}

	public void Play() {
		player.start();
	}

	/** Stops the clip that plays; harmless when nothing plays or nothing is loaded. */
	public void Stop() {
		if (player.isPlaying())
			player.stop();
	}

	/** Frees the player; it plays no more. */
	public void Release() {
		player.release();
	}

	public void setLooping(boolean looping) {
		player.setLooping(looping);
	}
}
