/*
 * An AudioPlaybackRecorder that can return a containing AudioPlaybackRecorder.
 */
package app.model;

public interface NestedElement extends AudioPlaybackRecorder {

   AudioPlaybackRecorder getContainer();
}
