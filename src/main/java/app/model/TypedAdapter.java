/*
 * Adds nothing to TypedAdapterBase; every member is inherited unchanged.
 */
package app.model;

public class TypedAdapter extends TypedAdapterBase {
}
