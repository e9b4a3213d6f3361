package app.model;

/**
 * Plugin-side element interface.
 */
public interface VoiceItem extends ModelObject {
}
