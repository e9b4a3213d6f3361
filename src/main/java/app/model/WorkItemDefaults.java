/*
 * Declares no members, so all behavior comes from AbstractMindConnector.
 */
package app.model;

public class WorkItemDefaults extends AbstractMindConnector
{

}
