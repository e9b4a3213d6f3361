package app.model;

/**
 * Switches read by name, such as "ForkGenerateDefaultName". A switch is on when the system
 * property of that name is "true"; every switch is off otherwise.
 */
public class NameSettings {
	public static boolean isEnabled(String key) {
		return Boolean.getBoolean(key);
	}
}
