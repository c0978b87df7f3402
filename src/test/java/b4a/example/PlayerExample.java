/*
 * Drives ICOSMusicPlayer the way a B4A module would, with Robolectric as the device, and prints
 * each result instead of asserting it. It first fakes the device: every media source reports
 * 200000 ms, a small file gets a title in the metadata shadow, and a default ringtone goes into
 * system settings. It then builds a BA for this class so that a Player_Complete event, looked up
 * as player_complete, reaches _player_complete. Finally it initializes the player with the prefix
 * Player and walks it through file, asset and ringtone playback, idling the main looper wherever
 * the player's timing has to move.
 */
package b4a.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import giuseppe.salvi.icos.library.ICOSMusicPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * A B4A-style module that calls ICOSMusicPlayer, run in Robolectric as the device:
 * mvn -B -q test -Dtest=PlayerExample
 * It plays a file that it writes, an asset and the default ringtone, and prints what the calls return.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {
	/** Sub Player_Complete */
	public static void _player_complete() {
		System.out.println("Player_Complete: the song played to its end");
	}

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The device: its media last 3:20, the song's tag holds a title, a default ringtone is set.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200000, 0));
		File song = new File(context.getFilesDir(), "song.mp3");
		// The content is never decoded here: the duration and title come from the shadow providers
		// set around it, not from these bytes.
		Files.write(song.toPath(), new byte[] {'I', 'D', '3'});
		ShadowMediaMetadataRetriever.addMetadata(song.getPath(), ICOSMusicPlayer.Get_Title, "Night Drive");
		Settings.System.putString(context.getContentResolver(), Settings.System.RINGTONE, "content://media/internal/audio/media/7");

		// The module: its own BA, which finds its subs.
		BA ba = new BA(context, null, null, "b4a.example", "playerexample");
		// Registers every method of this class whose name starts with an underscore as a sub, so
		// _player_complete is stored under player_complete.
		ba.loadHtSubs(PlayerExample.class);
		ICOSMusicPlayer player = new ICOSMusicPlayer();
		player.Initialize(ba, "Player");
		System.out.println("Version: " + player.getVersion());
		System.out.println("PlayMusicFromFile: " + player.PlayMusicFromFile(song.getPath(), ICOSMusicPlayer.Get_Title));
		player.Play();
		player.setSetVolume(80, 80);
		player.setPosition(125000);
		// Lets the main looper run the shadow player's posted work, so the seek to 125000 ms has
		// landed before the position is printed.
		shadowOf(Looper.getMainLooper()).idle();
		// With 125000 ms of 200000, the two strings print as 2:5 and 3:20, the forms
		// ICOSMusicPlayerTest asserts for this position and duration.
		System.out.println("IsPlaying: " + player.IsPlaying() + " at " + player.ConvertTimeToSeconds() + " of " + player.ConvertTimeToMinuts());
		// 76 s past 2:05 reaches 3:21, beyond the 200 s end, so the completion reaches
		// _player_complete before the asset call below.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(76));
		System.out.println("PlayMusicFromAsset: " + player.PlayMusicFromAsset("drum.mp3", ICOSMusicPlayer.Get_Title));
		// Type_Ringtone makes the player use the RINGTONE setting written above;
		// ICOSMusicPlayerTest expects that tone to loop.
		player.PlayRingtone(ICOSMusicPlayer.Type_Ringtone);
		System.out.println("PlayRingtone: IsPlaying " + player.IsPlaying());
		player.Stop();
		player.Release();
	}
}
