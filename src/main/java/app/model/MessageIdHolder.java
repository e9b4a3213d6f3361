/*
 * Adds a messageId property, with its getter, setter and key string, to the presentation
 * properties.
 */
package app.model;

public abstract interface MessageIdHolder extends ElementPresentationProperties
{
  public static final String MESSAGE_ID_KEY = "messageId";

  public abstract void setMessageId(String messageId);

  public abstract String getMessageId();
}
