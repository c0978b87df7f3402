package giuseppe.salvi.icos.library;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.NumberFormat;

@BA.Version(1.40f)
@BA.ShortName("ICOSMusicPlayer")
@BA.Author("Marco Ferri")
public class ICOSMusicPlayer {

	protected static Context context;
	protected BA ba;
	
	public static final int Type_Ringtone =RingtoneManager.TYPE_RINGTONE, //1
			Type_Notification =RingtoneManager.TYPE_NOTIFICATION,//2
			Type_Alarm =RingtoneManager.TYPE_ALARM,//4
			Type_All =RingtoneManager.TYPE_ALL,//7
			
			Get_Cd_Track_Number = MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER, //0
			Get_Album_Title = MediaMetadataRetriever.METADATA_KEY_ALBUM,  
			Get_Artist_Name = MediaMetadataRetriever.METADATA_KEY_ARTIST, 
			Get_Author_Name = MediaMetadataRetriever.METADATA_KEY_AUTHOR,
			Get_Composer_Name = MediaMetadataRetriever.METADATA_KEY_COMPOSER,
			Get_Date = MediaMetadataRetriever.METADATA_KEY_DATE,  
			Get_Genre = MediaMetadataRetriever.METADATA_KEY_GENRE, 
			Get_Title = MediaMetadataRetriever.METADATA_KEY_TITLE, 
			Get_Year = MediaMetadataRetriever.METADATA_KEY_YEAR, 
			Get_Duration = MediaMetadataRetriever.METADATA_KEY_DURATION, //9
			Get_Number_Tracks = MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS, 
			Get_Writter = MediaMetadataRetriever.METADATA_KEY_WRITER,
			Get_Mimetype = MediaMetadataRetriever.METADATA_KEY_MIMETYPE,
			Get_Album_Artist = MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST,
			Get_Disc_Number = MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER,
			Get_Compilation =MediaMetadataRetriever.METADATA_KEY_COMPILATION,
			Get_Bitrate = MediaMetadataRetriever.METADATA_KEY_BITRATE, //20
			Get_Location = MediaMetadataRetriever.METADATA_KEY_LOCATION; //23
	
	protected MediaPlayer mediaPlayer;
	protected MediaMetadataRetriever md;
	private String eventName;
	private MediaPlayer.OnCompletionListener completionListener;
	private static NumberFormat numberFormat;
	
	/**
	 * Generates the event that will be called once the media has been played to its end.
	 * Example: Sub Player_Complete
	 * @throws IOException 
	 * @throws IllegalStateException 
	 * @throws IllegalArgumentException 
	 */
	public void Initialize(BA ba,String EventName) throws IllegalArgumentException, IllegalStateException, IOException
	{
		
		mediaPlayer = new MediaPlayer();
		// The whole name is lower-cased, as subs are found by their lower-case names, e.g. "Player"
		// gives "player_complete".
		eventName =(EventName + "_Complete").toLowerCase(BA.cul);
	    
		// The completion listener is attached only when the matching sub exists, so otherwise
		// nothing is raised at the end of the media.
		if (ba.subExists(eventName) == true) {
			mediaPlayer.setOnCompletionListener(completionListener = new MediaPlayer.OnCompletionListener() {
					 @Override
					 public void onCompletion(MediaPlayer mediaPlayer) {
						 ba.raiseEvent(ICOSMusicPlayer.this, eventName);
					}
				});
		}
				
	}
	
	/**
	 * Prepares playback of the given file.
	 * Returns MP3 information like: Artist, Song name, IDE.
	 */
	
	public String PlayMusicFromFile(String FileName,int Get_Type) throws IllegalArgumentException, IllegalStateException, IOException
	{
		
		// Both branches reset the player, returning it to the idle state so that setDataSource can
		// be called again without an IllegalStateException.
		if (mediaPlayer.isPlaying() == true) 
		{
			mediaPlayer.reset();
		}
		else
		{
			mediaPlayer.reset();
		}
		
		mediaPlayer.setDataSource(new FileInputStream(FileName).getFD());
		// Preparation is synchronous and does not start playback, so Play must be called
		// afterwards.
		mediaPlayer.prepare();
		
		return getMediaInfo(FileName,null,Get_Type);
				
	}
	
		
	/**
	 * Prepares playback of the given asset.
	 * FileName must point to a file in the Assets folder.
	 * Returns MP3 information like: Artist, Song name, IDE.
	 * @throws IOException 
	 * @throws IllegalStateException 
	 * @throws IllegalArgumentException 
	 * @throws IOException 
	 * @throws IllegalStateException 
	 * @throws IllegalArgumentException 
	 */
	
	public String PlayMusicFromAsset(String FileName,int Get_Type) throws IllegalArgumentException, IllegalStateException, IOException 
	{
		
		if (mediaPlayer.isPlaying() == true) 
		{
			mediaPlayer.reset();
		}
		else
		{
			mediaPlayer.reset();
		}
		
		 // The asset name is lower-cased before lookup, so assets must be stored under lower-case
		 // names.
		 AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(FileName.toLowerCase());      
		 // The offset and length select only this asset's bytes within the packaged file behind
		 // the descriptor.
		 mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());			
		 mediaPlayer.prepare();			 
		
		return getMediaInfo(FileName,afd,Get_Type);
	
	}
	
	/**
	 * Start playback the default ringtone.
	 * @throws IOException 
	 */
	
	public void PlayRingtone(int RingtoneType) throws IOException
	{
		if (mediaPlayer.isPlaying() == true) 
		{
			mediaPlayer.release();
		}
		else
		{
			mediaPlayer.reset();
		}
		
		// The new player gets the completion listener set up in Initialize, so the _Complete event
		// is still raised for songs played after a ringtone.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(completionListener);
		
		 mediaPlayer.setDataSource(BA.applicationContext,RingtoneManager.getActualDefaultRingtoneUri(BA.applicationContext,RingtoneType));
		 mediaPlayer.prepare();			 
		 mediaPlayer.start();
		 // The ringtone repeats until Stop or Pause is called.
		 mediaPlayer.setLooping(true);
		
	}
	
	
	private String getMediaInfo(String FileName,AssetFileDescriptor afd,int Get_Type) throws IOException
	{
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		
		String infoMusic = "";
		// An asset has no path of its own, so its tags are read from its bytes behind the descriptor.
		if (afd == null)
			retriever.setDataSource(FileName);
		else
			retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		// When the key has no value, the concatenation yields the text "null" rather than an empty
		// string.
		infoMusic += retriever.extractMetadata(Get_Type);
		
		retriever.release();
		
		return infoMusic;
	
	}
	
	/**
	 * Resumes Playback. 
	 */
	public void Play()
	{
		
		mediaPlayer.start();
		
	}
	
	/**
	 * Pauses the playback. Call play to resume.
	 */
	
	public void Pause()
	{
		mediaPlayer.pause();
	}
	
	/**
	 * Stops the playback after a song was initialized with PlayMusicFromAsset, PlayMusicFromFile
	 */
	public void Stop()
	{
		mediaPlayer.stop();
	}
	
	 /**
     * This method stop sets up the Player to empty reference and frees up any allocated resources
    */

    public void Release()
    {
    	mediaPlayer.release();
    }
	
    /**
     * Sets the Volume to the Requested value.
     */
    public void setSetVolume(float Left, float Right)
    {
    	// Volume is given as a percentage of 0 to 100 and scaled to the player's 0.0 to 1.0 range,
    	// e.g. 50 becomes 0.5.
    	mediaPlayer.setVolume(Left/100, Right/100);
    }
    
    /**
     * Returns the media track position in milliseconds.
     * Returns
	 * the current position in milliseconds
     */
    public int getPosition()
    {
    	return mediaPlayer.getCurrentPosition();
    }
    
    /**
     * Sets the player to 'pos' milliseconds.
     */
    public void setPosition(int value)
    {
    	mediaPlayer.seekTo(value);
    }
    
    /**
     * Returns the total track duration, in milliseconds.
     */
    public int getDuration()
    {
    	return mediaPlayer.getDuration();
    }
    
    /**
     * Returns true if the media is currently playing.
	 * false otherwise
     */
    public boolean IsPlaying()
    {
    	return mediaPlayer.isPlaying();
    }
    
    /**
     * Returns the Duration conversion to Minuts
     * Min:Seconds
     */
    public String ConvertTimeToMinuts()
    {
    	return ConvertToTimeFormat2(getDuration());
    }
    
    /**
     * Returns the current position conversion to Seconds
     * Min:Seconds
     */
    public String ConvertTimeToSeconds()
    {
    	return ConvertToTimeFormat2(getPosition());
    }
    
    
    /**
	 * Returns the library version.
	 */
	public double getVersion()
	{
		// This value should match the BA.Version annotation on the class.
		return 1.40;
	}   	
    
	@BA.Hide
    public String ConvertToTimeFormat2(int milliSeconds)
    {
    	// Integer division happens before rounding, so the seconds are truncated, e.g. 59999 ms
    	// gives 59. For 125000 ms: 125 s, then 2 minutes and 5 seconds, shown as "2:5" because the
    	// seconds are not zero-padded.
    	int seconds = Math.round(milliSeconds/1000);
    	int minutes = (int) Math.floor(seconds / 60);
    	seconds = seconds % 60 ;
    	return NumberFormat(minutes,0) + ":" + NumberFormat(seconds,0);
    }
    
    @BA.Hide
    public static String NumberFormat(double Number,int MaximumFractions)
    {
    	numberFormat = NumberFormat.getInstance();
    	numberFormat.setMaximumFractionDigits(MaximumFractions);
    	// Grouping is turned off so that 1000 minutes prints as "1000" and not with a separator.
    	numberFormat.setGroupingUsed(false);
    	return numberFormat.format(Number);   	
    }

}
