/*
 * Tests ICOSMusicPlayer through its public calls, with this class as the B4A module whose
 * _player_complete sub counts completion events. Before each test the device is faked: every
 * source lasts 200000 ms, a tiny song file gets a title in the metadata shadow, the counter is
 * zeroed, and a BA built for this class registers the sub before the player is initialized with
 * the prefix Player. The tests then check the returned tag, the data source and state held by the
 * shadow of player.mediaPlayer, the volume, the position and duration strings, and that the end of
 * media raises the sub once.
 */
package giuseppe.salvi.icos.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The library as a B4A caller uses it: this class is the caller's module, with its Player_Complete sub. */
@RunWith(RobolectricTestRunner.class)
public class ICOSMusicPlayerTest {
	/**
	 * Static because BA invokes subs with a null receiver, so only a static method can be reached;
	 * initialize zeroes it for each test.
	 */
	private static int completions;
	private final Application context = RuntimeEnvironment.getApplication();
	/**
	 * A new player for each test, since JUnit makes a new instance of the class per test method.
	 */
	private final ICOSMusicPlayer player = new ICOSMusicPlayer();
	private String song;

	public static void _player_complete() {
		completions++;
	}

	@Before
	public void initialize() throws Exception {
		// The device: any media plays for 200 s, and the song's tag holds its title.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200000, 0));
		song = new File(context.getFilesDir(), "song.mp3").getPath();
		Files.write(new File(song).toPath(), new byte[] {'I', 'D', '3'});
		ShadowMediaMetadataRetriever.addMetadata(song, ICOSMusicPlayer.Get_Title, "Night Drive");
		completions = 0;
		BA ba = new BA(context, null, null, "giuseppe.salvi.icos.library", "icosmusicplayertest");
		ba.loadHtSubs(getClass());
		player.Initialize(ba, "Player");
	}

	@After
	public void resetDataSources() {
		DataSource.reset();
	}

	@Test
	public void fileIsPreparedAndPlaysAndItsAskedTagIsReturned() throws Exception {
		// The tag comes back before Play, and the player is prepared but not yet playing.
		assertEquals("Night Drive", player.PlayMusicFromFile(song, ICOSMusicPlayer.Get_Title));
		assertFalse(player.IsPlaying());
		player.Play();
		assertTrue(player.IsPlaying());
	}

	@Test
	public void assetIsFoundUnderItsLowerCaseNameAndItsAskedTagIsReturned() throws Exception {
		// Gives the asset's file descriptor a name built from its offset, so the metadata and the
		// expected data source below can be keyed by it.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		long offset = context.getAssets().openFd("drum.mp3").getStartOffset();
		ShadowMediaMetadataRetriever.addMetadata("asset at " + offset, ICOSMusicPlayer.Get_Title, "Drum");
		// Asked for DRUM.mp3, the player is expected to open drum.mp3, the lower-case name.
		assertEquals("Drum", player.PlayMusicFromAsset("DRUM.mp3", ICOSMusicPlayer.Get_Title));
		assertEquals(DataSource.toDataSource("asset at " + offset), shadowOf(player.mediaPlayer).getDataSource());
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player.mediaPlayer).getState());
	}

	@Test
	public void defaultRingtoneOfTheTypeLoopsAndASongAfterItStillCompletes() throws Exception {
		Uri tone = Uri.parse("content://media/internal/audio/media/7");
		// The default ringtone for Type_Ringtone is read from this setting.
		Settings.System.putString(context.getContentResolver(), Settings.System.RINGTONE, tone.toString());
		player.PlayRingtone(ICOSMusicPlayer.Type_Ringtone);
		assertEquals(DataSource.toDataSource(context, tone), shadowOf(player.mediaPlayer).getDataSource());
		assertTrue(player.IsPlaying());
		assertTrue(player.mediaPlayer.isLooping());
		player.PlayMusicFromFile(song, ICOSMusicPlayer.Get_Title);
		player.Play();
		// The song ends. Robolectric keeps the ringtone's looping past reset, so the end is raised here.
		shadowOf(player.mediaPlayer).invokeCompletionListener();
		// The raised end reaches _player_complete exactly once through BA.
		assertEquals(1, completions);
	}

	@Test
	public void pausePlayVolumeStopAndRelease() throws Exception {
		player.PlayMusicFromFile(song, ICOSMusicPlayer.Get_Title);
		player.Play();
		player.Pause();
		assertFalse(player.IsPlaying());
		player.Play();
		assertTrue(player.IsPlaying());
		player.setSetVolume(50, 100);
		// Volume arguments are percentages: 50 and 100 become 0.5 and 1.0 on the player.
		assertEquals(0.5f, shadowOf(player.mediaPlayer).getLeftVolume(), 0);
		assertEquals(1f, shadowOf(player.mediaPlayer).getRightVolume(), 0);
		player.Stop();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.mediaPlayer).getState());
		player.Release();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).getState());
	}

	@Test
	public void positionAndDurationAndTheirMinutesAndSeconds() throws Exception {
		player.PlayMusicFromFile(song, ICOSMusicPlayer.Get_Title);
		player.Play();
		player.setPosition(125000);
		// Idles so the shadow's posted seek work is done before the position is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(125000, player.getPosition());
		// 125000 ms is 125 s, which is 2 min 5 s; the seconds are not padded, so it reads 2:5, not
		// 2:05.
		assertEquals("2:5", player.ConvertTimeToSeconds());
		assertEquals(200000, player.getDuration());
		// 200000 ms is 200 s, 3 min 20 s, giving 3:20.
		assertEquals("3:20", player.ConvertTimeToMinuts());
		assertEquals(1.40, player.getVersion(), 0);
	}

	@Test
	public void endOfMediaRaisesTheCallersCompleteSub() throws Exception {
		player.PlayMusicFromFile(song, ICOSMusicPlayer.Get_Title);
		player.Play();
		// At 199 s the 200 s clip has not ended, so no completion yet; 2 s more passes the end and
		// the sub runs once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(199));
		assertEquals(0, completions);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1, completions);
	}
}
