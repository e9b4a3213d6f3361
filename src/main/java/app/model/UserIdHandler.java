package app.model;

/**
 * The PropertyRegistry handler of the "userID" property.
 */
public class UserIdHandler implements PropertyHandler {
}
