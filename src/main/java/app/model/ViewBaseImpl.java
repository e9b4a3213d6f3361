/*
 * Adds no members, so instances behave exactly as ViewBase defines.
 */
package app.model;

public class ViewBaseImpl extends ViewBase {
}
