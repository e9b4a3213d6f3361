package app.model;

import java.util.HashMap;

/**
 * The defaults map is declared as a raw HashMap, so these warnings are silenced for the whole
 * class rather than at each put and get.
 */
@SuppressWarnings({"unchecked", "rawtypes"})

public class DiagramDefaults2 {
    
    // Default property values, keyed by "<diagramType>.<propertyName>"
    
    private static HashMap defaults = new HashMap<String,Object>( 2194 );
    
    // Fills the shared static map with one entry per "<diagramType>.<propertyName>" key.
    // Preference-backed values are read once, when this runs. A later change to diagram
    // preferences or general options is not seen by getDefault until the map is filled again. The
    // capacity given to the map is only a sizing hint, and HashMap grows past it without error.
    // Each put replaces any earlier value under the same key, so the last entry for a repeated key
    // wins. If any getInstance or getter call throws, the entries already put stay in the map and
    // the rest are never added.
    private static void populateDefaults2() {
                        // Integer-valued preferences are stored as Long, not Integer. Code reading
                        // them back must cast to Long or Number, since a cast to Integer throws
                        // ClassCastException.
                        defaults.put("UseCaseDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramPreferences().getGridHeight() ) );
                        // Boolean preferences go in boxed, so lookups return a Boolean object
                        // rather than a primitive.
                        defaults.put("UseCaseDiagram.gridVisible", AppContext.getInstance().getDiagramPreferences().isGridVisible());
                        defaults.put("UseCaseDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramPreferences().getGridWidth()));
                        defaults.put("UseCaseDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.maximized", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramPreferences().getModelElementNameAlignment()));
                        // A fresh DiagramSettings is built for this value. It therefore reflects
                        // what that constructor sets up, not the state of any DiagramSettings
                        // instance held elsewhere.
                        defaults.put("UseCaseDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        // Author and creation time are captured once, when the map is filled, and
                        // the same values are put under every diagram type. They are not taken at
                        // the moment a particular diagram is created.
                        defaults.put("UseCaseDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
                        defaults.put("UseCaseDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        // Scale, translate and zoomRatio entries are Double, unlike the Long grid
                        // and style entries, so a reader must cast them to Double or Number.
                        defaults.put("UseCaseDiagram.qpScaleX", new Double(1));
                        defaults.put("UseCaseDiagram.qpScaleY", new Double(1));
                        defaults.put("UseCaseDiagram.qpTranslateX", new Double(0));
                        defaults.put("UseCaseDiagram.qpTranslateY", new Double(0));
                        defaults.put("UseCaseDiagram.qualityScore", new Long(-1) );
                        defaults.put("UseCaseDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramPreferences().getShowActivityStateNodeCaption()));
                        defaults.put("UseCaseDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("UseCaseDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("UseCaseDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("UseCaseDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showDefaultPackage", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("UseCaseDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("UseCaseDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("UseCaseDiagram.showUseCaseExtensionPoint", AppContext.getInstance().getDiagramPreferences().isShowUseCaseExtensionPoint());
                        defaults.put("UseCaseDiagram.showUseCaseId", AppContext.getInstance().getDiagramPreferences().isShowUseCaseId());
                        defaults.put("UseCaseDiagram.useCaseDisplayOption", new Long( 0 ) );
                        defaults.put("UseCaseDiagram.zoomRatio", new Double(1));
                        // Among the underscore-prefixed keys, the preference-backed ones read from
                        // AppSettings general options. The unprefixed preference-backed keys read
                        // from AppContext diagram preferences or from a new DiagramSettings.
                        defaults.put("WSDLDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().isAlwaysShowReferenceAndSubdiagramResource());
                        // This value is stored exactly as getGlobalPaletteOption returns it,
                        // without the Long wrapping used for the numeric preferences. Its type in
                        // the map is therefore whatever that getter returns.
                        defaults.put("WSDLDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
                        defaults.put("WSDLDiagram.alignToGrid", AppContext.getInstance().getDiagramPreferences().isAlignToGrid());
                        defaults.put("WSDLDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramPreferences().isAutoFitShapesSize());
                        defaults.put("WSDLDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectionPointStyle()));
                        defaults.put("WSDLDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLabelOrientation()));
                        defaults.put("WSDLDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumps()));
                        defaults.put("WSDLDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumpsSize()));
                        defaults.put("WSDLDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorStyle()));
                        defaults.put("WSDLDiagram.diagramBackground", AppContext.getInstance().getDiagramPreferences().getDiagramBackground());
                        defaults.put("WSDLDiagram.editable", Boolean.TRUE);
                        defaults.put("WSDLDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("WSDLDiagram.gridColor", AppContext.getInstance().getDiagramPreferences().getGridColor());
                        defaults.put("WSDLDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramPreferences().getGridHeight() ) );
                        defaults.put("WSDLDiagram.gridVisible", AppContext.getInstance().getDiagramPreferences().isGridVisible());
                        defaults.put("WSDLDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramPreferences().getGridWidth()));
                        defaults.put("WSDLDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("WSDLDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("WSDLDiagram.maximized", Boolean.FALSE);
                        defaults.put("WSDLDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramPreferences().getModelElementNameAlignment()));
                        defaults.put("WSDLDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("WSDLDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
                        defaults.put("WSDLDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("WSDLDiagram.qpScaleX", new Double(1));
                        defaults.put("WSDLDiagram.qpScaleY", new Double(1));
                        defaults.put("WSDLDiagram.qpTranslateX", new Double(0));
                        defaults.put("WSDLDiagram.qpTranslateY", new Double(0));
                        defaults.put("WSDLDiagram.qualityScore", new Long(-1) );
                        defaults.put("WSDLDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("WSDLDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramPreferences().getShowActivityStateNodeCaption()));
                        defaults.put("WSDLDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("WSDLDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("WSDLDiagram.showDefaultPackage", Boolean.FALSE);
                        defaults.put("WSDLDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        // Among the types filled here, showSimpleAttribute is set only for
                        // WSDLDiagram. Asking any other type for it yields null.
                        defaults.put("WSDLDiagram.showSimpleAttribute", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("WSDLDiagram.showTaggedValues", Boolean.FALSE);
                        // wsdlDefinitionsId, like ZachmanDiagram.containerAddress, defaults to a
                        // non-null String. getDefault returns that String for these keys, not the
                        // null it returns for an absent key.
                        defaults.put("WSDLDiagram.wsdlDefinitionsId", "");
                        defaults.put("WSDLDiagram.zoomRatio", new Double(1));
                        defaults.put("ZachmanDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().isAlwaysShowReferenceAndSubdiagramResource());
                        defaults.put("ZachmanDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
                        defaults.put("ZachmanDiagram.alignToGrid", AppContext.getInstance().getDiagramPreferences().isAlignToGrid());
                        defaults.put("ZachmanDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramPreferences().isAutoFitShapesSize());
                        defaults.put("ZachmanDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectionPointStyle()));
                        defaults.put("ZachmanDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLabelOrientation()));
                        defaults.put("ZachmanDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumps()));
                        defaults.put("ZachmanDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumpsSize()));
                        defaults.put("ZachmanDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorStyle()));
                        defaults.put("ZachmanDiagram.containerAddress", "");
                        defaults.put("ZachmanDiagram.diagramBackground", AppContext.getInstance().getDiagramPreferences().getDiagramBackground());
                        defaults.put("ZachmanDiagram.editable", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.gridColor", AppContext.getInstance().getDiagramPreferences().getGridColor());
                        defaults.put("ZachmanDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramPreferences().getGridHeight() ) );
                        defaults.put("ZachmanDiagram.gridVisible", AppContext.getInstance().getDiagramPreferences().isGridVisible());
                        defaults.put("ZachmanDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramPreferences().getGridWidth()));
                        defaults.put("ZachmanDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.maximized", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramPreferences().getModelElementNameAlignment()));
                        defaults.put("ZachmanDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("ZachmanDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
                        defaults.put("ZachmanDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("ZachmanDiagram.qpScaleX", new Double(1));
                        defaults.put("ZachmanDiagram.qpScaleY", new Double(1));
                        defaults.put("ZachmanDiagram.qpTranslateX", new Double(0));
                        defaults.put("ZachmanDiagram.qpTranslateY", new Double(0));
                        defaults.put("ZachmanDiagram.qualityScore", new Long(-1) );
                        defaults.put("ZachmanDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramPreferences().getShowActivityStateNodeCaption()));
                        defaults.put("ZachmanDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("ZachmanDiagram.showConstraints", Boolean.FALSE);
                        // ZachmanDiagram gets no showDefaultPackage entry, so
                        // getDefault("ZachmanDiagram", "showDefaultPackage") returns null here,
                        // not Boolean.FALSE. The same holds for UseCaseDescriptionDiagram.
                        defaults.put("ZachmanDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("ZachmanDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("ZachmanDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("ZachmanDiagram.zoomRatio", new Double(1));
                        // The EJBDiagram block repeats the common key set. A key added for one
                        // diagram type is not inherited by the others and must be put separately
                        // for each type that needs it.
                        defaults.put("EJBDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().isAlwaysShowReferenceAndSubdiagramResource());
                        defaults.put("EJBDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
                        defaults.put("EJBDiagram.alignToGrid", AppContext.getInstance().getDiagramPreferences().isAlignToGrid());
                        defaults.put("EJBDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramPreferences().isAutoFitShapesSize());
                        defaults.put("EJBDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectionPointStyle()));
                        defaults.put("EJBDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLabelOrientation()));
                        defaults.put("EJBDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumps()));
                        defaults.put("EJBDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumpsSize()));
                        defaults.put("EJBDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorStyle()));
                        defaults.put("EJBDiagram.diagramBackground", AppContext.getInstance().getDiagramPreferences().getDiagramBackground());
                        defaults.put("EJBDiagram.editable", Boolean.TRUE);
                        defaults.put("EJBDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("EJBDiagram.gridColor", AppContext.getInstance().getDiagramPreferences().getGridColor());
                        defaults.put("EJBDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramPreferences().getGridHeight() ) );
                        defaults.put("EJBDiagram.gridVisible", AppContext.getInstance().getDiagramPreferences().isGridVisible());
                        defaults.put("EJBDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramPreferences().getGridWidth()));
                        defaults.put("EJBDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("EJBDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("EJBDiagram.maximized", Boolean.FALSE);
                        defaults.put("EJBDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramPreferences().getModelElementNameAlignment()));
                        defaults.put("EJBDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("EJBDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
                        defaults.put("EJBDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("EJBDiagram.qpScaleX", new Double(1));
                        defaults.put("EJBDiagram.qpScaleY", new Double(1));
                        defaults.put("EJBDiagram.qpTranslateX", new Double(0));
                        defaults.put("EJBDiagram.qpTranslateY", new Double(0));
                        defaults.put("EJBDiagram.qualityScore", new Long(-1) );
                        defaults.put("EJBDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("EJBDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramPreferences().getShowActivityStateNodeCaption()));
                        defaults.put("EJBDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("EJBDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("EJBDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("EJBDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("EJBDiagram.showDefaultPackage", Boolean.FALSE);
                        defaults.put("EJBDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("EJBDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("EJBDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("EJBDiagram.zoomRatio", new Double(1));
                        defaults.put("UseCaseDescriptionDiagram._alwaysShowReferenceAndSubdiagramResource", AppSettings.getInstance().getGeneralOptions().isAlwaysShowReferenceAndSubdiagramResource());
                        // This font size comes from the use-case description general option, not
                        // from a diagram preference, and is stored as a Long.
                        defaults.put("UseCaseDescriptionDiagram._fontSize", new Long(AppSettings.getInstance().getGeneralOptions().getUseCaseDescriptionFontSize()));
                        defaults.put("UseCaseDescriptionDiagram._globalPaletteOption", AppSettings.getInstance().getGeneralOptions().getGlobalPaletteOption());
                        defaults.put("UseCaseDescriptionDiagram._showTestingProcedure", Boolean.FALSE);
                        // Among the types filled here, the *LinkPresentation and
                        // imageLinkLinesOnHeight keys exist only for UseCaseDescriptionDiagram.
                        defaults.put("UseCaseDescriptionDiagram.actorLinkPresentation", new Long(new DiagramSettings().getActorLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.alignToGrid", AppContext.getInstance().getDiagramPreferences().isAlignToGrid());
                        defaults.put("UseCaseDescriptionDiagram.autoFitShapesSize", AppContext.getInstance().getDiagramPreferences().isAutoFitShapesSize());
                        defaults.put("UseCaseDescriptionDiagram.businessRuleLinkPresentation", new Long(new DiagramSettings().getBusinessRuleLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.connectionPointStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectionPointStyle()));
                        defaults.put("UseCaseDescriptionDiagram.connectorLabelOrientation", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLabelOrientation()));
                        defaults.put("UseCaseDescriptionDiagram.connectorLineJumps", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumps()));
                        defaults.put("UseCaseDescriptionDiagram.connectorLineJumpsSize", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorLineJumpsSize()));
                        defaults.put("UseCaseDescriptionDiagram.connectorStyle", new Long(AppContext.getInstance().getDiagramPreferences().getConnectorStyle()));
                        defaults.put("UseCaseDescriptionDiagram.diagramBackground", AppContext.getInstance().getDiagramPreferences().getDiagramBackground());
                        defaults.put("UseCaseDescriptionDiagram.editable", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.followDiagramParentElement", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.gridColor", AppContext.getInstance().getDiagramPreferences().getGridColor());
                        defaults.put("UseCaseDescriptionDiagram.gridHeight", new Long( AppContext.getInstance().getDiagramPreferences().getGridHeight() ) );
                        defaults.put("UseCaseDescriptionDiagram.gridVisible", AppContext.getInstance().getDiagramPreferences().isGridVisible());
                        defaults.put("UseCaseDescriptionDiagram.gridWidth", new Long(AppContext.getInstance().getDiagramPreferences().getGridWidth()));
                        defaults.put("UseCaseDescriptionDiagram.hideEmptyTaggedValues", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.imageLinkLinesOnHeight", new Long(new DiagramSettings().getImageLinkLinesOnHeight()));
                        defaults.put("UseCaseDescriptionDiagram.imageLinkPresentation", new Long(new DiagramSettings().getImageLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.initializeDiagramForCreate", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.maximized", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.modelElementNameAlignment", new Long(AppContext.getInstance().getDiagramPreferences().getModelElementNameAlignment()));
                        defaults.put("UseCaseDescriptionDiagram.paintConnectorThroughLabel", new Long(new DiagramSettings().getPaintConnectorThroughLabel()));
                        defaults.put("UseCaseDescriptionDiagram.pmAuthor", DefaultsProvider.getInstance().getAuthor());
                        defaults.put("UseCaseDescriptionDiagram.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
                        defaults.put("UseCaseDescriptionDiagram.qpScaleX", new Double(1));
                        defaults.put("UseCaseDescriptionDiagram.qpScaleY", new Double(1));
                        defaults.put("UseCaseDescriptionDiagram.qpTranslateX", new Double(0));
                        defaults.put("UseCaseDescriptionDiagram.qpTranslateY", new Double(0));
                        defaults.put("UseCaseDescriptionDiagram.qualityScore", new Long(-1) );
                        defaults.put("UseCaseDescriptionDiagram.requestValidateSnapToGrid", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.requirementLinkPresentation", new Long(new DiagramSettings().getRequirementLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.showActivityStateNodeCaption", new Long(AppContext.getInstance().getDiagramPreferences().getShowActivityStateNodeCaption()));
                        defaults.put("UseCaseDescriptionDiagram.showAllocatedFrom", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.showAllocatedTo", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.showConnectorName", new Long( 0 ) );
                        defaults.put("UseCaseDescriptionDiagram.showConstraints", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.showPackageNameStyle", new Long(new DiagramSettings().getShowPackageNameStyle()));
                        defaults.put("UseCaseDescriptionDiagram.showStereotypes", Boolean.TRUE);
                        defaults.put("UseCaseDescriptionDiagram.showTaggedValues", Boolean.FALSE);
                        defaults.put("UseCaseDescriptionDiagram.useCaseLinkPresentation", new Long(new DiagramSettings().getUseCaseLinkPresentation()));
                        defaults.put("UseCaseDescriptionDiagram.zoomRatio", new Double(1));
    }
        
    
    // Looks up the default for one property of one diagram type. Returns null when no entry exists
    // for the combined key. That includes a type lacking a property that another type has, and any
    // lookup made before the map has been filled. Example: getDefault("WSDLDiagram", "zoomRatio")
    // reads key "WSDLDiagram.zoomRatio" and returns Double 1.0.
    public static Object getDefault(String modelid, String propName) {
        // Java string concatenation turns a null argument into "null", so a null modelid builds
        // "null.<propName>" and returns null instead of throwing. Keys are case-sensitive and must
        // match exactly, including any leading underscore, as in propName "_fontSize".
        return defaults.get(modelid + "." + propName);
    }
    
}
