/*
 * Holds string keys as interface constants, which are implicitly public, static and final and are
 * inherited by simple name by any type that implements or extends this interface, together with
 * those of PropertyKeys2. Every value is a compile-time constant, so the compiler copies it into
 * each class that uses it, and a changed value only takes effect once those classes are
 * recompiled. The values follow no single casing rule, and several differ from each other only by
 * case, so callers should use the constant rather than retype the literal.
 */
package app.model;

/**
 * A constant declared here hides any same-named constant inherited from PropertyKeys2 for code
 * that refers to it through this interface.
 */
public interface DiagramKeys3 extends PropertyKeys2 {
	String relatedElements = "relatedElements";
	String navigateTo = "navigateTo";
	/**
	 * Lower-case "stereotypes"; stereotypeNames holds "Stereotypes", and String.equals treats the
	 * two as different keys.
	 */
	String stereotypes = "stereotypes";
	String format = "format";
	String formats = "formats";
	String formatting = "formatting";
	String foreground = "foreground";
	String background = "background";
	String useForeground = "useForeground";
	String useBackground = "useBackground";
	String configCompartmentColorModel = "configCompartmentColorModel";
	String order = "order";
	String refersTo = "refersTo";
	/**
	 * This value starts upper case while the keys just above start lower case, so the constant
	 * name alone does not show the value's casing.
	 */
	String splitConnector = "SplitConnector";
	String mergeConnector = "MergeConnector";
	String sequenceDiagram = "SequenceDiagram";
	String splitWithDecisionNode = "SplitWithDecisionNode";
	String splitWithForkNode = "SplitWithForkNode";
	String presentationOption = "presentationOption";
	/**
	 * Holds "Layers", while layerMenu holds "layer"; the two differ in case and in the plural, so
	 * neither matches the other.
	 */
	String layers = "Layers";
	String createParent = "createParent";
	String attributes = "attributes";
	String operations = "operations";
	String classMembers = "classMembers";
	String visibilityStyle = "visibilityStyle";
	String showOption = "showOption";
	String attributeSortType = "attributeSortType";
	/**
	 * Lower-case value, unlike the sort-type keys on either side, which also start lower case but
	 * are camel-cased names.
	 */
	String userDefined = "userDefined";
	String operationSortType = "operationSortType";
	String pullUpCommonClassMember = "pullUpCommonClassMember";
	String ormClassDetail = "ORMClassDetail";
	String ormQuery = "ORMQuery";
	String jumpToEntity = "JumpToEntity";
	String jumpToView = "JumpToView";
	String codeEngineering = "codeEngineering";
	String synchronizeRelationship = "synchronizeRelationship";
	String sendTo = "sendTo";
	String sendToSequenceDiagram = "sendToSequenceDiagram";
	String sendToCollaborationDiagram = "sendToCollaborationDiagram";
	String sendToActivityDiagram = "sendToActivityDiagram";
	String removeRegion = "removeRegion";
	/**
	 * Lower-case "removeFromParameterSet"; removeFromParameterSetItem holds
	 * "RemoveFromParameterSet", equal only under equalsIgnoreCase.
	 */
	String removeFromParameterSet = "removeFromParameterSet";
	String operator = "operator";
	String stereotypeNames = "Stereotypes";
	String openSpecification = "OpenSpecification";
	String selectInTree = "SelectInTree";
	String handiSelection = "handiSelection";
	String selectShapeAbove = "SelectShapeAbove";
	String selectShapeBelow = "SelectShapeBelow";
	String selectShapeOnLeft = "SelectShapeOnLeft";
	String selectShapeOnRight = "SelectShapeOnRight";
	/**
	 * The Menu suffix appears only in the constant names; each value is a single capitalized word
	 * with no suffix.
	 */
	String backgroundMenu = "Background";
	String foregroundMenu = "Foreground";
	String fontMenu = "Font";
	String lineMenu = "Line";
	String borderMenu = "Border";
	String fillMenu = "Fill";
	String realize = "Realize";
	/**
	 * Unlike the other Menu constants, this value starts lower case.
	 */
	String layerMenu = "layer";
	String fitSize = "FitSize";
	String actor = "Actor";
	String diamond = "Diamond";
	String oval = "Oval";
	String orientation = "Orientation";
	String horizontal = "Horizontal";
	String vertical = "Vertical";
	String showClassifier = "ShowClassifier";
	String showGlossary = "ShowGlossary";
	/**
	 * The Kind suffix, like Menu, exists only in the constant name; the value is the bare word, as
	 * with attributeKind, propertyKind and operationKind below.
	 */
	String interfaceKind = "Interface";
	String classKind = "Class";
	String showOwner = "showOwner";
	String showTemplateParameters = "ShowTemplateParameters";
	String showConstraints = "ShowConstraints";
	String showInStates = "showInStates";
	String showObjectNodeInStates = "ShowObjectNodeInStates";
	String showObjectNodeType = "ShowObjectNodeType";
	/**
	 * These three values share the stem "ObjectNodeShowInStates" and differ only in the final
	 * word, so a prefix match cannot tell them apart.
	 */
	String objectNodeShowInStatesFollowDiagram = "ObjectNodeShowInStatesFollowDiagram";
	String objectNodeShowInStatesYes = "ObjectNodeShowInStatesYes";
	String objectNodeShowInStatesNo = "ObjectNodeShowInStatesNo";
	String hideAllAttributes = "HideAllAttributes";
	String showAllAttributes = "ShowAllAttributes";
	String showPreview = "ShowPreview";
	String showPublicAttributesOnly = "ShowPublicAttributesOnly";
	String showInheritedAttributes = "ShowInheritedAttributes";
	String showReferencedAttributes = "ShowReferencedAttributes";
	String hideAllOperations = "HideAllOperations";
	String showAllOperations = "ShowAllOperations";
	String showCaption = "ShowCaption";
	String showPublicOperationsOnly = "ShowPublicOperationsOnly";
	String showOperationsCustomized = "ShowOperationsCustomized";
	String showAttributesCustomized = "ShowAttributesCustomized";
	String showInheritedOperations = "ShowInheritedOperations";
	String showReferencedOperations = "ShowReferencedOperations";
	String showAll = "ShowAll";
	String hideAll = "HideAll";
	String hideSelectedAttributes = "HideSelectedAttributes";
	String hideSelectedOperations = "HideSelectedOperations";
	String showAttributeMultiplicity = "ShowAttributeMultiplicity";
	String showClassMemberStereotype = "ShowClassMemberStereotype";
	String showClassMemberConstraints = "ShowClassMemberConstraints";
	String showOperationParameterDirection = "ShowOperationParameterDirection";
	String showOperationParameterName = "ShowOperationParameterName";
	String showOperationTemplateParameters = "ShowOperationTemplateParameters";
	String showOperationProperties = "ShowOperationProperties";
	String showOperationRaisedExceptions = "ShowOperationRaisedExceptions";
	String attributeCompartment = "AttributeCompartment";
	String actionCompartment = "ActionCompartment";
	String internalTransitionCompartment = "InternalTransitionCompartment";
	String specificationElementCompartment = "SpecificationElementCompartment";
	String realizationElementCompartment = "RealizationElementCompartment";
	String specificationElementCompartmentCaption = "SpecificationElementCompartmentCaption";
	String realizationElementCompartmentCaption = "RealizationElementCompartmentCaption";
	String displayAsRobustnessAnalysisIcon = "DisplayAsRobustnessAnalysisIcon";
	String displayStereotypeIcon = "DisplayStereotypeIcon";
	String displayStereotypeIconFirstIcon = "DisplayStereotypeIconFirstIcon";
	/**
	 * Same letters as displayStereotypeIcon apart from the first one, so the two keys are distinct
	 * under equals.
	 */
	String displayStereotypeIconLower = "displayStereotypeIcon";
	String commonClassMembersAttributes = "CommonClassMembersAttributes";
	String commonClassMembersOperations = "CommonClassMembersOperations";
	String commonClassMembersBoth = "CommonClassMembersBoth";
	String visibilityStyleIcon = "VisibilityStyleIcon";
	String visibilityStyleUml = "VisibilityStyleUML";
	String visibilityStyleOff = "VisibilityStyleOff";
	String showAttributeInitialValue = "ShowAttributeInitialValue";
	String showOperationSignature = "ShowOperationSignature";
	String hideAttributeInitialValue = "HideAttributeInitialValue";
	String showAttributeGetterSetterProperties = "ShowAttributeGetterSetterProperties";
	String showAttributesCodeDetails = "ShowAttributesCodeDetails";
	String showAttributesType = "ShowAttributesType";
	String showOperationsReturnType = "ShowOperationsReturnType";
	String showOperationsParameters = "ShowOperationsParameters";
	String showOperationsType = "ShowOperationsType";
	String showOperationsCodeDetails = "ShowOperationsCodeDetails";
	/**
	 * Like the ObjectNodeShowInStates keys, this and the following groups come in threes that
	 * share a stem and end in FollowDiagram, Yes or No.
	 */
	String showOperationsCodeDetailsFollowDiagram = "ShowOperationsCodeDetailsFollowDiagram";
	String showOperationsCodeDetailsYes = "ShowOperationsCodeDetailsYes";
	String showOperationsCodeDetailsNo = "ShowOperationsCodeDetailsNo";
	String showParametersCodeDetails = "ShowParametersCodeDetails";
	String showParametersCodeDetailsFollowDiagram = "ShowParametersCodeDetailsFollowDiagram";
	String showParametersCodeDetailsYes = "ShowParametersCodeDetailsYes";
	String showParametersCodeDetailsNo = "ShowParametersCodeDetailsNo";
	String showAttributesCodeDetailsFollowDiagram = "ShowAttributesCodeDetailsFollowDiagram";
	String showAttributesCodeDetailsYes = "ShowAttributesCodeDetailsYes";
	String showAttributesCodeDetailsNo = "ShowAttributesCodeDetailsNo";
	String showAttributesTypeFollowDiagram = "ShowAttributesTypeFollowDiagram";
	String showAttributesTypeYes = "ShowAttributesTypeYes";
	String showAttributesTypeNo = "ShowAttributesTypeNo";
	String showOperationsReturnTypeFollowDiagram = "ShowOperationsReturnTypeFollowDiagram";
	String showOperationsReturnTypeYes = "ShowOperationsReturnTypeYes";
	String showOperationsReturnTypeNo = "ShowOperationsReturnTypeNo";
	String showOperationsParametersFollowDiagram = "ShowOperationsParametersFollowDiagram";
	String showOperationsParametersYes = "ShowOperationsParametersYes";
	String showOperationsParametersNo = "ShowOperationsParametersNo";
	String hideOperationSignature = "HideOperationSignature";
	String attributeKind = "Attribute";
	/**
	 * Unlike most values here, this one contains spaces, so it cannot be treated as a single
	 * token.
	 */
	String attributeWithGetterAndSetter = "Attribute with Getter and Setter";
	String propertyKind = "Property";
	String enumerationLiteral = "EnumerationLiteral";
	String newAttribute = "NewAttribute";
	String add = "Add";
	String addItem = "AddItem";
	String removeItem = "RemoveItem";
	String operand = "operand";
	/**
	 * Contains both spaces and a slash, so code that splits on either would break this key apart.
	 */
	String addRemoveCoveredLifeLines = "Add/Remove Covered LifeLines";
	String addOperand = "AddOperand";
	String editOperand = "EditOperand";
	String operationKind = "Operation";
	String addConstructor = "AddConstructor";
	String templateParameter = "TemplateParameter";
	String newOperation = "NewOperation";
	String createGetterAndSetter = "CreateGetterAndSetter";
	String formSubdiagram = "FormSubdiagram";
	String showRelatedShape = "ShowRelatedShape";
	String synchronizeAllRelationship = "SynchronizeAllRelationship";
	String synchronizeAssociation = "SynchronizeAssociation";
	String synchronizeGeneralization = "SynchronizeGeneralization";
	String synchronizeRealization = "SynchronizeRealization";
	String synchronizeContainment = "SynchronizeContainment";
	String synchronizeDependency = "SynchronizeDependency";
	String synchronizeAssociationClass = "SynchronizeAssociationClass";
	String openDiagram = "OpenDiagram";
	String openReferredFrame = "OpenReferredFrame";
	String associationToDiagram = "AssociationToDiagram";
	String addToParameterSet = "AddToParameterSet";
	String newParameterSet = "NewParameterSet";
	/**
	 * The value is "RemoveFromParameterSet", capitalized, which differs from
	 * removeFromParameterSet only in its first letter.
	 */
	String removeFromParameterSetItem = "RemoveFromParameterSet";
	String removeOperand = "RemoveOperand";
	String manageOperands = "ManageOperands";
	String sendToNewSequenceDiagram = "SendToNewSequenceDiagram";
	String sendToNewCollaborationDiagram = "SendToNewCollaborationDiagram";
	String sendToNewActivityDiagram = "SendToNewActivityDiagram";
	String bringToFront = "BringToFront";
	String sendToBack = "SendToBack";
	String bringForward = "BringForward";
	String sendBackward = "SendBackward";
	String showInternalActivities = "ShowInternalActivities";
	String showInternalTransitions = "ShowInternalTransitions";
	String showDestruction = "ShowDestruction";
	String messageActionDestroy = "MessageActionDestroy";
	/**
	 * The string value is spelled differently from the constant name, so comparisons must go
	 * through the constant and not a literal derived from the name.
	 */
	String messageActionInterpreted = "MessageActionInterpretered";
	String messageActionSend = "MessageActionSend";
	String messageActionReturn = "MessageActionReturn";
	String messageActionCall = "MessageActionCall";
	String messageActionTerminate = "MessageActionTerminate";
	String messageActionSequence = "MessageActionSequence";
	String messageActionUnspecified = "MessageActionUnspecified";
	String operatorGuard = "OperatorGuard";
	String addRegion = "AddRegion";
	String addHorizontalPartition = "AddHorizontalPartition";
	String addVerticalPartition = "AddVerticalPartition";
	String addHorizontalRegion = "AddHorizontalRegion";
	String addVerticalRegion = "AddVerticalRegion";
	String selectImage = "SelectImage";
	String selectLinkedFile = "SelectLinkedFile";
	String acquireImageFromClipboard = "AcquireImageFromClipboard";
	/**
	 * "selectClass" starts lower case, while selectClass on the next line holds "SelectClass".
	 */
	String selectClassLower = "selectClass";
	String selectClass = "SelectClass";
	String createClass = "CreateClass";
	String createClassAs = "CreateClassAs";
	String setClass = "SetClass";
	String scaling = "Scaling";
	String fitToShape = "FitToShape";
	String actualSize = "ActualSize";
	String exportLinkedFile = "ExportLinkedFile";
	String exportImage = "ExportImage";
	String disable = "Disable";
	String selectFromFile = "SelectFromFile";
	String selectInProject = "SelectInProject";
	String more = "More";
	String standard = "Standard";
	String showHideStereotypes = "ShowHideStereotypes";
	String visualizeRelatedModelElement = "VisualizeRelatedModelElement";
	String commit = "Commit";
	String revisionHistory = "RevisionHistory";
	String selectInverse = "SelectInverse";
	String selectAllOfSameType = "SelectAllOfSameType";
	String showOtherViews = "ShowOtherViews";
	String setAsMasterView = "SetAsMasterView";
	String manageNicknames = "ManageNicknames";
	/**
	 * Lower-case key among mostly capitalized neighbours, as are selection and teamwork.
	 */
	String modelElementProperties = "modelElementProperties";
	String selection = "selection";
	String selectable = "Selectable";
	String hide = "Hide";
	String selectModelElement = "SelectModelElement";
	String lock = "Lock";
	String configureLock = "ConfigureLock";
	String teamwork = "teamwork";
	String exportAsImage = "ExportAsImage";
	String translate = "Translate";
	String analysis = "Analysis";
	String copyToDiagram = "CopyToDiagram";
	/**
	 * Another three-way group sharing the stem "ShowPackageNameStyle", with the package name
	 * placed by the diagram, in the body or in the tab.
	 */
	String showPackageNameStyleFollowDiagram = "ShowPackageNameStyleFollowDiagram";
	String showPackageNameStyleWithinPackageBody = "ShowPackageNameStyleWithinPackageBody";
	String showPackageNameStyleWithinPackageTab = "ShowPackageNameStyleWithinPackageTab";
	/**
	 * Ends the list with a lower-case key.
	 */
	String nameDisplayOption = "nameDisplayOption";
}
