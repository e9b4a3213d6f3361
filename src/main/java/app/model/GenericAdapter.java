/*
 * Adds nothing to AdapterBase; every member is inherited unchanged.
 */
package app.model;

public class GenericAdapter extends AdapterBase {
}
