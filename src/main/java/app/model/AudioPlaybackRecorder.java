package app.model;

import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *
 * Provides methods to record audio and play it back (including loading and saving recorded samples).
 *
 */
public interface AudioPlaybackRecorder {
  /**
   * A name of a property which fires change events on playback state change
   */
  String PLAYING_PROPERTY = "PROP_PLAYING";

  /**
   * A name of a property which fires change events on recording state change
   */
  String RECORDING_PROPERTY = "PROP_RECORDING";

  /**
   * Returns:
   *    Name of the media being played / recorded
  **/
  public String getMediaName();

  /**
   *
   *         pcl - property change listener
  **/
  public void addPropertyChangeListener(PropertyChangeListener pcl);

  /**
   *
   *         pcl - property change listener
  **/
  public void removePropertyChangeListener(PropertyChangeListener pcl);

  /**
    * Returns:
    *    current playback position
   **/
   public int getPosition();

  /**
    * Returns:
    *    true if playback started
   **/
  public boolean isPlaying();

  /**
   * Returns:
   *    true if recording started
   **/
  public boolean isRecording();


  /**
   * Each control method may throw any Exception, so callers must handle failures from the media
   * layer.
   */
  public void startPlayback() throws Exception;

  public void stopPlayback() throws Exception;

  public void startRecording() throws Exception;

  public void stopRecording() throws Exception;

  public void resetPlayback() throws Exception;

  /**
   * The stream is supplied by the caller. loadFrom reads recorded samples and saveTo writes them.
   */
  public void loadFrom(InputStream is) throws Exception;

  public void saveTo(OutputStream os) throws Exception;


}
