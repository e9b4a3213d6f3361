/*
 * Constant strings for model type and property names, shared by implementing classes.
 */
package app.model;

public interface UmlKeywords
{
  String redefinedPortName      = "redefinedPort";
  /**
   * collaborationName and collaborationAlias hold the same text, so a comparison cannot tell them
   * apart; portName and portAltName, and the CollaborationOccurrence and CollaborationRole pairs,
   * are likewise equal.
   */
  String collaborationName      = "Collaboration2";
  String collaborationAlias     = "Collaboration2";
  String portName               = "Port";
  String representationName     = "representation";
  String connectorName          = "Connector";
  String connectorEndName       = "ConnectorEnd";
  String serviceName            = "service";
  String behaviorName           = "behavior";
  String collaborationOccurrenceName = "CollaborationOccurrence";
  String collaborationRoleName = "CollaborationRole";
  String publicName    =	"public";
  String finalName     = "final";
  String persistentName = "persistent";
  String extendsName   =	"extends";
  String implementsName = "implements";
  String invariantsName = "invariants";
  String aggregatedByReferenceName	=	"aggregatedByReference";
  String structuredInterfaceName = "StructuredInterface";
  String partName = "Part";
  String portAltName = "Port";
  String collaborationOccurrenceAltName = "CollaborationOccurrence";
  String collaborationRoleAltName = "CollaborationRole";
  String propertyName = "Property";
  String structuredClassName = "StructuredClass";
  String representsName = "Represents";
  String occurrenceName = "Occurrence";
}
