/*
 * Declares no members; it only extends ConnectorStyleModel under another name.
 */
package app.model;

public interface ProfileMarker2 extends
		ConnectorStyleModel {

}
