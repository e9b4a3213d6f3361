/*
 * Subclass of PropertyPanel that declares no members, so it behaves exactly as PropertyPanel does.
 */
package app.model;

public class DefaultPropertyPanel extends PropertyPanel {
}
