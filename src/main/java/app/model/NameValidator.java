/*
 * Contract for checking a name and resolving it against a fallback value.
 */
package app.model;

public interface NameValidator {

    String resolveName(String name, String defaultValue);

    boolean isValid(String name);

}
