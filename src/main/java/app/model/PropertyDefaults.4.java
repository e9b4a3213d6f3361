package app.model;
import java.util.HashMap;

/**
 * Default values of model element properties.
 */
public class PropertyDefaults {

    /** "Type.property" -> default value. */
    private static HashMap defaults = new HashMap<>(4903);

    /**
     * Puts the defaults of the types from LoopNode to TimeTrigger.
     */
    private static void populateDefaultsLoopNodeToTimeTrigger() {
        // This method only writes into the static map and reads nothing back. Each value is fixed
        // when its put runs, including the ones fetched from DefaultsProvider and AppSettings. A
        // later change in those sources does not reach the map unless it is filled again. The map
        // is a plain HashMap with no locking, so filling must finish before any other thread reads
        // it. It was created with capacity 4903, which HashMap rounds up to a table of 8192
        // buckets. At the default load factor of 0.75 it resizes only after 6144 entries.
        defaults.put("LoopNode.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        // Documentation defaults to an empty string, so a reader of this key gets "" back. A key
        // that was never put returns null from HashMap.get, so "" here and a missing key are told
        // apart.
        defaults.put("MergeNode.documentation", "");
        // Flags are stored as the shared Boolean.TRUE and Boolean.FALSE objects. A reader must
        // cast these keys to Boolean. A cast to Long or String fails.
        defaults.put("MergeNode.leaf", Boolean.FALSE);
        defaults.put("MergeNode.mustIsolate", Boolean.FALSE);
        // The author is fetched while this method runs, not when an element is created. Every type
        // calls getInstance() again, and each entry keeps what that call returned at that moment.
        // All elements created later share this value until the map is refilled.
        defaults.put("MergeNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        // The creation time is also fetched here, once per type, while the map is filled. It is
        // not taken when an element is made, so every element of this type gets the same stored
        // value until the map is refilled.
        defaults.put("MergeNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        // qualityScore is -1 for every type in this method, while most other numeric defaults are
        // 0. A new type should use -1 as well, so that all types agree on this key.
        defaults.put("MergeNode.qualityScore", Long.valueOf(-1L));
        // Numeric defaults are stored as Long, never Integer. A reader that casts one of these
        // values to Integer would get a ClassCastException. New numeric defaults should also go in
        // as Long.valueOf(...L) so every numeric key is read back the same way.
        defaults.put("MergeNode.userIDLastNumericValue", Long.valueOf(0L));
        // The visibility default is the .value of a Visibility constant, widened into a Long.
        // Types in this method use one of two constants. VisibilityLevel goes to nodes, pins,
        // ports, flows and similar types. InteractionVisibility goes to NARY, Node, Operation,
        // Package, Signal, StructuredClass and the SysML block kinds. Which one a type gets is
        // decided only by its own line, since nothing here is inherited from another type.
        defaults.put("MergeNode.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        // HashMap.put replaces an earlier value for the same key without any signal. A key
        // repeated later in this method, or in another populate method that runs afterwards, would
        // silently override this one. The last put of a key always decides its default.
        defaults.put("Message.asynchronous", Boolean.FALSE);
        defaults.put("Message.documentation", "");
        // durationHeight defaults to 30, unlike the zero defaults used for most sizes in this
        // method.
        defaults.put("Message.durationHeight", Long.valueOf(30L));
        defaults.put("Message.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Message.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Message.qualityScore", Long.valueOf(-1L));
        defaults.put("Message.type", Long.valueOf(0L));
        defaults.put("Message.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MessageAction.documentation", "");
        defaults.put("MessageAction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MessageAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MessageAction.qualityScore", Long.valueOf(-1L));
        defaults.put("MessageAction.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MessageEnd.documentation", "");
        defaults.put("MessageEnd.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MessageEnd.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MessageEnd.qualityScore", Long.valueOf(-1L));
        defaults.put("MessageEnd.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MessageTrigger.documentation", "");
        defaults.put("MessageTrigger.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MessageTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MessageTrigger.qualityScore", Long.valueOf(-1L));
        defaults.put("MessageTrigger.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MindConnector.documentation", "");
        defaults.put("MindConnector.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MindConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindConnector.qualityScore", Long.valueOf(-1L));
        defaults.put("MindConnector.userIDLastNumericValue", Long.valueOf(0L));
        // MindLink.direction is 0, while other types give the same property name different
        // defaults. Parameter uses ParameterDirection.DEFAULT, and SysMLFlowPort and
        // SysMLFlowProperty use 2. Each key is scoped by its type name, so changing one does not
        // touch the others.
        defaults.put("MindLink.direction", Long.valueOf(0L));
        defaults.put("MindLink.documentation", "");
        defaults.put("MindLink.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MindLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindLink.qualityScore", Long.valueOf(-1L));
        defaults.put("MindLink.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MindMap.documentation", "");
        defaults.put("MindMap.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MindMap.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindMap.qualityScore", Long.valueOf(-1L));
        defaults.put("MindMap.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("MindMapNode.documentation", "");
        defaults.put("MindMapNode.expandStatus", Boolean.FALSE);
        defaults.put("MindMapNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("MindMapNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("MindMapNode.qualityScore", Long.valueOf(-1L));
        defaults.put("MindMapNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Model.abstract", Boolean.FALSE);
        // connectToCodeModel is stored as the Long 1, not as a Boolean. The same 1 is repeated
        // separately for Node, Operation, Package, Realization, StructuredClass, Subsystem and the
        // SysML block kinds. Changing this default means editing each of those lines.
        defaults.put("Model.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Model.documentation", "");
        defaults.put("Model.leaf", Boolean.FALSE);
        defaults.put("Model.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Model.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Model.qualityScore", Long.valueOf(-1L));
        defaults.put("Model.root", Boolean.FALSE);
        defaults.put("Model.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ModelRelationshipContainer.documentation", "");
        defaults.put("ModelRelationshipContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ModelRelationshipContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ModelRelationshipContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("ModelRelationshipContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ModelWithOffset.offset", Long.valueOf(0L));
        // Multiplicity defaults to unique TRUE and ordered FALSE. Operation repeats the same two
        // values below under its own keys.
        defaults.put("Multiplicity.ordered", Boolean.FALSE);
        defaults.put("Multiplicity.unique", Boolean.TRUE);
        // Keys are matched exactly and case-sensitively, so "NARY.visibility" and
        // "Nary.visibility" are two different entries. Entries are listed in plain character
        // order, where capitals sort before lower case. That is why "NARY" and "NOTE" come before
        // "Node", and "OCLine" and "ORMContainer" come before "Object". New types belong at their
        // place in this order so the range in the method name stays accurate.
        defaults.put("NARY.abstract", Boolean.FALSE);
        defaults.put("NARY.active", Boolean.FALSE);
        defaults.put("NARY.documentation", "");
        defaults.put("NARY.leaf", Boolean.FALSE);
        defaults.put("NARY.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("NARY.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("NARY.qualityScore", Long.valueOf(-1L));
        defaults.put("NARY.root", Boolean.FALSE);
        defaults.put("NARY.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("NARY.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("NOTE.documentation", "");
        defaults.put("NOTE.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("NOTE.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("NOTE.qualityScore", Long.valueOf(-1L));
        defaults.put("NOTE.userIDLastNumericValue", Long.valueOf(0L));
        // Node lists its defaults in full rather than sharing them with related types.
        // businessKeyMutable TRUE, businessModel FALSE and the other flags are repeated line by
        // line for StructuredClass, SysMLActivityBlock, SysMLBlock, SysMLConstraintBlock and
        // SysMLFlowSpecification.
        defaults.put("Node.abstract", Boolean.FALSE);
        defaults.put("Node.active", Boolean.FALSE);
        defaults.put("Node.businessKeyMutable", Boolean.TRUE);
        defaults.put("Node.businessModel", Boolean.FALSE);
        defaults.put("Node.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Node.documentation", "");
        defaults.put("Node.leaf", Boolean.FALSE);
        defaults.put("Node.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Node.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Node.qualityScore", Long.valueOf(-1L));
        defaults.put("Node.root", Boolean.FALSE);
        defaults.put("Node.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Node.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("NodeInstance.documentation", "");
        defaults.put("NodeInstance.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("NodeInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("NodeInstance.qualityScore", Long.valueOf(-1L));
        defaults.put("NodeInstance.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("OCLine.documentation", "");
        defaults.put("OCLine.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("OCLine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("OCLine.qualityScore", Long.valueOf(-1L));
        defaults.put("OCLine.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("OCUnit.documentation", "");
        defaults.put("OCUnit.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("OCUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("OCUnit.qualityScore", Long.valueOf(-1L));
        defaults.put("OCUnit.userIDLastNumericValue", Long.valueOf(0L));
        // ascending is TRUE here, and SortColumnInfo.ascending below matches it under its own key.
        defaults.put("ORMAssoOrderBy.ascending", Boolean.TRUE);
        defaults.put("ORMAssoOrderBy.documentation", "");
        defaults.put("ORMAssoOrderBy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ORMAssoOrderBy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMAssoOrderBy.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMAssoOrderBy.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMAssociationDetail.cache", Long.valueOf(0L));
        // collectionType is taken from CollectionType.DEFAULT.value when this line runs and stored
        // as a Long. The other ORM numeric options around it are plain 0 literals.
        defaults.put("ORMAssociationDetail.collectionType", Long.valueOf(CollectionType.DEFAULT.value));
        defaults.put("ORMAssociationDetail.fromLazyInitializationOptions", Long.valueOf(0L));
        defaults.put("ORMAssociationDetail.persistable", Long.valueOf(0L));
        defaults.put("ORMAssociationDetail.readOnly", Boolean.FALSE);
        defaults.put("ORMAssociationDetail.toLazyInitializationOptions", Long.valueOf(0L));
        defaults.put("ORMAttributeDetail.lazy", Boolean.FALSE);
        defaults.put("ORMAttributeDetail.persistable", Long.valueOf(0L));
        defaults.put("ORMClassDetail.cache", Long.valueOf(0L));
        defaults.put("ORMClassDetail.inheritanceStrategy", Long.valueOf(0L));
        defaults.put("ORMClassDetail.lazy", Boolean.FALSE);
        defaults.put("ORMClassDetail.readOnly", Boolean.FALSE);
        defaults.put("ORMClassDetail.reference", Boolean.FALSE);
        defaults.put("ORMContainer.documentation", "");
        defaults.put("ORMContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ORMContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMNamedQuery.documentation", "");
        defaults.put("ORMNamedQuery.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ORMNamedQuery.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMNamedQuery.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMNamedQuery.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMOperationDetail.persistable", Long.valueOf(0L));
        defaults.put("ORMQualifier.documentation", "");
        defaults.put("ORMQualifier.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ORMQualifier.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMQualifier.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMQualifier.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ORMTypeDef.documentation", "");
        defaults.put("ORMTypeDef.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ORMTypeDef.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ORMTypeDef.qualityScore", Long.valueOf(-1L));
        defaults.put("ORMTypeDef.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Object.active", Boolean.FALSE);
        // "class" here is only part of a map key string. It has no link to Object.getClass.
        defaults.put("Object.class", Boolean.FALSE);
        defaults.put("Object.documentation", "");
        // multiplicity is the text "Unspecified", not an empty string and not null. Parameter,
        // Port, SubActivity, TaggedValue and the SysML property and port types use the same text.
        // A reader comparing strings must match it exactly, including the capital U.
        defaults.put("Object.multiplicity", "Unspecified");
        defaults.put("Object.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Object.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Object.qualityScore", Long.valueOf(-1L));
        defaults.put("Object.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ObjectFlow.documentation", "");
        defaults.put("ObjectFlow.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ObjectFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ObjectFlow.qualityScore", Long.valueOf(-1L));
        defaults.put("ObjectFlow.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ObjectNode.controlType", Boolean.FALSE);
        defaults.put("ObjectNode.documentation", "");
        defaults.put("ObjectNode.leaf", Boolean.FALSE);
        defaults.put("ObjectNode.mustIsolate", Boolean.FALSE);
        defaults.put("ObjectNode.orderingKind", Long.valueOf(0L));
        defaults.put("ObjectNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ObjectNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ObjectNode.qualityScore", Long.valueOf(-1L));
        // typeModifier and upperBound default to empty strings. upperBound is stored as text here,
        // not as a number.
        defaults.put("ObjectNode.typeModifier", "");
        defaults.put("ObjectNode.upperBound", "");
        defaults.put("ObjectNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ObjectNode.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("Operation.abstract", Boolean.FALSE);
        defaults.put("Operation.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Operation.documentation", "");
        defaults.put("Operation.leaf", Boolean.FALSE);
        defaults.put("Operation.ordered", Boolean.FALSE);
        defaults.put("Operation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Operation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Operation.qualityScore", Long.valueOf(-1L));
        defaults.put("Operation.query", Boolean.FALSE);
        defaults.put("Operation.returnTypeDocumentation", "");
        // scope is taken from Identifier.DEFAULT_SCOPE.value when this line runs and stored as a
        // Long.
        defaults.put("Operation.scope", Long.valueOf(Identifier.DEFAULT_SCOPE.value));
        defaults.put("Operation.static", Boolean.FALSE);
        defaults.put("Operation.typeModifier", "");
        defaults.put("Operation.unique", Boolean.TRUE);
        defaults.put("Operation.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Operation.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("Operation.visible", Boolean.TRUE);
        defaults.put("OutputPin.controlType", Boolean.FALSE);
        defaults.put("OutputPin.documentation", "");
        defaults.put("OutputPin.leaf", Boolean.FALSE);
        defaults.put("OutputPin.mustIsolate", Boolean.FALSE);
        defaults.put("OutputPin.orderingKind", Long.valueOf(0L));
        defaults.put("OutputPin.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("OutputPin.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("OutputPin.qualityScore", Long.valueOf(-1L));
        defaults.put("OutputPin.typeModifier", "");
        defaults.put("OutputPin.upperBound", "");
        defaults.put("OutputPin.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("OutputPin.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("Oval.documentation", "");
        defaults.put("Oval.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Oval.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Oval.qualityScore", Long.valueOf(-1L));
        defaults.put("Oval.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMProcess.documentation", "");
        defaults.put("PMProcess.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("PMProcess.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMProcess.qualityScore", Long.valueOf(-1L));
        defaults.put("PMProcess.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMProcessLink.documentation", "");
        defaults.put("PMProcessLink.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("PMProcessLink.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMProcessLink.qualityScore", Long.valueOf(-1L));
        defaults.put("PMProcessLink.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMReceive.documentation", "");
        defaults.put("PMReceive.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("PMReceive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMReceive.qualityScore", Long.valueOf(-1L));
        defaults.put("PMReceive.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PMSend.documentation", "");
        defaults.put("PMSend.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("PMSend.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PMSend.qualityScore", Long.valueOf(-1L));
        defaults.put("PMSend.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Package.abstract", Boolean.FALSE);
        defaults.put("Package.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Package.documentation", "");
        defaults.put("Package.leaf", Boolean.FALSE);
        defaults.put("Package.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Package.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Package.qualityScore", Long.valueOf(-1L));
        defaults.put("Package.root", Boolean.FALSE);
        defaults.put("Package.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Package.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        // direction is taken from ParameterDirection.DEFAULT.value rather than a literal, and is
        // widened to a Long.
        defaults.put("Parameter.direction", Long.valueOf(ParameterDirection.DEFAULT.value));
        defaults.put("Parameter.documentation", "");
        defaults.put("Parameter.multiplicity", "Unspecified");
        defaults.put("Parameter.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Parameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Parameter.qualityScore", Long.valueOf(-1L));
        defaults.put("Parameter.typeModifier", "");
        defaults.put("Parameter.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ParameterSet.documentation", "");
        defaults.put("ParameterSet.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ParameterSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ParameterSet.qualityScore", Long.valueOf(-1L));
        defaults.put("ParameterSet.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ParameterSet.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("Permission.documentation", "");
        defaults.put("Permission.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Permission.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Permission.qualityScore", Long.valueOf(-1L));
        defaults.put("Permission.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Permission.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("PluginModelElement.documentation", "");
        defaults.put("PluginModelElement.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("PluginModelElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PluginModelElement.qualityScore", Long.valueOf(-1L));
        defaults.put("PluginModelElement.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("PluginRelationship.documentation", "");
        defaults.put("PluginRelationship.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("PluginRelationship.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("PluginRelationship.qualityScore", Long.valueOf(-1L));
        defaults.put("PluginRelationship.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Polygon.documentation", "");
        defaults.put("Polygon.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Polygon.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Polygon.qualityScore", Long.valueOf(-1L));
        defaults.put("Polygon.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Port.aggregation", Long.valueOf(0L));
        defaults.put("Port.behavior", Boolean.FALSE);
        defaults.put("Port.conjugated", Boolean.FALSE);
        defaults.put("Port.derived", Boolean.FALSE);
        defaults.put("Port.derivedUnion", Boolean.FALSE);
        defaults.put("Port.documentation", "");
        defaults.put("Port.leaf", Boolean.FALSE);
        defaults.put("Port.multiplicity", "Unspecified");
        defaults.put("Port.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Port.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Port.qualityScore", Long.valueOf(-1L));
        defaults.put("Port.readOnly", Boolean.FALSE);
        // service is TRUE while the other Port flags are FALSE. SysMLFlowPort repeats the same
        // TRUE on its own key.
        defaults.put("Port.service", Boolean.TRUE);
        defaults.put("Port.static", Boolean.FALSE);
        defaults.put("Port.typeModifier", "");
        defaults.put("Port.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Port.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        // dataModel is 2 for Procedure, ProcedureContainer and ProcedureResultSet. Each is a
        // separate key, so all three lines are edited independently.
        defaults.put("Procedure.dataModel", Long.valueOf(2L));
        defaults.put("Procedure.documentation", "");
        defaults.put("Procedure.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Procedure.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Procedure.procedureType", Long.valueOf(0L));
        defaults.put("Procedure.qualityScore", Long.valueOf(-1L));
        defaults.put("Procedure.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ProcedureContainer.dataModel", Long.valueOf(2L));
        defaults.put("ProcedureContainer.documentation", "");
        defaults.put("ProcedureContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ProcedureContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ProcedureContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("ProcedureContainer.userIDLastNumericValue", Long.valueOf(0L));
        // typeName is stored as text, while dataType and dbType beside it are Long codes. A reader
        // must fetch each of the three with its own type.
        defaults.put("ProcedureParameter.dataType", Long.valueOf(4L));
        defaults.put("ProcedureParameter.dbType", Long.valueOf(9L));
        defaults.put("ProcedureParameter.documentation", "");
        defaults.put("ProcedureParameter.parameterType", Long.valueOf(0L));
        defaults.put("ProcedureParameter.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ProcedureParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ProcedureParameter.qualityScore", Long.valueOf(-1L));
        defaults.put("ProcedureParameter.typeName", "integer");
        defaults.put("ProcedureParameter.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ProcedureResultSet.dataModel", Long.valueOf(2L));
        defaults.put("ProcedureResultSet.documentation", "");
        defaults.put("ProcedureResultSet.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ProcedureResultSet.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ProcedureResultSet.qualityScore", Long.valueOf(-1L));
        defaults.put("ProcedureResultSet.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Profile.documentation", "");
        defaults.put("Profile.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Profile.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Profile.qualityScore", Long.valueOf(-1L));
        defaults.put("Profile.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ProjectDefaultLineModel.lineColor", Long.valueOf(0L));
        defaults.put("ProjectDefaultLineModel.lineModelCap", Long.valueOf(0L));
        defaults.put("ProjectDefaultLineModel.lineTransparency", Long.valueOf(0L));
        // Double.valueOf(0) widens the int 0 to 0.0, so lineWeight reads back as a Double. The
        // keys around it are Long, and casting this one to Long would fail.
        defaults.put("ProjectDefaultLineModel.lineWeight", Double.valueOf(0));
        defaults.put("ProjectElementFontModel.color", Long.valueOf(0L));
        defaults.put("ProjectElementFontModel.fontName", "");
        defaults.put("ProjectElementFontModel.fontSize", Long.valueOf(0L));
        defaults.put("ProjectElementFontModel.fontStyle", Long.valueOf(0L));
        defaults.put("ProjectFillColorModel.fillColorColor1", Long.valueOf(0L));
        defaults.put("ProjectFillColorModel.fillColorColor2", Long.valueOf(0L));
        // fillColorGradientStyle and fillColorType are 1 here and also in Style below. These are
        // separate keys, so the two sets stay equal only as long as both are edited together.
        defaults.put("ProjectFillColorModel.fillColorGradientStyle", Long.valueOf(1L));
        defaults.put("ProjectFillColorModel.fillColorTransparency", Long.valueOf(0L));
        defaults.put("ProjectFillColorModel.fillColorType", Long.valueOf(1L));
        defaults.put("ProjectFormat.connectorLineColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.connectorLineModelCap", Long.valueOf(0L));
        defaults.put("ProjectFormat.connectorLineTransparency", Long.valueOf(0L));
        defaults.put("ProjectFormat.connectorLineWeight", Double.valueOf(0));
        defaults.put("ProjectFormat.defaultConnectorFontColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultConnectorFontName", "");
        defaults.put("ProjectFormat.defaultConnectorFontSize", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultConnectorFontStyle", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultFontColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultFontName", "");
        defaults.put("ProjectFormat.defaultFontSize", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultFontStyle", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultShapeBackground", Long.valueOf(0L));
        defaults.put("ProjectFormat.defaultShapeForeground", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineColor", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineModelCap", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineTransparency", Long.valueOf(0L));
        defaults.put("ProjectFormat.lineWeight", Double.valueOf(0));
        defaults.put("Qualifier.documentation", "");
        defaults.put("Qualifier.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Qualifier.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Qualifier.qualityScore", Long.valueOf(-1L));
        defaults.put("Qualifier.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.height", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.width", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.x", Long.valueOf(0L));
        defaults.put("RDDiagramElementBounds.y", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.height", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.width", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.x", Long.valueOf(0L));
        defaults.put("RDFreeStyleHtmlTemplate.y", Long.valueOf(0L));
        defaults.put("RDFreeStylePageTemplate.cover", Boolean.FALSE);
        defaults.put("RDImage.checkShowingShapesWhenRefresh", Boolean.FALSE);
        defaults.put("RDImage.imageBoundsHeight", Long.valueOf(0L));
        defaults.put("RDImage.imageBoundsWidth", Long.valueOf(0L));
        defaults.put("RDImage.imageBoundsX", Long.valueOf(0L));
        defaults.put("RDImage.imageBoundsY", Long.valueOf(0L));
        // scale is stored as a Double, 0.0, while the bounds and view position around it are Long.
        defaults.put("RDImage.scale", Double.valueOf(0));
        defaults.put("RDImage.viewPositionX", Long.valueOf(0L));
        defaults.put("RDImage.viewPositionY", Long.valueOf(0L));
        // All six affine transform parts are stored as Double 0.0. initiatedAffineTransform below
        // is a separate Boolean key.
        defaults.put("RDImageRenderingValues.affineTransformScaleX", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformScaleY", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformShearX", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformShearY", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformTranslateX", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.affineTransformTranslateY", Double.valueOf(0));
        defaults.put("RDImageRenderingValues.initiatedAffineTransform", Boolean.FALSE);
        defaults.put("RDImageRenderingValues.originalHeight", Long.valueOf(0L));
        defaults.put("RDImageRenderingValues.originalWidth", Long.valueOf(0L));
        defaults.put("RDImageRenderingValues.printHeight", Long.valueOf(0L));
        defaults.put("RDImageRenderingValues.printWidth", Long.valueOf(0L));
        defaults.put("RDItemMargin.bottom", Long.valueOf(0L));
        defaults.put("RDItemMargin.left", Long.valueOf(0L));
        defaults.put("RDItemMargin.right", Long.valueOf(0L));
        defaults.put("RDItemMargin.top", Long.valueOf(0L));
        defaults.put("RDNumberingDetails.numberingRestart", Boolean.FALSE);
        // maxLevel is 3 here, while RDTableOfContentsTemplate.maxLevel below is 0. The two share a
        // property name but are separate keys.
        defaults.put("RDNumberingSetting.maxLevel", Long.valueOf(3L));
        defaults.put("RDOOTemplate.combinedTemplateSourceType", Long.valueOf(0L));
        defaults.put("RDOOTemplate.sourceType", Long.valueOf(0L));
        defaults.put("RDRevisionLogColumn.width", Long.valueOf(0L));
        defaults.put("RDRevisionLogRow.height", Long.valueOf(0L));
        defaults.put("RDRevisionLogTemplate.headerHeight", Long.valueOf(0L));
        defaults.put("RDRevisionLogTemplate.headerStyle", "");
        defaults.put("RDRevisionLogTemplate.rowStyle", "");
        defaults.put("RDSpacing.gap", Long.valueOf(0L));
        defaults.put("RDSpacing.includeInTemplateBounds", Boolean.FALSE);
        defaults.put("RDStyle.backgroundColor", Long.valueOf(0L));
        defaults.put("RDStyle.fontColor", Long.valueOf(0L));
        defaults.put("RDStyle.fontSize", Long.valueOf(0L));
        defaults.put("RDStyle.fontStyle", Long.valueOf(0L));
        defaults.put("RDStyle.marginTop", Long.valueOf(0L));
        defaults.put("RDStyle.underline", Boolean.FALSE);
        defaults.put("RDTable.firstColumnWidth", Long.valueOf(0L));
        defaults.put("RDTable.fixedColumnWidth", Long.valueOf(0L));
        defaults.put("RDTable.rowHeaderWidth", Long.valueOf(0L));
        defaults.put("RDTableCell.bottomBorderEnable", Boolean.FALSE);
        defaults.put("RDTableCell.color", Long.valueOf(0L));
        defaults.put("RDTableCell.columnSpan", Long.valueOf(0L));
        defaults.put("RDTableCell.leftBorderEnable", Boolean.FALSE);
        defaults.put("RDTableCell.rightBorderEnable", Boolean.FALSE);
        defaults.put("RDTableCell.topBorderEnable", Boolean.FALSE);
        defaults.put("RDTableOfContentRow.indentLevel", Long.valueOf(0L));
        defaults.put("RDTableOfContentRow.pageNumber", Long.valueOf(0L));
        defaults.put("RDTableOfContentsTemplate.maxLevel", Long.valueOf(0L));
        defaults.put("RDTableRow.backgroundColor", Long.valueOf(0L));
        defaults.put("RDTableRow.height", Long.valueOf(0L));
        // bold is stored as a Long here, and italic below is too. The html and hyperlink flags of
        // RDText and RDStyle.underline are Booleans. A reader must cast each key to the type
        // stored for it, even where the names look alike.
        defaults.put("RDText.bold", Long.valueOf(0L));
        // fontBackground defaults to -1, while fontColor beside it defaults to 0.
        defaults.put("RDText.fontBackground", Long.valueOf(-1L));
        defaults.put("RDText.fontColor", Long.valueOf(0L));
        defaults.put("RDText.fontSize", Long.valueOf(0L));
        defaults.put("RDText.htmlContent", Boolean.FALSE);
        defaults.put("RDText.hyperlink", Boolean.FALSE);
        defaults.put("RDText.ignoreHtmlFontFamily", Boolean.FALSE);
        defaults.put("RDText.ignoreHtmlFontSize", Boolean.FALSE);
        defaults.put("RDText.italic", Long.valueOf(0L));
        defaults.put("RDText.rotation", Long.valueOf(0L));
        defaults.put("RQRefine.documentation", "");
        defaults.put("RQRefine.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("RQRefine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RQRefine.qualityScore", Long.valueOf(-1L));
        defaults.put("RQRefine.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RQTrace.documentation", "");
        defaults.put("RQTrace.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("RQTrace.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RQTrace.qualityScore", Long.valueOf(-1L));
        defaults.put("RQTrace.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Realization.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Realization.documentation", "");
        defaults.put("Realization.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Realization.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Realization.qualityScore", Long.valueOf(-1L));
        defaults.put("Realization.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Realization.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("Rectangle.documentation", "");
        defaults.put("Rectangle.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Rectangle.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Rectangle.qualityScore", Long.valueOf(-1L));
        defaults.put("Rectangle.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Reference.type", Long.valueOf(0L));
        defaults.put("Region.documentation", "");
        defaults.put("Region.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Region.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Region.qualityScore", Long.valueOf(-1L));
        defaults.put("Region.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageAuthorNameAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageLogoImageAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageLogoImageHeight", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageLogoImageWidth", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageOrganizationNameAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.coverPageReportTitleAlignment", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.diagramImageType", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.generateCoverPage", Boolean.FALSE);
        defaults.put("ReportDiagramOption.launchViewer", Boolean.FALSE);
        defaults.put("ReportDiagramOption.pageDisplayOption", Long.valueOf(0L));
        defaults.put("ReportDiagramOption.refreshBeforeExport", Boolean.FALSE);
        // This default is read from the application options when this line runs, not written as a
        // literal. getOptions() is dereferenced directly, so AppSettings must already return
        // options when the map is filled; otherwise this line throws NullPointerException. A later
        // change to the option does not update this entry. The stored type is whatever
        // getRepeatTableHeader returns.
        defaults.put("ReportDiagramOption.repeatTableHeader", AppSettings.getInstance().getOptions().getRepeatTableHeader());
        defaults.put("ReportDiagramOption.showFooter", Boolean.FALSE);
        defaults.put("ReportDiagramOption.showFooterSeparator", Boolean.FALSE);
        defaults.put("ReportDiagramOption.showHeader", Boolean.FALSE);
        defaults.put("ReportDiagramOption.showHeaderSeparator", Boolean.FALSE);
        // Lookups must use this key exactly as spelled here. Changing the spelling on this line
        // alone would make readers that use the current spelling get null.
        defaults.put("ReportDiagramOption.useWordDocumnentTemplate", Boolean.FALSE);
        defaults.put("ReportDiagramOption.wordSkipGenerateEmptyLineForSpacing", Boolean.FALSE);
        defaults.put("ReportDocInfo.allowModify", Boolean.FALSE);
        defaults.put("ReportHeaderFooterBlock.fontColor", Long.valueOf(0L));
        defaults.put("ReportHeaderFooterBlock.fontSize", Long.valueOf(0L));
        defaults.put("ReportHeaderFooterBlock.verticalAlignment", Long.valueOf(0L));
        defaults.put("ReportPageInfo.marginBottom", Double.valueOf(0));
        defaults.put("ReportPageInfo.marginLeft", Double.valueOf(0));
        defaults.put("ReportPageInfo.marginRight", Double.valueOf(0));
        defaults.put("ReportPageInfo.marginTop", Double.valueOf(0));
        defaults.put("ReportPageInfo.portrait", Boolean.FALSE);
        defaults.put("ReportWatermarkOption.color", Long.valueOf(0L));
        defaults.put("ReportWatermarkOption.generate", Boolean.FALSE);
        defaults.put("ReportWatermarkOption.transparency", Long.valueOf(0L));
        defaults.put("Requirement.documentation", "");
        defaults.put("Requirement.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Requirement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Requirement.qualityScore", Long.valueOf(-1L));
        defaults.put("Requirement.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RequirementDerive.documentation", "");
        defaults.put("RequirementDerive.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("RequirementDerive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RequirementDerive.qualityScore", Long.valueOf(-1L));
        defaults.put("RequirementDerive.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("RequirementModel.documentation", "");
        defaults.put("RequirementModel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("RequirementModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("RequirementModel.qualityScore", Long.valueOf(-1L));
        defaults.put("RequirementModel.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Satisfy.documentation", "");
        defaults.put("Satisfy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Satisfy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Satisfy.qualityScore", Long.valueOf(-1L));
        defaults.put("Satisfy.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SendSignalAction.documentation", "");
        defaults.put("SendSignalAction.leaf", Boolean.FALSE);
        defaults.put("SendSignalAction.mustIsolate", Boolean.FALSE);
        defaults.put("SendSignalAction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SendSignalAction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SendSignalAction.qualityScore", Long.valueOf(-1L));
        defaults.put("SendSignalAction.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SendSignalAction.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SequenceNode.documentation", "");
        defaults.put("SequenceNode.leaf", Boolean.FALSE);
        defaults.put("SequenceNode.mustIsolate", Boolean.FALSE);
        defaults.put("SequenceNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SequenceNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SequenceNode.qualityScore", Long.valueOf(-1L));
        defaults.put("SequenceNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SequenceNode.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("ShallowHistory.documentation", "");
        defaults.put("ShallowHistory.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ShallowHistory.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ShallowHistory.qualityScore", Long.valueOf(-1L));
        defaults.put("ShallowHistory.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("ShallowHistory.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("ShapeEditorShape.documentation", "");
        defaults.put("ShapeEditorShape.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("ShapeEditorShape.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("ShapeEditorShape.qualityScore", Long.valueOf(-1L));
        defaults.put("ShapeEditorShape.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Signal.abstract", Boolean.FALSE);
        defaults.put("Signal.documentation", "");
        defaults.put("Signal.leaf", Boolean.FALSE);
        defaults.put("Signal.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Signal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Signal.qualityScore", Long.valueOf(-1L));
        defaults.put("Signal.root", Boolean.FALSE);
        defaults.put("Signal.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Signal.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("SignalReceipt.documentation", "");
        defaults.put("SignalReceipt.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SignalReceipt.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SignalReceipt.qualityScore", Long.valueOf(-1L));
        defaults.put("SignalReceipt.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SignalSending.documentation", "");
        defaults.put("SignalSending.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SignalSending.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SignalSending.qualityScore", Long.valueOf(-1L));
        defaults.put("SignalSending.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SignalTrigger.documentation", "");
        defaults.put("SignalTrigger.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SignalTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SignalTrigger.qualityScore", Long.valueOf(-1L));
        defaults.put("SignalTrigger.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Slot.documentation", "");
        defaults.put("Slot.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Slot.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Slot.qualityScore", Long.valueOf(-1L));
        defaults.put("Slot.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SortColumnInfo.ascending", Boolean.TRUE);
        defaults.put("State.documentation", "");
        defaults.put("State.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("State.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("State.qualityScore", Long.valueOf(-1L));
        defaults.put("State.userIDLastNumericValue", Long.valueOf(0L));
        // "State", "State2" and "StateCondition" are distinct keys and sort in that order. State2
        // has a stateInvariant default that State does not.
        defaults.put("State2.documentation", "");
        defaults.put("State2.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("State2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("State2.qualityScore", Long.valueOf(-1L));
        defaults.put("State2.stateInvariant", "");
        defaults.put("State2.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StateCondition.documentation", "");
        defaults.put("StateCondition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StateCondition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StateCondition.qualityScore", Long.valueOf(-1L));
        defaults.put("StateCondition.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StateInvariant.documentation", "");
        defaults.put("StateInvariant.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StateInvariant.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StateInvariant.qualityScore", Long.valueOf(-1L));
        defaults.put("StateInvariant.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StateMachine.documentation", "");
        defaults.put("StateMachine.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StateMachine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        // precondition and postcondition default to empty strings, not null.
        defaults.put("StateMachine.postcondition", "");
        defaults.put("StateMachine.precondition", "");
        defaults.put("StateMachine.qualityScore", Long.valueOf(-1L));
        defaults.put("StateMachine.reentrant", Boolean.FALSE);
        defaults.put("StateMachine.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Step.documentation", "");
        defaults.put("Step.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Step.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Step.qualityScore", Long.valueOf(-1L));
        defaults.put("Step.type", Long.valueOf(0L));
        defaults.put("Step.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StepContainer.documentation", "");
        defaults.put("StepContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StepContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StepContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("StepContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Stereotype.abstract", Boolean.FALSE);
        defaults.put("Stereotype.documentation", "");
        defaults.put("Stereotype.leaf", Boolean.FALSE);
        defaults.put("Stereotype.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Stereotype.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Stereotype.qualityScore", Long.valueOf(-1L));
        defaults.put("Stereotype.root", Boolean.FALSE);
        defaults.put("Stereotype.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StructuredActivityNode.documentation", "");
        defaults.put("StructuredActivityNode.leaf", Boolean.FALSE);
        defaults.put("StructuredActivityNode.mustIsolate", Boolean.FALSE);
        defaults.put("StructuredActivityNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StructuredActivityNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StructuredActivityNode.qualityScore", Long.valueOf(-1L));
        defaults.put("StructuredActivityNode.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StructuredActivityNode.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("StructuredClass.abstract", Boolean.FALSE);
        defaults.put("StructuredClass.active", Boolean.FALSE);
        defaults.put("StructuredClass.businessKeyMutable", Boolean.TRUE);
        defaults.put("StructuredClass.businessModel", Boolean.FALSE);
        defaults.put("StructuredClass.connectToCodeModel", Long.valueOf(1L));
        defaults.put("StructuredClass.documentation", "");
        defaults.put("StructuredClass.leaf", Boolean.FALSE);
        defaults.put("StructuredClass.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StructuredClass.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StructuredClass.qualityScore", Long.valueOf(-1L));
        defaults.put("StructuredClass.root", Boolean.FALSE);
        defaults.put("StructuredClass.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("StructuredClass.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("StubState.documentation", "");
        defaults.put("StubState.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("StubState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("StubState.qualityScore", Long.valueOf(-1L));
        defaults.put("StubState.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Style.background", Long.valueOf(0L));
        defaults.put("Style.background2", Long.valueOf(0L));
        defaults.put("Style.beginArrowFillColor", Long.valueOf(0L));
        defaults.put("Style.beginArrowHeight", Long.valueOf(0L));
        // The arrow name defaults to the text "None", not an empty string. endArrowName below uses
        // the same text.
        defaults.put("Style.beginArrowName", "None");
        defaults.put("Style.beginArrowSize", Long.valueOf(0L));
        defaults.put("Style.beginArrowUseFillColor", Boolean.FALSE);
        defaults.put("Style.beginArrowWidth", Long.valueOf(0L));
        defaults.put("Style.borderColor", Long.valueOf(0L));
        defaults.put("Style.borderTransparency", Long.valueOf(0L));
        // borderWeight is a Double, 0.0, unlike the Long colour and size keys of Style.
        defaults.put("Style.borderWeight", Double.valueOf(0));
        defaults.put("Style.documentation", "");
        defaults.put("Style.endArrowFillColor", Long.valueOf(0L));
        defaults.put("Style.endArrowHeight", Long.valueOf(0L));
        defaults.put("Style.endArrowName", "None");
        defaults.put("Style.endArrowSize", Long.valueOf(0L));
        defaults.put("Style.endArrowUseFillColor", Boolean.FALSE);
        defaults.put("Style.endArrowWidth", Long.valueOf(0L));
        defaults.put("Style.fillColorGradientStyle", Long.valueOf(1L));
        defaults.put("Style.fillColorTransparency", Long.valueOf(0L));
        defaults.put("Style.fillColorType", Long.valueOf(1L));
        defaults.put("Style.fontName", "");
        defaults.put("Style.fontSize", Long.valueOf(0L));
        defaults.put("Style.fontStyle", Long.valueOf(0L));
        defaults.put("Style.foreground", Long.valueOf(0L));
        defaults.put("Style.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Style.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Style.qualityScore", Long.valueOf(-1L));
        defaults.put("Style.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubActivity.documentation", "");
        defaults.put("SubActivity.dynamic", Boolean.FALSE);
        defaults.put("SubActivity.multiplicity", "Unspecified");
        defaults.put("SubActivity.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SubActivity.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubActivity.qualityScore", Long.valueOf(-1L));
        defaults.put("SubActivity.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubConversation.documentation", "");
        defaults.put("SubConversation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SubConversation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubConversation.qualityScore", Long.valueOf(-1L));
        defaults.put("SubConversation.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubmachineState.documentation", "");
        defaults.put("SubmachineState.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SubmachineState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubmachineState.qualityScore", Long.valueOf(-1L));
        defaults.put("SubmachineState.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SubmachineState2.documentation", "");
        defaults.put("SubmachineState2.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SubmachineState2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SubmachineState2.qualityScore", Long.valueOf(-1L));
        defaults.put("SubmachineState2.stateInvariant", "");
        defaults.put("SubmachineState2.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Subsystem.abstract", Boolean.FALSE);
        defaults.put("Subsystem.connectToCodeModel", Long.valueOf(1L));
        defaults.put("Subsystem.documentation", "");
        defaults.put("Subsystem.instantiable", Boolean.FALSE);
        defaults.put("Subsystem.leaf", Boolean.FALSE);
        defaults.put("Subsystem.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Subsystem.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Subsystem.qualityScore", Long.valueOf(-1L));
        defaults.put("Subsystem.root", Boolean.FALSE);
        defaults.put("Subsystem.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SwimLane.documentation", "");
        defaults.put("SwimLane.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SwimLane.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SwimLane.qualityScore", Long.valueOf(-1L));
        defaults.put("SwimLane.userIDLastNumericValue", Long.valueOf(0L));
        // bound is taken from SpecifiedState.UNSPECIFIED.value and stored as a Long, like the
        // other constant-based defaults.
        defaults.put("SynchState.bound", Long.valueOf(SpecifiedState.UNSPECIFIED.value));
        defaults.put("SynchState.documentation", "");
        defaults.put("SynchState.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SynchState.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SynchState.qualityScore", Long.valueOf(-1L));
        defaults.put("SynchState.userIDLastNumericValue", Long.valueOf(0L));
        // The lower-case b is part of the key. By character order, "SynchState" comes before
        // "Synchronizationbar", and both come before "SysML".
        defaults.put("Synchronizationbar.documentation", "");
        defaults.put("Synchronizationbar.orientation", Long.valueOf(0L));
        defaults.put("Synchronizationbar.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Synchronizationbar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Synchronizationbar.qualityScore", Long.valueOf(-1L));
        defaults.put("Synchronizationbar.userIDLastNumericValue", Long.valueOf(0L));
        // The SysML types sort before "System" because 'M' comes before 't'.
        defaults.put("SysMLActivityBlock.abstract", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.active", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLActivityBlock.businessModel", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLActivityBlock.documentation", "");
        defaults.put("SysMLActivityBlock.encapsulated", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.leaf", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLActivityBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLActivityBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLActivityBlock.root", Boolean.FALSE);
        defaults.put("SysMLActivityBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLActivityBlock.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("SysMLAllocate.documentation", "");
        defaults.put("SysMLAllocate.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLAllocate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLAllocate.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLAllocate.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLAssociationBlock.documentation", "");
        defaults.put("SysMLAssociationBlock.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLAssociationBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLAssociationBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLAssociationBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLAssociationBlock.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLBindingConnector.documentation", "");
        defaults.put("SysMLBindingConnector.leaf", Boolean.FALSE);
        defaults.put("SysMLBindingConnector.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLBindingConnector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLBindingConnector.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLBindingConnector.static", Boolean.FALSE);
        defaults.put("SysMLBindingConnector.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLBindingConnector.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLBlock.abstract", Boolean.FALSE);
        defaults.put("SysMLBlock.active", Boolean.FALSE);
        defaults.put("SysMLBlock.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLBlock.businessModel", Boolean.FALSE);
        defaults.put("SysMLBlock.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLBlock.documentation", "");
        defaults.put("SysMLBlock.encapsulated", Boolean.FALSE);
        defaults.put("SysMLBlock.leaf", Boolean.FALSE);
        defaults.put("SysMLBlock.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLBlock.root", Boolean.FALSE);
        defaults.put("SysMLBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLBlock.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("SysMLConstraintBlock.abstract", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.active", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLConstraintBlock.businessModel", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLConstraintBlock.documentation", "");
        defaults.put("SysMLConstraintBlock.encapsulated", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.leaf", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLConstraintBlock.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLConstraintBlock.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLConstraintBlock.root", Boolean.FALSE);
        defaults.put("SysMLConstraintBlock.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLConstraintBlock.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("SysMLConstraintProperty.aggregation", Long.valueOf(0L));
        defaults.put("SysMLConstraintProperty.derived", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.derivedUnion", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.documentation", "");
        defaults.put("SysMLConstraintProperty.leaf", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.multiplicity", "Unspecified");
        defaults.put("SysMLConstraintProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLConstraintProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLConstraintProperty.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLConstraintProperty.readOnly", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.static", Boolean.FALSE);
        defaults.put("SysMLConstraintProperty.typeModifier", "");
        defaults.put("SysMLConstraintProperty.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLConstraintProperty.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLCopy.documentation", "");
        defaults.put("SysMLCopy.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLCopy.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLCopy.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLCopy.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowPort.aggregation", Long.valueOf(0L));
        defaults.put("SysMLFlowPort.behavior", Boolean.FALSE);
        defaults.put("SysMLFlowPort.conjugated", Boolean.FALSE);
        defaults.put("SysMLFlowPort.derived", Boolean.FALSE);
        defaults.put("SysMLFlowPort.derivedUnion", Boolean.FALSE);
        // direction is 2 for SysMLFlowPort and SysMLFlowProperty, not the
        // ParameterDirection.DEFAULT used for Parameter.
        defaults.put("SysMLFlowPort.direction", Long.valueOf(2L));
        defaults.put("SysMLFlowPort.documentation", "");
        defaults.put("SysMLFlowPort.leaf", Boolean.FALSE);
        defaults.put("SysMLFlowPort.multiplicity", "Unspecified");
        defaults.put("SysMLFlowPort.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLFlowPort.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLFlowPort.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLFlowPort.readOnly", Boolean.FALSE);
        defaults.put("SysMLFlowPort.service", Boolean.TRUE);
        defaults.put("SysMLFlowPort.static", Boolean.FALSE);
        defaults.put("SysMLFlowPort.typeModifier", "");
        defaults.put("SysMLFlowPort.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowPort.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLFlowProperty.aggregation", Long.valueOf(0L));
        defaults.put("SysMLFlowProperty.derived", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.derivedUnion", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.direction", Long.valueOf(2L));
        defaults.put("SysMLFlowProperty.documentation", "");
        defaults.put("SysMLFlowProperty.leaf", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.multiplicity", "Unspecified");
        defaults.put("SysMLFlowProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLFlowProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLFlowProperty.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLFlowProperty.readOnly", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.static", Boolean.FALSE);
        defaults.put("SysMLFlowProperty.typeModifier", "");
        defaults.put("SysMLFlowProperty.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowProperty.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLFlowSpecification.abstract", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.active", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.businessKeyMutable", Boolean.TRUE);
        defaults.put("SysMLFlowSpecification.businessModel", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.connectToCodeModel", Long.valueOf(1L));
        defaults.put("SysMLFlowSpecification.documentation", "");
        defaults.put("SysMLFlowSpecification.leaf", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLFlowSpecification.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLFlowSpecification.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLFlowSpecification.root", Boolean.FALSE);
        defaults.put("SysMLFlowSpecification.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLFlowSpecification.visibility", Long.valueOf(Visibility.InteractionVisibility.value));
        defaults.put("SysMLItemFlow.documentation", "");
        defaults.put("SysMLItemFlow.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLItemFlow.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLItemFlow.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLItemFlow.reversed", Boolean.FALSE);
        defaults.put("SysMLItemFlow.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLItemFlow.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLParticipantProperty.aggregation", Long.valueOf(0L));
        defaults.put("SysMLParticipantProperty.derived", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.derivedUnion", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.documentation", "");
        defaults.put("SysMLParticipantProperty.leaf", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.multiplicity", "Unspecified");
        defaults.put("SysMLParticipantProperty.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLParticipantProperty.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLParticipantProperty.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLParticipantProperty.readOnly", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.static", Boolean.FALSE);
        defaults.put("SysMLParticipantProperty.typeModifier", "");
        defaults.put("SysMLParticipantProperty.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLParticipantProperty.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLQuantityKind.documentation", "");
        defaults.put("SysMLQuantityKind.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLQuantityKind.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLQuantityKind.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLQuantityKind.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLSignal.abstract", Boolean.FALSE);
        defaults.put("SysMLSignal.documentation", "");
        defaults.put("SysMLSignal.leaf", Boolean.FALSE);
        defaults.put("SysMLSignal.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLSignal.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLSignal.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLSignal.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLSignal.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("SysMLUnit.documentation", "");
        defaults.put("SysMLUnit.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLUnit.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLUnit.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLValueType.abstract", Boolean.FALSE);
        defaults.put("SysMLValueType.documentation", "");
        defaults.put("SysMLValueType.leaf", Boolean.FALSE);
        defaults.put("SysMLValueType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("SysMLValueType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("SysMLValueType.qualityScore", Long.valueOf(-1L));
        defaults.put("SysMLValueType.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("SysMLValueType.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("System.abstract", Boolean.FALSE);
        defaults.put("System.documentation", "");
        defaults.put("System.leaf", Boolean.FALSE);
        defaults.put("System.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("System.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("System.qualityScore", Long.valueOf(-1L));
        defaults.put("System.root", Boolean.FALSE);
        defaults.put("System.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Table.documentation", "");
        defaults.put("Table.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Table.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Table.qualityScore", Long.valueOf(-1L));
        defaults.put("Table.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Table.view", Boolean.FALSE);
        defaults.put("TaggedValue.documentation", "");
        defaults.put("TaggedValue.multiplicity", "Unspecified");
        defaults.put("TaggedValue.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TaggedValue.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TaggedValue.qualityScore", Long.valueOf(-1L));
        defaults.put("TaggedValue.type", Long.valueOf(0L));
        defaults.put("TaggedValue.userIDLastNumericValue", Long.valueOf(0L));
        // Both default value keys are empty strings, so a new tagged value definition starts with
        // "" in each rather than null.
        defaults.put("TaggedValueDefinition.defaultHTMLValue", "");
        defaults.put("TaggedValueDefinition.defaultValue", "");
        defaults.put("TaggedValueDefinition.documentation", "");
        defaults.put("TaggedValueDefinition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TaggedValueDefinition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TaggedValueDefinition.qualityScore", Long.valueOf(-1L));
        defaults.put("TaggedValueDefinition.type", Long.valueOf(0L));
        defaults.put("TaggedValueDefinition.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TemplateParameter.documentation", "");
        defaults.put("TemplateParameter.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TemplateParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TemplateParameter.qualityScore", Long.valueOf(-1L));
        defaults.put("TemplateParameter.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TemplateTypeBindDetails.documentation", "");
        defaults.put("TemplateTypeBindDetails.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TemplateTypeBindDetails.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindDetails.qualityScore", Long.valueOf(-1L));
        defaults.put("TemplateTypeBindDetails.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TemplateTypeBindDetails.wildcard", Long.valueOf(0L));
        defaults.put("TemplateTypeBindInfo.documentation", "");
        defaults.put("TemplateTypeBindInfo.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TemplateTypeBindInfo.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindInfo.qualityScore", Long.valueOf(-1L));
        defaults.put("TemplateTypeBindInfo.typeModifier", "");
        defaults.put("TemplateTypeBindInfo.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Term.documentation", "");
        // startPos and length both default to 0, as Longs.
        defaults.put("Term.length", Long.valueOf(0L));
        defaults.put("Term.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Term.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Term.qualityScore", Long.valueOf(-1L));
        defaults.put("Term.startPos", Long.valueOf(0L));
        defaults.put("Term.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Terminate.documentation", "");
        defaults.put("Terminate.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("Terminate.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("Terminate.qualityScore", Long.valueOf(-1L));
        defaults.put("Terminate.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("Terminate.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("TestCase.documentation", "");
        defaults.put("TestCase.fontSize", Long.valueOf(0L));
        defaults.put("TestCase.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TestCase.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestCase.qualityScore", Long.valueOf(-1L));
        defaults.put("TestCase.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TestCaseStep.documentation", "");
        defaults.put("TestCaseStep.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TestCaseStep.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestCaseStep.qualityScore", Long.valueOf(-1L));
        defaults.put("TestCaseStep.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TestingProcedure.documentation", "");
        defaults.put("TestingProcedure.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TestingProcedure.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestingProcedure.qualityScore", Long.valueOf(-1L));
        defaults.put("TestingProcedure.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TestingProcedureContainer.documentation", "");
        defaults.put("TestingProcedureContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TestingProcedureContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TestingProcedureContainer.qualityScore", Long.valueOf(-1L));
        defaults.put("TestingProcedureContainer.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeConstraint.documentation", "");
        defaults.put("TimeConstraint.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TimeConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TimeConstraint.qualityScore", Long.valueOf(-1L));
        defaults.put("TimeConstraint.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeConstraint.visibility", Long.valueOf(Visibility.VisibilityLevel.value));
        defaults.put("TimeInstance.documentation", "");
        defaults.put("TimeInstance.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TimeInstance.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TimeInstance.qualityScore", Long.valueOf(-1L));
        // stimulus and timeConstraint are stored as empty strings, so a reader gets "" rather than
        // null for these keys.
        defaults.put("TimeInstance.stimulus", "");
        defaults.put("TimeInstance.timeConstraint", "");
        defaults.put("TimeInstance.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeMessage.documentation", "");
        defaults.put("TimeMessage.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TimeMessage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
        defaults.put("TimeMessage.qualityScore", Long.valueOf(-1L));
        defaults.put("TimeMessage.userIDLastNumericValue", Long.valueOf(0L));
        defaults.put("TimeTrigger.documentation", "");
        // firstTime defaults to FALSE and is stored as a Boolean.
        defaults.put("TimeTrigger.firstTime", Boolean.FALSE);
        defaults.put("TimeTrigger.pmAuthor", DefaultsProvider.getInstance().getAuthor());
        defaults.put("TimeTrigger.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    }
}
