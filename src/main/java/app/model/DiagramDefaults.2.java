package app.model;

import java.util.HashMap;

// Static table of default diagram element property values, keyed by "ElementType.property".
public class DiagramDefaults {

    /**
     * Raw HashMap, so get returns Object and every caller has to cast to the type stored under
     * that key. Numeric entries are Long and flags are Boolean. Entries filled from an option
     * getter hold whatever that getter returns. HashMap rounds the capacity of 6839 up to a table
     * of 8192 buckets. At the default load factor of 0.75 that table holds 6144 entries before its
     * first resize, which is far more than the keys put here, so filling the table never triggers
     * a rehash.
     */
    private static HashMap defaults = new HashMap<>(6839);

    /**
     * Fills the static table with one entry per "Type.property" key, with type and property joined
     * by a single dot. Lookups must match the key exactly, including case. The calls run in source
     * order. If an option getter throws partway through, the keys before it are already in the map
     * and the keys after it are absent. Running this again overwrites each key with the same
     * constants and reads the options again, so the map size does not change. Because each key is
     * put only once, the alphabetical order of the source has no effect on lookups or on HashMap
     * iteration order.
     */
    private static void populateDefaults() {
        defaults.put( "ArchiMateRealization.showConnectorName", new Long( 2  ) );
        // Evaluated once, when the table is filled. The pin type is 2 if the alternate to-pin
        // option is on at that moment, and 1 otherwise. Changing the option afterwards has no
        // effect here until the table is filled again.
        defaults.put( "ArchiMateRealization.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        // Each put builds a new Long, so every zOrder of -1 is a separate object. Compare these
        // values with equals or by unboxing, not with ==. The constant flags use the shared
        // Boolean.TRUE and Boolean.FALSE objects, but the option-derived flags are whatever their
        // getters return.
        defaults.put( "ArchiMateRealization.zOrder", new Long( -1  ) );
        // Shape values for ArchiMateRepresentation. Each type carries its own complete copy, and
        // this table has no inheritance or fallback between types. Changing a shared value such as
        // modelElementNameAlignment 9 or connectionPointType 2 therefore means editing every type
        // that has that key.
        defaults.put( "ArchiMateRepresentation.connectionPointType", new Long( 2  ) );
        // Taken from the diagram options when the table is filled, not from a constant. AppContext
        // must be ready before this method runs, and the same holds for AppSettings, which
        // supplies the pin types. Later changes to the option are not reflected until the table is
        // filled again.
        defaults.put( "ArchiMateRepresentation.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "ArchiMateRepresentation.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "ArchiMateRepresentation.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        // All four request flags start false. A new element therefore does not ask for a fit, a
        // refit from the center or a caption reset unless something sets the flag later.
        defaults.put( "ArchiMateRepresentation.requestFitSize", Boolean.FALSE );
        defaults.put( "ArchiMateRepresentation.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "ArchiMateRepresentation.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateRepresentation.requestResetCaptionSize", Boolean.FALSE );
        // requestSetSizeOption is a Long 0, while the other request entries are Boolean false. A
        // caller must not cast it to Boolean.
        defaults.put( "ArchiMateRepresentation.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "ArchiMateRepresentation.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateRepresentation.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "ArchiMateRepresentation.showAllocatedTo", new Long( 0  ) );
        defaults.put( "ArchiMateRepresentation.zOrder", new Long( -1  ) );
        // Connector values for ArchiMateRequire. The connector group repeats the same numbers on
        // every connector type: label orientation 4, line jumps 4, style 3, paint-through label 2
        // and connector name 2. A change to one of them has to be copied to each connector type.
        defaults.put( "ArchiMateRequire.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "ArchiMateRequire.connectorLineJumps", new Long( 4  ) );
        defaults.put( "ArchiMateRequire.connectorStyle", new Long( 3  ) );
        // fromPinType reads the from-pin option and toPinType reads the to-pin option, each on its
        // own. The two ends of one connector can therefore default to different pin types, for
        // example 2 at the source and 1 at the target.
        defaults.put( "ArchiMateRequire.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateRequire.paintThroughLabel", new Long( 2  ) );
        // requestRebuild appears on connector types only. Shape types use the fit and set-size
        // requests instead, so lookups of requestRebuild for a shape return null.
        defaults.put( "ArchiMateRequire.requestRebuild", Boolean.FALSE );
        defaults.put( "ArchiMateRequire.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateRequire.requestResetCaptionSize", Boolean.FALSE );
        // selectable is Boolean.TRUE for every type in the table. A lookup that returns null means
        // the key or type is not listed here, not that the element is unselectable.
        defaults.put( "ArchiMateRequire.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateRequire.showConnectorName", new Long( 2  ) );
        defaults.put( "ArchiMateRequire.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateRequire.zOrder", new Long( -1  ) );
        // Connector values for ArchiMateSpecialization. These are identical to ArchiMateRequire
        // and are kept as separate keys.
        defaults.put( "ArchiMateSpecialization.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "ArchiMateSpecialization.connectorLineJumps", new Long( 4  ) );
        defaults.put( "ArchiMateSpecialization.connectorStyle", new Long( 3  ) );
        defaults.put( "ArchiMateSpecialization.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateSpecialization.paintThroughLabel", new Long( 2  ) );
        defaults.put( "ArchiMateSpecialization.requestRebuild", Boolean.FALSE );
        defaults.put( "ArchiMateSpecialization.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateSpecialization.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "ArchiMateSpecialization.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateSpecialization.showConnectorName", new Long( 2  ) );
        defaults.put( "ArchiMateSpecialization.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateSpecialization.zOrder", new Long( -1  ) );
        // Shape values for ArchiMateSystemSoftware, with the extra showOption entry below. Apart
        // from that extra entry, the key set matches the other ArchiMate shapes.
        defaults.put( "ArchiMateSystemSoftware.connectionPointType", new Long( 2  ) );
        defaults.put( "ArchiMateSystemSoftware.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "ArchiMateSystemSoftware.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "ArchiMateSystemSoftware.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "ArchiMateSystemSoftware.requestFitSize", Boolean.FALSE );
        defaults.put( "ArchiMateSystemSoftware.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "ArchiMateSystemSoftware.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateSystemSoftware.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "ArchiMateSystemSoftware.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "ArchiMateSystemSoftware.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateSystemSoftware.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "ArchiMateSystemSoftware.showAllocatedTo", new Long( 0  ) );
        // Only ArchiMateSystemSoftware and BMMBusinessRule have a showOption key, each with 1. For
        // any other type a lookup of showOption returns null rather than a number.
        defaults.put( "ArchiMateSystemSoftware.showOption", new Long( 1  ) );
        defaults.put( "ArchiMateSystemSoftware.zOrder", new Long( -1  ) );
        // Connector values for ArchiMateTriggering. They use the common connector numbers and pin
        // types from the connector options.
        defaults.put( "ArchiMateTriggering.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "ArchiMateTriggering.connectorLineJumps", new Long( 4  ) );
        defaults.put( "ArchiMateTriggering.connectorStyle", new Long( 3  ) );
        defaults.put( "ArchiMateTriggering.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateTriggering.paintThroughLabel", new Long( 2  ) );
        defaults.put( "ArchiMateTriggering.requestRebuild", Boolean.FALSE );
        defaults.put( "ArchiMateTriggering.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateTriggering.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "ArchiMateTriggering.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateTriggering.showConnectorName", new Long( 2  ) );
        defaults.put( "ArchiMateTriggering.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateTriggering.zOrder", new Long( -1  ) );
        // Connector values for ArchiMateUsedBy. They match the other ArchiMate connectors key for
        // key.
        defaults.put( "ArchiMateUsedBy.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "ArchiMateUsedBy.connectorLineJumps", new Long( 4  ) );
        defaults.put( "ArchiMateUsedBy.connectorStyle", new Long( 3  ) );
        defaults.put( "ArchiMateUsedBy.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateUsedBy.paintThroughLabel", new Long( 2  ) );
        defaults.put( "ArchiMateUsedBy.requestRebuild", Boolean.FALSE );
        defaults.put( "ArchiMateUsedBy.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateUsedBy.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "ArchiMateUsedBy.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateUsedBy.showConnectorName", new Long( 2  ) );
        defaults.put( "ArchiMateUsedBy.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "ArchiMateUsedBy.zOrder", new Long( -1  ) );
        // Shape values for ArchiMateValue. These are the common shape set, with no showOption key.
        defaults.put( "ArchiMateValue.connectionPointType", new Long( 2  ) );
        defaults.put( "ArchiMateValue.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "ArchiMateValue.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "ArchiMateValue.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "ArchiMateValue.requestFitSize", Boolean.FALSE );
        defaults.put( "ArchiMateValue.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "ArchiMateValue.requestResetCaption", Boolean.FALSE );
        defaults.put( "ArchiMateValue.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "ArchiMateValue.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "ArchiMateValue.selectable", Boolean.TRUE );
        defaults.put( "ArchiMateValue.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "ArchiMateValue.showAllocatedTo", new Long( 0  ) );
        defaults.put( "ArchiMateValue.zOrder", new Long( -1  ) );
        // Shape values for Artifact. The key set is the same as the ArchiMate shapes.
        defaults.put( "Artifact.connectionPointType", new Long( 2  ) );
        defaults.put( "Artifact.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "Artifact.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "Artifact.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "Artifact.requestFitSize", Boolean.FALSE );
        defaults.put( "Artifact.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "Artifact.requestResetCaption", Boolean.FALSE );
        defaults.put( "Artifact.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "Artifact.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "Artifact.selectable", Boolean.TRUE );
        defaults.put( "Artifact.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "Artifact.showAllocatedTo", new Long( 0  ) );
        defaults.put( "Artifact.zOrder", new Long( -1  ) );
        // Integer.MIN_VALUE is widened to a Long holding -2147483648, so narrowing with intValue
        // returns Integer.MIN_VALUE exactly. This value is lower than every other number in the
        // table, including the zOrder of -1. Nothing outside the int range is used.
        defaults.put( "Association.associationEndPropertyStringsAInternalHeight", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.associationEndPropertyStringsAInternalWidth", new Long( Integer.MIN_VALUE  ) );
        // HashMap accepts null values, so this key is present and maps to null. get returns null
        // both for this key and for a key that was never put. Only containsKey tells the two
        // apart, and a caller that unboxes or casts the result must handle null.
        defaults.put( "Association.associationEndPropertyStringsARectangle", null );
        defaults.put( "Association.associationEndPropertyStringsBInternalHeight", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.associationEndPropertyStringsBInternalWidth", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.associationEndPropertyStringsBRectangle", null );
        // The Association connector numbers match the other connector types. The entries that
        // follow add the end labels, multiplicities and role placement, which are specific to
        // Association and partly shared with AssociationRole.
        defaults.put( "Association.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "Association.connectorLineJumps", new Long( 4  ) );
        defaults.put( "Association.connectorStyle", new Long( 3  ) );
        // The from and to multiplicity and role sizes use the same Integer.MIN_VALUE start as the
        // property-string sizes above. Every internal width and height of an Association begins at
        // -2147483648.
        defaults.put( "Association.fromMultiplicityInternalHeight", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.fromMultiplicityInternalWidth", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "Association.fromRoleInternalHeight", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.fromRoleInternalWidth", new Long( Integer.MIN_VALUE  ) );
        // All six has-shape flags start false, while the matching role, multiplicity and
        // property-string rectangles start as null entries. A caller reading a rectangle therefore
        // gets null until something replaces that entry.
        defaults.put( "Association.hasAssociationEndPropertyStringsAShape", Boolean.FALSE );
        defaults.put( "Association.hasAssociationEndPropertyStringsBShape", Boolean.FALSE );
        defaults.put( "Association.hasMultiplicityAShape", Boolean.FALSE );
        defaults.put( "Association.hasMultiplicityBShape", Boolean.FALSE );
        defaults.put( "Association.hasRoleAShape", Boolean.FALSE );
        defaults.put( "Association.hasRoleBShape", Boolean.FALSE );
        defaults.put( "Association.multiplicityARectangle", null );
        defaults.put( "Association.multiplicityBRectangle", null );
        defaults.put( "Association.paintThroughLabel", new Long( 2  ) );
        defaults.put( "Association.requestRebuild", Boolean.FALSE );
        defaults.put( "Association.requestResetCaption", Boolean.FALSE );
        defaults.put( "Association.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "Association.roleARectangle", null );
        defaults.put( "Association.roleBRectangle", null );
        defaults.put( "Association.selectable", Boolean.TRUE );
        // showAssociationEndPropertyStrings is a fixed false. The other show flags of Association
        // follow the diagram options.
        defaults.put( "Association.showAssociationEndPropertyStrings", Boolean.FALSE );
        defaults.put( "Association.showConnectorName", new Long( 2  ) );
        // Each Association display flag is read through its own getter, so each one follows a
        // separate diagram option. The From and To variants of the multiplicity, role name and
        // role visibility can differ. All of them are read once, when the table is filled.
        defaults.put( "Association.showDirection", AppContext.getInstance().getDiagramOptions().getShowDirection() );
        defaults.put( "Association.showFromMultiplicity", AppContext.getInstance().getDiagramOptions().getShowFromMultiplicity() );
        defaults.put( "Association.showFromRoleName", AppContext.getInstance().getDiagramOptions().getShowFromRoleName() );
        defaults.put( "Association.showFromRoleVisibility", AppContext.getInstance().getDiagramOptions().getShowFromRoleVisibility() );
        defaults.put( "Association.showMultiplicityConstraints", AppContext.getInstance().getDiagramOptions().getShowMultiplicityConstraints() );
        // showNavigationArrows is a fixed 0, unlike the neighbouring show entries that follow the
        // diagram options. Changing the diagram options does not change this default.
        defaults.put( "Association.showNavigationArrows", new Long( 0  ) );
        defaults.put( "Association.showOrderedMultiplicityConstraint", AppContext.getInstance().getDiagramOptions().getShowOrderedMultiplicityConstraint() );
        defaults.put( "Association.showStereotypes", AppContext.getInstance().getDiagramOptions().getShowStereotypes() );
        defaults.put( "Association.showToMultiplicity", AppContext.getInstance().getDiagramOptions().getShowToMultiplicity() );
        defaults.put( "Association.showToRoleName", AppContext.getInstance().getDiagramOptions().getShowToRoleName() );
        defaults.put( "Association.showToRoleVisibility", AppContext.getInstance().getDiagramOptions().getShowToRoleVisibility() );
        defaults.put( "Association.showUniqueMultiplicityConstraint", AppContext.getInstance().getDiagramOptions().getShowUniqueMultiplicityConstraint() );
        // suppressImplied1MultiplicityForAssociationEnd is a Long 0, not a Boolean. Callers must
        // cast it accordingly.
        defaults.put( "Association.suppressImplied1MultiplicityForAssociationEnd", new Long( 0  ) );
        defaults.put( "Association.toMultiplicityInternalHeight", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.toMultiplicityInternalWidth", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "Association.toRoleInternalHeight", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.toRoleInternalWidth", new Long( Integer.MIN_VALUE  ) );
        defaults.put( "Association.zOrder", new Long( -1  ) );
        // Connector values for AssociationClass. These are only the common connector keys, without
        // any of the multiplicity or role entries of Association.
        defaults.put( "AssociationClass.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "AssociationClass.connectorLineJumps", new Long( 4  ) );
        defaults.put( "AssociationClass.connectorStyle", new Long( 3  ) );
        defaults.put( "AssociationClass.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "AssociationClass.paintThroughLabel", new Long( 2  ) );
        defaults.put( "AssociationClass.requestRebuild", Boolean.FALSE );
        defaults.put( "AssociationClass.requestResetCaption", Boolean.FALSE );
        defaults.put( "AssociationClass.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "AssociationClass.selectable", Boolean.TRUE );
        defaults.put( "AssociationClass.showConnectorName", new Long( 2  ) );
        defaults.put( "AssociationClass.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "AssociationClass.zOrder", new Long( -1  ) );
        // AssociationRole has the A and B shape flags and rectangles of Association. It has no
        // internal width or height keys, so lookups of those properties return null for this type.
        defaults.put( "AssociationRole.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "AssociationRole.connectorLineJumps", new Long( 4  ) );
        defaults.put( "AssociationRole.connectorStyle", new Long( 3  ) );
        defaults.put( "AssociationRole.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "AssociationRole.hasMultiplicityAShape", Boolean.FALSE );
        defaults.put( "AssociationRole.hasMultiplicityBShape", Boolean.FALSE );
        defaults.put( "AssociationRole.hasRoleAShape", Boolean.FALSE );
        defaults.put( "AssociationRole.hasRoleBShape", Boolean.FALSE );
        defaults.put( "AssociationRole.multiplicityARectangle", null );
        defaults.put( "AssociationRole.multiplicityBRectangle", null );
        defaults.put( "AssociationRole.paintThroughLabel", new Long( 2  ) );
        defaults.put( "AssociationRole.requestRebuild", Boolean.FALSE );
        defaults.put( "AssociationRole.requestResetCaption", Boolean.FALSE );
        defaults.put( "AssociationRole.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "AssociationRole.roleARectangle", null );
        defaults.put( "AssociationRole.roleBRectangle", null );
        defaults.put( "AssociationRole.selectable", Boolean.TRUE );
        defaults.put( "AssociationRole.showConnectorName", new Long( 2  ) );
        // Uses the same option getter as Association.showMultiplicityConstraints, so both types
        // take their default from one setting.
        defaults.put( "AssociationRole.showMultiplicityConstraints", AppContext.getInstance().getDiagramOptions().getShowMultiplicityConstraints() );
        defaults.put( "AssociationRole.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "AssociationRole.zOrder", new Long( -1  ) );
        // Connector values for AttributeColumnMapping. They use the common connector numbers and
        // both pin-type options.
        defaults.put( "AttributeColumnMapping.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "AttributeColumnMapping.connectorLineJumps", new Long( 4  ) );
        defaults.put( "AttributeColumnMapping.connectorStyle", new Long( 3  ) );
        defaults.put( "AttributeColumnMapping.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "AttributeColumnMapping.paintThroughLabel", new Long( 2  ) );
        defaults.put( "AttributeColumnMapping.requestRebuild", Boolean.FALSE );
        defaults.put( "AttributeColumnMapping.requestResetCaption", Boolean.FALSE );
        defaults.put( "AttributeColumnMapping.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "AttributeColumnMapping.selectable", Boolean.TRUE );
        defaults.put( "AttributeColumnMapping.showConnectorName", new Long( 2  ) );
        defaults.put( "AttributeColumnMapping.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "AttributeColumnMapping.zOrder", new Long( -1  ) );
        // Shape values for BMMAssessment. The BMM shapes all share this set, and only
        // BMMBusinessProcess and BMMBusinessRule add keys to it.
        defaults.put( "BMMAssessment.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMAssessment.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMAssessment.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMAssessment.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMAssessment.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMAssessment.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMAssessment.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMAssessment.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMAssessment.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMAssessment.selectable", Boolean.TRUE );
        defaults.put( "BMMAssessment.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMAssessment.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMAssessment.zOrder", new Long( -1  ) );
        defaults.put( "BMMAsset.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMAsset.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMAsset.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMAsset.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMAsset.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMAsset.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMAsset.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMAsset.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMAsset.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMAsset.selectable", Boolean.TRUE );
        defaults.put( "BMMAsset.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMAsset.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMAsset.zOrder", new Long( -1  ) );
        defaults.put( "BMMBusinessPolicy.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMBusinessPolicy.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMBusinessPolicy.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMBusinessPolicy.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMBusinessPolicy.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMBusinessPolicy.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMBusinessPolicy.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMBusinessPolicy.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMBusinessPolicy.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMBusinessPolicy.selectable", Boolean.TRUE );
        defaults.put( "BMMBusinessPolicy.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMBusinessPolicy.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMBusinessPolicy.zOrder", new Long( -1  ) );
        // expanded is a Boolean false and exists only for BMMBusinessProcess,
        // BPChoreographySubProcess and BPSubProcess. For any other type a lookup of expanded
        // returns null.
        defaults.put( "BMMBusinessProcess.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMBusinessProcess.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMBusinessProcess.expanded", Boolean.FALSE );
        defaults.put( "BMMBusinessProcess.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMBusinessProcess.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMBusinessProcess.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMBusinessProcess.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMBusinessProcess.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMBusinessProcess.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMBusinessProcess.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMBusinessProcess.selectable", Boolean.TRUE );
        defaults.put( "BMMBusinessProcess.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMBusinessProcess.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMBusinessProcess.zOrder", new Long( -1  ) );
        defaults.put( "BMMBusinessRule.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMBusinessRule.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMBusinessRule.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMBusinessRule.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMBusinessRule.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMBusinessRule.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMBusinessRule.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMBusinessRule.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMBusinessRule.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMBusinessRule.selectable", Boolean.TRUE );
        defaults.put( "BMMBusinessRule.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMBusinessRule.showAllocatedTo", new Long( 0  ) );
        // BMMBusinessRule carries showOption 1, the same value as ArchiMateSystemSoftware.
        defaults.put( "BMMBusinessRule.showOption", new Long( 1  ) );
        defaults.put( "BMMBusinessRule.zOrder", new Long( -1  ) );
        // Connector values for BMMComposition. These are identical to BMMRelationship and the
        // other connector types.
        defaults.put( "BMMComposition.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BMMComposition.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BMMComposition.connectorStyle", new Long( 3  ) );
        defaults.put( "BMMComposition.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BMMComposition.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BMMComposition.requestRebuild", Boolean.FALSE );
        defaults.put( "BMMComposition.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMComposition.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMComposition.selectable", Boolean.TRUE );
        defaults.put( "BMMComposition.showConnectorName", new Long( 2  ) );
        defaults.put( "BMMComposition.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BMMComposition.zOrder", new Long( -1  ) );
        defaults.put( "BMMEnd.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMEnd.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMEnd.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMEnd.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMEnd.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMEnd.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMEnd.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMEnd.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMEnd.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMEnd.selectable", Boolean.TRUE );
        defaults.put( "BMMEnd.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMEnd.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMEnd.zOrder", new Long( -1  ) );
        defaults.put( "BMMExternalInfluencer.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMExternalInfluencer.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMExternalInfluencer.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMExternalInfluencer.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMExternalInfluencer.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMExternalInfluencer.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMExternalInfluencer.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMExternalInfluencer.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMExternalInfluencer.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMExternalInfluencer.selectable", Boolean.TRUE );
        defaults.put( "BMMExternalInfluencer.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMExternalInfluencer.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMExternalInfluencer.zOrder", new Long( -1  ) );
        defaults.put( "BMMGoal.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMGoal.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMGoal.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMGoal.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMGoal.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMGoal.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMGoal.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMGoal.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMGoal.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMGoal.selectable", Boolean.TRUE );
        defaults.put( "BMMGoal.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMGoal.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMGoal.zOrder", new Long( -1  ) );
        defaults.put( "BMMInfluencingOrganization.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMInfluencingOrganization.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMInfluencingOrganization.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMInfluencingOrganization.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMInfluencingOrganization.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMInfluencingOrganization.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMInfluencingOrganization.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMInfluencingOrganization.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMInfluencingOrganization.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMInfluencingOrganization.selectable", Boolean.TRUE );
        defaults.put( "BMMInfluencingOrganization.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMInfluencingOrganization.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMInfluencingOrganization.zOrder", new Long( -1  ) );
        defaults.put( "BMMInternalInfluencer.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMInternalInfluencer.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMInternalInfluencer.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMInternalInfluencer.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMInternalInfluencer.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMInternalInfluencer.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMInternalInfluencer.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMInternalInfluencer.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMInternalInfluencer.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMInternalInfluencer.selectable", Boolean.TRUE );
        defaults.put( "BMMInternalInfluencer.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMInternalInfluencer.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMInternalInfluencer.zOrder", new Long( -1  ) );
        defaults.put( "BMMLiability.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMLiability.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMLiability.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMLiability.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMLiability.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMLiability.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMLiability.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMLiability.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMLiability.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMLiability.selectable", Boolean.TRUE );
        defaults.put( "BMMLiability.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMLiability.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMLiability.zOrder", new Long( -1  ) );
        defaults.put( "BMMMeans.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMMeans.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMMeans.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMMeans.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMMeans.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMMeans.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMMeans.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMMeans.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMMeans.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMMeans.selectable", Boolean.TRUE );
        defaults.put( "BMMMeans.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMMeans.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMMeans.zOrder", new Long( -1  ) );
        defaults.put( "BMMMission.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMMission.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMMission.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMMission.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMMission.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMMission.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMMission.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMMission.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMMission.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMMission.selectable", Boolean.TRUE );
        defaults.put( "BMMMission.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMMission.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMMission.zOrder", new Long( -1  ) );
        defaults.put( "BMMObjective.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMObjective.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMObjective.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMObjective.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMObjective.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMObjective.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMObjective.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMObjective.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMObjective.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMObjective.selectable", Boolean.TRUE );
        defaults.put( "BMMObjective.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMObjective.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMObjective.zOrder", new Long( -1  ) );
        defaults.put( "BMMOrganizationUnit.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMOrganizationUnit.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMOrganizationUnit.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMOrganizationUnit.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMOrganizationUnit.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMOrganizationUnit.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMOrganizationUnit.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMOrganizationUnit.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMOrganizationUnit.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMOrganizationUnit.selectable", Boolean.TRUE );
        defaults.put( "BMMOrganizationUnit.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMOrganizationUnit.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMOrganizationUnit.zOrder", new Long( -1  ) );
        defaults.put( "BMMPotentialReward.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMPotentialReward.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMPotentialReward.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMPotentialReward.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMPotentialReward.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMPotentialReward.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMPotentialReward.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMPotentialReward.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMPotentialReward.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMPotentialReward.selectable", Boolean.TRUE );
        defaults.put( "BMMPotentialReward.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMPotentialReward.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMPotentialReward.zOrder", new Long( -1  ) );
        // Connector values for BMMRelationship. Like BMMComposition, it has no showIdOption key.
        defaults.put( "BMMRelationship.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BMMRelationship.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BMMRelationship.connectorStyle", new Long( 3  ) );
        defaults.put( "BMMRelationship.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BMMRelationship.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BMMRelationship.requestRebuild", Boolean.FALSE );
        defaults.put( "BMMRelationship.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMRelationship.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMRelationship.selectable", Boolean.TRUE );
        defaults.put( "BMMRelationship.showConnectorName", new Long( 2  ) );
        defaults.put( "BMMRelationship.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BMMRelationship.zOrder", new Long( -1  ) );
        defaults.put( "BMMRisk.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMRisk.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMRisk.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMRisk.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMRisk.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMRisk.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMRisk.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMRisk.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMRisk.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMRisk.selectable", Boolean.TRUE );
        defaults.put( "BMMRisk.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMRisk.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMRisk.zOrder", new Long( -1  ) );
        defaults.put( "BMMStrategy.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMStrategy.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMStrategy.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMStrategy.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMStrategy.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMStrategy.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMStrategy.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMStrategy.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMStrategy.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMStrategy.selectable", Boolean.TRUE );
        defaults.put( "BMMStrategy.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMStrategy.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMStrategy.zOrder", new Long( -1  ) );
        defaults.put( "BMMTactic.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMTactic.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMTactic.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMTactic.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMTactic.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMTactic.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMTactic.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMTactic.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMTactic.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMTactic.selectable", Boolean.TRUE );
        defaults.put( "BMMTactic.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMTactic.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMTactic.zOrder", new Long( -1  ) );
        defaults.put( "BMMVision.connectionPointType", new Long( 2  ) );
        defaults.put( "BMMVision.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BMMVision.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BMMVision.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BMMVision.requestFitSize", Boolean.FALSE );
        defaults.put( "BMMVision.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BMMVision.requestResetCaption", Boolean.FALSE );
        defaults.put( "BMMVision.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BMMVision.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BMMVision.selectable", Boolean.TRUE );
        defaults.put( "BMMVision.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BMMVision.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BMMVision.zOrder", new Long( -1  ) );
        // BPAssociation adds showIdOption 0 to the common connector values. It has only the single
        // showIdOption, without the second variant used by the BP shapes.
        defaults.put( "BPAssociation.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BPAssociation.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BPAssociation.connectorStyle", new Long( 3  ) );
        defaults.put( "BPAssociation.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BPAssociation.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BPAssociation.requestRebuild", Boolean.FALSE );
        defaults.put( "BPAssociation.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPAssociation.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPAssociation.selectable", Boolean.TRUE );
        defaults.put( "BPAssociation.showConnectorName", new Long( 2  ) );
        defaults.put( "BPAssociation.showIdOption", new Long( 0  ) );
        defaults.put( "BPAssociation.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BPAssociation.zOrder", new Long( -1  ) );
        // BPCallActivity adds the five id entries and both showIdOption keys to the common shape
        // values. Each of these is a Long 0.
        defaults.put( "BPCallActivity.connectionPointType", new Long( 2  ) );
        defaults.put( "BPCallActivity.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        // All five id entries start at 0, giving a box at 0,0 with zero width, zero height and no
        // rotation. The same five zeros repeat for every BP shape type that has id keys.
        defaults.put( "BPCallActivity.idHeight", new Long( 0  ) );
        defaults.put( "BPCallActivity.idRotate", new Long( 0  ) );
        defaults.put( "BPCallActivity.idWidth", new Long( 0  ) );
        defaults.put( "BPCallActivity.idX", new Long( 0  ) );
        defaults.put( "BPCallActivity.idY", new Long( 0  ) );
        defaults.put( "BPCallActivity.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPCallActivity.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPCallActivity.requestFitSize", Boolean.FALSE );
        defaults.put( "BPCallActivity.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPCallActivity.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPCallActivity.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPCallActivity.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPCallActivity.selectable", Boolean.TRUE );
        defaults.put( "BPCallActivity.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPCallActivity.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPCallActivity.showIdOption", new Long( 0  ) );
        // showIdOption2 is a separate key from showIdOption and is stored separately for each
        // type. Changing one default does not change the other.
        defaults.put( "BPCallActivity.showIdOption2", new Long( 0  ) );
        defaults.put( "BPCallActivity.zOrder", new Long( -1  ) );
        // BPCallChoreographyActivity has the same keys and values as BPCallActivity, kept separate
        // so that either can change alone.
        defaults.put( "BPCallChoreographyActivity.connectionPointType", new Long( 2  ) );
        defaults.put( "BPCallChoreographyActivity.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPCallChoreographyActivity.idHeight", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.idRotate", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.idWidth", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.idX", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.idY", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPCallChoreographyActivity.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPCallChoreographyActivity.requestFitSize", Boolean.FALSE );
        defaults.put( "BPCallChoreographyActivity.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPCallChoreographyActivity.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPCallChoreographyActivity.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPCallChoreographyActivity.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.selectable", Boolean.TRUE );
        defaults.put( "BPCallChoreographyActivity.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.showIdOption", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.showIdOption2", new Long( 0  ) );
        defaults.put( "BPCallChoreographyActivity.zOrder", new Long( -1  ) );
        // BPChoreographyActivity uses the id-bearing shape set without expanded or
        // captionPlacement.
        defaults.put( "BPChoreographyActivity.connectionPointType", new Long( 2  ) );
        defaults.put( "BPChoreographyActivity.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPChoreographyActivity.idHeight", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.idRotate", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.idWidth", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.idX", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.idY", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPChoreographyActivity.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPChoreographyActivity.requestFitSize", Boolean.FALSE );
        defaults.put( "BPChoreographyActivity.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPChoreographyActivity.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPChoreographyActivity.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPChoreographyActivity.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.selectable", Boolean.TRUE );
        defaults.put( "BPChoreographyActivity.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.showIdOption", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.showIdOption2", new Long( 0  ) );
        defaults.put( "BPChoreographyActivity.zOrder", new Long( -1  ) );
        // BPChoreographySubProcess adds expanded false to the id-bearing shape set.
        defaults.put( "BPChoreographySubProcess.connectionPointType", new Long( 2  ) );
        defaults.put( "BPChoreographySubProcess.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        // Starts collapsed, like BPSubProcess and BMMBusinessProcess. Changing one of these does
        // not change the others.
        defaults.put( "BPChoreographySubProcess.expanded", Boolean.FALSE );
        defaults.put( "BPChoreographySubProcess.idHeight", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.idRotate", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.idWidth", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.idX", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.idY", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPChoreographySubProcess.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPChoreographySubProcess.requestFitSize", Boolean.FALSE );
        defaults.put( "BPChoreographySubProcess.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPChoreographySubProcess.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPChoreographySubProcess.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPChoreographySubProcess.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.selectable", Boolean.TRUE );
        defaults.put( "BPChoreographySubProcess.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.showIdOption", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.showIdOption2", new Long( 0  ) );
        defaults.put( "BPChoreographySubProcess.zOrder", new Long( -1  ) );
        // BPChoreographyTask uses the id-bearing shape set, with the same values as
        // BPChoreographyActivity.
        defaults.put( "BPChoreographyTask.connectionPointType", new Long( 2  ) );
        defaults.put( "BPChoreographyTask.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPChoreographyTask.idHeight", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.idRotate", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.idWidth", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.idX", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.idY", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPChoreographyTask.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPChoreographyTask.requestFitSize", Boolean.FALSE );
        defaults.put( "BPChoreographyTask.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPChoreographyTask.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPChoreographyTask.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPChoreographyTask.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.selectable", Boolean.TRUE );
        defaults.put( "BPChoreographyTask.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.showIdOption", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.showIdOption2", new Long( 0  ) );
        defaults.put( "BPChoreographyTask.zOrder", new Long( -1  ) );
        // Connector values for BPDataAssociation, plus showIdOption 0.
        defaults.put( "BPDataAssociation.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BPDataAssociation.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BPDataAssociation.connectorStyle", new Long( 3  ) );
        defaults.put( "BPDataAssociation.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BPDataAssociation.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BPDataAssociation.requestRebuild", Boolean.FALSE );
        defaults.put( "BPDataAssociation.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPDataAssociation.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPDataAssociation.selectable", Boolean.TRUE );
        defaults.put( "BPDataAssociation.showConnectorName", new Long( 2  ) );
        defaults.put( "BPDataAssociation.showIdOption", new Long( 0  ) );
        defaults.put( "BPDataAssociation.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BPDataAssociation.zOrder", new Long( -1  ) );
        // captionPlacement is present only on the BP data, event, gateway and message types and on
        // BPMNIdCaptionConfigurableShape, always as 0. Other shapes return null for this key.
        defaults.put( "BPDataInput.captionPlacement", new Long( 0  ) );
        defaults.put( "BPDataInput.connectionPointType", new Long( 2  ) );
        defaults.put( "BPDataInput.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPDataInput.idHeight", new Long( 0  ) );
        defaults.put( "BPDataInput.idRotate", new Long( 0  ) );
        defaults.put( "BPDataInput.idWidth", new Long( 0  ) );
        defaults.put( "BPDataInput.idX", new Long( 0  ) );
        defaults.put( "BPDataInput.idY", new Long( 0  ) );
        defaults.put( "BPDataInput.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPDataInput.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPDataInput.requestFitSize", Boolean.FALSE );
        defaults.put( "BPDataInput.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPDataInput.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPDataInput.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPDataInput.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPDataInput.selectable", Boolean.TRUE );
        defaults.put( "BPDataInput.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPDataInput.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPDataInput.showIdOption", new Long( 0  ) );
        defaults.put( "BPDataInput.showIdOption2", new Long( 0  ) );
        defaults.put( "BPDataInput.zOrder", new Long( -1  ) );
        // BPDataObject matches BPDataInput key for key, including captionPlacement 0.
        defaults.put( "BPDataObject.captionPlacement", new Long( 0  ) );
        defaults.put( "BPDataObject.connectionPointType", new Long( 2  ) );
        defaults.put( "BPDataObject.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPDataObject.idHeight", new Long( 0  ) );
        defaults.put( "BPDataObject.idRotate", new Long( 0  ) );
        defaults.put( "BPDataObject.idWidth", new Long( 0  ) );
        defaults.put( "BPDataObject.idX", new Long( 0  ) );
        defaults.put( "BPDataObject.idY", new Long( 0  ) );
        defaults.put( "BPDataObject.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPDataObject.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPDataObject.requestFitSize", Boolean.FALSE );
        defaults.put( "BPDataObject.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPDataObject.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPDataObject.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPDataObject.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPDataObject.selectable", Boolean.TRUE );
        defaults.put( "BPDataObject.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPDataObject.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPDataObject.showIdOption", new Long( 0  ) );
        defaults.put( "BPDataObject.showIdOption2", new Long( 0  ) );
        defaults.put( "BPDataObject.zOrder", new Long( -1  ) );
        // BPDataOutput matches BPDataInput and BPDataObject.
        defaults.put( "BPDataOutput.captionPlacement", new Long( 0  ) );
        defaults.put( "BPDataOutput.connectionPointType", new Long( 2  ) );
        defaults.put( "BPDataOutput.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPDataOutput.idHeight", new Long( 0  ) );
        defaults.put( "BPDataOutput.idRotate", new Long( 0  ) );
        defaults.put( "BPDataOutput.idWidth", new Long( 0  ) );
        defaults.put( "BPDataOutput.idX", new Long( 0  ) );
        defaults.put( "BPDataOutput.idY", new Long( 0  ) );
        defaults.put( "BPDataOutput.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPDataOutput.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPDataOutput.requestFitSize", Boolean.FALSE );
        defaults.put( "BPDataOutput.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPDataOutput.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPDataOutput.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPDataOutput.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPDataOutput.selectable", Boolean.TRUE );
        defaults.put( "BPDataOutput.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPDataOutput.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPDataOutput.showIdOption", new Long( 0  ) );
        defaults.put( "BPDataOutput.showIdOption2", new Long( 0  ) );
        defaults.put( "BPDataOutput.zOrder", new Long( -1  ) );
        // BPDataStore uses the same caption-bearing set as the other BP data types.
        defaults.put( "BPDataStore.captionPlacement", new Long( 0  ) );
        defaults.put( "BPDataStore.connectionPointType", new Long( 2  ) );
        defaults.put( "BPDataStore.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPDataStore.idHeight", new Long( 0  ) );
        defaults.put( "BPDataStore.idRotate", new Long( 0  ) );
        defaults.put( "BPDataStore.idWidth", new Long( 0  ) );
        defaults.put( "BPDataStore.idX", new Long( 0  ) );
        defaults.put( "BPDataStore.idY", new Long( 0  ) );
        defaults.put( "BPDataStore.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPDataStore.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPDataStore.requestFitSize", Boolean.FALSE );
        defaults.put( "BPDataStore.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPDataStore.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPDataStore.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPDataStore.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPDataStore.selectable", Boolean.TRUE );
        defaults.put( "BPDataStore.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPDataStore.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPDataStore.showIdOption", new Long( 0  ) );
        defaults.put( "BPDataStore.showIdOption2", new Long( 0  ) );
        defaults.put( "BPDataStore.zOrder", new Long( -1  ) );
        // BPEndEvent shares the caption-bearing set with BPEvent, BPStartEvent and
        // BPIntermediateEvent. Each event type has its own copy of it.
        defaults.put( "BPEndEvent.captionPlacement", new Long( 0  ) );
        defaults.put( "BPEndEvent.connectionPointType", new Long( 2  ) );
        defaults.put( "BPEndEvent.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPEndEvent.idHeight", new Long( 0  ) );
        defaults.put( "BPEndEvent.idRotate", new Long( 0  ) );
        defaults.put( "BPEndEvent.idWidth", new Long( 0  ) );
        defaults.put( "BPEndEvent.idX", new Long( 0  ) );
        defaults.put( "BPEndEvent.idY", new Long( 0  ) );
        defaults.put( "BPEndEvent.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPEndEvent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPEndEvent.requestFitSize", Boolean.FALSE );
        defaults.put( "BPEndEvent.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPEndEvent.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPEndEvent.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPEndEvent.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPEndEvent.selectable", Boolean.TRUE );
        defaults.put( "BPEndEvent.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPEndEvent.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPEndEvent.showIdOption", new Long( 0  ) );
        defaults.put( "BPEndEvent.showIdOption2", new Long( 0  ) );
        defaults.put( "BPEndEvent.zOrder", new Long( -1  ) );
        // BPEvent has its own full copy, so changing a BPEvent value does not reach the more
        // specific event types.
        defaults.put( "BPEvent.captionPlacement", new Long( 0  ) );
        defaults.put( "BPEvent.connectionPointType", new Long( 2  ) );
        defaults.put( "BPEvent.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPEvent.idHeight", new Long( 0  ) );
        defaults.put( "BPEvent.idRotate", new Long( 0  ) );
        defaults.put( "BPEvent.idWidth", new Long( 0  ) );
        defaults.put( "BPEvent.idX", new Long( 0  ) );
        defaults.put( "BPEvent.idY", new Long( 0  ) );
        defaults.put( "BPEvent.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPEvent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPEvent.requestFitSize", Boolean.FALSE );
        defaults.put( "BPEvent.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPEvent.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPEvent.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPEvent.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPEvent.selectable", Boolean.TRUE );
        defaults.put( "BPEvent.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPEvent.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPEvent.showIdOption", new Long( 0  ) );
        defaults.put( "BPEvent.showIdOption2", new Long( 0  ) );
        defaults.put( "BPEvent.zOrder", new Long( -1  ) );
        // BPGateway uses the caption-bearing set with captionPlacement 0.
        defaults.put( "BPGateway.captionPlacement", new Long( 0  ) );
        defaults.put( "BPGateway.connectionPointType", new Long( 2  ) );
        defaults.put( "BPGateway.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPGateway.idHeight", new Long( 0  ) );
        defaults.put( "BPGateway.idRotate", new Long( 0  ) );
        defaults.put( "BPGateway.idWidth", new Long( 0  ) );
        defaults.put( "BPGateway.idX", new Long( 0  ) );
        defaults.put( "BPGateway.idY", new Long( 0  ) );
        defaults.put( "BPGateway.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPGateway.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPGateway.requestFitSize", Boolean.FALSE );
        defaults.put( "BPGateway.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPGateway.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPGateway.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPGateway.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPGateway.selectable", Boolean.TRUE );
        defaults.put( "BPGateway.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPGateway.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPGateway.showIdOption", new Long( 0  ) );
        defaults.put( "BPGateway.showIdOption2", new Long( 0  ) );
        defaults.put( "BPGateway.zOrder", new Long( -1  ) );
        // BPGroup has the id entries but no captionPlacement, so that lookup returns null for this
        // type.
        defaults.put( "BPGroup.connectionPointType", new Long( 2  ) );
        defaults.put( "BPGroup.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPGroup.idHeight", new Long( 0  ) );
        defaults.put( "BPGroup.idRotate", new Long( 0  ) );
        defaults.put( "BPGroup.idWidth", new Long( 0  ) );
        defaults.put( "BPGroup.idX", new Long( 0  ) );
        defaults.put( "BPGroup.idY", new Long( 0  ) );
        defaults.put( "BPGroup.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPGroup.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPGroup.requestFitSize", Boolean.FALSE );
        defaults.put( "BPGroup.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPGroup.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPGroup.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPGroup.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPGroup.selectable", Boolean.TRUE );
        defaults.put( "BPGroup.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPGroup.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPGroup.showIdOption", new Long( 0  ) );
        defaults.put( "BPGroup.showIdOption2", new Long( 0  ) );
        defaults.put( "BPGroup.zOrder", new Long( -1  ) );
        // BPIntermediateEvent uses the same caption-bearing set as the other event types.
        defaults.put( "BPIntermediateEvent.captionPlacement", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.connectionPointType", new Long( 2  ) );
        defaults.put( "BPIntermediateEvent.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPIntermediateEvent.idHeight", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.idRotate", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.idWidth", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.idX", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.idY", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPIntermediateEvent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPIntermediateEvent.requestFitSize", Boolean.FALSE );
        defaults.put( "BPIntermediateEvent.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPIntermediateEvent.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPIntermediateEvent.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPIntermediateEvent.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.selectable", Boolean.TRUE );
        defaults.put( "BPIntermediateEvent.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.showIdOption", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.showIdOption2", new Long( 0  ) );
        defaults.put( "BPIntermediateEvent.zOrder", new Long( -1  ) );
        // BPLane has the id entries but none of the extra BPPool keys such as orientation or
        // autoStretch.
        defaults.put( "BPLane.connectionPointType", new Long( 2  ) );
        defaults.put( "BPLane.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPLane.idHeight", new Long( 0  ) );
        defaults.put( "BPLane.idRotate", new Long( 0  ) );
        defaults.put( "BPLane.idWidth", new Long( 0  ) );
        defaults.put( "BPLane.idX", new Long( 0  ) );
        defaults.put( "BPLane.idY", new Long( 0  ) );
        defaults.put( "BPLane.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPLane.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPLane.requestFitSize", Boolean.FALSE );
        defaults.put( "BPLane.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPLane.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPLane.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPLane.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPLane.selectable", Boolean.TRUE );
        defaults.put( "BPLane.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPLane.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPLane.showIdOption", new Long( 0  ) );
        defaults.put( "BPLane.showIdOption2", new Long( 0  ) );
        defaults.put( "BPLane.zOrder", new Long( -1  ) );
        // Holds the union of keys the caption-bearing BP shapes use: captionPlacement, the five id
        // entries and both showIdOption keys. Those shapes repeat this set entry by entry, because
        // nothing here falls back from one type to another.
        defaults.put( "BPMNIdCaptionConfigurableShape.captionPlacement", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.connectionPointType", new Long( 2  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPMNIdCaptionConfigurableShape.idHeight", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.idRotate", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.idWidth", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.idX", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.idY", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPMNIdCaptionConfigurableShape.requestFitSize", Boolean.FALSE );
        defaults.put( "BPMNIdCaptionConfigurableShape.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPMNIdCaptionConfigurableShape.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPMNIdCaptionConfigurableShape.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPMNIdCaptionConfigurableShape.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.selectable", Boolean.TRUE );
        defaults.put( "BPMNIdCaptionConfigurableShape.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.showIdOption", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.showIdOption2", new Long( 0  ) );
        defaults.put( "BPMNIdCaptionConfigurableShape.zOrder", new Long( -1  ) );
        // Connector set plus showIdOption 0. The BP connectors that show an id, such as
        // BPAssociation, BPDataAssociation, BPMessageFlow and BPSequenceFlow, carry the same extra
        // key.
        defaults.put( "BPMNIdConnector.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BPMNIdConnector.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BPMNIdConnector.connectorStyle", new Long( 3  ) );
        defaults.put( "BPMNIdConnector.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BPMNIdConnector.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BPMNIdConnector.requestRebuild", Boolean.FALSE );
        defaults.put( "BPMNIdConnector.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPMNIdConnector.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPMNIdConnector.selectable", Boolean.TRUE );
        defaults.put( "BPMNIdConnector.showConnectorName", new Long( 2  ) );
        defaults.put( "BPMNIdConnector.showIdOption", new Long( 0  ) );
        defaults.put( "BPMNIdConnector.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BPMNIdConnector.zOrder", new Long( -1  ) );
        // Same set as BPMNIdCaptionConfigurableShape but without captionPlacement. Lookups of
        // captionPlacement for this type return null.
        defaults.put( "BPMNIdShape.connectionPointType", new Long( 2  ) );
        defaults.put( "BPMNIdShape.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPMNIdShape.idHeight", new Long( 0  ) );
        defaults.put( "BPMNIdShape.idRotate", new Long( 0  ) );
        defaults.put( "BPMNIdShape.idWidth", new Long( 0  ) );
        defaults.put( "BPMNIdShape.idX", new Long( 0  ) );
        defaults.put( "BPMNIdShape.idY", new Long( 0  ) );
        defaults.put( "BPMNIdShape.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPMNIdShape.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPMNIdShape.requestFitSize", Boolean.FALSE );
        defaults.put( "BPMNIdShape.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPMNIdShape.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPMNIdShape.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPMNIdShape.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPMNIdShape.selectable", Boolean.TRUE );
        defaults.put( "BPMNIdShape.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPMNIdShape.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPMNIdShape.showIdOption", new Long( 0  ) );
        defaults.put( "BPMNIdShape.showIdOption2", new Long( 0  ) );
        defaults.put( "BPMNIdShape.zOrder", new Long( -1  ) );
        // BPMessage is a shape with the caption-bearing set. It is separate from the BPMessageFlow
        // connector.
        defaults.put( "BPMessage.captionPlacement", new Long( 0  ) );
        defaults.put( "BPMessage.connectionPointType", new Long( 2  ) );
        defaults.put( "BPMessage.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPMessage.idHeight", new Long( 0  ) );
        defaults.put( "BPMessage.idRotate", new Long( 0  ) );
        defaults.put( "BPMessage.idWidth", new Long( 0  ) );
        defaults.put( "BPMessage.idX", new Long( 0  ) );
        defaults.put( "BPMessage.idY", new Long( 0  ) );
        defaults.put( "BPMessage.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPMessage.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPMessage.requestFitSize", Boolean.FALSE );
        defaults.put( "BPMessage.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPMessage.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPMessage.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPMessage.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPMessage.selectable", Boolean.TRUE );
        defaults.put( "BPMessage.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPMessage.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPMessage.showIdOption", new Long( 0  ) );
        defaults.put( "BPMessage.showIdOption2", new Long( 0  ) );
        defaults.put( "BPMessage.zOrder", new Long( -1  ) );
        // BPMessageFlow uses the common connector values plus showIdOption 0 and showMessageOption
        // 3.
        defaults.put( "BPMessageFlow.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BPMessageFlow.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BPMessageFlow.connectorStyle", new Long( 3  ) );
        defaults.put( "BPMessageFlow.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BPMessageFlow.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BPMessageFlow.requestRebuild", Boolean.FALSE );
        defaults.put( "BPMessageFlow.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPMessageFlow.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPMessageFlow.selectable", Boolean.TRUE );
        defaults.put( "BPMessageFlow.showConnectorName", new Long( 2  ) );
        defaults.put( "BPMessageFlow.showIdOption", new Long( 0  ) );
        // showMessageOption appears only for BPMessageFlow, with 3. The other connector types have
        // no such key, so a lookup for them returns null.
        defaults.put( "BPMessageFlow.showMessageOption", new Long( 3  ) );
        defaults.put( "BPMessageFlow.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BPMessageFlow.zOrder", new Long( -1  ) );
        // autoStretch, internal, orientation and validatePoolForImport exist only for BPPool. Two
        // are Long 0 and two are Boolean false. Callers must cast each one to the type stored
        // here.
        defaults.put( "BPPool.autoStretch", new Long( 0  ) );
        defaults.put( "BPPool.connectionPointType", new Long( 2  ) );
        defaults.put( "BPPool.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPPool.idHeight", new Long( 0  ) );
        defaults.put( "BPPool.idRotate", new Long( 0  ) );
        defaults.put( "BPPool.idWidth", new Long( 0  ) );
        defaults.put( "BPPool.idX", new Long( 0  ) );
        defaults.put( "BPPool.idY", new Long( 0  ) );
        defaults.put( "BPPool.internal", Boolean.FALSE );
        defaults.put( "BPPool.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPPool.orientation", new Long( 0  ) );
        defaults.put( "BPPool.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPPool.requestFitSize", Boolean.FALSE );
        defaults.put( "BPPool.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPPool.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPPool.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPPool.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPPool.selectable", Boolean.TRUE );
        defaults.put( "BPPool.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPPool.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPPool.showIdOption", new Long( 0  ) );
        defaults.put( "BPPool.showIdOption2", new Long( 0  ) );
        // Stored as Boolean.FALSE, so a caller unboxing this value never sees null for BPPool.
        defaults.put( "BPPool.validatePoolForImport", Boolean.FALSE );
        defaults.put( "BPPool.zOrder", new Long( -1  ) );
        // Connector values for BPSeqMsgFlow. These are the common connector keys with no
        // showIdOption.
        defaults.put( "BPSeqMsgFlow.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BPSeqMsgFlow.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BPSeqMsgFlow.connectorStyle", new Long( 3  ) );
        defaults.put( "BPSeqMsgFlow.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BPSeqMsgFlow.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BPSeqMsgFlow.requestRebuild", Boolean.FALSE );
        defaults.put( "BPSeqMsgFlow.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPSeqMsgFlow.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPSeqMsgFlow.selectable", Boolean.TRUE );
        defaults.put( "BPSeqMsgFlow.showConnectorName", new Long( 2  ) );
        defaults.put( "BPSeqMsgFlow.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BPSeqMsgFlow.zOrder", new Long( -1  ) );
        // BPSequenceFlow uses the common connector values plus showIdOption 0.
        defaults.put( "BPSequenceFlow.connectorLabelOrientation", new Long( 4  ) );
        defaults.put( "BPSequenceFlow.connectorLineJumps", new Long( 4  ) );
        defaults.put( "BPSequenceFlow.connectorStyle", new Long( 3  ) );
        defaults.put( "BPSequenceFlow.fromPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateFromPinType() ? 2 : 1  ) );
        defaults.put( "BPSequenceFlow.paintThroughLabel", new Long( 2  ) );
        defaults.put( "BPSequenceFlow.requestRebuild", Boolean.FALSE );
        defaults.put( "BPSequenceFlow.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPSequenceFlow.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPSequenceFlow.selectable", Boolean.TRUE );
        defaults.put( "BPSequenceFlow.showConnectorName", new Long( 2  ) );
        defaults.put( "BPSequenceFlow.showIdOption", new Long( 0  ) );
        defaults.put( "BPSequenceFlow.toPinType", new Long( AppSettings.getInstance().getConnectorOptions().useAlternateToPinType() ? 2 : 1  ) );
        defaults.put( "BPSequenceFlow.zOrder", new Long( -1  ) );
        // BPStartEvent uses the caption-bearing set, with the same values as the other event
        // types.
        defaults.put( "BPStartEvent.captionPlacement", new Long( 0  ) );
        defaults.put( "BPStartEvent.connectionPointType", new Long( 2  ) );
        defaults.put( "BPStartEvent.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPStartEvent.idHeight", new Long( 0  ) );
        defaults.put( "BPStartEvent.idRotate", new Long( 0  ) );
        defaults.put( "BPStartEvent.idWidth", new Long( 0  ) );
        defaults.put( "BPStartEvent.idX", new Long( 0  ) );
        defaults.put( "BPStartEvent.idY", new Long( 0  ) );
        defaults.put( "BPStartEvent.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPStartEvent.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPStartEvent.requestFitSize", Boolean.FALSE );
        defaults.put( "BPStartEvent.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPStartEvent.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPStartEvent.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPStartEvent.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPStartEvent.selectable", Boolean.TRUE );
        defaults.put( "BPStartEvent.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPStartEvent.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPStartEvent.showIdOption", new Long( 0  ) );
        defaults.put( "BPStartEvent.showIdOption2", new Long( 0  ) );
        defaults.put( "BPStartEvent.zOrder", new Long( -1  ) );
        // BPSubProcess adds expanded false to the id-bearing shape set, with no captionPlacement.
        defaults.put( "BPSubProcess.connectionPointType", new Long( 2  ) );
        defaults.put( "BPSubProcess.displayStereotypeIcon", AppContext.getInstance().getDiagramOptions().getDisplayStereotypeIcon() );
        defaults.put( "BPSubProcess.expanded", Boolean.FALSE );
        defaults.put( "BPSubProcess.idHeight", new Long( 0  ) );
        defaults.put( "BPSubProcess.idRotate", new Long( 0  ) );
        defaults.put( "BPSubProcess.idWidth", new Long( 0  ) );
        defaults.put( "BPSubProcess.idX", new Long( 0  ) );
        defaults.put( "BPSubProcess.idY", new Long( 0  ) );
        defaults.put( "BPSubProcess.modelElementNameAlignment", new Long( 9  ) );
        defaults.put( "BPSubProcess.overrideAppearanceWithStereotypeIcon", Boolean.TRUE );
        defaults.put( "BPSubProcess.requestFitSize", Boolean.FALSE );
        defaults.put( "BPSubProcess.requestFitSizeFromCenter", Boolean.FALSE );
        defaults.put( "BPSubProcess.requestResetCaption", Boolean.FALSE );
        defaults.put( "BPSubProcess.requestResetCaptionSize", Boolean.FALSE );
        defaults.put( "BPSubProcess.requestSetSizeOption", new Long( 0  ) );
        defaults.put( "BPSubProcess.selectable", Boolean.TRUE );
        defaults.put( "BPSubProcess.showAllocatedFrom", new Long( 0  ) );
        defaults.put( "BPSubProcess.showAllocatedTo", new Long( 0  ) );
        defaults.put( "BPSubProcess.showIdOption", new Long( 0  ) );
        defaults.put( "BPSubProcess.showIdOption2", new Long( 0  ) );
        // Last entry. The table ends with roughly a thousand keys, well under the 6144 that fit
        // before a resize.
        defaults.put( "BPSubProcess.zOrder", new Long( -1  ) );
    }
}
