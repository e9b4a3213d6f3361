/*
 * Keeps a project's formatting defaults in one ProjectStyleDefaults element inside its
 * ChangeTracker and moves them between that element, the application-wide defaults
 * (ProjectDefaults and IdDefinitionRegistry) and a ProjectFile tree. getOrCreateFormat is the hub:
 * it locates the element, seeds it from the application defaults when absent and makes sure both
 * global fill models exist. Named fill, line and font models are matched to application entries by
 * base type, updated in place, created when missing and, in a full sync, deleted when left over.
 * Most reads have four public overloads (active project, selection, project, tracker) and use
 * application defaults only when no format resolves.
 */
package app.model;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Every member is static, and all per-project state lives in the tracker's ProjectStyleDefaults
 * element, so two calls for the same tracker always work on the same data. The tag and key
 * constants below are the node and attribute names shared by buildProjectFile and
 * readProjectFormat; renaming one makes readProjectFormat miss that value in files written with
 * the old name, which then takes its read default instead.
 */
public class ProjectFormatManager {

    /**
     * Serves as both the element type and the element name: findFormat first asks the tracker for
     * an element of this type carrying this name, then falls back to any element of the type.
     */
    public static final String projectFormatType = "ProjectFormat";

    /**
     * Tag of the format node directly under the file root; readProjectFormat reads only the first
     * node with this tag. nameKey is reused as the name attribute on the format node and on every
     * model node written below it.
     */
    private static String projectFormatTag = "projectFormat";
    private static String nameKey = "name";

    /**
     * Tag of the optional global fill node. The fill keys that follow are shared by this node, the
     * global connector fill node and every named fill node, so all fill nodes have the same
     * attribute layout and are read by the same code.
     */
    private static String globalFillModelTag = "globalFillColorModel";
    private static String baseTypeKey = "baseType";
    private static String fillColorTypeKey = "fillColorType";
    private static String fillGradientStyleKey = "fillColorGradientStyle";
    private static String fillTransparencyKey = "fillColorTransparency";
    private static String fillColor1Key = "fillColorColor1";
    private static String fillColor2Key = "fillColorColor2";

    /**
     * The line keys after this tag serve the format node's shape-line values and are reused on
     * each line model node of either list; strokeDashKey names one child per dash value inside a
     * dashes node.
     */
    private static String globalConnectorFillModelTag = "globalConnectorFillColorModel";
    private static String lineDashesKey = "lineModelStrokeDashs";
    private static String strokeDashKey = "strokeDash";
    private static String lineWeightKey = "lineWeight";
    private static String lineCapKey = "lineModelCap";
    private static String lineColorKey = "lineColor";
    private static String lineTransparencyKey = "lineTransparency";
    /**
     * These connector-line keys appear only on the format node itself; connector line model nodes
     * are written and read with the plain line keys above, the container tag alone tells them
     * apart.
     */
    private static String connectorLineDashesKey = "connectorLineModelStrokeDashs";
    private static String connectorLineWeightKey = "connectorLineWeight";
    private static String connectorLineCapKey = "connectorLineModelCap";
    private static String connectorLineColorKey = "connectorLineColor";
    private static String connectorLineTransparencyKey = "connectorLineTransparency";

    /**
     * Default shape colors and the two default fonts, stored on the format node: colors as ints,
     * font names as attributes, style and size as ints.
     */
    private static String defaultShapeBackgroundKey = "defaultShapeBackground";
    private static String defaultShapeForegroundKey = "defaultShapeForeground";
    private static String defaultFontColorKey = "defaultFontColor";
    private static String defaultConnectorFontColorKey = "defaultConnectorFontColor";
    private static String defaultFontNameKey = "defaultFontName";
    private static String defaultFontStyleKey = "defaultFontStyle";
    private static String defaultFontSizeKey = "defaultFontSize";
    private static String defaultConnectorFontNameKey = "defaultConnectorFontName";
    private static String defaultConnectorFontStyleKey = "defaultConnectorFontStyle";
    private static String defaultConnectorFontSizeKey = "defaultConnectorFontSize";

    /**
     * Container tags for the two fill lists. projectFillColorModelKey tags each entry in both the
     * shape and the connector fill containers, so only the enclosing container distinguishes shape
     * fills from connector fills.
     */
    private static String fillColorModelsKey = "fillColorModels";
    private static String projectFillColorModelKey = "projectFillColorModel";
    private static String connectorFillColorModelsKey = "connectorFillColorModels";

    /**
     * Container tags for the two line lists; projectDefaultLineModelKey likewise tags the entries
     * of both line containers.
     */
    private static String defaultLineModelsKey = "defaultLineModels";
    private static String projectDefaultLineModelKey = "projectDefaultLineModel";
    private static String connectorDefaultLineModelsKey = "connectorDefaultLineModels";

    /**
     * Font containers and per-entry keys. projectElementFontModelKey tags entries of both font
     * containers and holds the same text as the element type passed to createElement for font
     * models, while the other font keys are attributes of each entry.
     */
    private static String shapeElementFontModelsKey = "shapeElementFontModels";
    private static String projectElementFontModelKey = "ProjectElementFontModel";
    private static String fontNameKey = "fontName";
    private static String fontStyleKey = "fontStyle";
    private static String fontSizeKey = "fontSize";
    private static String colorKey = "color";
    private static String connectorElementFontModelsKey = "connectorElementFontModels";

    public static final String[] junctionShapeTypes = new String[] {
            "ActivityFinalNode",
            "ActivitySwimlane2",
            "ArchiMateJunction",
            "FactType",
            "FinalState2",
            "FinalState",
            "HistoryState",
            "InitialNode",
            "InitialPseudoState",
            "InitialState",
            "JoinNode",
            "JunctionPoint",
            "Junction",
            "ForkNode",
            "Fork",
            "JoinNode"
    };

    public static final String[] compositeShapeTypes = new String[] {
            "ActivityFinalNode",
            "ActivitySwimlane2",
            "ArchiMateGrouping",
            "BPCallActivity",
            "BPCallChoreographyActivity",
            "BPEndEvent",
            "BPGroup",
            "CallConversation",
            "FactType",
            "FinalState2",
            "FinalState",
            "HistoryState",
            "InitialNode",
            "InitialPseudoState",
            "InitialState",
            "JoinNode",
            "JunctionPoint",
            "Junction",
            "StubState",
            "Synchronizationbar",
            "SynchState",
            "TextBox",
            "ForkNode",
            "Fork",
            "JoinNode"
    };

    /**
     * Drops the tracker format and every model it references from the project's address index,
     * then restyles partition headers and swimlane compartments. getFormatOfDiagram goes through
     * getOrCreateFormat, so a project that has no format gets one seeded from the application
     * defaults just before it is purged. A null project skips both phases; a null AddressUtil
     * skips only the first, so the restyling still runs.
     */
    public static void purgeFormatModels(UmlProject prj) {
        ProjectStyleDefaults currentProjectFormat = getFormatOfDiagram(prj);
        if (currentProjectFormat != null) {
            AddressUtil addrUtil = prj.getAddressUtil();
            if (addrUtil != null) {
                addrUtil.removeElementFromIndex(currentProjectFormat);
                addrUtil.releaseModel(currentProjectFormat);
                // Each model gets the same two calls as the format above, index removal first and
                // release second; the format's lists are not changed by these calls, so the loops
                // below iterate them directly.
                FillColorModel2 myFillColorModel2 = currentProjectFormat.getGlobalFillColorModel();
                if (myFillColorModel2 != null) {
                    addrUtil.removeElementFromIndex(myFillColorModel2);
                    addrUtil.releaseModel(myFillColorModel2);
                }
                FillColorModel2 myConnectorFillColorModel2 = currentProjectFormat.getGlobalConnectorFillColorModel();
                if (myConnectorFillColorModel2 != null) {
                    addrUtil.removeElementFromIndex(myConnectorFillColorModel2);
                    addrUtil.releaseModel(myConnectorFillColorModel2);
                }
                // The six loops cover fill, connector fill, line, connector line, shape font and
                // connector font models, the same six lists that syncFormatWithDefaultsFor,
                // readProjectFormat and buildProjectFile maintain.
                for (Iterator i = currentProjectFormat.getFillColorModels().iterator(); i.hasNext(); ) {
                    FillColorModel2 otherFillColorModel2 = (FillColorModel2) i.next();
                    addrUtil.removeElementFromIndex(otherFillColorModel2);
                    addrUtil.releaseModel(otherFillColorModel2);
                }
                for (Iterator i = currentProjectFormat.getConnectorFillColorModels().iterator(); i.hasNext(); ) {
                    FillColorModel2 otherFillColorModel2 = (FillColorModel2) i.next();
                    addrUtil.removeElementFromIndex(otherFillColorModel2);
                    addrUtil.releaseModel(otherFillColorModel2);
                }
                for (Iterator i = currentProjectFormat.getDefaultLineModels().iterator(); i.hasNext(); ) {
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                    addrUtil.removeElementFromIndex(myDefaultLineModel);
                    addrUtil.releaseModel(myDefaultLineModel);
                }
                for (Iterator i = currentProjectFormat.getConnectorDefaultLineModels().iterator(); i.hasNext(); ) {
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                    addrUtil.removeElementFromIndex(myDefaultLineModel);
                    addrUtil.releaseModel(myDefaultLineModel);
                }
                for (Iterator i = currentProjectFormat.getShapeElementFontModels().iterator(); i.hasNext(); ) {
                    FontModel shapeElementFontModel = (FontModel) i.next();
                    addrUtil.removeElementFromIndex(shapeElementFontModel);
                    addrUtil.releaseModel(shapeElementFontModel);
                }
                for (Iterator i = currentProjectFormat.getConnectorElementFontModels().iterator(); i.hasNext(); ) {
                    FontModel shapeElementFontModel = (FontModel) i.next();
                    addrUtil.removeElementFromIndex(shapeElementFontModel);
                    addrUtil.releaseModel(shapeElementFontModel);
                }
            }
        }
        // This phase depends only on the project, not on whether a format or an AddressUtil was
        // found above.
        if (prj != null) {
            DiagramContainer myDiagram = prj.getDiagramContainer();
            if (myDiagram != null) {
                // getDiagrams may return null, and so may each diagram's iterateElements, which
                // the inner loop condition checks before calling hasNext.
                DiagramElement4[] elems = myDiagram.getDiagrams();
                if (elems != null) {
                    // Matching elements from all diagrams are collected first and restyled only
                    // after every element iterator has finished.
                    Vector partTitleList = new Vector();
                    for (int i=0; i < elems.length; ++i) {
                        for (Iterator elementInfoIt = elems[i].iterateElements(); elementInfoIt != null && elementInfoIt.hasNext();) {
                            DiagramElement2 ei2 = (DiagramElement2) elementInfoIt.next();
                            String elementType = ei2.getTypeName();
                            // Type names are compared exactly and case-sensitively, so any other
                            // partition or swimlane element type keeps its stroke.
                            if ("ActivityPartitionHeader".equals(elementType)) {
                                partTitleList.add(ei2);
                            } else if ("ActivitySwimlane2Compartment".equals(elementType)) {
                                partTitleList.add(ei2);
                            }
                        }
                    }
                    // partition headers and swimlane compartments get a 2 pt stroke
                    while (!partTitleList.isEmpty()) {
                        ((DiagramElement2) partTitleList.remove(0)).getLineModel().setStroke(new BasicStroke(2), false);
                    }
                }
            }
        }
    }

    /**
     * Makes sure the tracker has a format, seeded from application defaults when missing, with
     * both global fill models; the format itself is discarded here. The tracker must be non-null,
     * since findFormat calls it directly.
     */
    public static void initFormat(ChangeTracker tracker) {
        getOrCreateFormat(tracker);
    }

    /**
     * Parents a model under the format only when both are writable; when either is read-only
     * nothing happens here, while the global reference or list entry the caller already set stays
     * in place. Null arguments are ignored the same way.
     */
    public static void addFormatElement(ProjectStyleDefaults format, ModelNode2 formatElement) {
        if (format != null && formatElement != null) {
            if (!format.isReadOnly() && !formatElement.isReadOnly()) {
                format.addChild(formatElement);
            }
        }
    }

    /**
     * Returns the project that owns the selection's diagram by walking selection, diagram,
     * container and project; any null link yields null, which the format lookups then treat as a
     * request for application defaults.
     */
    public static UmlProject getDiagram(DiagramElement2 selection) {
        UmlProject result = null;
        if (selection != null) {
            DiagramElement4 myDiagram = selection.getDiagram();
            if (myDiagram != null) {
                DiagramContainer container = myDiagram.getContainer();
                if (container != null) {
                    result = container.getProject();
                }
            }
        }
        return result;
    }

    /**
     * Format of the project owning the selection; null when the selection is not attached to a
     * project, so callers fall back to application defaults.
     */
    private static ProjectStyleDefaults getFormatOfSelection(DiagramElement2 selection) {
        return getFormatOfDiagram(getDiagram(selection));
    }

    /**
     * The parameter is a project, and the format is resolved through its change tracker. Because
     * this goes through getOrCreateFormat, even read-only callers such as getLineColor may create
     * and seed a format as a side effect.
     */
    private static ProjectStyleDefaults getFormatOfDiagram(UmlProject diagram) {
        ProjectStyleDefaults result = null;
        if (diagram != null) {
            ChangeTracker tracker = diagram.getChangeTracker();
            result = getOrCreateFormat(tracker);
        }
        return result;
    }

    /**
     * Finds the tracker's format, creating it by a full sync with application defaults when none
     * exists, then ensures both global fill models. The tracker must be non-null. If no format can
     * be found even after the sync, the active project's tracker is synced when it is a different
     * one, the given tracker is looked up once more, and null is returned only when that also
     * finds nothing.
     */
    private static ProjectStyleDefaults getOrCreateFormat(ChangeTracker tracker) {
        ProjectStyleDefaults result = null;
        // findFormat with create false only looks; syncFormatWithDefaults is what creates the
        // element, through findFormat with create true, and fills it from the defaults.
        if (findFormat(tracker, false) == null) {
            syncFormatWithDefaults(tracker);
        }
        result = findFormat(tracker, false);
        if (result != null) {
            ensureColorModels(tracker, result);
        } else {
            // check to see if the tracker of the current project has a format
            UmlProject currentProject = UmlProject.getActiveProject();
            if (currentProject != null) {
                ChangeTracker otherTracker = currentProject.getChangeTracker();
                // The identity check keeps the same tracker from being synced a second time within
                // one call.
                if (otherTracker != tracker) {
                    if (findFormat(otherTracker, false) == null) {
                        syncFormatWithDefaults(otherTracker);
                    }
                    result = findFormat(tracker, false);
                    if (result != null) {
                        ensureColorModels(tracker, result);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Creates whichever of the two global fill models is missing, with base type Global, copies
     * the application fill default into it when one is set, stores it on the format and parents
     * it. Existing models are left unchanged, so once both exist repeated calls change nothing;
     * with a null tracker or format it does nothing at all.
     */
    private static void ensureColorModels(ChangeTracker tracker, ProjectStyleDefaults props) {
        if (tracker != null && props != null) {
            // create global fill model .. if it doesn't exist already
            FillColorModel2 projectColorModel = props.getGlobalFillColorModel();
            if (projectColorModel == null) {
                projectColorModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                projectColorModel.setBaseType("Global");
                DefaultFill fillDefaults = AppSettings.getInstance().getProjectDefaults().getFillDefault();
                if (fillDefaults != null) {
                    // initialize color model from application defaults
                    copyDefaultToFillModel(fillDefaults, projectColorModel);
                }
                props.setGlobalFillColorModel(projectColorModel);
                addFormatElement(props, projectColorModel);
            }
            // create global connector fill model .. if it doesn't exist already
            projectColorModel = props.getGlobalConnectorFillColorModel();
            if (projectColorModel == null) {
                projectColorModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                projectColorModel.setBaseType("Global");
                DefaultFill fillDefaults = AppSettings.getInstance().getProjectDefaults().getFillDefault();
                if (fillDefaults != null) {
                    // initialize color model from application defaults
                    copyDefaultToFillModel(fillDefaults, projectColorModel);
                }
                props.setGlobalConnectorFillColorModel(projectColorModel);
                addFormatElement(props, projectColorModel);
            }
        }
    }

    /**
     * Looks up the format in three steps: an element of the format type whose name is also the
     * format type; otherwise the first element of that type the tracker iterates; otherwise, with
     * create set, a new element adopted by the tracker. When several formats exist and none
     * carries the expected name, the one returned depends on the tracker's iteration order;
     * mergeFormats removes the extras.
     */
    private static ProjectStyleDefaults findFormat(ChangeTracker tracker, boolean create) {
        ProjectStyleDefaults result = null;
        result = (ProjectStyleDefaults) tracker.findElement(projectFormatType, projectFormatType);
        if (result == null) {
            // fall back to any format element of the project
            Iterator formatsIt = tracker.elementsOfType(projectFormatType);
            if (formatsIt != null && formatsIt.hasNext()) {
                result = (ProjectStyleDefaults) formatsIt.next();
            } else {
                if (create) {
                    result = (ProjectStyleDefaults) tracker.createElement(projectFormatType, false);
                    tracker.adopt(result);
                    // The new element gets projectFormatType as its name, the same string the
                    // first lookup passes.
                    result.setName(projectFormatType);
                }
            }
        }
        return result;
    }

    /**
     * Reduces the tracker to one format: keeps the one getOrCreateFormat returns and deletes every
     * other ProjectStyleDefaults element of the format type. No values are copied from the deleted
     * formats into the kept one. Each deleted format gets its own UndoBatch nested into the kept
     * format's batch, and the outer batch is committed once after all deletions.
     */
    public static void mergeFormats(ChangeTracker tracker) {
        ProjectStyleDefaults projFormat = getOrCreateFormat(tracker);
        if (projFormat != null) {
            UndoBatch myBatch = new UndoBatch(projFormat);
            Vector ofType = new Vector();
            // All elements are copied out of the tracker's iterator before any deletion, so
            // nothing is deleted while that iterator is still being walked.
            for (Iterator i = tracker.elementsOfType(projectFormatType); i.hasNext(); )
                ofType.add(i.next());
            ModelNode2[] myFormats = (ModelNode2[]) ofType.toArray(new ModelNode2[ofType.size()]);
            if (myFormats != null) {
                Vector additionalFormats = new Vector();
                for (int i=0; i < myFormats.length; ++i) {
                    // Identity comparison skips the kept format; elements of the type that are not
                    // ProjectStyleDefaults are left in place and get no batch.
                    if (projFormat != myFormats[i]) {
                        if (myFormats[i] instanceof ProjectStyleDefaults) {
                            additionalFormats.add(myFormats[i]);
                            myBatch.addBatch(new UndoBatch((ProjectStyleDefaults) myFormats[i]));
                        }
                    }
                }
                // Formats are deleted in the order the tracker listed them; deleteElement receives
                // null here as at every delete in this class.
                while (!additionalFormats.isEmpty()) {
                    ProjectStyleDefaults composesFormat = (ProjectStyleDefaults) additionalFormats.remove(0);
                    composesFormat.deleteElement(null);
                }
            }
            // The outer batch is committed even when no extra format was found.
            myBatch.commit();
        }
    }

    /**
     * Full sync: a null list means every global attribute and every model is rewritten from the
     * application defaults, and project models without an application counterpart are deleted.
     */
    public static void syncFormatWithDefaults(ChangeTracker tracker) {
        syncFormatWithDefaultsFor(tracker, null);
    }

    /**
     * Copies application defaults into the tracker's format. With a non-empty list, only models
     * whose names are listed are created or updated; globals stay and nothing is deleted. With a
     * null or empty list, globals, all models and leftover deletion are done. Example: project
     * fill models A and B, application fill models B and C; a full sync updates B, creates C and
     * deletes A, while the list {C} only creates C.
     */
    public static void syncFormatWithDefaultsFor(ChangeTracker tracker, String[] list) {
        if (tracker != null) {
            // add all format names to find list
            Vector nameList = new Vector();
            // The list is only tested with contains, so a name listed twice behaves like a name
            // listed once.
            if (list != null) {
                for (int i=0; i < list.length; ++i) {
                    nameList.add(list[i]);
                }
            }
            // A partial sync first ensures a format exists; on a tracker without one,
            // getOrCreateFormat runs a full sync, so every model is already synced once before the
            // listed names are processed again.
            if (!nameList.isEmpty()) {
                getOrCreateFormat(tracker);
            }
            AppSettings settings = AppSettings.getInstance();
            ProjectDefaults appDefaults = settings.getProjectDefaults();
            IdDefinitionRegistry registry = settings.getDefinitionRegistry();
            // index all categories of models from format model
            Map fillMap = new OrderedMap();
            Map connectorFillMap = new OrderedMap();
            Map lineMap = new OrderedMap();
            Map connectorLineMap = new OrderedMap();
            Map fontMap = new OrderedMap();
            Map connectorFontMap = new OrderedMap();
            // No existing format means empty maps: every application model is created fresh and
            // nothing is deleted.
            ProjectStyleDefaults oldFormat = findFormat(tracker, false);
            if (oldFormat != null) {
                for (Iterator i = oldFormat.getFillColorModels().iterator(); i.hasNext(); ) {
                    FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                    fillMap.put(myFillColorModel2.getBaseType(), myFillColorModel2);
                }
                for (Iterator i = oldFormat.getConnectorFillColorModels().iterator(); i.hasNext(); ) {
                    FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                    connectorFillMap.put(myFillColorModel2.getBaseType(), myFillColorModel2);
                }
                for (Iterator i = oldFormat.getDefaultLineModels().iterator(); i.hasNext(); ) {
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                    lineMap.put(myDefaultLineModel.getBaseType(), myDefaultLineModel);
                }
                for (Iterator i = oldFormat.getConnectorDefaultLineModels().iterator(); i.hasNext(); ) {
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                    connectorLineMap.put(myDefaultLineModel.getBaseType(), myDefaultLineModel);
                }
                for (Iterator i = oldFormat.getShapeElementFontModels().iterator(); i.hasNext(); ) {
                    FontModel myFontModel = (FontModel) i.next();
                    fontMap.put(myFontModel.getBaseType(), myFontModel);
                }
                for (Iterator i = oldFormat.getConnectorElementFontModels().iterator(); i.hasNext(); ) {
                    FontModel myFontModel = (FontModel) i.next();
                    connectorFontMap.put(myFontModel.getBaseType(), myFontModel);
                }
            }

            // check if global attribute needs sync
            ProjectStyleDefaults format = findFormat(tracker, true);
            // Globals are synced only in a full sync; a partial sync by name never touches the
            // global fills, line values, colors or fonts.
            if (nameList.isEmpty()) {
                DefaultFill globalFill = appDefaults.getFillDefault();
                FillColorModel2 globalModel = format.getGlobalFillColorModel();
                // A null application fill default deletes the project's global fill model;
                // ensureColorModels at the end of this method runs afterwards and creates a Global
                // model if the format then holds none.
                if (globalFill == null) {
                    if (globalModel != null) {
                        globalModel.deleteElement(null);
                    }
                } else {
                    if (globalModel == null) {
                        globalModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                        globalModel.setBaseType("Global");
                        format.setGlobalFillColorModel(globalModel);
                        addFormatElement(format, globalModel);
                    }
                    copyDefaultToFillModel(globalFill, globalModel);
                }
                DefaultFill connectorGlobalFill = appDefaults.getConnectorFillDefault();
                globalModel = format.getGlobalConnectorFillColorModel();
                if (connectorGlobalFill == null) {
                    if (globalModel != null) {
                        globalModel.deleteElement(null);
                    }
                } else {
                    if (globalModel == null) {
                        globalModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                        globalModel.setBaseType("Global");
                        format.setGlobalConnectorFillColorModel(globalModel);
                        addFormatElement(format, globalModel);
                    }
                    copyDefaultToFillModel(connectorGlobalFill, globalModel);
                }
                // The project's existing dash elements are reused in order and surplus ones
                // deleted; a null or empty application dash array removes all of them and leaves
                // the list empty.
                format.setLineModelStrokeDashs(updateDashValues(tracker, format.getLineModelStrokeDashs(), appDefaults.getLineDashes()));
                // Weight is stored unclamped; only DefaultLineStyle results pass through
                // normalizeLineStyle.
                format.setLineWeight(appDefaults.getLineWeight());
                format.setLineModelCap(appDefaults.getLineCap());
                // Colors are stored as ARGB ints from getRGB, a null color as 0. Reading back
                // through new Color(int) ignores the alpha byte, so 0 comes back as opaque black
                // rather than null; Color.RED, for example, is stored as -65536 (0xFFFF0000) and
                // reads back as red.
                Color projectColor = appDefaults.getLineColor();
                if (projectColor != null) {
                    format.setLineColor(projectColor.getRGB());
                } else {
                    format.setLineColor(0);
                }
                format.setLineTransparency(appDefaults.getLineTransparency());
                format.setConnectorLineModelStrokeDashs(updateDashValues(tracker, format.getConnectorLineModelStrokeDashs(), appDefaults.getConnectorLineDashes()));
                format.setConnectorLineWeight(appDefaults.getConnectorLineWeight());
                format.setConnectorLineModelCap(appDefaults.getConnectorLineCap());
                Color connectorColor = appDefaults.getConnectorLineColor();
                if (connectorColor != null) {
                    format.setConnectorLineColor(connectorColor.getRGB());
                } else {
                    format.setConnectorLineColor(0);
                }
                format.setConnectorLineTransparency(appDefaults.getConnectorLineTransparency());

                // The shape colors and the fonts come from the IdDefinitionRegistry, not from
                // ProjectDefaults like the line and fill values above.
                Color registryColor = registry.getDefaultShapeBackground();
                if (registryColor != null) {
                    format.setDefaultShapeBackground(registryColor.getRGB());
                } else {
                    format.setDefaultShapeBackground(0);
                }
                registryColor = registry.getDefaultShapeForeground();
                if (registryColor != null) {
                    format.setDefaultShapeForeground(registryColor.getRGB());
                } else {
                    format.setDefaultShapeForeground(0);
                }
                registryColor = registry.getDefaultFontColor();
                if (registryColor != null) {
                    format.setDefaultFontColor(registryColor.getRGB());
                } else {
                    format.setDefaultFontColor(0);
                }
                registryColor = registry.getDefaultConnectorFontColor();
                if (registryColor != null) {
                    format.setDefaultConnectorFontColor(registryColor.getRGB());
                } else {
                    format.setDefaultConnectorFontColor(0);
                }
                // Fonts are split into family, style and size; a null font is stored as an empty
                // name with style and size 0, which applyFormatToDefaults turns back into a null
                // registry font because it treats a blank name as unset.
                Font registryFont = registry.getDefaultConnectorFont();
                if (registryFont != null) {
                    format.setDefaultConnectorFontName(registryFont.getFamily());
                    format.setDefaultConnectorFontStyle(registryFont.getStyle());
                    format.setDefaultConnectorFontSize(registryFont.getSize());
                } else {
                    format.setDefaultConnectorFontName("");
                    format.setDefaultConnectorFontStyle(0);
                    format.setDefaultConnectorFontSize(0);
                }
                registryFont = registry.getDefaultFont();
                if (registryFont != null) {
                    format.setDefaultFontName(registryFont.getFamily());
                    format.setDefaultFontStyle(registryFont.getStyle());
                    format.setDefaultFontSize(registryFont.getSize());
                }else {
                    format.setDefaultFontName("");
                    format.setDefaultFontStyle(0);
                    format.setDefaultFontSize(0);
                }
            }

            // check if fill models need synch (check by name)
            DefaultFill[] appFillModels = appDefaults.getFillModels();
            if (appFillModels != null) {
                for (int i=0; i < appFillModels.length; ++i) {
                    String fillModelName = appFillModels[i].getName();
                    // An application model name that appears twice is processed twice; the first
                    // pass removes or skips the map entry, so the second creates another project
                    // model with the same base type.
                    if (nameList.isEmpty() || (nameList.contains(fillModelName))) {
                        // check if fillModel with same name already exists in project -- remove from map - leftovers will be removed
                        FillColorModel2 myFillColorModel2 = (FillColorModel2) fillMap.remove(fillModelName);
                        if (myFillColorModel2 == null) {
                            myFillColorModel2 = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                            myFillColorModel2.setBaseType(fillModelName);
                            format.getFillColorModels().add(myFillColorModel2);
                            addFormatElement(format, myFillColorModel2);
                        }
                        // Values are copied whether the model was found or just created, so every
                        // field of an existing model is overwritten.
                        copyDefaultToFillModel(appFillModels[i], myFillColorModel2);
                    }
                }
            }
            // Deletion is limited to a full sync; in a partial sync, unmatched project models are
            // kept untouched.
            if (nameList.isEmpty()) {
                // remove leftovers in fill model map
                for (Iterator i = fillMap.values().iterator(); i.hasNext(); ) {
                    FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                    myFillColorModel2.deleteElement(null);
                }
            }

            // check if connector fill models need synch (check by name)
            DefaultFill[] appConnectorFillModels = appDefaults.getConnectorFillModels();
            if (appConnectorFillModels != null) {
                for (int i=0; i < appConnectorFillModels.length; ++i) {
                    String connectorFillModelName = appConnectorFillModels[i].getName();
                    if (nameList.isEmpty() || (nameList.contains(connectorFillModelName))) {
                        // check if connectorFillModel with same name already exists in project -- remove from map - leftovers will be removed
                        FillColorModel2 myFillColorModel2 = (FillColorModel2) connectorFillMap.remove(connectorFillModelName);
                        if (myFillColorModel2 == null) {
                            myFillColorModel2 = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                            myFillColorModel2.setBaseType(connectorFillModelName);
                            format.getConnectorFillColorModels().add(myFillColorModel2);
                            addFormatElement(format, myFillColorModel2);
                        }
                        copyDefaultToFillModel(appConnectorFillModels[i], myFillColorModel2);
                    }
                }
            }
            if (nameList.isEmpty()) {
                // remove leftovers in fill model map
                for (Iterator i = connectorFillMap.values().iterator(); i.hasNext(); ) {
                    FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                    myFillColorModel2.deleteElement(null);
                }
            }

            // check if line models need synch (check by name)
            DefaultLineStyle[] appLineModels = appDefaults.getDefaultLineModels();
            if (appLineModels != null) {
                for (int i=0; i < appLineModels.length; ++i) {
                    String lineModelName = appLineModels[i].getName();
                    if (nameList.isEmpty() || (nameList.contains(lineModelName))) {
                        // check if lineModel with same name already exists in project -- remove from map - leftovers will be removed
                        DefaultLineModel myDefaultLineModel = (DefaultLineModel) lineMap.remove(lineModelName);
                        if (myDefaultLineModel == null) {
                            myDefaultLineModel = (DefaultLineModel) tracker.createElement("ProjectDefaultLineModel", false);
                            myDefaultLineModel.setBaseType(lineModelName);
                            format.getDefaultLineModels().add(myDefaultLineModel);
                            addFormatElement(format, myDefaultLineModel);
                        }
                        copyLineDefaultToModel(tracker, appLineModels[i], myDefaultLineModel);
                    }
                }
            }
            if (nameList.isEmpty()) {
                // remove leftovers in line model map
                for (Iterator i = lineMap.values().iterator(); i.hasNext(); ) {
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                    myDefaultLineModel.deleteElement(null);
                }
            }

            // check if connectorline models need synch (check by name)
            DefaultLineStyle[] appConnectorLineModels = appDefaults.getConnectorDefaultLineModels();
            if (appConnectorLineModels != null) {
                for (int i=0; i < appConnectorLineModels.length; ++i) {
                    String connectorLineModelName = appConnectorLineModels[i].getName();
                    if (nameList.isEmpty() || (nameList.contains(connectorLineModelName))) {
                        // check if connectorLineModel with same name already exists in project -- remove from map - leftovers will be removed
                        DefaultLineModel myDefaultLineModel = (DefaultLineModel) connectorLineMap.remove(connectorLineModelName);
                        if (myDefaultLineModel == null) {
                            myDefaultLineModel = (DefaultLineModel) tracker.createElement("ProjectDefaultLineModel", false);
                            myDefaultLineModel.setBaseType(connectorLineModelName);
                            format.getConnectorDefaultLineModels().add(myDefaultLineModel);
                            addFormatElement(format, myDefaultLineModel);
                        }
                        copyLineDefaultToModel(tracker, appConnectorLineModels[i], myDefaultLineModel);
                    }
                }
            }
            if (nameList.isEmpty()) {
                // remove leftovers in line model map
                for (Iterator i = connectorLineMap.values().iterator(); i.hasNext(); ) {
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                    myDefaultLineModel.deleteElement(null);
                }
            }

            // check if element font models need synch (check by name)
            FontStyle[] appFontModels = registry.getShapeElementFonts();
            if (appFontModels != null) {
                for (int i=0; i < appFontModels.length; ++i) {
                    String fontModelName = appFontModels[i].getName();
                    if (nameList.isEmpty() || (nameList.contains(fontModelName))) {
                        // check if fontModel with same name already exists in project -- remove from map - leftovers will be removed
                        FontModel myFontModel = (FontModel) fontMap.remove(fontModelName);
                        if (myFontModel == null) {
                            myFontModel = (FontModel) tracker.createElement("ProjectElementFontModel", false);
                            myFontModel.setBaseType(fontModelName);
                            format.getShapeElementFontModels().add(myFontModel);
                            addFormatElement(format, myFontModel);
                        }
                        copyFontDefaultToModel(appFontModels[i], myFontModel);
                    }
                }
            }
            if (nameList.isEmpty()) {
                // remove leftovers in shape element font map
                for (Iterator i = fontMap.values().iterator(); i.hasNext(); ) {
                    FontModel myFontModel = (FontModel) i.next();
                    myFontModel.deleteElement(null);
                }
            }

            // check if connector element font models need synch (check by name)
            FontStyle[] appConnectorFontModels = registry.getConnectorElementFonts();
            if (appConnectorFontModels != null) {
                for (int i=0; i < appConnectorFontModels.length; ++i) {
                    String connectorFontModelName = appConnectorFontModels[i].getName();
                    if (nameList.isEmpty() || (nameList.contains(connectorFontModelName))) {
                        // check if connectorFontModel with same name already exists in project -- remove from map - leftovers will be removed
                        FontModel myFontModel = (FontModel) connectorFontMap.remove(connectorFontModelName);
                        if (myFontModel == null) {
                            myFontModel = (FontModel) tracker.createElement("ProjectElementFontModel", false);
                            myFontModel.setBaseType(connectorFontModelName);
                            format.getConnectorElementFontModels().add(myFontModel);
                            addFormatElement(format, myFontModel);
                        }
                        copyFontDefaultToModel(appConnectorFontModels[i], myFontModel);
                    }
                }
            }
            if (nameList.isEmpty()) {
                // remove leftovers in connector element font map
                for (Iterator i = connectorFontMap.values().iterator(); i.hasNext(); ) {
                    FontModel myFontModel = (FontModel) i.next();
                    myFontModel.deleteElement(null);
                }
            }
        }
        // Runs after either kind of sync and recreates any global fill model the format holds none
        // of at this point, seeding it from the application fill default when one is set.
        ensureColorModels(tracker, findFormat(tracker, false));
    }
    /**
     * Copies an application fill into a project fill model: type, gradient style and transparency
     * unchanged, both colors as getRGB ints with null stored as 0. Neither argument may be null.
     */
    private static void copyDefaultToFillModel(DefaultFill fillDefault, FillColorModel2 fillModel) {
        fillModel.setFillColorType(fillDefault.getFillType());
        fillModel.setGradientStyle(fillDefault.getGradientStyle());
        fillModel.setTransparency(fillDefault.getTransparency());
        Color myColor = fillDefault.getColor1();
        if (myColor != null) {
            fillModel.setColor1(myColor.getRGB());
        } else {
            fillModel.setColor1(0);
        }
        myColor = fillDefault.getColor2();
        if (myColor != null) {
            fillModel.setColor2(myColor.getRGB());
        } else {
            fillModel.setColor2(0);
        }
    }
    /**
     * Inverse of copyDefaultToFillModel. new Color(int) ignores the alpha byte, so colors come
     * back fully opaque and transparency travels only in the separate transparency value; a stored
     * 0 becomes black, never null.
     */
    private static void copyFillModelToDefault(FillColorModel2 fillModel, DefaultFill fillDefault) {
        fillDefault.setFillType(fillModel.getFillColorType());
        fillDefault.setGradientStyle(fillModel.getGradientStyle());
        fillDefault.setTransparency(fillModel.getTransparency());
        fillDefault.setColor1(new Color(fillModel.getColor1()));
        fillDefault.setColor2(new Color(fillModel.getColor2()));
    }
    /**
     * Rewrites the model's dash elements with updateDashValues and stores the returned list, since
     * that call makes a new list when the model had none; a null or empty dash array deletes the
     * existing elements. Weight, cap, color and transparency follow.
     */
    private static void copyLineDefaultToModel(ChangeTracker tracker, DefaultLineStyle lineDefault, DefaultLineModel lineModel) {
        float[] dashList = lineDefault.getDashValues();
        lineModel.setDashModels(updateDashValues(tracker, lineModel.getDashModels(), dashList));
        lineModel.setWeight(lineDefault.getWeight());
        lineModel.setCap(lineDefault.getCap());
        Color myColor = lineDefault.getColor();
        if (myColor != null) {
            lineModel.setColor(myColor.getRGB());
        } else {
            lineModel.setColor(0);
        }
        lineModel.setTransparency(lineDefault.getTransparency());
    }
    /**
     * Builds application values from a line model; readDashValues gives null when the model has no
     * parseable dash value, and the double weight is narrowed to float without clamping.
     */
    private static void copyLineModelToDefault(DefaultLineModel lineModel, DefaultLineStyle lineDefault) {
        float[] dashList = readDashValues(lineModel.getDashModels());
        lineDefault.setDashValues(dashList);
        lineDefault.setWeight((float) lineModel.getWeight());
        lineDefault.setCap(lineModel.getCap());
        lineDefault.setColor(new Color(lineModel.getColor()));
        lineDefault.setTransparency(lineModel.getTransparency());
    }
    /**
     * Stores the font's family name rather than its face name, plus its style and size; a null
     * font stores an empty name with style 0 and size 0, and a null color stores 0.
     */
    private static void copyFontDefaultToModel(FontStyle fontStyle, FontModel fontModel) {
        Font myFont = fontStyle.getFont();
        if (myFont != null) {
            fontModel.setFontName(myFont.getFamily());
            fontModel.setFontStyle(myFont.getStyle());
            fontModel.setFontSize(myFont.getSize());
        } else {
            fontModel.setFontName("");
            fontModel.setFontStyle(0);
            fontModel.setFontSize(0);
        }
        Color myColor = fontStyle.getColor();
        if (myColor != null) {
            fontModel.setColor(myColor.getRGB());
        } else {
            fontModel.setColor(0);
        }
    }
    /**
     * Rebuilds a Font from the stored name, style and size with no check, so an empty name and
     * size 0 still produce a Font object rather than null; the color comes back opaque.
     */
    private static void copyFontModelToDefault(FontModel fontModel, FontStyle fontStyle) {
        String fontName = fontModel.getFontName();
        int fontStyleType = fontModel.getFontStyle();
        int fontSize = fontModel.getFontSize();
        fontStyle.setFont(new Font(fontName,fontStyleType,fontSize));
        fontStyle.setColor(new Color(fontModel.getColor()));
    }

    /**
     * Reverse of syncFormatWithDefaultsFor: pushes the tracker's format into the application
     * defaults. Application models are indexed by name, each format model updates the one named
     * like its base type or adds a new one, and application models that no format model matched
     * are removed. Without a format nothing changes, and this method never creates one. There is
     * no partial mode.
     */
    public static void applyFormatToDefaults(ChangeTracker tracker) {
        ProjectStyleDefaults format = findFormat(tracker, false);
        if (format != null) {
            AppSettings settings = AppSettings.getInstance();
            ProjectDefaults projectDefaults = settings.getProjectDefaults();
            IdDefinitionRegistry idDefRegistry = settings.getDefinitionRegistry();
            // index all categories of models from application defaults
            Map fillMap = new OrderedMap();
            Map connectorFillMap = new OrderedMap();
            Map lineMap = new OrderedMap();
            Map connectorLineMap = new OrderedMap();
            Map fontMap = new OrderedMap();
            Map connectorFontMap = new OrderedMap();

            // props is reused for the connector array below; a null array just leaves its map
            // empty, so every format model of that kind is then added as a new application entry.
            DefaultFill[] props = projectDefaults.getFillModels();
            if (props != null) {
                for (int i=0; i < props.length; ++i) {
                    fillMap.put(props[i].getName(), props[i]);
                }
            }
            props = projectDefaults.getConnectorFillModels();
            if (props != null) {
                for (int i=0; i < props.length; ++i) {
                    connectorFillMap.put(props[i].getName(), props[i]);
                }
            }
            DefaultLineStyle[] lineProps = projectDefaults.getDefaultLineModels();
            if (lineProps != null) {
                for (int i=0; i < lineProps.length; ++i) {
                    lineMap.put(lineProps[i].getName(), lineProps[i]);
                }
            }
            lineProps = projectDefaults.getConnectorDefaultLineModels();
            if (lineProps != null) {
                for (int i=0; i < lineProps.length; ++i) {
                    connectorLineMap.put(lineProps[i].getName(), lineProps[i]);
                }
            }
            FontStyle[] fontProps = idDefRegistry.getShapeElementFonts();
            if (fontProps != null) {
                for (int i=0; i < fontProps.length; ++i) {
                    fontMap.put(fontProps[i].getName(), fontProps[i]);
                }
            }
            fontProps = idDefRegistry.getConnectorElementFonts();
            if (fontProps != null) {
                for (int i=0; i < fontProps.length; ++i) {
                    connectorFontMap.put(fontProps[i].getName(), fontProps[i]);
                }
            }
            // check if global attribute needs sync
            FillColorModel2 globalFillModel = format.getGlobalFillColorModel();
            DefaultFill globalFillDefault = projectDefaults.getFillDefault();
            if (globalFillModel == null) {
                if (globalFillDefault != null) {
                    projectDefaults.setFillDefault(null);
                }
            } else {
                if (globalFillModel != null) {
                    if (globalFillDefault == null) {
                        globalFillDefault = new DefaultFill();
                        projectDefaults.setFillDefault(globalFillDefault);
                    }
                    copyFillModelToDefault(globalFillModel, globalFillDefault);
                }
            }
            globalFillModel = format.getGlobalConnectorFillColorModel();
            globalFillDefault = projectDefaults.getConnectorFillDefault();
            if (globalFillModel == null) {
                if (globalFillDefault != null) {
                    projectDefaults.setConnectorFillDefault(null);
                }
            } else {
                if (globalFillModel != null) {
                    if (globalFillDefault == null) {
                        globalFillDefault = new DefaultFill();
                        projectDefaults.setConnectorFillDefault(globalFillDefault);
                    }
                    copyFillModelToDefault(globalFillModel, globalFillDefault);
                }
            }
            // Format dashes that are missing or unparseable reach the application defaults as a
            // null dash array.
            float[] dashValues = readDashValues(format.getLineModelStrokeDashs());
            projectDefaults.setLineDashes(dashValues);
            // The double weight is narrowed to float as stored, so a negative project weight
            // reaches the application defaults unchanged.
            projectDefaults.setLineWeight((float) format.getLineWeight());
            projectDefaults.setLineCap(format.getLineModelCap());
            // Opaque Colors are built from the stored ints; a stored 0 gives black in the
            // application defaults.
            projectDefaults.setLineColor(new Color(format.getLineColor()));
            projectDefaults.setLineTransparency(format.getLineTransparency());
            dashValues = readDashValues(format.getConnectorLineModelStrokeDashs());
            projectDefaults.setConnectorLineDashes(dashValues);
            projectDefaults.setConnectorLineWeight((float) format.getConnectorLineWeight());
            projectDefaults.setConnectorLineCap(format.getConnectorLineModelCap());
            projectDefaults.setConnectorLineColor(new Color(format.getConnectorLineColor()));
            projectDefaults.setConnectorLineTransparency(format.getConnectorLineTransparency());
            idDefRegistry.setDefaultShapeBackground(new Color(format.getDefaultShapeBackground()));
            idDefRegistry.setDefaultShapeForeground(new Color(format.getDefaultShapeForeground()));
            idDefRegistry.setDefaultFontColor(new Color(format.getDefaultFontColor()));
            idDefRegistry.setDefaultConnectorFontColor(new Color(format.getDefaultConnectorFontColor()));
            // A null or blank stored name sets the registry default font to null, the inverse of
            // the empty name written for a null font. Example: name Dialog, style 1 and size 12
            // become new Font("Dialog", Font.BOLD, 12).
            String fontName = format.getDefaultFontName();
            if (fontName != null && (fontName.trim().length() > 0)) {
                idDefRegistry.setDefaultFont(new Font(fontName, format.getDefaultFontStyle(), format.getDefaultFontSize()));
            } else {
                idDefRegistry.setDefaultFont(null);
            }
            fontName = format.getDefaultConnectorFontName();
            if (fontName != null && (fontName.trim().length() > 0)) {
                idDefRegistry.setDefaultConnectorFont(new Font(fontName, format.getDefaultConnectorFontStyle(), format.getDefaultConnectorFontSize()));
            } else {
                idDefRegistry.setDefaultConnectorFont(null);
            }

            // Each format model, keyed by base type, updates the same-named application entry or
            // adds one; its map entry is removed so the leftovers loop below sees only unmatched
            // application entries.
            for (Iterator i = format.getFillColorModels().iterator(); i.hasNext(); ) {
                FillColorModel2 myFillModel = (FillColorModel2) i.next();
                String modelName = myFillModel.getBaseType();
                globalFillDefault = (DefaultFill) fillMap.remove(modelName);
                if (globalFillDefault == null) {
                    globalFillDefault = new DefaultFill(modelName);
                    projectDefaults.addFillModel(globalFillDefault);
                }
                copyFillModelToDefault(myFillModel, globalFillDefault);
            }
            // Application fill models with no format counterpart are removed, so by name the
            // application list now mirrors the format's fill list.
            for (Iterator i = fillMap.values().iterator(); i.hasNext(); ) {
                globalFillDefault = (DefaultFill) i.next();
                projectDefaults.removeFillModel(globalFillDefault);
            }
            for (Iterator i = format.getConnectorFillColorModels().iterator(); i.hasNext(); ) {
                FillColorModel2 myFillModel = (FillColorModel2) i.next();
                String modelName = myFillModel.getBaseType();
                globalFillDefault = (DefaultFill) connectorFillMap.remove(modelName);
                if (globalFillDefault == null) {
                    globalFillDefault = new DefaultFill(modelName);
                    projectDefaults.addConnectorFillModel(globalFillDefault);
                }
                copyFillModelToDefault(myFillModel, globalFillDefault);
            }
            for (Iterator i = connectorFillMap.values().iterator(); i.hasNext(); ) {
                globalFillDefault = (DefaultFill) i.next();
                projectDefaults.removeConnectorFillModel(globalFillDefault);
            }
            // Line models follow the same update, add and remove pattern; copyLineModelToDefault
            // turns the dash elements into a float array or null.
            for (Iterator i = format.getDefaultLineModels().iterator(); i.hasNext(); ) {
                DefaultLineModel myLineModel = (DefaultLineModel) i.next();
                String modelName = myLineModel.getBaseType();
                DefaultLineStyle lineDefault = (DefaultLineStyle) lineMap.remove(modelName);
                if (lineDefault == null) {
                    lineDefault = new DefaultLineStyle(modelName);
                    projectDefaults.addDefaultLineModel(lineDefault);
                }
                copyLineModelToDefault(myLineModel, lineDefault);
            }
            for (Iterator i = lineMap.values().iterator(); i.hasNext(); ) {
                DefaultLineStyle lineDefault = (DefaultLineStyle) i.next();
                projectDefaults.removeDefaultLineModel(lineDefault);
            }
            for (Iterator i = format.getConnectorDefaultLineModels().iterator(); i.hasNext(); ) {
                DefaultLineModel myLineModel = (DefaultLineModel) i.next();
                String modelName = myLineModel.getBaseType();
                DefaultLineStyle lineDefault = (DefaultLineStyle) connectorLineMap.remove(modelName);
                if (lineDefault == null) {
                    lineDefault = new DefaultLineStyle(modelName);
                    projectDefaults.addConnectorDefaultLineModel(lineDefault);
                }
                copyLineModelToDefault(myLineModel, lineDefault);
            }
            for (Iterator i = connectorLineMap.values().iterator(); i.hasNext(); ) {
                DefaultLineStyle lineDefault = (DefaultLineStyle) i.next();
                projectDefaults.removeConnectorDefaultLineModel(lineDefault);
            }
            // Font styles go to the registry's shape element fonts, rebuilt as Fonts through
            // copyFontModelToDefault.
            for (Iterator i = format.getShapeElementFontModels().iterator(); i.hasNext(); ) {
                FontModel myFontModel = (FontModel) i.next();
                String modelName = myFontModel.getBaseType();
                FontStyle fontDefault = (FontStyle) fontMap.remove(modelName);
                if (fontDefault == null) {
                    fontDefault = new FontStyle(modelName);
                    idDefRegistry.addShapeElementFont(fontDefault);
                }
                copyFontModelToDefault(myFontModel, fontDefault);
            }
            for (Iterator i = fontMap.values().iterator(); i.hasNext(); ) {
                FontStyle fontDefault = (FontStyle) i.next();
                idDefRegistry.removeShapeElementFont(fontDefault);
            }
            for (Iterator i = format.getConnectorElementFontModels().iterator(); i.hasNext(); ) {
                FontModel myFontModel = (FontModel) i.next();
                String modelName = myFontModel.getBaseType();
                FontStyle fontDefault = (FontStyle) connectorFontMap.remove(modelName);
                if (fontDefault == null) {
                    fontDefault = new FontStyle(modelName);
                    idDefRegistry.addConnectorElementFont(fontDefault);
                }
                copyFontModelToDefault(myFontModel, fontDefault);
            }
            for (Iterator i = connectorFontMap.values().iterator(); i.hasNext(); ) {
                FontStyle fontDefault = (FontStyle) i.next();
                idDefRegistry.removeConnectorElementFont(fontDefault);
            }
        }
    }

    /**
     * Returns the named fill model of the tracker's format, with null and Global meaning the
     * global model. When none is found and create is set, a new model with that base type is
     * seeded from the global fill model's values, appended to the format's fill list and parented;
     * without a global model it keeps the element's initial values.
     */
    private static FillColorModel2 getFillModel(ChangeTracker tracker, String name, boolean create) {
        FillColorModel2 result = null;
        ProjectStyleDefaults myStyle = getOrCreateFormat(tracker);
        result = findFillModel(myStyle, name);
        if (result != null) {
            return result;
        }
        // fill model not found -- create new model under project / tracker
        if (create) {
            result = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
            result.setBaseType(name);
            // initialize attributes from global color model
            FillColorModel2 globalModel = myStyle.getGlobalFillColorModel();
            if (globalModel != null) {
                result.setFillColorType(globalModel.getFillColorType());
                result.setGradientStyle(globalModel.getGradientStyle());
                result.setColor1(globalModel.getColor1());
                result.setColor2(globalModel.getColor2());
                result.setTransparency(globalModel.getTransparency());
            }
            myStyle.getFillColorModels().add(result);
            addFormatElement(myStyle, result);
            return result;
        }
        return null;
    }

    /**
     * Null or Global selects the global model; any other name is compared exactly with each
     * model's base type and the first match wins, so a duplicate base type later in the list is
     * never returned.
     */
    private static FillColorModel2 findFillModel(ProjectStyleDefaults myStyle, String name) {
        if (myStyle != null) {
            if ((name == null) || "Global".equals(name)) {
                return myStyle.getGlobalFillColorModel();
            } else {
                for (Iterator i = myStyle.getFillColorModels().iterator(); i.hasNext(); ) {
                    FillColorModel2 curModel = (FillColorModel2) i.next();
                    if (name.equals(curModel.getBaseType())) {
                        return curModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Connector counterpart of getFillModel: seeded from the global connector fill model and
     * appended to the connector fill list.
     */
    private static FillColorModel2 getConnectorFillModel(ChangeTracker tracker, String name, boolean create) {
        FillColorModel2 result = null;
        ProjectStyleDefaults myStyle = getOrCreateFormat(tracker);
        result = findConnectorFillModel(myStyle, name);
        if (result != null) {
            return result;
        }
        // fill model not found -- create new model under project / tracker
        if (create) {
            result = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
            result.setBaseType(name);
            // initialize attributes from global color model
            FillColorModel2 globalModel = myStyle.getGlobalConnectorFillColorModel();
            if (globalModel != null) {
                result.setFillColorType(globalModel.getFillColorType());
                result.setGradientStyle(globalModel.getGradientStyle());
                result.setColor1(globalModel.getColor1());
                result.setColor2(globalModel.getColor2());
                result.setTransparency(globalModel.getTransparency());
            }
            myStyle.getConnectorFillColorModels().add(result);
            addFormatElement(myStyle, result);
            return result;
        }
        return null;
    }

    /**
     * Same lookup over the connector list; null and Global select the global connector model.
     */
    private static FillColorModel2 findConnectorFillModel(ProjectStyleDefaults myStyle, String name) {
        if (myStyle != null) {
            if ((name == null) || "Global".equals(name)) {
                return myStyle.getGlobalConnectorFillColorModel();
            } else {
                for (Iterator i = myStyle.getConnectorFillColorModels().iterator(); i.hasNext(); ) {
                    FillColorModel2 curModel = (FillColorModel2) i.next();
                    if (name.equals(curModel.getBaseType())) {
                        return curModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns or creates a named shape line model. Unlike fill models, line models have no special
     * Global name. A created model copies the format's global line dashes, weight, cap, color and
     * transparency and is appended to the line list.
     */
    private static DefaultLineModel getLineModel(ChangeTracker tracker, String name, boolean create) {
        DefaultLineModel result = null;
        ProjectStyleDefaults myStyle = getOrCreateFormat(tracker);
        result = findLineModel(myStyle, name);
        if (result != null) {
            return result;
        }
        // line model not found -- create new model under project / tracker
        if (create) {
            result = (DefaultLineModel) tracker.createElement("ProjectDefaultLineModel", false);
            result.setBaseType(name);
            // initialize attributes from global style
            float[] lineDashes = readDashValues(myStyle.getLineModelStrokeDashs());
            result.setDashModels(updateDashValues(tracker, result.getDashModels(), lineDashes));
            result.setWeight(myStyle.getLineWeight());
            result.setCap(myStyle.getLineModelCap());
            result.setColor(myStyle.getLineColor());
            result.setTransparency(myStyle.getLineTransparency());
            myStyle.getDefaultLineModels().add(result);
            addFormatElement(myStyle, result);
            return result;
        }
        return null;
    }

    /**
     * Exact base type match, first hit wins; a null name matches nothing.
     */
    private static DefaultLineModel findLineModel(ProjectStyleDefaults myStyle, String name) {
        if (myStyle != null) {
            if (name != null) {
                for (Iterator i = myStyle.getDefaultLineModels().iterator(); i.hasNext(); ) {
                    DefaultLineModel curModel = (DefaultLineModel) i.next();
                    if (name.equals(curModel.getBaseType())) {
                        return curModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Connector counterpart of getLineModel, seeded from the format's connector line values and
     * appended to the connector line list.
     */
    private static DefaultLineModel getConnectorLineModel(ChangeTracker tracker, String name, boolean create) {
        DefaultLineModel result = null;
        ProjectStyleDefaults myStyle = getOrCreateFormat(tracker);
        result = findConnectorLineModel(myStyle, name);
        if (result != null) {
            return result;
        }
        // line model not found -- create new model under project / tracker
        if (create) {
            result = (DefaultLineModel) tracker.createElement("ProjectDefaultLineModel", false);
            result.setBaseType(name);
            // initialize attributes from global style
            float[] lineDashes = readDashValues(myStyle.getConnectorLineModelStrokeDashs());
            result.setDashModels(updateDashValues(tracker, result.getDashModels(), lineDashes));
            result.setWeight(myStyle.getConnectorLineWeight());
            result.setCap(myStyle.getConnectorLineModelCap());
            result.setColor(myStyle.getConnectorLineColor());
            result.setTransparency(myStyle.getConnectorLineTransparency());
            myStyle.getConnectorDefaultLineModels().add(result);
            addFormatElement(myStyle, result);
            return result;
        }
        return null;
    }

    /**
     * Exact base type match over the connector line list; a null name matches nothing.
     */
    private static DefaultLineModel findConnectorLineModel(ProjectStyleDefaults myStyle, String name) {
        if (myStyle != null) {
            if (name != null) {
                for (Iterator i = myStyle.getConnectorDefaultLineModels().iterator(); i.hasNext(); ) {
                    DefaultLineModel curModel = (DefaultLineModel) i.next();
                    if (name.equals(curModel.getBaseType())) {
                        return curModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns or creates a shape font model; a created one copies the format's default font name,
     * style, size and font color.
     */
    private static FontModel getFontModel(ChangeTracker tracker, String name, boolean create) {
        FontModel result = null;
        ProjectStyleDefaults myStyle = getOrCreateFormat(tracker);
        result = findFontModel(myStyle, name);
        if (result != null) {
            return result;
        }
        // font model not found -- create new model under project / tracker
        if (create) {
            result = (FontModel) tracker.createElement("ProjectElementFontModel", false);
            result.setBaseType(name);
            // initialize attributes from global style
            result.setFontName(myStyle.getDefaultFontName());
            result.setFontStyle(myStyle.getDefaultFontStyle());
            result.setFontSize(myStyle.getDefaultFontSize());
            result.setColor(myStyle.getDefaultFontColor());
            myStyle.getShapeElementFontModels().add(result);
            addFormatElement(myStyle, result);
            return result;
        }
        return null;
    }

    private static FontModel findFontModel(ProjectStyleDefaults myStyle, String name) {
        if (myStyle != null) {
            if (name != null) {
                for (Iterator i = myStyle.getShapeElementFontModels().iterator(); i.hasNext(); ) {
                    FontModel curModel = (FontModel) i.next();
                    if (name.equals(curModel.getBaseType())) {
                        return curModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Connector counterpart, seeded from the default connector font values and appended to the
     * connector font list.
     */
    private static FontModel getConnectorFontModel(ChangeTracker tracker, String name, boolean create) {
        FontModel result = null;
        ProjectStyleDefaults myStyle = getOrCreateFormat(tracker);
        result = findConnectorFontModel(myStyle, name);
        if (result != null) {
            return result;
        }
        // font model not found -- create new model under project / tracker
        if (create) {
            result = (FontModel) tracker.createElement("ProjectElementFontModel", false);
            result.setBaseType(name);
            // initialize attributes from global style
            result.setFontName(myStyle.getDefaultConnectorFontName());
            result.setFontStyle(myStyle.getDefaultConnectorFontStyle());
            result.setFontSize(myStyle.getDefaultConnectorFontSize());
            result.setColor(myStyle.getDefaultConnectorFontColor());
            myStyle.getConnectorElementFontModels().add(result);
            addFormatElement(myStyle, result);
            return result;
        }
        return null;
    }

    private static FontModel findConnectorFontModel(ProjectStyleDefaults myStyle, String name) {
        if (myStyle != null) {
            if (name != null) {
                for (Iterator i = myStyle.getConnectorElementFontModels().iterator(); i.hasNext(); ) {
                    FontModel curModel = (FontModel) i.next();
                    if (name.equals(curModel.getBaseType())) {
                        return curModel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Writes a float array into a list of ValueSpecification elements, reusing existing elements
     * in order before creating new ones and deleting any left over. Example: old elements a, b, c
     * with values {4, 2} set a to 4.0 and b to 2.0 and delete c; with {4, 2, 1, 3} all three are
     * reused and one is created. Callers must store the returned list, since a new CategoryList is
     * made when none existed.
     */
    private static CategoryList updateDashValues(ChangeTracker tracker, CategoryList symbols, float[] values) {
        Vector cleanupList = new Vector();
        if (symbols != null) {
            ModelNode2[] oldList = symbols.getElements();
            if (oldList != null) {
                for (int i=0; i < oldList.length; ++i) {
                    cleanupList.add(oldList[i]);
                }
            }
        }
        // Null or empty values skip the rewrite, so the cleanup below deletes every old element
        // while the same list object, possibly null, is returned.
        if (values != null && values.length > 0) {
            // reuses previous values .. or creates a new list
            if (symbols == null) {
                symbols = new CategoryList();
            }
            for (int i=0; i < values.length; ++i) {
                AnnotatedElement val = null;
                if (cleanupList.isEmpty()) {
                    // Only newly created elements are added to the list; reused ones are already
                    // members of it.
                    val = (AnnotatedElement) tracker.createElement("ValueSpecification", false);
                    symbols.add(val);
                } else {
                    val = (AnnotatedElement) cleanupList.remove(0);
                }
                // String.valueOf(float) gives text such as 4.0 or 1.5E-4, which readDashValues
                // parses back as a double and narrows to float.
                val.setValueString(String.valueOf(values[i]));
            }
        }
        // remove trailing attributes from symbol list
        while (!cleanupList.isEmpty()) {
            AnnotatedElement val = (AnnotatedElement) cleanupList.remove(0);
            val.deleteElement(null);
        }
        return symbols;
    }

    /**
     * Parses a dash list back to floats. Each element's string is parsed as a double and narrowed
     * to float; failures, including elements that are not AnnotatedElement and null strings, are
     * skipped because every Exception is caught. Returns null for a null list, no elements or no
     * parseable value, never an empty array. Example: texts 4.0, x and 2 give {4.0, 2.0}.
     */
    private static float[] readDashValues(CategoryList symbols) {
        float[] result = null;
        if (symbols != null) {
            Vector cleanupList = new Vector();
            ModelNode2[] symList = symbols.getElements();
            if (symList != null) {
                for (int i=0; i < symList.length; ++i) {
                    try {
                        double value = Double.parseDouble(((AnnotatedElement) symList[i]).getValueAsString());
                        cleanupList.add(new Float((float) value));
                    } catch (Exception exc) {
                        // ignore bogus data values
                    }
                }
            }
            if (!cleanupList.isEmpty()) {
                result = new float[cleanupList.size()];
                for (int i=0; i < result.length; ++i) {
                    result[i] = ((Float) cleanupList.get(i)).floatValue();
                }
            }
        }
        return result;
    }

    /**
     * Writes the tracker's format to the file and returns false only when no format could be
     * resolved; the format is created first when missing, since buildProjectFile goes through
     * getOrCreateFormat. Exceptions from write are not caught here.
     */
    public static boolean saveProjectFile(ChangeTracker tracker, File formatFile) {
        ProjectFile pf = buildProjectFile(tracker);
        if (pf != null) {
            pf.write(formatFile,true);
            return true;
        }
        return false;
    }

    /**
     * Builds a ProjectFile whose root holds one format node: its name, optional global and global
     * connector fill nodes, a dashes child per line kind, scalar line, color and font values, and
     * six containers, one per model list, each with a child per model. Containers and dashes nodes
     * are written even when empty. readProjectFormat reads this layout back, so tags and keys must
     * match there.
     */
    public static ProjectFile buildProjectFile(ChangeTracker tracker) {
        ProjectStyleDefaults myFormat = getOrCreateFormat(tracker);
        if (myFormat != null) {
            ProjectFile result = new ProjectFile();
            DataNode rootNode = result.getRootNode();
            DataNode myNode = rootNode.addChild(projectFormatTag);

            myNode.setAttribute(nameKey, myFormat.getName());

            FillColorModel2 myFillModel = myFormat.getGlobalFillColorModel();
            if (myFillModel != null) {
                DataNode fillNode = myNode.addChild(globalFillModelTag);
                fillNode.setAttribute(nameKey, myFillModel.getName());
                fillNode.setAttribute(baseTypeKey, myFillModel.getBaseType());
                fillNode.setInt(fillColorTypeKey, myFillModel.getFillColorType());
                fillNode.setInt(fillGradientStyleKey, myFillModel.getGradientStyle());
                fillNode.setInt(fillTransparencyKey, myFillModel.getTransparency());
                fillNode.setInt(fillColor1Key, myFillModel.getColor1());
                fillNode.setInt(fillColor2Key, myFillModel.getColor2());
            }
            myFillModel = myFormat.getGlobalConnectorFillColorModel();
            if (myFillModel != null) {
                DataNode fillNode = myNode.addChild(globalConnectorFillModelTag);
                fillNode.setAttribute(nameKey, myFillModel.getName());
                fillNode.setAttribute(baseTypeKey, myFillModel.getBaseType());
                fillNode.setInt(fillColorTypeKey, myFillModel.getFillColorType());
                fillNode.setInt(fillGradientStyleKey, myFillModel.getGradientStyle());
                fillNode.setInt(fillTransparencyKey, myFillModel.getTransparency());
                fillNode.setInt(fillColor1Key, myFillModel.getColor1());
                fillNode.setInt(fillColor2Key, myFillModel.getColor2());
            }
            // The dashes node is written even without values; readProjectFormat then finds no
            // stroke dash children and clears the format's dashes, so an empty pattern survives
            // the round trip.
            DataNode dashesNode = myNode.addChild(lineDashesKey);
            float[] lineValues = readDashValues(myFormat.getLineModelStrokeDashs());
            if (lineValues != null) {
                for (int i=0; i < lineValues.length; ++i) {
                    DataNode dashNode = dashesNode.addChild(strokeDashKey);
                    dashNode.addValue(String.valueOf(lineValues[i]));
                }
            }
            // Weights are written as doubles and the other line values as ints; colors keep the
            // ARGB form they were stored in.
            myNode.setDouble(lineWeightKey, myFormat.getLineWeight());
            myNode.setInt(lineCapKey, myFormat.getLineModelCap());
            myNode.setInt(lineColorKey, myFormat.getLineColor());
            myNode.setInt(lineTransparencyKey, myFormat.getLineTransparency());
            dashesNode = myNode.addChild(connectorLineDashesKey);
            lineValues = readDashValues(myFormat.getConnectorLineModelStrokeDashs());
            if (lineValues != null) {
                for (int i=0; i < lineValues.length; ++i) {
                    DataNode dashNode = dashesNode.addChild(strokeDashKey);
                    dashNode.addValue(String.valueOf(lineValues[i]));
                }
            }
            myNode.setDouble(connectorLineWeightKey, myFormat.getConnectorLineWeight());
            myNode.setInt(connectorLineCapKey, myFormat.getConnectorLineModelCap());
            myNode.setInt(connectorLineColorKey, myFormat.getConnectorLineColor());
            myNode.setInt(connectorLineTransparencyKey, myFormat.getConnectorLineTransparency());
            myNode.setInt(defaultShapeBackgroundKey, myFormat.getDefaultShapeBackground());
            myNode.setInt(defaultShapeForegroundKey, myFormat.getDefaultShapeForeground());
            myNode.setInt(defaultFontColorKey, myFormat.getDefaultFontColor());
            myNode.setInt(defaultConnectorFontColorKey, myFormat.getDefaultConnectorFontColor());
            // Font names are written as attributes, unlike the numeric style and size next to
            // them.
            myNode.setAttribute(defaultFontNameKey, myFormat.getDefaultFontName());
            myNode.setInt(defaultFontStyleKey, myFormat.getDefaultFontStyle());
            myNode.setInt(defaultFontSizeKey, myFormat.getDefaultFontSize());
            myNode.setAttribute(defaultConnectorFontNameKey, myFormat.getDefaultConnectorFontName());
            myNode.setInt(defaultConnectorFontStyleKey, myFormat.getDefaultConnectorFontStyle());
            myNode.setInt(defaultConnectorFontSizeKey, myFormat.getDefaultConnectorFontSize());
            DataNode fillNode = myNode.addChild(fillColorModelsKey);
            for (Iterator i = myFormat.getFillColorModels().iterator(); i.hasNext(); ) {
                FillColorModel2 projFillModel = (FillColorModel2) i.next();
                DataNode myProjNode = fillNode.addChild(projectFillColorModelKey);
                myProjNode.setAttribute(nameKey, projFillModel.getName());
                myProjNode.setAttribute(baseTypeKey, projFillModel.getBaseType());
                myProjNode.setInt(fillColorTypeKey, projFillModel.getFillColorType());
                myProjNode.setInt(fillGradientStyleKey, projFillModel.getGradientStyle());
                myProjNode.setInt(fillTransparencyKey, projFillModel.getTransparency());
                myProjNode.setInt(fillColor1Key, projFillModel.getColor1());
                myProjNode.setInt(fillColor2Key, projFillModel.getColor2());
            }
            fillNode = myNode.addChild(connectorFillColorModelsKey);
            for (Iterator i = myFormat.getConnectorFillColorModels().iterator(); i.hasNext(); ) {
                FillColorModel2 projFillModel = (FillColorModel2) i.next();
                DataNode myProjNode = fillNode.addChild(projectFillColorModelKey);
                myProjNode.setAttribute(nameKey, projFillModel.getName());
                myProjNode.setAttribute(baseTypeKey, projFillModel.getBaseType());
                myProjNode.setInt(fillColorTypeKey, projFillModel.getFillColorType());
                myProjNode.setInt(fillGradientStyleKey, projFillModel.getGradientStyle());
                myProjNode.setInt(fillTransparencyKey, projFillModel.getTransparency());
                myProjNode.setInt(fillColor1Key, projFillModel.getColor1());
                myProjNode.setInt(fillColor2Key, projFillModel.getColor2());
            }
            // Each line model node nests its own dashes node under the same tag as the
            // format-level one, followed by weight, cap, color and transparency.
            DataNode defaultLineNode = myNode.addChild(defaultLineModelsKey);
            for (Iterator i = myFormat.getDefaultLineModels().iterator(); i.hasNext(); ) {
                DefaultLineModel projLineModel = (DefaultLineModel) i.next();
                DataNode myProjNode = defaultLineNode.addChild(projectDefaultLineModelKey);
                myProjNode.setAttribute(nameKey, projLineModel.getName());
                myProjNode.setAttribute(baseTypeKey, projLineModel.getBaseType());
                DataNode myDashNode = myProjNode.addChild(lineDashesKey);
                // lineValues is reassigned for each model before it is read, so dash values never
                // leak from one model into the next node.
                lineValues = readDashValues(projLineModel.getDashModels());
                if (lineValues != null) {
                    for (int j=0; j < lineValues.length; ++j) {
                        DataNode dashNode = myDashNode.addChild(strokeDashKey);
                        dashNode.addValue(String.valueOf(lineValues[j]));
                    }
                }
                myProjNode.setDouble(lineWeightKey, projLineModel.getWeight());
                myProjNode.setInt(lineCapKey, projLineModel.getCap());
                myProjNode.setInt(lineColorKey, projLineModel.getColor());
                myProjNode.setInt(lineTransparencyKey, projLineModel.getTransparency());
            }
            defaultLineNode = myNode.addChild(connectorDefaultLineModelsKey);
            for (Iterator i = myFormat.getConnectorDefaultLineModels().iterator(); i.hasNext(); ) {
                DefaultLineModel projLineModel = (DefaultLineModel) i.next();
                DataNode myProjNode = defaultLineNode.addChild(projectDefaultLineModelKey);
                myProjNode.setAttribute(nameKey, projLineModel.getName());
                myProjNode.setAttribute(baseTypeKey, projLineModel.getBaseType());
                DataNode myDashNode = myProjNode.addChild(lineDashesKey);
                lineValues = readDashValues(projLineModel.getDashModels());
                if (lineValues != null) {
                    for (int j=0; j < lineValues.length; ++j) {
                        DataNode dashNode = myDashNode.addChild(strokeDashKey);
                        dashNode.addValue(String.valueOf(lineValues[j]));
                    }
                }
                myProjNode.setDouble(lineWeightKey, projLineModel.getWeight());
                myProjNode.setInt(lineCapKey, projLineModel.getCap());
                myProjNode.setInt(lineColorKey, projLineModel.getColor());
                myProjNode.setInt(lineTransparencyKey, projLineModel.getTransparency());
            }
            // Font entries carry name, base type, color, font name, style and size; the same entry
            // tag is used in both font containers.
            DataNode fontNode = myNode.addChild(shapeElementFontModelsKey);
            for (Iterator i = myFormat.getShapeElementFontModels().iterator(); i.hasNext(); ) {
                FontModel projFontModel = (FontModel) i.next();
                DataNode projNode = fontNode.addChild(projectElementFontModelKey);
                projNode.setAttribute(nameKey, projFontModel.getName());
                projNode.setAttribute(baseTypeKey, projFontModel.getBaseType());
                projNode.setInt(colorKey, projFontModel.getColor());
                projNode.setAttribute(fontNameKey, projFontModel.getFontName());
                projNode.setInt(fontStyleKey, projFontModel.getFontStyle());
                projNode.setInt(fontSizeKey, projFontModel.getFontSize());
            }
            fontNode = myNode.addChild(connectorElementFontModelsKey);
            for (Iterator i = myFormat.getConnectorElementFontModels().iterator(); i.hasNext(); ) {
                FontModel projFontModel = (FontModel) i.next();
                DataNode projNode = fontNode.addChild(projectElementFontModelKey);
                projNode.setAttribute(nameKey, projFontModel.getName());
                projNode.setAttribute(baseTypeKey, projFontModel.getBaseType());
                projNode.setInt(colorKey, projFontModel.getColor());
                projNode.setAttribute(fontNameKey, projFontModel.getFontName());
                projNode.setInt(fontStyleKey, projFontModel.getFontStyle());
                projNode.setInt(fontSizeKey, projFontModel.getFontSize());
            }
            return result;
        }
        return null;
    }

    /**
     * Reads the file with ProjectFile and loads the resulting reader into the tracker's format;
     * what happens on a missing or broken file is decided by ProjectFile.
     */
    public static void loadProjectFile(ChangeTracker tracker, File formatFile) {
        readProjectFormat(tracker, new ProjectFile().read(formatFile));
    }

    /**
     * Loads a format tree into the tracker's format, creating it if needed. Scalars missing from
     * the file take fixed defaults; global fill nodes missing from the file delete the project's
     * global models. Model lists merge by base type: file entries update or create models, and
     * existing models absent from the file are deleted. Afterwards applyFormatToDefaults copies
     * the loaded format into the application defaults, so loading also changes application-wide
     * settings.
     */
    public static void readProjectFormat(ChangeTracker tracker, ProjectReader pf) {
        // index all categories of models from format model
        Map fillMap = new OrderedMap();
        Map connectorFillMap = new OrderedMap();
        Map lineMap = new OrderedMap();
        Map connectorLineMap = new OrderedMap();
        Map fontMap = new OrderedMap();
        Map connectorFontMap = new OrderedMap();
        // Existing models are indexed before the format is created or changed; on a tracker
        // without a format the maps stay empty and nothing is deleted.
        ProjectStyleDefaults oldFormat = findFormat(tracker, false);
        if (oldFormat != null) {
            for (Iterator i = oldFormat.getFillColorModels().iterator(); i.hasNext(); ) {
                FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                fillMap.put(myFillColorModel2.getBaseType(), myFillColorModel2);
            }
            for (Iterator i = oldFormat.getConnectorFillColorModels().iterator(); i.hasNext(); ) {
                FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                connectorFillMap.put(myFillColorModel2.getBaseType(), myFillColorModel2);
            }
            for (Iterator i = oldFormat.getDefaultLineModels().iterator(); i.hasNext(); ) {
                DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                lineMap.put(myDefaultLineModel.getBaseType(), myDefaultLineModel);
            }
            for (Iterator i = oldFormat.getConnectorDefaultLineModels().iterator(); i.hasNext(); ) {
                DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                connectorLineMap.put(myDefaultLineModel.getBaseType(), myDefaultLineModel);
            }
            for (Iterator i = oldFormat.getShapeElementFontModels().iterator(); i.hasNext(); ) {
                FontModel myFontModel = (FontModel) i.next();
                fontMap.put(myFontModel.getBaseType(), myFontModel);
            }
            for (Iterator i = oldFormat.getConnectorElementFontModels().iterator(); i.hasNext(); ) {
                FontModel myFontModel = (FontModel) i.next();
                connectorFontMap.put(myFontModel.getBaseType(), myFontModel);
            }
        }
        ProjectStyleDefaults format = findFormat(tracker, true);
        if (format != null) {
            // Only the first projectFormat node is read, and it is used without a null check, so
            // the reader must contain one.
            DataNode rootNode = pf.getNode(projectFormatTag, 0);
            // set format name attribute
            format.setName(rootNode.getAttribute(nameKey));
            // load global color model
            DataNode formatNode = rootNode.getChild(globalFillModelTag, 0);
            FillColorModel2 globalModel = format.getGlobalFillColorModel();
            if (formatNode == null) {
                // delete local global model if not found in file
                if (globalModel != null) {
                    globalModel.deleteElement(null);
                }
            } else {
                if (globalModel == null) {
                    globalModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                    format.setGlobalFillColorModel(globalModel);
                    addFormatElement(format, globalModel);
                }
                globalModel.setName(formatNode.getAttribute(nameKey));
                // The global model's base type is taken from the file as written rather than being
                // set to Global here.
                globalModel.setBaseType(formatNode.getAttribute(baseTypeKey));
                // Missing keys fall back to fill type 1, gradient style 1, transparency 0 and both
                // colors 0, which read back as black.
                globalModel.setFillColorType(formatNode.getInt(fillColorTypeKey, 1));
                globalModel.setGradientStyle(formatNode.getInt(fillGradientStyleKey, 1));
                globalModel.setTransparency(formatNode.getInt(fillTransparencyKey, 0));
                globalModel.setColor1(formatNode.getInt(fillColor1Key, 0));
                globalModel.setColor2(formatNode.getInt(fillColor2Key, 0));
            }
            formatNode = rootNode.getChild(globalConnectorFillModelTag, 0);
            globalModel = format.getGlobalConnectorFillColorModel();
            if (formatNode == null) {
                // delete local global model if not found in file
                if (globalModel != null) {
                    globalModel.deleteElement(null);
                }
            } else {
                if (globalModel == null) {
                    globalModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                    format.setGlobalConnectorFillColorModel(globalModel);
                    addFormatElement(format, globalModel);
                }
                globalModel.setName(formatNode.getAttribute(nameKey));
                globalModel.setBaseType(formatNode.getAttribute(baseTypeKey));
                globalModel.setFillColorType(formatNode.getInt(fillColorTypeKey, 1));
                globalModel.setGradientStyle(formatNode.getInt(fillGradientStyleKey, 1));
                globalModel.setTransparency(formatNode.getInt(fillTransparencyKey, 0));
                globalModel.setColor1(formatNode.getInt(fillColor1Key, 0));
                globalModel.setColor2(formatNode.getInt(fillColor2Key, 0));
            }

            // load line dashes
            float[] lineValues = null;
            // Dash children whose first value is missing or does not parse as a float are skipped;
            // if none remain, lineValues stays null and updateDashValues deletes all existing dash
            // elements. Example: children 4.0, abc and 2.0 give {4.0, 2.0}.
            DataNode symbolsNode = rootNode.getChild(lineDashesKey,0);
            if (symbolsNode != null) {
                Vector symbols = new Vector();
                Iterator symbolEntries = symbolsNode.getChildren(strokeDashKey);
                if (symbolEntries != null) {
                    while (symbolEntries.hasNext()) {
                        DataNode dashNode = (DataNode) symbolEntries.next();
                        NodeValue dashValue = dashNode.getValue(0);
                        if (dashValue != null) {
                            String textValue = dashValue.getText();
                            try {
                                float floatValue = Float.parseFloat(textValue);
                                symbols.add(new Float(floatValue));
                            } catch (NumberFormatException nfe) {
                                // ignore
                            }
                        }
                    }
                }
                // check if values are set
                if (!symbols.isEmpty()) {
                    lineValues = new float[symbols.size()];
                    for (int i=0; i < lineValues.length; ++i) {
                        lineValues[i] = ((Float) symbols.get(i)).floatValue();
                    }
                }
            }
            format.setLineModelStrokeDashs(updateDashValues(tracker, format.getLineModelStrokeDashs(), lineValues));

            // load line attributes
            format.setLineWeight(rootNode.getDouble(lineWeightKey, 0.0));
            format.setLineModelCap(rootNode.getInt(lineCapKey, BasicStroke.CAP_BUTT));
            format.setLineColor(rootNode.getInt(lineColorKey, 0));
            format.setLineTransparency(rootNode.getInt(ProjectFormatManager.lineTransparencyKey, 0));

            // load connector line dashes
            lineValues = null;
            symbolsNode = rootNode.getChild(connectorLineDashesKey,0);
            if (symbolsNode != null) {
                Vector symbols = new Vector();
                Iterator symbolEntries = symbolsNode.getChildren(strokeDashKey);
                if (symbolEntries != null) {
                    while (symbolEntries.hasNext()) {
                        DataNode dashNode = (DataNode) symbolEntries.next();
                        NodeValue dashValue = dashNode.getValue(0);
                        if (dashValue != null) {
                            String textValue = dashValue.getText();
                            try {
                                float floatValue = Float.parseFloat(textValue);
                                symbols.add(new Float(floatValue));
                            } catch (NumberFormatException nfe) {
                                // ignore
                            }
                        }
                    }
                }
                // check if values are set
                if (!symbols.isEmpty()) {
                    lineValues = new float[symbols.size()];
                    for (int i=0; i < lineValues.length; ++i) {
                        lineValues[i] = ((Float) symbols.get(i)).floatValue();
                    }
                }
            }
            format.setConnectorLineModelStrokeDashs(updateDashValues(tracker, format.getConnectorLineModelStrokeDashs(), lineValues));

            // load connector line attributes
            format.setConnectorLineWeight(rootNode.getDouble(connectorLineWeightKey, 0.0));
            format.setConnectorLineModelCap(rootNode.getInt(connectorLineCapKey, BasicStroke.CAP_BUTT));
            format.setConnectorLineColor(rootNode.getInt(connectorLineColorKey, 0));
            format.setConnectorLineTransparency(rootNode.getInt(ProjectFormatManager.connectorLineTransparencyKey, 0));

            // load default shape and font attributes
            format.setDefaultShapeBackground(rootNode.getInt(defaultShapeBackgroundKey,0));
            format.setDefaultShapeForeground(rootNode.getInt(defaultShapeForegroundKey,0));
            format.setDefaultFontColor(rootNode.getInt(defaultFontColorKey,0));
            format.setDefaultConnectorFontColor(rootNode.getInt(defaultConnectorFontColorKey,0));
            format.setDefaultFontName(rootNode.getAttribute(defaultFontNameKey));
            format.setDefaultFontStyle(rootNode.getInt(defaultFontStyleKey,Font.PLAIN));
            format.setDefaultFontSize(rootNode.getInt(defaultFontSizeKey,0));
            format.setDefaultConnectorFontName(rootNode.getAttribute(defaultConnectorFontNameKey));
            format.setDefaultConnectorFontStyle(rootNode.getInt(defaultConnectorFontStyleKey,Font.PLAIN));
            format.setDefaultConnectorFontSize(rootNode.getInt(defaultConnectorFontSizeKey,0));
            // merge with color models .. remove from map .. map remainder will be cleared
            DataNode fillNode = rootNode.getChild(fillColorModelsKey, 0);
            // When the container node is absent the merge loop is skipped but the leftovers loop
            // below still runs, so every existing fill model is deleted.
            if (fillNode != null) {
                for (Iterator i=fillNode.getChildren(projectFillColorModelKey); i.hasNext();) {
                    DataNode projNode = (DataNode) i.next();
                    String modelName = projNode.getAttribute(baseTypeKey);
                    FillColorModel2 myFillColorModel2 = (FillColorModel2) fillMap.remove(modelName);
                    if (myFillColorModel2 == null) {
                        myFillColorModel2 = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                        myFillColorModel2.setBaseType(modelName);
                        format.getFillColorModels().add(myFillColorModel2);
                        addFormatElement(format, myFillColorModel2);
                    }
                    myFillColorModel2.setName(projNode.getAttribute(nameKey));
                    // Sets the base type again from the same attribute used for the lookup, so it
                    // equals modelName.
                    myFillColorModel2.setBaseType(projNode.getAttribute(baseTypeKey));
                    myFillColorModel2.setFillColorType(projNode.getInt(fillColorTypeKey, 1));
                    myFillColorModel2.setGradientStyle(projNode.getInt(fillGradientStyleKey, 1));
                    myFillColorModel2.setTransparency(projNode.getInt(fillTransparencyKey, 0));
                    myFillColorModel2.setColor1(projNode.getInt(fillColor1Key, 0));
                    myFillColorModel2.setColor2(projNode.getInt(fillColor2Key, 0));
                }
            }
            // Models whose base type did not appear in the file are deleted; a file listing one
            // base type twice creates a second model for the repeat, since the first removed the
            // map entry.
            for (Iterator i = fillMap.values().iterator(); i.hasNext(); ) {
                FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                myFillColorModel2.deleteElement(null);
            }
            // Connector fill entries use the same entry tag as shape fills and are told apart only
            // by this container.
            fillNode = rootNode.getChild(connectorFillColorModelsKey, 0);
            if (fillNode != null) {
                for (Iterator i=fillNode.getChildren(projectFillColorModelKey); i.hasNext();) {
                    DataNode projNode = (DataNode) i.next();
                    String modelName = projNode.getAttribute(baseTypeKey);
                    FillColorModel2 myFillColorModel2 = (FillColorModel2) connectorFillMap.remove(modelName);
                    if (myFillColorModel2 == null) {
                        myFillColorModel2 = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                        myFillColorModel2.setBaseType(modelName);
                        format.getConnectorFillColorModels().add(myFillColorModel2);
                        addFormatElement(format, myFillColorModel2);
                    }
                    myFillColorModel2.setName(projNode.getAttribute(nameKey));
                    myFillColorModel2.setBaseType(projNode.getAttribute(baseTypeKey));
                    myFillColorModel2.setFillColorType(projNode.getInt(fillColorTypeKey, 1));
                    myFillColorModel2.setGradientStyle(projNode.getInt(fillGradientStyleKey, 1));
                    myFillColorModel2.setTransparency(projNode.getInt(fillTransparencyKey, 0));
                    myFillColorModel2.setColor1(projNode.getInt(fillColor1Key, 0));
                    myFillColorModel2.setColor2(projNode.getInt(fillColor2Key, 0));
                }
            }
            for (Iterator i = connectorFillMap.values().iterator(); i.hasNext(); ) {
                FillColorModel2 myFillColorModel2 = (FillColorModel2) i.next();
                myFillColorModel2.deleteElement(null);
            }
            // Shape line models use the same merge; each entry also carries its own dashes node.
            DataNode defaultLineNode = rootNode.getChild(defaultLineModelsKey, 0);
            if (defaultLineNode != null) {
                for (Iterator i=defaultLineNode.getChildren(projectDefaultLineModelKey); i.hasNext();) {
                    DataNode projNode = (DataNode) i.next();
                    String modelName = projNode.getAttribute(baseTypeKey);
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) lineMap.remove(modelName);
                    if (myDefaultLineModel == null) {
                        myDefaultLineModel = (DefaultLineModel) tracker.createElement("ProjectDefaultLineModel", false);
                        myDefaultLineModel.setBaseType(modelName);
                        format.getDefaultLineModels().add(myDefaultLineModel);
                        addFormatElement(format, myDefaultLineModel);
                    }
                    // Reset per model, so a model whose node has no dashes gets an empty pattern
                    // instead of the previous model's values.
                    lineValues = null;
                    symbolsNode = projNode.getChild(lineDashesKey,0);
                    if (symbolsNode != null) {
                        Vector symbols = new Vector();
                        Iterator symbolEntries = symbolsNode.getChildren(strokeDashKey);
                        if (symbolEntries != null) {
                            while (symbolEntries.hasNext()) {
                                DataNode dashNode = (DataNode) symbolEntries.next();
                                NodeValue dashValue = dashNode.getValue(0);
                                if (dashValue != null) {
                                    String textValue = dashValue.getText();
                                    try {
                                        float floatValue = Float.parseFloat(textValue);
                                        symbols.add(new Float(floatValue));
                                    } catch (NumberFormatException nfe) {
                                        // ignore
                                    }
                                }
                            }
                        }
                        // check if values are set
                        if (!symbols.isEmpty()) {
                            lineValues = new float[symbols.size()];
                            for (int j=0; j < lineValues.length; ++j) {
                                lineValues[j] = ((Float) symbols.get(j)).floatValue();
                            }
                        }
                    }
                    myDefaultLineModel.setDashModels(updateDashValues(tracker, myDefaultLineModel.getDashModels(), lineValues));
                    // Per-model defaults match the format-level ones: weight 0.0, cap CAP_BUTT,
                    // color 0 and transparency 0.
                    myDefaultLineModel.setWeight(projNode.getDouble(lineWeightKey, 0.0));
                    myDefaultLineModel.setCap(projNode.getInt(lineCapKey, BasicStroke.CAP_BUTT));
                    myDefaultLineModel.setColor(projNode.getInt(lineColorKey,0));
                    myDefaultLineModel.setTransparency(projNode.getInt(ProjectFormatManager.lineTransparencyKey, 0));
                }
            }
            for (Iterator i = lineMap.values().iterator(); i.hasNext(); ) {
                DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                myDefaultLineModel.deleteElement(null);
            }
            // Connector line entries are read with the plain line keys, the same ones
            // buildProjectFile writes for them.
            defaultLineNode = rootNode.getChild(connectorDefaultLineModelsKey, 0);
            if (defaultLineNode != null) {
                for (Iterator i=defaultLineNode.getChildren(projectDefaultLineModelKey); i.hasNext();) {
                    DataNode projNode = (DataNode) i.next();
                    String modelName = projNode.getAttribute(baseTypeKey);
                    DefaultLineModel myDefaultLineModel = (DefaultLineModel) connectorLineMap.remove(modelName);
                    if (myDefaultLineModel == null) {
                        myDefaultLineModel = (DefaultLineModel) tracker.createElement("ProjectDefaultLineModel", false);
                        myDefaultLineModel.setBaseType(modelName);
                        format.getConnectorDefaultLineModels().add(myDefaultLineModel);
                        addFormatElement(format, myDefaultLineModel);
                    }
                    lineValues = null;
                    symbolsNode = projNode.getChild(lineDashesKey,0);
                    if (symbolsNode != null) {
                        Vector symbols = new Vector();
                        Iterator symbolEntries = symbolsNode.getChildren(strokeDashKey);
                        if (symbolEntries != null) {
                            while (symbolEntries.hasNext()) {
                                DataNode dashNode = (DataNode) symbolEntries.next();
                                NodeValue dashValue = dashNode.getValue(0);
                                if (dashValue != null) {
                                    String textValue = dashValue.getText();
                                    try {
                                        float floatValue = Float.parseFloat(textValue);
                                        symbols.add(new Float(floatValue));
                                    } catch (NumberFormatException nfe) {
                                        // ignore
                                    }
                                }
                            }
                        }
                        // check if values are set
                        if (!symbols.isEmpty()) {
                            lineValues = new float[symbols.size()];
                            for (int j=0; j < lineValues.length; ++j) {
                                lineValues[j] = ((Float) symbols.get(j)).floatValue();
                            }
                        }
                    }
                    myDefaultLineModel.setDashModels(updateDashValues(tracker, myDefaultLineModel.getDashModels(), lineValues));
                    myDefaultLineModel.setWeight(projNode.getDouble(lineWeightKey, 0.0));
                    myDefaultLineModel.setCap(projNode.getInt(lineCapKey, BasicStroke.CAP_BUTT));
                    myDefaultLineModel.setColor(projNode.getInt(lineColorKey,0));
                    myDefaultLineModel.setTransparency(projNode.getInt(ProjectFormatManager.lineTransparencyKey, 0));
                }
            }
            for (Iterator i = connectorLineMap.values().iterator(); i.hasNext(); ) {
                DefaultLineModel myDefaultLineModel = (DefaultLineModel) i.next();
                myDefaultLineModel.deleteElement(null);
            }
            // Font entries set color, font name, style and size; absent style defaults to
            // Font.PLAIN and absent color and size to 0.
            DataNode fontNode = rootNode.getChild(shapeElementFontModelsKey, 0);
            if (fontNode != null) {
                for (Iterator i=fontNode.getChildren(projectElementFontModelKey); i.hasNext();) {
                    DataNode projNode = (DataNode) i.next();
                    String modelName = projNode.getAttribute(baseTypeKey);
                    FontModel myFontModel = (FontModel) fontMap.remove(modelName);
                    if (myFontModel == null) {
                        myFontModel = (FontModel) tracker.createElement("ProjectElementFontModel", false);
                        myFontModel.setBaseType(modelName);
                        format.getShapeElementFontModels().add(myFontModel);
                        addFormatElement(format, myFontModel);
                    }
                    myFontModel.setColor(projNode.getInt(colorKey,0));
                    myFontModel.setFontName(projNode.getAttribute(fontNameKey));
                    myFontModel.setFontStyle(projNode.getInt(fontStyleKey, Font.PLAIN));
                    myFontModel.setFontSize(projNode.getInt(fontSizeKey,0));
                }
            }
            for (Iterator i = fontMap.values().iterator(); i.hasNext(); ) {
                FontModel myFontModel = (FontModel) i.next();
                myFontModel.deleteElement(null);
            }
            fontNode = rootNode.getChild(connectorElementFontModelsKey, 0);
            if (fontNode != null) {
                for (Iterator i=fontNode.getChildren(projectElementFontModelKey); i.hasNext();) {
                    DataNode projNode = (DataNode) i.next();
                    String modelName = projNode.getAttribute(baseTypeKey);
                    FontModel myFontModel = (FontModel) connectorFontMap.remove(modelName);
                    if (myFontModel == null) {
                        myFontModel = (FontModel) tracker.createElement("ProjectElementFontModel", false);
                        myFontModel.setBaseType(modelName);
                        format.getConnectorElementFontModels().add(myFontModel);
                        addFormatElement(format, myFontModel);
                    }
                    myFontModel.setColor(projNode.getInt(colorKey,0));
                    myFontModel.setFontName(projNode.getAttribute(fontNameKey));
                    myFontModel.setFontStyle(projNode.getInt(fontStyleKey, Font.PLAIN));
                    myFontModel.setFontSize(projNode.getInt(fontSizeKey,0));
                }
            }
            for (Iterator i = connectorFontMap.values().iterator(); i.hasNext(); ) {
                FontModel myFontModel = (FontModel) i.next();
                myFontModel.deleteElement(null);
            }
            // Pushes the loaded format into the application defaults; this runs only when a format
            // was found or created.
            applyFormatToDefaults(tracker);
        }
        // Runs after the load, so a format whose global fill models are missing at this point gets
        // them recreated from the application fill default.
        ensureColorModels(tracker, findFormat(tracker, false));
    }

    /**
     * Copies the given fill into the project's global fill model, creating that model first when
     * missing; a null fill or an unresolved project changes nothing.
     */
    public static void applyFillDefault(UmlProject project, DefaultFill fillDefault) {
        if (fillDefault != null) {
            FillColorModel2 globalModel = getOrCreateFillModel(project);
            if (globalModel != null) {
                copyDefaultToFillModel(fillDefault, globalModel);
            }
        }
    }

    /**
     * Connector counterpart: the given fill goes into the project's global connector fill model.
     */
    public static void applyConnectorFillDefault(UmlProject project, DefaultFill fillDefault) {
        if (fillDefault != null) {
            FillColorModel2 globalModel = getOrCreateConnectorFillModel(project);
            if (globalModel != null) {
                copyDefaultToFillModel(fillDefault, globalModel);
            }
        }
    }

    /**
     * Fill default of the active project; with no active project the format is null and the
     * application fill default is returned.
     */
    public static DefaultFill getFillDefault() {
        return getFillDefault(UmlProject.getActiveProject());
    }

    /**
     * Resolved through the project owning the selection; an unattached selection falls back to the
     * application fill default.
     */
    public static DefaultFill getFillDefault(DiagramElement2 selection) {
        return getFillDefault(getFormatOfSelection(selection));
    }

    public static DefaultFill getFillDefault(UmlProject prj) {
        return getFillDefault(getFormatOfDiagram(prj));
    }

    /**
     * The tracker must be non-null; a format is created when missing, so this usually does not
     * reach the application default branch.
     */
    public static DefaultFill getFillDefault(ChangeTracker tracker) {
        return getFillDefault(getOrCreateFormat(tracker));
    }

    /**
     * With a format, returns a new DefaultFill copied from its global fill model, or null when the
     * format has none, which getOrCreateFormat normally prevents; there is no fall back to the
     * application default in that case. Without a format, returns whatever
     * ProjectDefaults.getFillDefault gives.
     */
    private static DefaultFill getFillDefault(ProjectStyleDefaults format) {
        DefaultFill result = null;
        if (format != null) {
            // create global fill default from format
            result = newFillDefault(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getFillDefault();
        }
        return result;
    }

    public static DefaultFill getConnectorFillDefault() {
        return getConnectorFillDefault(UmlProject.getActiveProject());
    }

    public static DefaultFill getConnectorFillDefault(DiagramElement2 selection) {
        return getConnectorFillDefault(getFormatOfSelection(selection));
    }

    public static DefaultFill getConnectorFillDefault(UmlProject prj) {
        return getConnectorFillDefault(getFormatOfDiagram(prj));
    }

    public static DefaultFill getConnectorFillDefault(ChangeTracker tracker) {
        return getConnectorFillDefault(getOrCreateFormat(tracker));
    }

    /**
     * Same rules as getFillDefault, using the global connector fill model and the application
     * connector fill default.
     */
    private static DefaultFill getConnectorFillDefault(ProjectStyleDefaults format) {
        DefaultFill result = null;
        if (format != null) {
            // create global connector fill default from format
            result = newConnectorFillDefault(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorFillDefault();
        }
        return result;
    }

    public static float[] getLineDash() {
        return getLineDash(UmlProject.getActiveProject());
    }

    public static float[] getLineDash(DiagramElement2 selection) {
        return getLineDashValues(getFormatOfSelection(selection));
    }

    public static float[] getLineDash(UmlProject prj) {
        return getLineDashValues(getFormatOfDiagram(prj));
    }

    public static float[] getLineDash(ChangeTracker tracker) {
        return getLineDashValues(getOrCreateFormat(tracker));
    }

    /**
     * With a format, its dash values parsed by readDashValues, null when it has none; without one,
     * the application line dashes.
     */
    private static float[] getLineDashValues(ProjectStyleDefaults format) {
        float[] result = null;
        if (format != null) {
            result = getLineDashValues2(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getLineDashes();
        }
        return result;
    }

    public static float[] getConnectorLineDash() {
        return getConnectorLineDash(UmlProject.getActiveProject());
    }

    public static float[] getConnectorLineDash(DiagramElement2 selection) {
        return getConnectorLineDashValues(getFormatOfSelection(selection));
    }

    public static float[] getConnectorLineDash(UmlProject prj) {
        return getConnectorLineDashValues(getFormatOfDiagram(prj));
    }

    public static float[] getConnectorLineDash(ChangeTracker tracker) {
        return getConnectorLineDashValues(getOrCreateFormat(tracker));
    }

    /**
     * Connector dashes parsed the same way; the application connector dashes are used only without
     * a format.
     */
    private static float[] getConnectorLineDashValues(ProjectStyleDefaults format) {
        float[] result = null;
        if (format != null) {
            result = getConnectorLineDashValues2(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorLineDashes();
        }
        return result;
    }

    public static float getLineWeight() {
        return getLineWeight(UmlProject.getActiveProject());
    }

    public static float getLineWeight(DiagramElement2 selection) {
        return getLineWeight(getFormatOfSelection(selection));
    }

    public static float getLineWeight(UmlProject prj) {
        return getLineWeight(getFormatOfDiagram(prj));
    }

    public static float getLineWeight(ChangeTracker tracker) {
        return getLineWeight(getOrCreateFormat(tracker));
    }

    /**
     * Both branches assign the result, so the initial 0 is never returned as such; the format
     * weight is narrowed from double to float.
     */
    private static float getLineWeight(ProjectStyleDefaults format) {
        float result = 0;
        if (format != null) {
            result = lineWeightOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getLineWeight();
        }
        return result;
    }

    public static float getConnectorLineWeight() {
        return getConnectorLineWeight(UmlProject.getActiveProject());
    }

    public static float getConnectorLineWeight(DiagramElement2 selection) {
        return getConnectorLineWeight(getFormatOfSelection(selection));
    }

    public static float getConnectorLineWeight(UmlProject prj) {
        return getConnectorLineWeight(getFormatOfDiagram(prj));
    }

    public static float getConnectorLineWeight(ChangeTracker tracker) {
        return getConnectorLineWeight(getOrCreateFormat(tracker));
    }

    private static float getConnectorLineWeight(ProjectStyleDefaults format) {
        float result = 0;
        if (format != null) {
            result = connectorLineWeightOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorLineWeight();
        }
        return result;
    }

    public static int getLineCap() {
        return getLineCap(UmlProject.getActiveProject());
    }

    public static int getLineCap(DiagramElement2 selection) {
        return getLineCap(getFormatOfSelection(selection));
    }

    public static int getLineCap(UmlProject prj) {
        return getLineCap(getFormatOfDiagram(prj));
    }

    public static int getLineCap(ChangeTracker tracker) {
        return getLineCap(getOrCreateFormat(tracker));
    }

    /**
     * Caps are plain ints; readProjectFormat defaults them to BasicStroke.CAP_BUTT, which is 0,
     * and nothing here checks the range.
     */
    private static int getLineCap(ProjectStyleDefaults format) {
        int result = 0;
        if (format != null) {
            result = lineCapOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getLineCap();
        }
        return result;
    }

    public static int getConnectorLineCap() {
        return getConnectorLineCap(UmlProject.getActiveProject());
    }

    public static int getConnectorLineCap(DiagramElement2 selection) {
        return getConnectorLineCap(getFormatOfSelection(selection));
    }

    public static int getConnectorLineCap(UmlProject prj) {
        return getConnectorLineCap(getFormatOfDiagram(prj));
    }

    public static int getConnectorLineCap(ChangeTracker tracker) {
        return getConnectorLineCap(getOrCreateFormat(tracker));
    }

    private static int getConnectorLineCap(ProjectStyleDefaults format) {
        int result = 0;
        if (format != null) {
            result = connectorLineCapOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorLineCap();
        }
        return result;
    }

    public static Color getLineColor() {
        return getLineColor(UmlProject.getActiveProject());
    }

    public static Color getLineColor(DiagramElement2 selection) {
        return getLineColor(getFormatOfSelection(selection));
    }

    public static Color getLineColor(UmlProject prj) {
        return getLineColor(getFormatOfDiagram(prj));
    }

    public static Color getLineColor(ChangeTracker tracker) {
        return getLineColor(getOrCreateFormat(tracker));
    }

    /**
     * A format color always comes back as an opaque Color, black for a stored 0; only the
     * application branch can return null.
     */
    private static Color getLineColor(ProjectStyleDefaults format) {
        Color result = null;
        if (format != null) {
            result = lineColorOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getLineColor();
        }
        return result;
    }

    public static Color getConnectorLineColor() {
        return getConnectorLineColor(UmlProject.getActiveProject());
    }

    public static Color getConnectorLineColor(DiagramElement2 selection) {
        return getConnectorLineColor(getFormatOfSelection(selection));
    }

    public static Color getConnectorLineColor(UmlProject prj) {
        return getConnectorLineColor(getFormatOfDiagram(prj));
    }

    public static Color getConnectorLineColor(ChangeTracker tracker) {
        return getConnectorLineColor(getOrCreateFormat(tracker));
    }

    private static Color getConnectorLineColor(ProjectStyleDefaults format) {
        Color result = null;
        if (format != null) {
            result = connectorLineColorOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorLineColor();
        }
        return result;
    }

    public static int getLineTransparency() {
        return getLineTransparency(UmlProject.getActiveProject());
    }

    public static int getLineTransparency(DiagramElement2 selection) {
        return getLineTransparency(getFormatOfSelection(selection));
    }

    public static int getLineTransparency(UmlProject prj) {
        return getLineTransparency(getFormatOfDiagram(prj));
    }

    public static int getLineTransparency(ChangeTracker tracker) {
        return getLineTransparency(getOrCreateFormat(tracker));
    }

    /**
     * Transparency is returned as stored, with no range applied in either branch.
     */
    private static int getLineTransparency(ProjectStyleDefaults format) {
        int result = 0;
        if (format != null) {
            result = lineTransparencyOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getLineTransparency();
        }
        return result;
    }

    public static int getConnectorLineTransparency() {
        return getConnectorLineTransparency(UmlProject.getActiveProject());
    }

    public static int getConnectorLineTransparency(DiagramElement2 selection) {
        return getConnectorLineTransparency(getFormatOfSelection(selection));
    }

    public static int getConnectorLineTransparency(UmlProject prj) {
        return getConnectorLineTransparency(getFormatOfDiagram(prj));
    }

    public static int getConnectorLineTransparency(ChangeTracker tracker) {
        return getConnectorLineTransparency(getOrCreateFormat(tracker));
    }

    private static int getConnectorLineTransparency(ProjectStyleDefaults format) {
        int result = 0;
        if (format != null) {
            result = connectorLineTransparencyOf(format);
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorLineTransparency();
        }
        return result;
    }

    public static Color getDefaultShapeBackground() {
        return getDefaultShapeBackground(UmlProject.getActiveProject());
    }

    public static Color getDefaultShapeBackground(DiagramElement2 selection) {
        return getDefaultShapeBackground(getFormatOfSelection(selection));
    }

    public static Color getDefaultShapeBackground(UmlProject prj) {
        return getDefaultShapeBackground(getFormatOfDiagram(prj));
    }

    public static Color getDefaultShapeBackground(ChangeTracker tracker) {
        return getDefaultShapeBackground(getOrCreateFormat(tracker));
    }

    /**
     * Shape colors come from the format or, without one, from the IdDefinitionRegistry rather than
     * ProjectDefaults.
     */
    private static Color getDefaultShapeBackground(ProjectStyleDefaults format) {
        Color result = null;
        if (format != null) {
            result = defaultShapeBackgroundOf(format);
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getDefaultShapeBackground();
        }
        return result;
    }

    public static Color getDefaultShapeForeground() {
        return getDefaultShapeForeground(UmlProject.getActiveProject());
    }

    public static Color getDefaultShapeForeground(DiagramElement2 selection) {
        return getDefaultShapeForeground(getFormatOfSelection(selection));
    }

    public static Color getDefaultShapeForeground(UmlProject prj) {
        return getDefaultShapeForeground(getFormatOfDiagram(prj));
    }

    public static Color getDefaultShapeForeground(ChangeTracker tracker) {
        return getDefaultShapeForeground(getOrCreateFormat(tracker));
    }

    private static Color getDefaultShapeForeground(ProjectStyleDefaults format) {
        Color result = null;
        if (format != null) {
            result = defaultShapeForegroundOf(format);
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getDefaultShapeForeground();
        }
        return result;
    }

    public static Color getDefaultFontColor() {
        return getDefaultFontColor(UmlProject.getActiveProject());
    }

    public static Color getDefaultFontColor(DiagramElement2 selection) {
        return getDefaultFontColor(getFormatOfSelection(selection));
    }

    public static Color getDefaultFontColor(UmlProject prj) {
        return getDefaultFontColor(getFormatOfDiagram(prj));
    }

    public static Color getDefaultFontColor(ChangeTracker tracker) {
        return getDefaultFontColor(getOrCreateFormat(tracker));
    }

    /**
     * With a format the stored int becomes an opaque Color; otherwise the registry's default font
     * color, which can be null.
     */
    private static Color getDefaultFontColor(ProjectStyleDefaults format) {
        Color result = null;
        if (format != null) {
            result = defaultFontColorOf(format);
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getDefaultFontColor();
        }
        return result;
    }

    public static Color getDefaultConnectorFontColor() {
        return getDefaultConnectorFontColor(UmlProject.getActiveProject());
    }

    public static Color getDefaultConnectorFontColor(DiagramElement2 selection) {
        return getDefaultConnectorFontColor(getFormatOfSelection(selection));
    }

    public static Color getDefaultConnectorFontColor(UmlProject prj) {
        return getDefaultConnectorFontColor(getFormatOfDiagram(prj));
    }

    public static Color getDefaultConnectorFontColor(ChangeTracker tracker) {
        return getDefaultConnectorFontColor(getOrCreateFormat(tracker));
    }

    private static Color getDefaultConnectorFontColor(ProjectStyleDefaults format) {
        Color result = null;
        if (format != null) {
            result = defaultConnectorFontColorOf(format);
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getDefaultConnectorFontColor();
        }
        return result;
    }

    public static Font getDefaultFont() {
        return getDefaultFont(UmlProject.getActiveProject());
    }

    public static Font getDefaultFont(DiagramElement2 selection) {
        return getDefaultFont(getFormatOfSelection(selection));
    }

    public static Font getDefaultFont(UmlProject prj) {
        return getDefaultFont(getFormatOfDiagram(prj));
    }

    public static Font getDefaultFont(ChangeTracker tracker) {
        return getDefaultFont(getOrCreateFormat(tracker));
    }

    /**
     * Built from the stored name, style and size with no blank-name check, unlike
     * applyFormatToDefaults; a format storing an empty name and size 0 yields a Font object rather
     * than null.
     */
    private static Font getDefaultFont(ProjectStyleDefaults format) {
        Font result = null;
        if (format != null) {
            result = defaultFontOf(format);
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getDefaultFont();
        }
        return result;
    }

    public static Font getDefaultConnectorFont() {
        return getDefaultConnectorFont(UmlProject.getActiveProject());
    }

    public static Font getDefaultConnectorFont(DiagramElement2 selection) {
        return getDefaultConnectorFont(getFormatOfSelection(selection));
    }

    public static Font getDefaultConnectorFont(UmlProject prj) {
        return getDefaultConnectorFont(getFormatOfDiagram(prj));
    }

    public static Font getDefaultConnectorFont(ChangeTracker tracker) {
        return getDefaultConnectorFont(getOrCreateFormat(tracker));
    }

    private static Font getDefaultConnectorFont(ProjectStyleDefaults format) {
        Font result = null;
        if (format != null) {
            result = defaultConnectorFontOf(format);
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getDefaultConnectorFont();
        }
        return result;
    }

    public static DefaultFill findFillDefault(String name, boolean deviate) {
        return findFillDefault(UmlProject.getActiveProject(), name, deviate);
    }

    public static DefaultFill findFillDefault(DiagramElement2 selection, String name, boolean deviate) {
        return findFillDefault(getFormatOfSelection(selection), name, deviate);
    }

    public static DefaultFill findFillDefault(UmlProject prj, String name, boolean deviate) {
        return findFillDefault(getFormatOfDiagram(prj), name, deviate);
    }

    public static DefaultFill findFillDefault(ChangeTracker tracker, String name, boolean deviate) {
        return findFillDefault(getOrCreateFormat(tracker), name, deviate);
    }

    /**
     * Named project fill copied into a new DefaultFill carrying the requested name; with deviate
     * and no match, the global fill instead, which can still be null. Null or Global as the name
     * select the global model directly. Without a format, the application's named fill model is
     * used, falling back to its fill default when deviate is set.
     */
    private static DefaultFill findFillDefault(ProjectStyleDefaults format, String name, boolean deviate) {
        DefaultFill result = null;
        if (format != null) {
            result = newNamedFillDefault(format, name);
            if (result == null && deviate) {
                result = newFillDefault(format);
            }
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getFillModel(name);
            if (result == null && deviate) {
                result = AppSettings.getInstance().getProjectDefaults().getFillDefault();
            }
        }
        return result;
    }

    public static DefaultFill findConnectorFillDefault(String name, boolean deviate) {
        return findConnectorFillDefault(UmlProject.getActiveProject(), name, deviate);
    }

    public static DefaultFill findConnectorFillDefault(DiagramElement2 selection, String name, boolean deviate) {
        return findConnectorFillDefault(getFormatOfSelection(selection), name, deviate);
    }

    public static DefaultFill findConnectorFillDefault(UmlProject prj, String name, boolean deviate) {
        return findConnectorFillDefault(getFormatOfDiagram(prj), name, deviate);
    }

    public static DefaultFill findConnectorFillDefault(ChangeTracker tracker, String name, boolean deviate) {
        return findConnectorFillDefault(getOrCreateFormat(tracker), name, deviate);
    }

    /**
     * Same rules as findFillDefault over the connector fill models and the application connector
     * fills.
     */
    private static DefaultFill findConnectorFillDefault(ProjectStyleDefaults format, String name, boolean deviate) {
        DefaultFill result = null;
        if (format != null) {
            result = newNamedConnectorFillDefault(format, name);
            if (result == null && deviate) {
                result = newConnectorFillDefault(format);
            }
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorFillModel(name);
            if (result == null && deviate) {
                result = AppSettings.getInstance().getProjectDefaults().getConnectorFillDefault();
            }
        }
        return result;
    }

    public static DefaultLineStyle getLineStyle(String name, boolean deviate) {
        return getLineStyle(UmlProject.getActiveProject(), name, deviate);
    }

    public static DefaultLineStyle getLineStyle(DiagramElement2 selection, String name, boolean deviate) {
        return getLineStyle(getFormatOfSelection(selection), name, deviate);
    }

    public static DefaultLineStyle getLineStyle(UmlProject prj, String name, boolean deviate) {
        return getLineStyle(getFormatOfDiagram(prj), name, deviate);
    }

    public static DefaultLineStyle getLineStyle(ChangeTracker tracker, String name, boolean deviate) {
        return getLineStyle(getOrCreateFormat(tracker), name, deviate);
    }

    /**
     * Named line style from the format, or with deviate a nameless style from the format's global
     * line values; without a format, the application's named model or a nameless style from its
     * line settings. Every result passes through normalizeLineStyle, which changes the object in
     * place, including one ProjectDefaults returns; a named project style is normalized twice,
     * which changes nothing the second time.
     */
    private static DefaultLineStyle getLineStyle(ProjectStyleDefaults format, String name, boolean deviate) {
        DefaultLineStyle result = null;
        if (format != null) {
            result = newNamedLineStyle(format, name);
            if (result == null && deviate) {
                // fall back to the global line attributes of the format
                result = new DefaultLineStyle(null);
                result.setDashValues(getLineDashValues2(format));
                result.setWeight(lineWeightOf(format));
                result.setCap(lineCapOf(format));
                result.setColor(lineColorOf(format));
                result.setTransparency(lineTransparencyOf(format));
            }
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getDefaultLineModel(name);
            if (result == null && deviate) {
                result = new DefaultLineStyle(null);
                result.setDashValues(AppSettings.getInstance().getProjectDefaults().getLineDashes());
                result.setWeight(AppSettings.getInstance().getProjectDefaults().getLineWeight());
                result.setCap(AppSettings.getInstance().getProjectDefaults().getLineCap());
                result.setColor(AppSettings.getInstance().getProjectDefaults().getLineColor());
                result.setTransparency(AppSettings.getInstance().getProjectDefaults().getLineTransparency());
            }
        }
        return normalizeLineStyle(result);
    }

    public static DefaultLineStyle getConnectorLineStyle(String name, boolean deviate) {
        return getConnectorLineStyle(UmlProject.getActiveProject(), name, deviate);
    }

    public static DefaultLineStyle getConnectorLineStyle(DiagramElement2 selection, String name, boolean deviate) {
        return getConnectorLineStyle(getFormatOfSelection(selection), name, deviate);
    }

    public static DefaultLineStyle getConnectorLineStyle(UmlProject prj, String name, boolean deviate) {
        return getConnectorLineStyle(getFormatOfDiagram(prj), name, deviate);
    }

    public static DefaultLineStyle getConnectorLineStyle(ChangeTracker tracker, String name, boolean deviate) {
        return getConnectorLineStyle(getOrCreateFormat(tracker), name, deviate);
    }

    /**
     * Same rules as getLineStyle with the connector lists and connector line values.
     */
    private static DefaultLineStyle getConnectorLineStyle(ProjectStyleDefaults format, String name, boolean deviate) {
        DefaultLineStyle result = null;
        if (format != null) {
            result = newNamedConnectorLineStyle(format, name);
            if (result == null && deviate) {
                // fall back to the global connector line attributes of the format
                result = new DefaultLineStyle(null);
                result.setDashValues(getConnectorLineDashValues2(format));
                result.setWeight(connectorLineWeightOf(format));
                result.setCap(connectorLineCapOf(format));
                result.setColor(connectorLineColorOf(format));
                result.setTransparency(connectorLineTransparencyOf(format));
            }
        } else {
            // fetch app defaults
            ProjectDefaults defaults = AppSettings.getInstance().getProjectDefaults();
            result = defaults.getConnectorDefaultLineModel(name);
            if (result == null && deviate) {
                result = new DefaultLineStyle(null);
                result.setDashValues(AppSettings.getInstance().getProjectDefaults().getConnectorLineDashes());
                result.setWeight(AppSettings.getInstance().getProjectDefaults().getConnectorLineWeight());
                result.setCap(AppSettings.getInstance().getProjectDefaults().getConnectorLineCap());
                result.setColor(AppSettings.getInstance().getProjectDefaults().getConnectorLineColor());
                result.setTransparency(AppSettings.getInstance().getProjectDefaults().getConnectorLineTransparency());
            }
        }
        return normalizeLineStyle(result);
    }

    public static FontStyle getFontStyle(String name, boolean deviate) {
        return getFontStyle(UmlProject.getActiveProject(), name, deviate);
    }

    public static FontStyle getFontStyle(DiagramElement2 selection, String name, boolean deviate) {
        return getFontStyle(getFormatOfSelection(selection), name, deviate);
    }

    public static FontStyle getFontStyle(UmlProject prj, String name, boolean deviate) {
        return getFontStyle(getFormatOfDiagram(prj), name, deviate);
    }

    public static FontStyle getFontStyle(ChangeTracker tracker, String name, boolean deviate) {
        return getFontStyle(getOrCreateFormat(tracker), name, deviate);
    }

    /**
     * Named font style from the format, or with deviate a nameless style with the format's default
     * font and font color; without a format, the registry's named style or its defaults. Font
     * styles are not normalized.
     */
    private static FontStyle getFontStyle(ProjectStyleDefaults format, String name, boolean deviate) {
        FontStyle result = null;
        if (format != null) {
            result = newNamedFontStyle(format, name);
            if (result == null && deviate) {
                result = new FontStyle();
                result.setFont(defaultFontOf(format));
                result.setColor(defaultFontColorOf(format));
            }
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getFontStyle(name);
            if (result == null && deviate) {
                result = new FontStyle();
                result.setFont(AppSettings.getInstance().getDefinitionRegistry().getDefaultFont());
                result.setColor(AppSettings.getInstance().getDefinitionRegistry().getDefaultFontColor());
            }
        }
        return result;
    }

    public static FontStyle getConnectorFontStyle(String name, boolean deviate) {
        return getConnectorFontStyle(UmlProject.getActiveProject(), name, deviate);
    }

    public static FontStyle getConnectorFontStyle(DiagramElement2 selection, String name, boolean deviate) {
        return getConnectorFontStyle(getFormatOfSelection(selection), name, deviate);
    }

    public static FontStyle getConnectorFontStyle(UmlProject prj, String name, boolean deviate) {
        return getConnectorFontStyle(getFormatOfDiagram(prj), name, deviate);
    }

    public static FontStyle getConnectorFontStyle(ChangeTracker tracker, String name, boolean deviate) {
        return getConnectorFontStyle(getOrCreateFormat(tracker), name, deviate);
    }

    /**
     * Connector counterpart of getFontStyle, using the connector font list and the default
     * connector font and color.
     */
    private static FontStyle getConnectorFontStyle(ProjectStyleDefaults format, String name, boolean deviate) {
        FontStyle result = null;
        if (format != null) {
            result = newNamedConnectorFontStyle(format, name);
            if (result == null && deviate) {
                result = new FontStyle();
                result.setFont(defaultConnectorFontOf(format));
                result.setColor(defaultConnectorFontColorOf(format));
            }
        } else {
            // fetch app defaults
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            result = idDefRegistry.getConnectorFontStyle(name);
            if (result == null && deviate) {
                result = new FontStyle();
                result.setFont(AppSettings.getInstance().getDefinitionRegistry().getDefaultConnectorFont());
                result.setColor(AppSettings.getInstance().getDefinitionRegistry().getDefaultConnectorFontColor());
            }
        }
        return result;
    }

    /**
     * Fresh unnamed DefaultFill from the global fill model, or null when the format has none.
     */
    private static DefaultFill newFillDefault(ProjectStyleDefaults format) {
        DefaultFill result = null;
        FillColorModel2 fillModel = format.getGlobalFillColorModel();
        if (fillModel != null) {
            result = new DefaultFill();
            copyFillModelToDefault(fillModel, result);
        }
        return result;
    }
    private static DefaultFill newConnectorFillDefault(ProjectStyleDefaults format) {
        DefaultFill result = null;
        FillColorModel2 fillModel = format.getGlobalConnectorFillColorModel();
        if (fillModel != null) {
            result = new DefaultFill();
            copyFillModelToDefault(fillModel, result);
        }
        return result;
    }

    /**
     * Helpers reading one global line value each; they expect a non-null format, which their
     * callers check.
     */
    private static float[] getLineDashValues2(ProjectStyleDefaults format) {
        return readDashValues(format.getLineModelStrokeDashs());
    }

    private static float[] getConnectorLineDashValues2(ProjectStyleDefaults format) {
        return readDashValues(format.getConnectorLineModelStrokeDashs());
    }

    private static float lineWeightOf(ProjectStyleDefaults format) {
        return (float) format.getLineWeight();
    }

    private static float connectorLineWeightOf(ProjectStyleDefaults format) {
        return (float) format.getConnectorLineWeight();
    }

    private static int lineCapOf(ProjectStyleDefaults format) {
        return format.getLineModelCap();
    }

    private static int connectorLineCapOf(ProjectStyleDefaults format) {
        return format.getConnectorLineModelCap();
    }

    /**
     * new Color(int) ignores alpha, so the result is opaque whatever the stored high byte holds.
     */
    private static Color lineColorOf(ProjectStyleDefaults format) {
        Color result = null;
        int colorValue = format.getLineColor();
        result = new Color(colorValue);
        return result;
    }

    private static Color connectorLineColorOf(ProjectStyleDefaults format) {
        Color result = null;
        int colorValue = format.getConnectorLineColor();
        result = new Color(colorValue);
        return result;
    }

    private static int lineTransparencyOf(ProjectStyleDefaults format) {
        return format.getLineTransparency();
    }

    private static int connectorLineTransparencyOf(ProjectStyleDefaults format) {
        return format.getConnectorLineTransparency();
    }

    private static Color defaultShapeBackgroundOf(ProjectStyleDefaults format) {
        Color result = null;
        int colorValue = format.getDefaultShapeBackground();
        result = new Color(colorValue);
        return result;
    }

    private static Color defaultShapeForegroundOf(ProjectStyleDefaults format) {
        Color result = null;
        int colorValue = format.getDefaultShapeForeground();
        result = new Color(colorValue);
        return result;
    }

    /**
     * No check on the stored values: an empty name or size 0 still yields a Font.
     */
    private static Font defaultFontOf(ProjectStyleDefaults format) {
        String name = format.getDefaultFontName();
        int style = format.getDefaultFontStyle();
        int size = format.getDefaultFontSize();
        return new Font(name, style,size);
    }

    private static Font defaultConnectorFontOf(ProjectStyleDefaults format) {
        String name = format.getDefaultConnectorFontName();
        int style = format.getDefaultConnectorFontStyle();
        int size = format.getDefaultConnectorFontSize();
        return new Font(name, style,size);
    }

    private static Color defaultFontColorOf(ProjectStyleDefaults format) {
        Color result = null;
        int colorValue = format.getDefaultFontColor();
        result = new Color(colorValue);
        return result;
    }

    private static Color defaultConnectorFontColorOf(ProjectStyleDefaults format) {
        Color result = null;
        int colorValue = format.getDefaultConnectorFontColor();
        result = new Color(colorValue);
        return result;
    }


    /**
     * Copies a named fill; when the name is null or Global the global model is copied, but the
     * result carries the requested name.
     */
    private static DefaultFill newNamedFillDefault(ProjectStyleDefaults format, String name) {
        DefaultFill result = null;
        FillColorModel2 fillModel = findFillModel(format, name);
        if (fillModel != null) {
            result = new DefaultFill(name);
            copyFillModelToDefault(fillModel, result);
        }
        return result;
    }
    private static DefaultFill newNamedConnectorFillDefault(ProjectStyleDefaults format, String name) {
        DefaultFill result = null;
        FillColorModel2 fillModel = findConnectorFillModel(format, name);
        if (fillModel != null) {
            result = new DefaultFill(name);
            copyFillModelToDefault(fillModel, result);
        }
        return result;
    }
    /**
     * Copies the named line model and normalizes it, so an all-zero dash pattern becomes null and
     * a negative weight becomes 0.
     */
    private static DefaultLineStyle newNamedLineStyle(ProjectStyleDefaults format, String name) {
        DefaultLineStyle result = null;
        DefaultLineModel lineModel = findLineModel(format, name);
        if (lineModel != null) {
            result = new DefaultLineStyle(name);
            copyLineModelToDefault(lineModel, result);
            result = normalizeLineStyle(result);
        }
        return result;
    }
    private static DefaultLineStyle newNamedConnectorLineStyle(ProjectStyleDefaults format, String name) {
        DefaultLineStyle result = null;
        DefaultLineModel lineModel = findConnectorLineModel(format, name);
        if (lineModel != null) {
            result = new DefaultLineStyle(name);
            copyLineModelToDefault(lineModel, result);
            result = normalizeLineStyle(result);
        }
        return result;
    }
    /**
     * Copies the named font model into a new FontStyle that carries the requested name; null when
     * no model has that base type.
     */
    private static FontStyle newNamedFontStyle(ProjectStyleDefaults format, String name) {
        FontStyle result = null;
        FontModel fontModel = findFontModel(format, name);
        if (fontModel != null) {
            result = new FontStyle(name);
            copyFontModelToDefault(fontModel, result);
        }
        return result;
    }
    private static FontStyle newNamedConnectorFontStyle(ProjectStyleDefaults format, String name) {
        FontStyle result = null;
        FontModel fontModel = findConnectorFontModel(format, name);
        if (fontModel != null) {
            result = new FontStyle(name);
            copyFontModelToDefault(fontModel, result);
        }
        return result;
    }

    /**
     * Deletes every named fill model of the project's format; the two global fill models are held
     * separately and stay. The format is created first when missing, so the call then deletes
     * models it has just synced from the defaults.
     */
    public static void clearFillModels(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ModelNode2[] models = style.getFillColorModels().getElements();
            if (models != null) {
                for (int i=0; i < models.length; ++i) {
                    models[i].deleteElement(null);
                }
            }
        }
    }

    /**
     * Deletes every named connector fill model; the global connector fill model stays.
     */
    public static void clearConnectorFillModels(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ModelNode2[] models = style.getConnectorFillColorModels().getElements();
            if (models != null) {
                for (int i=0; i < models.length; ++i) {
                    models[i].deleteElement(null);
                }
            }
        }
    }
    /**
     * Deletes every shape line model; the format-level line values are not changed.
     */
    public static void clearLineModels(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ModelNode2[] models = style.getDefaultLineModels().getElements();
            if (models != null) {
                for (int i=0; i < models.length; ++i) {
                    models[i].deleteElement(null);
                }
            }
        }
    }
    public static void clearConnectorLineModels(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ModelNode2[] models = style.getConnectorDefaultLineModels().getElements();
            if (models != null) {
                for (int i=0; i < models.length; ++i) {
                    models[i].deleteElement(null);
                }
            }
        }
    }
    /**
     * Deletes every shape font model; the format's default font values remain.
     */
    public static void clearFontModels(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ModelNode2[] models = style.getShapeElementFontModels().getElements();
            if (models != null) {
                for (int i=0; i < models.length; ++i) {
                    models[i].deleteElement(null);
                }
            }
        }
    }
    public static void clearConnectorFontModels(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ModelNode2[] models = style.getConnectorElementFontModels().getElements();
            if (models != null) {
                for (int i=0; i < models.length; ++i) {
                    models[i].deleteElement(null);
                }
            }
        }
    }
    /**
     * Returns the project's global fill model, creating it with base type Global and the
     * application fill default when missing, the same steps ensureColorModels takes for one model.
     * Null only when no format resolves.
     */
    public static FillColorModel2 getOrCreateFillModel(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            FillColorModel2 globalFillModel = style.getGlobalFillColorModel();
            if (globalFillModel == null) {
                globalFillModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                globalFillModel.setBaseType("Global");

                // update created global model with defaults
                DefaultFill fillDefaults = AppSettings.getInstance().getProjectDefaults().getFillDefault();
                if (fillDefaults != null) {
                    // initialize color model from application defaults
                    copyDefaultToFillModel(fillDefaults, globalFillModel);
                }
                style.setGlobalFillColorModel(globalFillModel);
                addFormatElement(style, globalFillModel);
            }
            return globalFillModel;
        }
        return null;
    }
    /**
     * Returns the project's global connector fill model, creating and seeding it when missing as
     * getOrCreateFillModel does.
     */
    public static FillColorModel2 getOrCreateConnectorFillModel(UmlProject prj) {
        ProjectStyleDefaults style = getFormatOfDiagram(prj);
        if (style != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            FillColorModel2 connectorFillModel = style.getGlobalConnectorFillColorModel();
            if (connectorFillModel == null) {
                connectorFillModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                connectorFillModel.setBaseType("Global");

                // update created global model with defaults
                DefaultFill fillDefaults = AppSettings.getInstance().getProjectDefaults().getFillDefault();
                if (fillDefaults != null) {
                    // initialize color model from application defaults
                    copyDefaultToFillModel(fillDefaults, connectorFillModel);
                }
                style.setGlobalConnectorFillColorModel(connectorFillModel);
                addFormatElement(style, connectorFillModel);
            }
            return connectorFillModel;
        }
        return null;
    }
    /**
     * Checks that a format resolves, then gets the named model with create set, so a missing model
     * is made and null means only that no format resolved. Null or Global return the global model.
     */
    public static FillColorModel2 getNamedFillModel(UmlProject prj, String name) {
        FillColorModel2 result = null;
        if (getFormatOfDiagram(prj) != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            result = getFillModel(tracker, name, true);
        }
        return result;
    }
    public static FillColorModel2 getNamedConnectorFillModel(UmlProject prj, String name) {
        FillColorModel2 result = null;
        if (getFormatOfDiagram(prj) != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            result = getConnectorFillModel(tracker, name, true);
        }
        return result;
    }
    /**
     * Line models have no Global shortcut; a model created here takes the given name as its base
     * type.
     */
    public static DefaultLineModel getNamedLineModel(UmlProject prj, String name) {
        DefaultLineModel result = null;
        if (getFormatOfDiagram(prj) != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            result = getLineModel(tracker, name, true);
        }
        return result;
    }
    public static DefaultLineModel getNamedConnectorLineModel(UmlProject prj, String name) {
        DefaultLineModel result = null;
        if (getFormatOfDiagram(prj) != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            result = getConnectorLineModel(tracker, name, true);
        }
        return result;
    }
    public static FontModel getNamedFontModel(UmlProject prj, String name) {
        FontModel result = null;
        if (getFormatOfDiagram(prj) != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            result = getFontModel(tracker, name, true);
        }
        return result;
    }
    public static FontModel getNamedConnectorFontModel(UmlProject prj, String name) {
        FontModel result = null;
        if (getFormatOfDiagram(prj) != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            result = getConnectorFontModel(tracker, name, true);
        }
        return result;
    }
    /**
     * Writes the font into the format as family, style and size; a null font stores an empty name
     * with style and size 0, which applyFormatToDefaults maps to a null registry font. Nothing
     * happens when no format resolves.
     */
    public static void setDefaultFont(UmlProject prj, Font font) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (font != null) {
                format.setDefaultFontName(font.getFamily());
                format.setDefaultFontStyle(font.getStyle());
                format.setDefaultFontSize(font.getSize());
            } else {
                format.setDefaultFontName("");
                format.setDefaultFontStyle(0);
                format.setDefaultFontSize(0);
            }
        }
    }
    public static void setDefaultConnectorFont(UmlProject prj, Font font) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (font != null) {
                format.setDefaultConnectorFontName(font.getFamily());
                format.setDefaultConnectorFontStyle(font.getStyle());
                format.setDefaultConnectorFontSize(font.getSize());
            } else {
                format.setDefaultConnectorFontName("");
                format.setDefaultConnectorFontStyle(0);
                format.setDefaultConnectorFontSize(0);
            }
        }
    }
    /**
     * Stored as a getRGB int; a null color becomes 0, which reads back as opaque black.
     */
    public static void setDefaultFontColor(UmlProject prj, Color color) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (color != null) {
                format.setDefaultFontColor(color.getRGB());
            } else {
                format.setDefaultFontColor(0);
            }
        }
    }
    public static void setDefaultConnectorFontColor(UmlProject prj, Color color) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (color != null) {
                format.setDefaultConnectorFontColor(color.getRGB());
            } else {
                format.setDefaultConnectorFontColor(0);
            }
        }
    }
    public static void setDefaultShapeForeground(UmlProject prj, Color color) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (color != null) {
                format.setDefaultShapeForeground(color.getRGB());
            } else {
                format.setDefaultShapeForeground(0);
            }
        }
    }
    public static void setDefaultShapeBackground(UmlProject prj, Color color) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (color != null) {
                format.setDefaultShapeBackground(color.getRGB());
            } else {
                format.setDefaultShapeBackground(0);
            }
        }
    }
    /**
     * Rewrites the format's shape dash elements in place through updateDashValues; null or empty
     * values delete them all, after which getLineDash returns null.
     */
    public static void setLineDash(UmlProject prj, float[] values) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            CategoryList symbols = format.getLineModelStrokeDashs();
            symbols = updateDashValues(tracker, symbols, values);
            format.setLineModelStrokeDashs(symbols);
        }
    }
    public static void setConnectorLineDash(UmlProject prj, float[] values) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            ChangeTracker tracker = prj.getChangeTracker();
            CategoryList symbols = format.getConnectorLineModelStrokeDashs();
            symbols = updateDashValues(tracker, symbols, values);
            format.setConnectorLineModelStrokeDashs(symbols);
        }
    }
    /**
     * Stored unclamped; only DefaultLineStyle results pass through normalizeLineStyle, so getLineWeight
     * can return a negative value.
     */
    public static void setLineWeight(UmlProject prj, double weight) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            format.setLineWeight(weight);
        }
    }
    /**
     * Stored as given, like the shape weight; getConnectorLineStyle clamps a negative value to 0
     * when it builds a style, getConnectorLineWeight does not.
     */
    public static void setConnectorLineWeight(UmlProject prj, double weight) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            format.setConnectorLineWeight(weight);
        }
    }
    /**
     * Stored without a range check; the BasicStroke caps run from 0 to 2.
     */
    public static void setLineCap(UmlProject prj, int capStyle) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            format.setLineModelCap(capStyle);
        }
    }
    public static void setConnectorLineCap(UmlProject prj, int capStyle) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            format.setConnectorLineModelCap(capStyle);
        }
    }
    public static void setLineColor(UmlProject prj, Color color) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (color != null) {
                format.setLineColor(color.getRGB());
            } else {
                format.setLineColor(0);
            }
        }
    }
    public static void setConnectorLineColor(UmlProject prj, Color color) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            if (color != null) {
                format.setConnectorLineColor(color.getRGB());
            } else {
                format.setConnectorLineColor(0);
            }
        }
    }
    /**
     * Stored as given; no range is enforced here.
     */
    public static void setLineTransparency(UmlProject prj, int value) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            format.setLineTransparency(value);
        }
    }
    public static void setConnectorLineTransparency(UmlProject prj, int value) {
        ProjectStyleDefaults format = getFormatOfDiagram(prj);
        if (format != null) {
            format.setConnectorLineTransparency(value);
        }
    }
    /**
     * The format check only confirms the project resolves one; the model is not checked to belong
     * to it. New dash elements are created in the project's tracker.
     */
    public static void setLineModelDash(UmlProject prj, DefaultLineModel model,float[] values) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                ChangeTracker tracker = prj.getChangeTracker();
                CategoryList symbols = model.getDashModels();
                symbols = updateDashValues(tracker, symbols, values);
                model.setDashModels(symbols);
            }
        }
    }
    /**
     * Stored unclamped on the model; newNamedLineStyle clamps a negative weight when it builds a
     * style.
     */
    public static void setLineModelWeight(UmlProject prj, DefaultLineModel model, double weight) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                model.setWeight(weight);
            }
        }
    }
    public static void setLineModelCap(UmlProject prj, DefaultLineModel model, int capStyle) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                model.setCap(capStyle);
            }
        }
    }
    public static void setLineModelColor(UmlProject prj, DefaultLineModel model, Color color) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                if (color != null) {
                    model.setColor(color.getRGB());
                } else {
                    model.setColor(0);
                }
            }
        }
    }
    public static void setLineModelTransparency(UmlProject prj, DefaultLineModel model, int value) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                model.setTransparency(value);
            }
        }
    }

    /**
     * A null font clears the model to an empty name with style 0 and size 0;
     * copyFontModelToDefault still builds a Font from those values.
     */
    public static void setFontModelFont(UmlProject prj, FontModel model, Font font) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                if (font != null) {
                    model.setFontName(font.getFamily());
                    model.setFontStyle(font.getStyle());
                    model.setFontSize(font.getSize());
                } else {
                    model.setFontName("");
                    model.setFontStyle(0);
                    model.setFontSize(0);
                }
            }
        }
    }
    /**
     * Stored as a getRGB int; a null color becomes 0 and reads back as opaque black.
     */
    public static void setFontModelColor(UmlProject prj, FontModel model, Color color) {
        if (getFormatOfDiagram(prj) != null) {
            if (model != null) {
                if (color != null) {
                    model.setColor(color.getRGB());
                } else {
                    model.setColor(0);
                }
            }
        }
    }
    /**
     * The name a fillable element's defaults are kept under: a diagram element's name as
     * getSelectionName gives it; null (the global fill) for any other element.
     */
    public static String getDefaultName(FillableElement element) {
        return element instanceof DiagramElement2 ? getSelectionName((DiagramElement2) element) : null;
    }

    /**
     * The named fill of the element's project format (of the active project when the element is
     * not a diagram element), as findFillDefault gives it.
     */
    public static DefaultFill findElementFillDefault(FillableElement element, String name, boolean deviate) {
        if (element instanceof DiagramElement2) {
            return findFillDefault((DiagramElement2) element, name, deviate);
        }
        return findFillDefault(name, deviate);
    }

    /**
     * The application's default fill for the element's kind, or null when it has none.
     */
    public static DefaultFill getTypeFill(FillableElement element) {
        return AppSettings.getInstance().getProjectDefaults().getFillModel(getDefaultName(element));
    }

    /**
     * A fill built from the fixed defaults: the default fill color, edged with the line color.
     */
    public static DefaultFill getConstantFill() {
        // The edge color comes from the active project's format when one resolves, so it follows
        // the active project, while the fill color does not depend on any project.
        DefaultFill fill = new DefaultFill();
        fill.setColor1(DiagramElement2.getDefaultFillColor());
        fill.setEdgeColor(getLineColor());
        return fill;
    }

    /**
     * Uses the localized name as the key; a null selection throws NullPointerException.
     */
    public static String getSelectionName(DiagramElement2 selection) {
        return selection.getLocalizedName();
    }

    /**
     * Copies only the registry default font and font color into the format, creating the format
     * when missing; no models are touched. Both global fill models are then ensured. Expects a
     * non-null tracker, since findFormat is called on it after the block.
     */
    public static void applyFontDefaults(ChangeTracker tracker) {
        if (tracker != null) {
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            ProjectStyleDefaults format = findFormat(tracker, true);
            Color myValue = idDefRegistry.getDefaultFontColor();
            if (myValue != null) {
                format.setDefaultFontColor(myValue.getRGB());
            } else {
                format.setDefaultFontColor(0);
            }
            Font myFont = idDefRegistry.getDefaultFont();
            if (myFont != null) {
                format.setDefaultFontName(myFont.getFamily());
                format.setDefaultFontStyle(myFont.getStyle());
                format.setDefaultFontSize(myFont.getSize());
            } else {
                format.setDefaultFontName("");
                format.setDefaultFontStyle(0);
                format.setDefaultFontSize(0);
            }
        }
        ensureColorModels(tracker, findFormat(tracker, false));
    }
    /**
     * Copies the application's shape line settings into the format: dashes through
     * updateDashValues, then weight unclamped, cap, color as an int with null as 0, and
     * transparency. Connector line values and line models are left alone.
     */
    public static void applyLineDefaults(ChangeTracker tracker) {
        if (tracker != null) {
            ProjectDefaults projectDefaults = AppSettings.getInstance().getProjectDefaults();
            ProjectStyleDefaults format = findFormat(tracker, true);
            // set line model symbols
            format.setLineModelStrokeDashs(updateDashValues(tracker, format.getLineModelStrokeDashs(), projectDefaults.getLineDashes()));
            format.setLineWeight(projectDefaults.getLineWeight());
            format.setLineModelCap(projectDefaults.getLineCap());
            Color myValue = projectDefaults.getLineColor();
            if (myValue != null) {
                format.setLineColor(myValue.getRGB());
            } else {
                format.setLineColor(0);
            }
            format.setLineTransparency(projectDefaults.getLineTransparency());
        }
        ensureColorModels(tracker, findFormat(tracker, false));
    }
    /**
     * Only the global shape fill follows the application default here: created when missing,
     * deleted when the default is null, otherwise overwritten. Named fill models and the connector
     * global are not touched.
     */
    public static void applyFillDefaults(ChangeTracker tracker) {
        if (tracker != null) {
            ProjectDefaults projectDefaults = AppSettings.getInstance().getProjectDefaults();
            ProjectStyleDefaults format = findFormat(tracker, true);
            // set fill model
            DefaultFill globalFillDefault = projectDefaults.getFillDefault();
            FillColorModel2 globalModel = format.getGlobalFillColorModel();
            if (globalFillDefault == null) {
                if (globalModel != null) {
                    globalModel.deleteElement(null);
                }
            } else {
                if (globalModel == null) {
                    globalModel = (FillColorModel2) tracker.createElement("ProjectFillColorModel", false);
                    globalModel.setBaseType("Global");
                    format.setGlobalFillColorModel(globalModel);
                    addFormatElement(format, globalModel);
                }
                copyDefaultToFillModel(globalFillDefault, globalModel);
            }
        }
        ensureColorModels(tracker, findFormat(tracker, false));
    }
    /**
     * Copies the registry's default connector font and connector font color into the format, with
     * a null font stored as an empty name and zeros.
     */
    public static void applyConnectorFontDefaults(ChangeTracker tracker) {
        if (tracker != null) {
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            ProjectStyleDefaults format = findFormat(tracker, true);
            Color myValue = idDefRegistry.getDefaultConnectorFontColor();
            if (myValue != null) {
                format.setDefaultConnectorFontColor(myValue.getRGB());
            } else {
                format.setDefaultConnectorFontColor(0);
            }
            Font myFont = idDefRegistry.getDefaultConnectorFont();
            if (myFont != null) {
                format.setDefaultConnectorFontName(myFont.getFamily());
                format.setDefaultConnectorFontStyle(myFont.getStyle());
                format.setDefaultConnectorFontSize(myFont.getSize());
            } else {
                format.setDefaultConnectorFontName("");
                format.setDefaultConnectorFontStyle(0);
                format.setDefaultConnectorFontSize(0);
            }
        }
        ensureColorModels(tracker, findFormat(tracker, false));
    }
    /**
     * Copies only the registry's shape foreground color, null stored as 0, into the format.
     */
    public static void applyShapeForeground(ChangeTracker tracker) {
        if (tracker != null) {
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            ProjectStyleDefaults format = findFormat(tracker, true);
            // set shape foreground
            Color myValue = idDefRegistry.getDefaultShapeForeground();
            if (myValue != null) {
                format.setDefaultShapeForeground(myValue.getRGB());
            } else {
                format.setDefaultShapeForeground(0);
            }
        }
        ensureColorModels(tracker, findFormat(tracker, false));
    }
    /**
     * Copies only the registry's shape background color, null stored as 0, into the format.
     */
    public static void applyShapeBackground(ChangeTracker tracker) {
        if (tracker != null) {
            IdDefinitionRegistry idDefRegistry = AppSettings.getInstance().getDefinitionRegistry();
            ProjectStyleDefaults format = findFormat(tracker, true);
            // set shape background
            Color myValue = idDefRegistry.getDefaultShapeBackground();
            if (myValue != null) {
                format.setDefaultShapeBackground(myValue.getRGB());
            } else {
                format.setDefaultShapeBackground(0);
            }
        }
        ensureColorModels(tracker, findFormat(tracker, false));
    }

    /**
     * Adjusts a line style in place and returns the same object: a dash array whose entries are
     * all 0, or an empty one, becomes null; any non-zero entry keeps the array unchanged. Weight
     * is clamped at 0. Examples: {0, 0} becomes null, {0, 3} stays, weight -1.5 becomes 0.
     * Math.max returns NaN for a NaN weight, so NaN passes through.
     */
    private static DefaultLineStyle normalizeLineStyle(DefaultLineStyle ls) {
        if (ls != null) {
            float[] values = ls.getDashValues();
            if (values != null) {
                // a dash pattern of zeros only means a solid line
                boolean noneSet = true;
                // The loop stops at the first non-zero entry; for an empty array it never runs, so
                // noneSet stays true.
                for (int i=0; (noneSet && i < values.length); ++i) {
                    noneSet = (values[i] == 0.0f);
                }
                if (noneSet) {
                    ls.setDashValues(null);
                }
            }
            ls.setWeight(Math.max(0.0f, ls.getWeight()));
        }
        return ls;
    }

}
