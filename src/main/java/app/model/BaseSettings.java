package app.model;

/**
 * Base of a settings holder (AbstractSettingsStub is its plain concrete form).
 */
public abstract class BaseSettings {
}
