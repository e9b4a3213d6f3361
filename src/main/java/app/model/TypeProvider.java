/*
 * Single-method contract for objects that report their ModelType.
 */
package app.model;

public interface TypeProvider {

    ModelType getType();
}
