/*
 * Merges a second project file into an open project, and exports diagrams or elements into a new
 * project file. mergeProject opens the source as its own UmlProject and requires the same UML
 * version. It then moves source nodes into the target in a fixed order: links, chart data,
 * brainstorm tags and item containers come first. After that, id-keyed tables of both projects
 * drive trash removal, element, diagram and logical-view merging, duplicate-container folding and
 * resource copying. The export path builds a fresh project, copies elements with their parents
 * through copyElement, collects archive file names along the way and saves. The modified and
 * keptChartType fields carry state between helper calls.
 */
package app.model;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class ProjectMerger {

    /**
     * Raised by addNewDiagram and copyDiagramElement whenever they add a diagram element.
     * mergeProject clears it before the merge body. In its finally block, a raised flag becomes
     * setModified(true) on the target and is cleared again, so a merge that added shapes marks the
     * project dirty even when it later throws.
     */
    private boolean modified;
    /**
     * Target chart-type container, recorded once at least one source chart type was folded into an
     * equal target chart type. removeTrashedItems compares each trashed model element against it
     * by identity and leaves that one element in place, even when its id is in the source's trash
     * list.
     */
    private ChartTypeContainer keptChartType = null;

    /**
     * Returns true only when the merge body runs to its last step without throwing. A null target
     * or file name returns false at once, and a UML version mismatch shows an error dialog and
     * returns false. Any exception is logged and also yields false. The source project is disposed
     * in every path that created it. parent is used only as the owner for dialogs and for the
     * link-permission check.
     */
    public boolean mergeProject(UmlProject targetProject, String fileName, MergeProgress progress, Component parent) {
        boolean merged = false;

        if (targetProject != null && fileName != null) {

            UmlProject sourceProject = new UmlProject(false);

            try {
                // Loads the file into a separate project object. Many source nodes are later
                // re-parented straight into the target rather than copied, so the source must stay
                // open until the finally block disposes it.
                sourceProject.open(new File(fileName), false);

                boolean compatible = true;
                // Version strings are compared with equals. A mismatch shows the error dialog and
                // skips every later step, because compatible stays false. A null version on the
                // target side throws, and the outer catch logs it.
                if (!targetProject.getUmlVersion().equals(sourceProject.getUmlVersion())) {
                    compatible = false;
                    MessageCatalog messages = MessageCatalog.getInstance();
                    Dialogs.showMessage(SwingUtilities.getRoot(parent), messages.getString("Merge failed. The UML version of the project to merge is different from that of the current project."), messages.getString("Error"), 0);
                }

                if (compatible) {

                    // Links of the source are carried over by name. Each source link whose name no
                    // target link has is reopened from the target's side and, if the resolver
                    // accepts the reference, added as a new link. Links whose names already exist
                    // in the target are left as the target has them.
                    LinkedProjects sourceLinks = sourceProject.getLinkedProjects(false);
                    if (sourceLinks != null) {

                        LinkedProjectRef[] links = sourceLinks.getLinks();
                        if (links != null) {

                            ReferenceResolver resolver = new ReferenceResolver();

                            for (LinkedProjectRef link : links) {

                                String name = link.getName();

                                boolean found = false;
                                LinkedProjects targetLinks = targetProject.getLinkedProjects(false);
                                if (targetLinks != null) {
                                    LinkedProjectRef[] existingLinks = targetLinks.getLinks();
                                    if (existingLinks != null) {
                                        // Linear scan that stops at the first target link with the
                                        // same name. found stays false when the target has no link
                                        // list or it is empty, so in that case every source link
                                        // is a candidate.
                                        for (int index = 0, length = existingLinks.length; !found && index < length; index++) {
                                            found = name.equals(existingLinks[index].getName());
                                        }
                                    }
                                }

                                if (!found) {

                                    // A null project (the link could not be opened) or a refused
                                    // reference drops the link without a message; only accepted
                                    // links are added.
                                    UmlProject referencedProject = link.openProject(targetProject, false);
                                    if (referencedProject != null && resolver.canReference(targetProject, referencedProject, parent)) {
                                        LinkedProjectRef addedLink = new LinkedProjectRef();
                                        addedLink.setPath(link.getPath());
                                        addedLink.setProjectId(link.getProjectId());
                                        // The path that stays on the new link is the one
                                        // resolver.relativePath computes from the referenced
                                        // project's active file and the target's active file, so
                                        // it is derived from where the target lives.
                                        addedLink.setPath(resolver.relativePath(referencedProject.getActiveFile(), targetProject.getActiveFile()));
                                        addedLink.setName(name);

                                        // The true form of getLinkedProjects is used for the add,
                                        // because the false form, as the checks above allow for,
                                        // may return null when the target has no links yet.
                                        targetProject.getLinkedProjects(true).add(addedLink);
                                    }

                                }

                            }

                        }

                    }

                    try {

                        // Undo is switched off for the whole merge. The matching finally block
                        // turns it back on and calls removeUndo with the current undo count.
                        targetProject.getWorkspace().setUndoEnabled(false);
                        ChangeTracker currentCzo = targetProject.getChangeTracker();
                        ChangeTracker sourceCzo = sourceProject.getChangeTracker();

                        // Refactor chart relationships to existing relationships
                        if (currentCzo.countElements("ChartRelationship") > 0 && sourceCzo.countElements("ChartRelationship") > 0) {

                            // Chart relationship folding runs only when both projects have at
                            // least one. For each source relationship, the target's relationships
                            // are scanned from the start. A match is a target relationship with a
                            // different id, an equal end name (null and empty count as equal) and
                            // the same two endpoint ids in either order. The scan stops at the
                            // first match.
                            ModelNode2[] sourceRelations = sourceCzo.getElements("ChartRelationship");
                            if (sourceRelations != null) {

                                int count = sourceRelations.length;

                                for (int si = 0; si < count; si++) {

                                    Link2 sourceRelation = (Link2) sourceRelations[si];

                                    // A fresh iterator is taken per source relationship, because
                                    // every source relationship is compared against the whole
                                    // target set.
                                    Iterator targetRelations = currentCzo.elementsOfType("ChartRelationship");
                                    if (targetRelations != null) {
                                        boolean refactored = false;
                                        while (!refactored && targetRelations.hasNext()) {

                                            Link2 targetRelation = (Link2) targetRelations.next();

                                            // Same-id pairs are skipped here; the id-keyed merge
                                            // further down pairs elements that share an id.
                                            if (!sourceRelation.getElementId().equals(targetRelation.getElementId())
                                                    && namesEqual(getRelationshipEndName(sourceRelation), getRelationshipEndName(targetRelation))) {
                                                ModelNode2 sourceEnd1 = sourceRelation.getSource();
                                                ModelNode2 targetEnd1 = targetRelation.getSource();
                                                ModelNode2 sourceEnd2 = sourceRelation.getTarget();
                                                ModelNode2 targetEnd2 = targetRelation.getTarget();

                                                // Endpoints match in either direction: source A→B
                                                // matches target A→B or B→A. isSameElement treats
                                                // two null endpoints as equal and a null against a
                                                // non-null endpoint as different.
                                                if ((isSameElement(sourceEnd1, targetEnd1) && isSameElement(sourceEnd2, targetEnd2))
                                                        || (isSameElement(sourceEnd1, targetEnd2) && isSameElement(sourceEnd2, targetEnd1))) {
                                                    refactored = true;
                                                    retargetLinks(targetRelation, sourceRelation);
                                                    sourceRelation.deleteElement(null);
                                                }
                                            }

                                        }
                                    }
                                }

                            }

                        }

                        // Merge brainstorm notes
                        mergeBrainstormNotes(sourceProject, targetProject);

                        // Brainstorm tags are folded just above, outside this transaction.
                        // Everything from here on is grouped in one transaction whose end() sits
                        // in a finally block, so it runs even when the body throws.
                        ModelElementTransactionManager transactionManager = currentCzo.beginTransaction();
                        transactionManager.begin();
                        try {

                            // Container elements are merged manually
                            mergeContainerItems(currentCzo, sourceCzo, "PMStatusContainer", "PMStatus");
                            // Each call handles one container type. Only the first source
                            // container is read; its items that the target's container lacks by id
                            // are renamed on label clashes and moved in. When the target has no
                            // such container, the source container itself is registered with the
                            // target tracker.
                            mergeContainerItems(currentCzo, sourceCzo, "PMDifficultyContainer", "PMDifficulty");
                            mergeContainerItems(currentCzo, sourceCzo, "PMPriorityContainer", "PMPriority");
                            mergeContainerItems(currentCzo, sourceCzo, "PMAuthorContainer", "ValueSpecification");
                            mergeContainerItems(currentCzo, sourceCzo, "PMVersionContainer", "PMVersion");
                            mergeContainerItems(currentCzo, sourceCzo, "PMIterationContainer", "PMIteration");
                            mergeContainerItems(currentCzo, sourceCzo, "PMPhaseContainer", "PMPhase");
                            mergeContainerItems(currentCzo, sourceCzo, "PMDisciplineContainer", "PMDiscipline");

                            // Use-case rank folding uses only the first UseCasePropConfig of each
                            // project. A source rank whose label matches a target rank is replaced
                            // by that target rank on every use case that points at it through the
                            // "rank" role. An unmatched rank is registered and moved under the
                            // target config. The source config is then detached, but only when the
                            // target had a config to fold into.
                            Iterator sourceUcConfigs = sourceCzo.elementsOfType("UseCasePropConfig");
                            if ((sourceUcConfigs != null) && sourceUcConfigs.hasNext()) {

                                UseCasePropConfig sourceUcConfig = (UseCasePropConfig) sourceUcConfigs.next();

                                Iterator targetUcConfigs = targetProject.getChangeTracker().elementsOfType("UseCasePropConfig");

                                if ((targetUcConfigs != null) && targetUcConfigs.hasNext()) {

                                    UseCasePropConfig targetUcConfig = (UseCasePropConfig) targetUcConfigs.next();

                                    ModelNode2[] ranks = sourceUcConfig.getChildArrayOfType("UseCaseRank");
                                    if (ranks != null) {

                                        for (int i = 0, length = ranks.length; i < length; i++) {
                                            UseCaseRank sourceRank = (UseCaseRank) ranks[i];
                                            // findChild is keyed by label here, so ranks are
                                            // matched by label, not by id; two ranks labelled
                                            // alike in the two files become one.
                                            UseCaseRank targetRank = (UseCaseRank) targetUcConfig.findChild("UseCaseRank", sourceRank.getLabel());

                                            if (targetRank != null) {
                                                // Walks the listeners attached to the source rank to
                                                // find the use cases that reference it. Only
                                                // PmListener entries whose role is "rank" and whose
                                                // node is a UseCase are rewired; other references
                                                // stay as they are.
                                                ChangeListener2[] listeners = sourceRank.getReferenceArray();
                                                if (listeners != null) {

                                                    for (ChangeListener2 listener : listeners) {

                                                        if (listener instanceof PmListener) {
                                                            PmListener pmListener = (PmListener) listener;
                                                            if ("rank".equals(pmListener.getRole())) {

                                                                ModelNode2 owner = pmListener.getNode();

                                                                if (owner instanceof UseCase) {
                                                                    ((UseCase) owner).setRank((Requirement5) targetRank);
                                                                }

                                                            }
                                                        }

                                                    }

                                                }

                                            } else {
                                                // Registered with the target tracker before being
                                                // re-parented, so the tracker and the references
                                                // reached by addElement point at the target before
                                                // the node joins the config.
                                                addElement(currentCzo, sourceRank);
                                                targetUcConfig.addChild(sourceRank);
                                            }

                                        }

                                    }
                                    sourceUcConfig.getParent().detachChild(sourceUcConfig, false, true, false);

                                }

                            }

                            // Chart-type folding consults only the first ChartTypeContainer of
                            // each project. A source chart type is folded into the target chart
                            // type with the same label when both have code lists of equal size
                            // whose codes match by name and value. Folding repoints the source's
                            // chart diagrams and references to the target chart type and its
                            // codes, then deletes the source chart type.
                            Iterator containerIterator = currentCzo.elementsOfType("ChartTypeContainer");
                            if (containerIterator != null && containerIterator.hasNext()) {
                                ChartTypeContainer targetChartTypeContainer = (ChartTypeContainer) containerIterator.next();

                                Iterator sourceContainerIterator = sourceCzo.elementsOfType("ChartTypeContainer");
                                boolean keepTargetContainer = false;
                                if (sourceContainerIterator != null && sourceContainerIterator.hasNext()) {

                                    ModelNode2[] chartTypes = ((ChartTypeContainer) sourceContainerIterator.next()).getChildArrayOfType("ChartType");
                                    if (chartTypes != null) {

                                        sourceCzo.getElements("ChartRelationship");

                                        for (int up = 0, max = chartTypes.length; up < max; up++) {

                                            WorkItem7 sourceChart = (WorkItem7) chartTypes[up];

                                            WorkItem7 targetChartType = (WorkItem7) targetChartTypeContainer.findChild("ChartType", sourceChart.getLabel());

                                            if (targetChartType != null) {

                                                CodeList sourceCodes = sourceChart.getCodes();
                                                CodeList targetCodes = targetChartType.getCodes();

                                                // Missing code lists count as size 0, so two chart
                                                // types without codes compare equal and skip the
                                                // per-code check. Example: target codes {Low=1,
                                                // High=2} and source {High=2, Low=1} match. A source
                                                // of {Low=1, High=3}, or one with three codes, does
                                                // not match, and that source chart type is left as
                                                // it is here.
                                                int itemCount = targetCodes == null ? 0 : targetCodes.size();

                                                if (itemCount == (sourceCodes == null ? 0 : sourceCodes.size())) {

                                                    boolean equalCodeLists = true;
                                                    if (itemCount > 0) {

                                                        Iterator targetEntries = targetCodes.iterator();
                                                        while (equalCodeLists && targetEntries.hasNext()) {

                                                            ChartCode targetCode = (ChartCode) targetEntries.next();

                                                            // Each target code must be found by name (null and
                                                            // empty are equal) in the source list and carry the
                                                            // same value. The first failure ends the loop with
                                                            // equalCodeLists false.
                                                            ChartCode sourceCode = findMatchingItem(sourceCodes, targetCode.getName());
                                                            if (sourceCode == null) {
                                                                equalCodeLists = false;
                                                            } else {
                                                                equalCodeLists = targetCode.getValue() == sourceCode.getValue();
                                                            }
                                                        }
                                                    }

                                                    if (equalCodeLists) {

                                                        // Source chart diagrams whose target id is the
                                                        // folded chart type are pointed at the kept target
                                                        // chart type before the source chart type is
                                                        // deleted.
                                                        Iterator chartRefs = sourceCzo.elementsOfType("ChartDiagram");

                                                        if (chartRefs != null) {
                                                            while (chartRefs.hasNext()) {

                                                                ChartDiagram chartRef = (ChartDiagram) chartRefs.next();
                                                                String chartName = chartRef.getTarget();
                                                                if (sourceChart.getElementId().equals(chartName)) {
                                                                    chartRef.setTarget(targetChartType.getElementId());
                                                                }

                                                            }
                                                        }

                                                        retargetLinks(sourceChart, targetChartType);
                                                        // itemCount > 0 means both code lists exist, because
                                                        // their sizes were found equal. Each source code's
                                                        // references then move to the target code with the
                                                        // same name.
                                                        if (itemCount > 0) {
                                                            Iterator sourceEntries = sourceCodes.iterator();
                                                            if (sourceEntries != null) {
                                                                while (sourceEntries.hasNext()) {
                                                                    ChartCode sourceCode = (ChartCode) sourceEntries.next();
                                                                    retargetLinks(sourceCode, findMatchingItem(targetCodes, sourceCode.getName()));
                                                                }
                                                            }
                                                        }
                                                        // Deleted only after its diagrams, its references
                                                        // and its codes' references were redirected.
                                                        sourceChart.deleteElement(null);
                                                        keepTargetContainer = true;

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }
                                // Stored on the field so that removeTrashedItems, which runs later
                                // in this merge, will not delete this container even if the
                                // source's trash list names it.
                                if (keepTargetContainer) {
                                    keptChartType = targetChartTypeContainer;
                                }

                            }

                            // Merge generated IDs
                            ModelIdSettings[] ids = ElementIdManager.getInstance().getGeneratedIds(sourceProject);

                            // Id-generator settings: for each source setting, the target setting
                            // for the same model type takes the source's prefix, digit count and
                            // suffix. It keeps the larger last numeric value, so continuing from
                            // it does not repeat a number used in either project. Example: target
                            // last 12 and source last 30 give 30; target 40 and source 30 keep 40.
                            // Matched source settings are deleted; unmatched ones are not touched
                            // here.
                            for (int i = 0; i < ids.length; i++) {
                                ModelIdSettings generatedId = ids[i];

                                ModelIdSettings existingId = ElementIdManager.getInstance().findGeneratedId(targetProject, generatedId.getTargetModelType());
                                if (existingId != null) {
                                    existingId.setIdPrefix(generatedId.getIdPrefix());
                                    existingId.setIdDigits(generatedId.getIdDigits());
                                    existingId.setIdSuffix(generatedId.getIdSuffix());
                                    existingId.setIdLastNumericValue(Math.max(existingId.getIdLastNumericValue(), generatedId.getIdLastNumericValue()));

                                    generatedId.deleteElement(null);
                                }

                            }

                            // Four id-keyed tables describe the two projects. The model table
                            // takes the tracker's indexed elements plus descendants whose kind is
                            // not 2; the local table takes frame nodes plus descendants of kind 2.
                            // The Hashtable capacities are starting sizes only. The tables are
                            // changed as the merge proceeds, so later steps see what earlier ones
                            // added or removed.
                            Frame2 targetNames = currentCzo.getFrame();
                            Hashtable targetModelElements = new Hashtable(150);
                            Hashtable targetLocalElements = new Hashtable(50);
                            collectProjectElements(targetModelElements, targetLocalElements, currentCzo);
                            collectModelElements(targetModelElements, targetLocalElements, targetNames);

                            Hashtable sourceModelElements = new Hashtable(150);
                            Hashtable sourceLocalElements = new Hashtable(50);
                            collectProjectElements(sourceModelElements, sourceLocalElements, sourceProject.getChangeTracker());
                            collectModelElements(sourceModelElements, sourceLocalElements, sourceProject.getChangeTracker().getFrame());

                            // Diagram tables map diagram ids, diagram-element ids and comment keys
                            // to objects. For the source, the comment table is thrown away,
                            // because only the target's comments are looked up when the source's
                            // trash lists are applied.
                            Hashtable targetDiagrams = new Hashtable(40);
                            Hashtable targetDiagramElements = new Hashtable(150);
                            Hashtable targetDiagramComments = new Hashtable(80);
                            collectDiagramElements(targetDiagrams, targetDiagramElements, targetDiagramComments, targetProject.getDiagramContainer());

                            Hashtable sourceDiagrams = new Hashtable(40);
                            Hashtable sourceDiagramElements = new Hashtable(150);
                            collectDiagramElements(sourceDiagrams, sourceDiagramElements, new Hashtable(80), sourceProject.getDiagramContainer());

                            Hashtable logicalIds = new Hashtable(10);
                            // Target logical-view members are keyed by logicalId. For the source,
                            // an ordered id list is also filled in depth-first,
                            // parent-before-child order, which mergeLogicalView relies on to find
                            // a new package's parent already placed.
                            collectLogicalIds(logicalIds, targetProject.getDiagramContainer(), null);

                            Hashtable sourceLogicalIds = new Hashtable(10);
                            ArrayList sourceLogicalIdList = new ArrayList(10);
                            collectLogicalIds(sourceLogicalIds, sourceProject.getDiagramContainer(), sourceLogicalIdList);

                            ProjectArchive2 sourceStore = sourceProject.getArchive();

                            // Computed before removeTrashedItems, which deletes trashed ids from
                            // targetDiagramElements; computed afterwards, the diagrams that lost
                            // elements could no longer be found.
                            DiagramElement4[] updatedDiagrams = collectDiagramsToRefresh(sourceStore, targetDiagramElements, sourceDiagramElements, targetDiagrams, targetProject);

                            // Trash lists are plain-text archive entries of the source with one id
                            // per line. Each read returns null when the entry is absent or has no
                            // lines, and the integer is only the list's starting capacity.
                            String[] removedElementIds = readTrashList(sourceStore, "modelElements.trash", 50);
                            String[] removedDiagramCommentIds = readTrashList(sourceStore, "diagramComments.trash", 40);
                            String[] removedDiagramLayerIds = readTrashList(sourceStore, "diagramLayers.trash", 40);

                            // progress.start receives the diagrams that will need refreshing;
                            // progress.finish is called in the finally block below whether or not
                            // the merge succeeds.
                            modified = false;
                            progress.start(updatedDiagrams);
                            try {

                                // Name checking is switched off for the whole merge. oldSuppress
                                // holds the inverse of the previous state, which the matching
                                // finally restores.
                                boolean oldSuppress = !Environment.isNameCheckEnabled(); Environment.setNameCheckEnabled(false);
                                try {

                                    // The model-loaded flag is cleared while nodes move between
                                    // projects and set back to its previous value in the finally
                                    // block, even on failure.
                                    boolean modelLoaded = targetProject.isModelLoaded();
                                    try {
                                        targetProject.setModelLoaded(false);

                                        // One collector object serves as the removal context,
                                        // change listener and attach context handed to
                                        // removeTrashedItems, and as the attach context for
                                        // mergeDiagramFiles.
                                        ObjectCollector collector = new ObjectCollector(this);
                                        removeTrashedItems(targetProject, sourceProject, targetModelElements, targetLocalElements, targetDiagrams, targetDiagramElements, targetDiagramComments, logicalIds, removedElementIds, removedDiagramCommentIds, sourceDiagramElements, collector, collector, collector);

                                        // relationBindings marks source ids already handled:
                                        // mergeStereotypes and mergeModelElements each skip an id
                                        // already present and insert it before working on it, so
                                        // each id is merged once. replacedByMergedElements has as
                                        // keys the source nodes moved into the target.
                                        // attachmentTargets maps a detached child to the source
                                        // element it was cut from.
                                        Hashtable relationBindings = new Hashtable(targetModelElements.size());
                                        Hashtable replacedByMergedElements = new Hashtable(50);
                                        Hashtable attachmentTargets = new Hashtable(60);
                                        MergeResolver resolver = new MergeResolver(currentCzo, targetNames, targetModelElements, targetLocalElements, relationBindings, this, replacedByMergedElements, targetProject, sourceProject, removedElementIds, sourceProject.getChangeTracker(), attachmentTargets, targetDiagrams);

                                        // The target's first Zachman and domain containers are
                                        // remembered before merging. After source containers join,
                                        // the target's own container is then the one chosen to
                                        // absorb the duplicates.
                                        ModelNode2 targetZachman = null;
                                        Iterator zachmanIterator = currentCzo.elementsOfType("ZachmanContainer");
                                        if (zachmanIterator != null && zachmanIterator.hasNext()) {
                                            targetZachman = (ModelNode2) zachmanIterator.next();
                                        }

                                        ModelNode2 targetOriginDomain = null;
                                        Iterator domainIterator = currentCzo.elementsOfType("DomainContainer");
                                        if (domainIterator != null && domainIterator.hasNext()) {
                                            targetOriginDomain = (ModelNode2) domainIterator.next();
                                        }

                                        // Order matters. mergeStereotypes first walks every source
                                        // model element, then mergeModelElements walks local
                                        // elements. Clashing names of moved nodes are then
                                        // suffixed and data-type references rebound by name. Only
                                        // after that are diagrams, diagram elements and the
                                        // logical view merged, since those look up merged model
                                        // elements by id.
                                        CopyContext copyContext = new CopyContext(sourceProject, this);
                                        mergeStereotypes(currentCzo, targetNames, targetModelElements, targetLocalElements, sourceModelElements, relationBindings, resolver, copyContext, replacedByMergedElements, targetProject, sourceProject, attachmentTargets, targetDiagrams);
                                        mergeModelElements(targetProject, sourceProject, targetNames, targetLocalElements, sourceLocalElements, targetModelElements, relationBindings, resolver, currentCzo, copyContext, replacedByMergedElements, attachmentTargets, targetDiagrams);
                                        renameDuplicateElements(replacedByMergedElements, currentCzo, targetNames);

                                        relinkDataTypes(currentCzo, targetModelElements, targetLocalElements);

                                        mergeDiagrams(targetProject, sourceProject, targetDiagrams, sourceDiagrams, new TrashNames(removedDiagramCommentIds, removedDiagramLayerIds), targetProject.getArchive(), sourceStore);

                                        mergeDiagramFiles(targetDiagrams, targetDiagramElements, sourceDiagramElements, targetProject.getArchive(), sourceStore, targetModelElements, collector);

                                        mergeLogicalView(targetProject, sourceProject, logicalIds, sourceLogicalIds, sourceLogicalIdList);

                                        // When FeatureFlags.isEnabled() is false, any source tree
                                        // element whose id the target tracker cannot find is
                                        // registered with it.
                                        if (!FeatureFlags.isEnabled()) {
                                            ChangeTracker targetTracker = targetProject.getChangeTracker();
                                            for (Iterator rest = sourceProject.getChangeTracker().treeElements(); rest.hasNext();) {
                                                ModelNode2 node = (ModelNode2) rest.next();
                                                if (targetTracker.findElement(node.getElementId()) == null) {
                                                    targetTracker.register(node);
                                                }
                                            }
                                        }

                                        DiagramContainer sourceContainers = sourceProject.getDiagramContainer();
                                        DiagramContainer targetContainers = targetProject.getDiagramContainer();

                                        // The target's root, secondary and third diagrams are set
                                        // to whatever targetDiagrams holds for the source's
                                        // corresponding ids: an existing target diagram with that
                                        // id, or a source diagram added by mergeDiagrams. A lookup
                                        // miss passes null to the setter.
                                        RootDiagram primaryDiagram = sourceContainers.getRootDiagram();
                                        if (primaryDiagram != null) {
                                            targetContainers.setRootDiagram((RootDiagram) targetDiagrams.get(primaryDiagram.getUniqueId()));
                                        }

                                        SecondaryRoot secondaryDiagram = sourceContainers.getSecondaryRoot();
                                        if (secondaryDiagram != null) {
                                            targetContainers.setSecondaryRoot((SecondaryRoot) targetDiagrams.get(secondaryDiagram.getUniqueId()));
                                        }

                                        ThirdRoot thirdDiagram = sourceContainers.getThirdRoot();
                                        if (thirdDiagram != null) {
                                            targetContainers.setThirdRoot((ThirdRoot) targetDiagrams.get(thirdDiagram.getUniqueId()));
                                        }

                                        ProjectFormatManager.mergeFormats(targetProject.getChangeTracker());

                                        ModelNode2 element;
                                        // Duplicate Zachman containers: when more than one exists
                                        // after the merge, one container is kept. The
                                        // ZachmanDiagramContainer children of every other
                                        // container move into the kept one, and the others are
                                        // deleted.
                                        ModelNode2[] containerArray = targetProject.getChangeTracker().getElements("ZachmanContainer");
                                        if (containerArray != null) {
                                            int containerCount = containerArray.length;
                                            if (containerCount > 1) {
                                                ModelNode2 masterContainer = null;
                                                if (targetZachman != null) {
                                                    for (int i = 0; masterContainer == null && i < containerCount; i++) {
                                                        element = containerArray[i];
                                                        // Identity comparison, so only the very object
                                                        // remembered before the merge qualifies as the kept
                                                        // container.
                                                        if (targetZachman == element) {
                                                            masterContainer = element;
                                                        }
                                                    }
                                                }
                                                // Falls back to the first container when the target
                                                // had none before the merge or the remembered one is
                                                // not in the array.
                                                if (masterContainer == null) {
                                                    masterContainer = containerArray[0];
                                                }

                                                for (int i = 0; i < containerCount; i++) {
                                                    element = containerArray[i];

                                                    if (element != masterContainer) {
                                                        ModelNode2[] diagrams = element.getChildArrayOfType("ZachmanDiagramContainer");
                                                        if (diagrams != null) {
                                                            for (ModelNode2 diagram : diagrams) {
                                                                masterContainer.addChild(diagram);
                                                            }
                                                        }
                                                        element.deleteElement(null);
                                                    }

                                                }
                                            }

                                        }

                                        // Duplicate default tagged-value containers are folded by
                                        // base type, and the first container seen for a base type
                                        // is kept. For each later one, tagged values with a new
                                        // name move into the kept container, and same-named ones
                                        // overwrite its value, type and tag definition; the later
                                        // container is then deleted. Containers that are not
                                        // ModelTypeDefaults, or whose base type is empty, are left
                                        // alone.
                                        containerArray = targetProject.getChangeTracker().getElements("DefaultTaggedValueContainer");
                                        if (containerArray != null) {
                                            int containerCount = containerArray.length;
                                            if (containerCount > 1) {

                                                Hashtable unifiedContainers = new Hashtable(containerCount);
                                                for (int i = 0; i < containerCount; i++) {
                                                    element = containerArray[i];
                                                    if (element instanceof ModelTypeDefaults) {

                                                        ModelTypeDefaults container = (ModelTypeDefaults) element;
                                                        String tagName = container.getBaseType();
                                                        if (tagName != null && tagName.length() > 0) {
                                                            Object existing = unifiedContainers.get(tagName);
                                                            if (existing instanceof ModelTypeDefaults) {
                                                                ModelTypeDefaults unifiedContainer = (ModelTypeDefaults) existing;

                                                                // Merge the default tagged values
                                                                Iterator taggedValueIterator = container.childIteratorOfType("DefaultTaggedValue");
                                                                if (taggedValueIterator != null && taggedValueIterator.hasNext()) {

                                                                    do {
                                                                        ModelNode2 taggedValue = (ModelNode2) taggedValueIterator.next();
                                                                        ModelNode2 existingElement = unifiedContainer.findChild("DefaultTaggedValue", taggedValue.getName());
                                                                        if (existingElement == null) {
                                                                            unifiedContainer.addChild(taggedValue);
                                                                        } else if (existingElement instanceof TaggedValueDefault && taggedValue instanceof TaggedValueDefault) {
                                                                            TaggedValueDefault existingTaggedValue = (TaggedValueDefault) existingElement;
                                                                            TaggedValueDefault newTaggedValue = (TaggedValueDefault) taggedValue;
                                                                            // A value element takes precedence over the plain
                                                                            // string value when the incoming tagged value has
                                                                            // one.
                                                                            if (newTaggedValue.getValueElement() != null) existingTaggedValue.setValue(newTaggedValue.getValueElement()); else existingTaggedValue.setValueString(newTaggedValue.getValue());
                                                                            existingTaggedValue.setType(newTaggedValue.getType());
                                                                            existingTaggedValue.setTagDefinition(newTaggedValue.getTagDefinition());
                                                                        }

                                                                    } while (taggedValueIterator.hasNext());

                                                                }

                                                                container.deleteElement(null);

                                                            } else {
                                                                unifiedContainers.put(tagName, container);
                                                            }

                                                        }
                                                    }

                                                }
                                            }
                                        }

                                        // Merge the same relationships
                                        containerArray = currentCzo.getElements("ModelRelationshipContainer");
                                        // Relationship containers with the same non-empty label
                                        // are grouped. A label maps to a single container or, from
                                        // the second occurrence on, to an array that grows by one
                                        // per hit. Example: three containers labelled alike go
                                        // from a container to a two-element array to a
                                        // three-element array.
                                        if (containerArray != null) {
                                            int containerCount = containerArray.length;
                                            if (containerCount > 0) {

                                                Hashtable relationships = new Hashtable(containerCount);

                                                for (ModelNode2 container : containerArray) {
                                                    if (container instanceof RelationshipContainer) {
                                                        RelationshipContainer relationship = (RelationshipContainer) container;
                                                        String relationshipName = relationship.getLabel();
                                                        if (relationshipName != null && relationshipName.length() > 0) {
                                                            Object existing = relationships.get(relationshipName);
                                                            if (existing instanceof RelationshipContainer) {
                                                                relationships.put(relationshipName, new RelationshipContainer[]{(RelationshipContainer) existing, relationship});
                                                            } else if (existing instanceof RelationshipContainer[]) {
                                                                RelationshipContainer[] relationshipList = (RelationshipContainer[]) existing;

                                                                int length = relationshipList.length;
                                                                RelationshipContainer[] relationshipArray = new RelationshipContainer[length + 1];
                                                                System.arraycopy(relationshipList, 0, relationshipArray, 0, length);
                                                                relationshipArray[length] = relationship;

                                                                relationships.put(relationshipName, relationshipArray);
                                                            } else {
                                                                relationships.put(relationshipName, relationship);
                                                            }
                                                        }
                                                    }
                                                }

                                                // For each group of two or more, the first container
                                                // keeps everything: each other container's children
                                                // are moved over and the emptied container is
                                                // deleted.
                                                Enumeration keys = relationships.keys();
                                                while (keys.hasMoreElements()) {
                                                    Object existing = relationships.get((String) keys.nextElement());
                                                    if (existing instanceof RelationshipContainer[]) {

                                                        RelationshipContainer[] relationshipList = (RelationshipContainer[]) existing;
                                                        RelationshipContainer targetRelation = relationshipList[0];

                                                        for (int i = 1, length = relationshipList.length; i < length; i++) {
                                                            RelationshipContainer subRelation = relationshipList[i];

                                                            // Move the children, re-pointing connector ends to the merged elements
                                                            for (ModelNode2 child : subRelation.getChildrenCopy() != null ? subRelation.getChildrenCopy() : new ModelNode2[0]) {

                                                                if (child instanceof Link2) {
                                                                    Link2 connector = (Link2) child;
                                                                    ModelNode2 relationClient = connector.getSource();
                                                                    if (relationClient != null) {
                                                                        // Connector ends are looked up by id in
                                                                        // targetModelElements and replaced only when that
                                                                        // table holds a different object for the id, that
                                                                        // is, when the end still points at a node other than
                                                                        // the one filed for that id.
                                                                        Object updatedClient = targetModelElements.get(relationClient.getElementId());
                                                                        if (updatedClient instanceof ModelNode2 && updatedClient != relationClient) {
                                                                            connector.setSourceNode((ModelNode2) updatedClient);
                                                                        }
                                                                    }
                                                                    ModelNode2 relationSupplier = connector.getTarget();
                                                                    if (relationSupplier != null) {
                                                                        Object updatedSupplier = targetModelElements.get(relationSupplier.getElementId());
                                                                        if (updatedSupplier instanceof ModelNode2 && updatedSupplier != relationSupplier) {
                                                                            connector.setTargetNode((ModelNode2) updatedSupplier);
                                                                        }
                                                                    }
                                                                }

                                                                subRelation.removeChild(child);
                                                                targetRelation.addChild(child);
                                                            }

                                                            subRelation.deleteElement(null);
                                                        }
                                                    }

                                                }
                                            }
                                        }

                                        // Duplicate domain containers: one container is kept,
                                        // chosen the same way as for Zachman containers. For each
                                        // other container, each child group that has children is
                                        // handled by kind. A DBTableDomain group or a
                                        // DBColumnElement group has its children moved into the
                                        // kept container's child of the matching container type;
                                        // when that child is absent, the group itself moves under
                                        // the kept container. Other groups, and empty ones, are
                                        // deleted with their container.
                                        containerArray = targetProject.getChangeTracker().getElements("DomainContainer");
                                        if (containerArray != null) {
                                            int containerCount = containerArray.length;
                                            if (containerCount > 1) {
                                                ModelNode2 destDomain = null;
                                                if (targetOriginDomain != null) {
                                                    for (int i = 0; destDomain == null && i < containerCount; i++) {
                                                        element = containerArray[i];
                                                        if (targetOriginDomain == element) {
                                                            destDomain = element;
                                                        }
                                                    }
                                                }
                                                if (destDomain == null) {
                                                    destDomain = containerArray[0];
                                                }

                                                for (int i = 0; i < containerCount; i++) {
                                                    element = containerArray[i];

                                                    if (element != destDomain) {

                                                        Iterator nestedIterator = element.childIterator();
                                                        if (nestedIterator != null) {
                                                            while (nestedIterator.hasNext()) {
                                                                ModelNode2 dc = (ModelNode2) nestedIterator.next();
                                                                ModelNode2[] domains = dc.getChildArray();
                                                                if (domains != null) {
                                                                    int childCount = domains.length;
                                                                    if (childCount > 0) {
                                                                        String domainTableName = null;

                                                                        if ("DBTableDomain".equals(dc.getModelType())) {
                                                                            domainTableName = "DBTableDomainContainer";
                                                                        } else if (dc instanceof DBColumnElement) {
                                                                            domainTableName = "DBColumnDomainContainer";
                                                                        }

                                                                        if (domainTableName != null) {

                                                                            Iterator destDomainIterator = destDomain.childIteratorOfType(domainTableName);
                                                                            if (destDomainIterator != null && destDomainIterator.hasNext()) {
                                                                                ModelNode2 destDomainContainer = (ModelNode2) destDomainIterator.next();

                                                                                for (int child = 0; child < childCount; child++) {
                                                                                    destDomainContainer.addChild(domains[child]);
                                                                                }

                                                                            } else {
                                                                                destDomain.addChild(dc);
                                                                            }

                                                                        }

                                                                    }
                                                                }

                                                            }
                                                        }
                                                        element.deleteElement(null);

                                                    }

                                                }

                                            }

                                        }

                                        // Merge project options
                                        Options projectInfo = sourceProject.getOptions(false);

                                        // Project options take the source's first and second
                                        // values, overwriting the target's; a source without
                                        // options leaves them untouched.
                                        if (projectInfo != null) {
                                            Options projectSettings = targetProject.getOptions(true);
                                            projectSettings.setFirst(projectInfo.getFirst());
                                            projectSettings.setSecond(projectInfo.getSecond());
                                        }

                                        // copyFile does nothing when the source archive lacks the
                                        // entry, and it overwrites the target's entry when both
                                        // archives have it.
                                        ProjectArchive2 targetStore = targetProject.getArchive();
                                        copyFile(sourceStore, targetStore, "hibernate.xml");
                                        copyFile(sourceStore, targetStore, "dboptions.xml");
                                        copyFile(sourceStore, targetStore, "csharpdboptions.xml");
                                        copyFile(sourceStore, targetStore, "phpdboptions.xml");

                                        // Report engine files are copied from the source only when
                                        // the target has no entry under reportengine/, so an
                                        // existing target set is kept whole rather than mixed.
                                        String reportEngineResourcePrefix = "reportengine/";
                                        boolean reportEngineHasFiles = false;
                                        Iterator targetEntries = targetStore.iterateEntries();
                                        if (targetEntries != null) {
                                            while (!reportEngineHasFiles && targetEntries.hasNext()) {
                                                if (((ResourceFile) targetEntries.next()).getName().startsWith(reportEngineResourcePrefix)) {
                                                    reportEngineHasFiles = true;
                                                }
                                            }
                                        }

                                        Iterator sourceEntries = sourceStore.iterateEntries();
                                        if (sourceEntries != null) {
                                            while (sourceEntries.hasNext()) {
                                                String entryName = ((ResourceFile) sourceEntries.next()).getName();

                                                // For every source entry, copyResourceIfNeeded runs
                                                // first. When it did not handle the entry, the entry
                                                // is copied if it lies under a shared path or is a
                                                // report-engine file the target lacks. Because of
                                                // the short-circuit, an entry already handled is not
                                                // copied a second time.
                                                if (!copyResourceIfNeeded(sourceStore, targetStore, entryName)
                                                        && (isSharedResourcePath(entryName) || (!reportEngineHasFiles && entryName.startsWith(reportEngineResourcePrefix)))) {
                                                    copyFile(sourceStore, targetStore, entryName);
                                                }
                                            }
                                        }

                                        ReferenceCopy.mergeResources(targetProject, sourceProject);

                                        AppContext.stateOf(sourceProject).mergeWith(AppContext.stateOf(targetProject));

                                        ChangeTracker mergedTracker = targetProject.getChangeTracker();
                                        for (Iterator tops = mergedTracker.topLevelElements(); tops.hasNext();) {
                                            mergedTracker.track((ModelNode2) tops.next(), true);
                                        }
                                        pruneEmptyLinks(targetProject);
                                        // Set last inside the try, so any exception above leaves
                                        // the result false.
                                        merged = true;

                                    } finally {
                                        targetProject.setModelLoaded(modelLoaded);
                                    }

                                } finally {
                                    // Restores the name-check state saved before the merge.
                                    Environment.setNameCheckEnabled(!oldSuppress);
                                }

                            } catch (Throwable ex) {
                                // Failures in the merge body are logged and leave merged false.
                                // The transaction, undo and model-loaded state are still restored
                                // by the enclosing finally blocks.
                                Logger.error(ex);
                            } finally {
                                // If any diagram element was added, the target is marked modified;
                                // setModified is skipped when the project already is modified.
                                if (modified) {
                                    modified = false;
                                    if (!targetProject.isModified()) {
                                        targetProject.setModified(true);
                                    }
                                }
                                progress.finish();
                            }

                        } finally {
                            transactionManager.end();
                        }

                    } finally {
                        // Undo is re-enabled even when the merge failed, and the entries recorded
                        // so far are removed with removeUndo.
                        targetProject.getWorkspace().setUndoEnabled(true);
                        targetProject.getWorkspace().removeUndo(targetProject.getWorkspace().getUndoCount());
                    }

                }

            } catch (Throwable ex) {
                Logger.error(ex);
            } finally {
                // The source project is disposed whether the merge succeeded, was refused or
                // threw.
                sourceProject.dispose();
            }

        }

        return merged;

    }

    /**
     * Folds brainstorm tags of fromProject into equal tags of intoProject. Two tags are equal when
     * their realize-to string lists have the same size and the into-tag's list contains every
     * value of the from-tag's list. Every note of fromProject that carries a folded tag gets the
     * matching into-tag at the same position, and the folded tag is deleted. Nothing happens
     * unless both projects have at least one tag. Example: from-tag values [b, a] equal into-tag
     * values [a, b].
     */
    private void mergeBrainstormNotes(UmlProject fromProject, UmlProject intoProject) {
        ChangeTracker fromCzo = fromProject.getChangeTracker();
        ChangeTracker intoCzo = intoProject.getChangeTracker();

        Hashtable brainTags = new Hashtable();

        Vector intoTagList = new Vector();
        Vector fromTagList = new Vector();

        Iterator containerIterator = fromCzo.elementsOfType("BrainstormNoteTagContainer");
        if (containerIterator != null) {
            while (containerIterator.hasNext()) {
                Iterator itemIterator = ((ModelNode2) containerIterator.next()).childIteratorOfType("BrainstormNoteTag");
                if (itemIterator != null) {
                    while (itemIterator.hasNext()) {
                        fromTagList.add((BrainstormNoteTagElement) itemIterator.next());
                    }
                }
            }
        }

        Iterator intoContainerIterator = intoCzo.elementsOfType("BrainstormNoteTagContainer");
        if (intoContainerIterator != null) {
            while (intoContainerIterator.hasNext()) {
                Iterator itemIterator = ((ModelNode2) intoContainerIterator.next()).childIteratorOfType("BrainstormNoteTag");
                if (itemIterator != null) {
                    while (itemIterator.hasNext()) {
                        intoTagList.add((BrainstormNoteTagElement) itemIterator.next());
                    }
                }
            }
        }

        if (!intoTagList.isEmpty() && !fromTagList.isEmpty()) {
            BrainstormNoteTagElement[] sourceTags = new BrainstormNoteTagElement[fromTagList.size()];
            fromTagList.toArray(sourceTags);

            BrainstormNoteTagElement[] targetTags = new BrainstormNoteTagElement[intoTagList.size()];
            intoTagList.toArray(targetTags);

            for (int i = 0; i < sourceTags.length; i++) {
                BrainstormNoteTagElement sourceTag = sourceTags[i];
                Vector keys = new Vector();
                SfwList items = sourceTag.getRealizeTo();
                if (items != null) {
                    ModelNode2[] tagItems = items.getElements();

                    if (tagItems != null) {
                        for (int index = 0; index < tagItems.length; index++) {
                            keys.add(((StringValue) tagItems[index]).getValue());
                        }

                        if (keys.size() > 1) {
                            Collections.sort(keys);
                        }

                    }
                }

                // The cache is created anew for each source tag, so each target tag's sorted
                // values are computed at most once per source tag.
                Hashtable brainstormItemCache = new Hashtable();
                boolean keysMatch = false;
                for (int j = 0; !keysMatch && j < targetTags.length; j++) {
                    BrainstormNoteTagElement targetTag = targetTags[j];

                    Vector brainstormItems = (Vector) brainstormItemCache.get(targetTag);
                    if (brainstormItems == null) {
                        brainstormItems = new Vector();
                        brainstormItemCache.put(targetTag, brainstormItems);

                        SfwList targetItems = targetTag.getRealizeTo();
                        if (targetItems != null) {
                            ModelNode2[] tagItems = targetItems.getElements();

                            if (tagItems != null) {
                                for (int index = 0; index < tagItems.length; index++) {
                                    brainstormItems.add(((StringValue) tagItems[index]).getValue());
                                }

                                if (brainstormItems.size() > 1) {
                                    Collections.sort(brainstormItems);
                                }
                            }
                        }

                    }

                    // A tag with no values matches a target tag with no values, since both lists
                    // are empty. The loop ends at the first match, so later target tags with the
                    // same values are not considered.
                    if (brainstormItems.size() == keys.size()
                            && brainstormItems.containsAll(keys)) {
                        brainTags.put(sourceTag, targetTag);
                    }

                }

            }
        }

        if (!brainTags.isEmpty()) {

            BrainstormNoteTagElement[] brainstorms = new BrainstormNoteTagElement[brainTags.size()];
            brainTags.keySet().toArray(brainstorms);

            // Only notes of fromProject are relinked, because the folded tags are fromProject's.
            ModelNode2[] notes = fromCzo.getElements("BrainstormNote");

            for (int i = 0; i < brainstorms.length; i++) {
                BrainstormNoteTagElement sourceTag = brainstorms[i];
                BrainstormNoteTagElement targetTag = (BrainstormNoteTagElement) brainTags.get(sourceTag);

                if (notes != null) {
                    for (int index = 0; index < notes.length; index++) {
                        FeatureList notesTags = ((BrainstormNote) notes[index]).getTags();
                        if (notesTags != null) {
                            // Every occurrence of the folded tag is replaced in place: indexOf
                            // finds it, it is removed, and the matching tag is inserted at the
                            // same index. This repeats until indexOf returns -1. Example: tags [x,
                            // S, y, S] become [x, T, y, T].
                            for (int item = notesTags.indexOf(sourceTag); item >= 0; item = notesTags.indexOf(sourceTag)) {
                                notesTags.remove(sourceTag);
                                notesTags.insert((ModelNode2) targetTag, item);
                            }
                        }
                    }

                }

                // Deleted only after every note of fromProject was relinked to the matching tag.
                sourceTag.deleteElement(null);
            }

        }
    }

    /**
     * Compares two nodes by element id: two nulls are the same, a null and a non-null are not, and
     * otherwise the ids must be equal.
     */
    private boolean isSameElement(ModelNode2 sourceRelation, ModelNode2 targetRelation) {
        boolean isSame = false;
        if (sourceRelation == null) {
            if (targetRelation == null) {
                isSame = true;
            }
        } else if (targetRelation != null && sourceRelation.getElementId().equals(targetRelation.getElementId())) {
            isSame = true;
        }

        return isSame;
    }

    /**
     * Name of the relationship's end code, or null when it has none; namesEqual then treats null
     * and empty alike.
     */
    private String getRelationshipEndName(Link2 visual) {
        ChartCode end = visual.getEnd();
        return end == null ? null : end.getName();
    }

    /**
     * Points every PmListener that references os at existingOs by setting the property named by
     * the listener's role on the listener's node. Listeners of other types are left untouched, and
     * a null reference array does nothing.
     */
    private void retargetLinks(ModelNode2 os, ModelNode2 existingOs) {

        ChangeListener2[] listeners = os.getReferenceArray();
        if (listeners != null) {
            for (ChangeListener2 listener : listeners) {
                if (listener instanceof PmListener) {
                    PmListener pmListener = (PmListener) listener;
                    ((ModelElement35) pmListener.getNode()).setElementProperty(pmListener.getRole(), existingOs);
                }
            }
        }

    }

    /**
     * Returns the first code whose name equals name under namesEqual, or null when none does; the
     * loop stops as soon as one is found.
     */
    private ChartCode findMatchingItem(CodeList sourceCodes, String name) {
        ChartCode found = null;

        for (Iterator i = sourceCodes.iterator(); found == null && i.hasNext();) {
            ChartCode item = (ChartCode) i.next();
            if (namesEqual(name, item.getName())) {
                found = item;
            }
        }

        return found;
    }

    /**
     * String equality where null and empty are the same value. Examples: (null, "") → true, ("",
     * null) → true, ("A", null) → false, ("A", "A") → true.
     */
    public static final boolean namesEqual(String str1, String str2) {
        if (str1 == null || str1.length() == 0) {
            return str2 == null || str2.length() == 0;
        } else if (str2 == null || str2.length() == 0) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }

    /**
     * Moves items of one container type from the source project into the target, reading only the
     * first source container even if there are several. With a target container, each item whose
     * id that container lacks is renamed on a label clash, registered with the target tracker and
     * added; items already there by id are skipped. Without a target container, the source
     * container itself is registered with the target tracker.
     */
    private void mergeContainerItems(ChangeTracker targetProjectCzo, ChangeTracker sourceProjectCzo, String containerTag, String itemTag) {

        ModelNode2[] containers = sourceProjectCzo.getElements(containerTag);
        if (containers != null) {
            int containerCount = containers.length;
            if (containerCount > 0) {

                if (containerCount > 1) {
                    containerCount = 1;
                }

                Iterator childIterator = targetProjectCzo.elementsOfType(containerTag);
                if (childIterator != null && childIterator.hasNext()) {
                    ModelNode2 targetContainer = (ModelNode2) childIterator.next();

                    for (int i = 0; i < containerCount; i++) {

                        ModelNode2[] children = containers[i].getChildArrayOfType(itemTag);

                        if (children != null) {
                            for (ModelNode2 child : children) {

                                if (targetContainer.getChildById(child.getElementId()) == null) {

                                    // Labels are collected again for every moved item, so an item
                                    // added a moment earlier takes part in the next clash check.
                                    int count = targetContainer.countChildren(itemTag);

                                    if (count > 0) {

                                        ArrayList existingNames = new ArrayList(count);

                                        Iterator names = targetContainer.childIteratorOfType(itemTag);
                                        while (names.hasNext()) {
                                            existingNames.add(((ModelNode2) names.next()).getLabel());
                                        }

                                        String label = child.getLabel();

                                        // Blank and null labels are not renamed. A clashing label
                                        // is passed through incrementSuffix repeatedly until no
                                        // existing label equals it.
                                        if (label != null && label.trim().length() > 0 && existingNames.contains(label)) {

                                            NameGenerator generator = NameGenerator.getInstance();
                                            do {
                                                label = generator.incrementSuffix(label);
                                            } while (existingNames.contains(label));

                                            child.setLabel(label);

                                        }

                                    }

                                    // Registered before being re-parented, so the tracker and
                                    // everything reached by updateTracker are set before the item
                                    // joins the container.
                                    addElement(targetProjectCzo, child);
                                    targetContainer.addChild(child);

                                }

                            }

                        }

                    }

                } else {
                    // containerCount is at most 1 here, so only one source container is
                    // registered.
                    for (int i = 0; i < containerCount; i++) {
                        addElement(targetProjectCzo, containers[i]);
                    }
                }

            }
        }

    }

    /**
     * Registers element with the tracker, then recursively sets the repository of every element
     * reachable through its ElementCommand properties to that tracker.
     */
    private void addElement(ChangeTracker currentCzo, ModelNode2 element) {

        currentCzo.register(element);
        updateTracker(element, currentCzo);

    }

    /**
     * True when the entry was handled: either ResourceCopyRule copied it, or it is the report
     * template config and mergeReportTemplateConfig wrote it. mergeReportTemplateConfig runs only
     * when the rule returned false.
     */
    private boolean copyResourceIfNeeded(ProjectArchive2 sourceResources, ProjectArchive2 targetResources, String fileName) {
        return new ResourceCopyRule().copied(sourceResources, targetResources, fileName) || mergeReportTemplateConfig(sourceResources, targetResources, fileName);
    }

    /**
     * Merges reportTemplate/reportTemplateConfig.xml; other names return false at once. If only
     * the source has the file, its bytes are copied. If both have it, the source's selected item
     * replaces a blank or "<Default>" target selection, and each source VprItem whose path the
     * target lacks is appended with its embedded flag and path. The target file is rewritten only
     * when something changed. Any exception is logged and returns false.
     */
    private boolean mergeReportTemplateConfig(ProjectArchive2 sourceResources, ProjectArchive2 targetResources, String fileName) {
        try {
            if (!"reportTemplate/reportTemplateConfig.xml".equals(fileName)) {
                return false;
            }

            ResourceFile sourceFile = sourceResources.findEntry(fileName);
            ResourceFile targetFile = targetResources.findEntry(fileName);
            if (sourceFile != null && targetFile == null) {
                ResourceFile createdFile = targetResources.getOrCreateEntry(fileName);
                InputStream inputStream = sourceFile.openInputStream();
                OutputStream outputStream = createdFile.openOutputStream();
                byte[] buffer = new byte[1024];
                int size = inputStream.read(buffer);
                while (size > 0) {
                    outputStream.write(buffer, 0, size);
                    size = inputStream.read(buffer);
                }
                outputStream.close();
                return true;
            }

            // Neither file exists, or only the target's does: there is nothing to merge.
            if (sourceFile == null || targetFile == null) {
                return false;
            }

            boolean changed = false;
            ProjectFile sourceProjectFile = new ProjectFile();
            ProjectFile targetProjectFile = new ProjectFile();

            ProjectReader sourceReader = sourceProjectFile.parse(sourceFile.openInputStream());
            ProjectReader targetReader = targetProjectFile.parse(targetFile.openInputStream());

            DataNode sourceRoot = sourceReader.getNode("ReportTemplateConfig", 0);
            DataNode targetRoot = targetReader.getNode("ReportTemplateConfig", 0);

            String sourceSelectedItem = sourceRoot.getAttribute("selectedComboItemDisplayName");
            String targetSelectedItem = targetRoot.getAttribute("selectedComboItemDisplayName");
            // The target's selection is overwritten only when the source has a non-blank value
            // other than "<Default>" and the target's is blank or "<Default>". Example: source
            // "Plan" with target "<Default>" gives "Plan"; source "Plan" with target "Spec" stays
            // "Spec".
            if (sourceSelectedItem != null && sourceSelectedItem.trim().length() > 0 && !"<Default>".equals(sourceSelectedItem.trim()) && (targetSelectedItem == null || targetSelectedItem.trim().length() == 0 || "<Default>".equals(targetSelectedItem.trim()))) {
                targetRoot.setAttribute("selectedComboItemDisplayName", sourceSelectedItem);
                changed = true;
            }

            // A target without a VprItems node gets one, so that new items have a parent.
            DataNode targetItems = targetRoot.getChild("VprItems", 0);
            if (targetItems == null) {
                targetItems = targetRoot.addChild("VprItems");
            }

            Vector targetPaths = new Vector();
            Iterator targetPathIt = targetItems.getChildren("VprItem");
            while (targetPathIt.hasNext()) {
                targetPaths.add(((DataNode) targetPathIt.next()).getAttribute("path"));
            }

            // The source root must have a VprItems child. If it has none, the call throws, is
            // caught below and returns false before anything is written.
            Iterator srcIt = sourceRoot.getChild("VprItems", 0).getChildren("VprItem");
            while (srcIt.hasNext()) {
                DataNode sourceNode = (DataNode) srcIt.next();
                String embedded = sourceNode.getAttribute("embedded");
                String path = sourceNode.getAttribute("path");
                // targetPaths grows as items are added, so a path repeated in the source is
                // appended only once.
                if (!targetPaths.contains(path)) {
                    targetPaths.add(path);
                    DataNode targetNode = targetItems.addChild("VprItem");
                    targetNode.setAttribute("embedded", embedded);
                    targetNode.setAttribute("path", path);
                    changed = true;
                }
            }

            // False is returned for an unchanged config. The caller's shared-path rule excludes
            // this file name and it does not start with reportengine/, so the file is not copied
            // either.
            if (!changed) {
                return false;
            }

            OutputStream out = targetFile.openOutputStream();
            targetProjectFile.writeTo(out);
            out.close();
            return true;
        } catch (Exception ex) {
            Logger.error(ex);
            return false;
        }
    }

    /**
     * Archive paths that merge and export copy as a whole: everything under reportTemplate/ except
     * the template config, everything under Documentation/, Screen/, nickname/ and mindmapIcons/,
     * and ersyn.xml. Prefix checks are case-sensitive.
     */
    private boolean isSharedResourcePath(String fileName) {
        return (fileName.startsWith("reportTemplate/") && !fileName.startsWith("reportTemplate/reportTemplateConfig.xml"))
                || fileName.startsWith("Documentation/") || fileName.startsWith("Screen/")
                || fileName.startsWith(new StringBuffer("nickname").append('/').toString()) || fileName.startsWith("mindmapIcons/")
                || "ersyn.xml".equals(fileName);
    }

    /**
     * Walks every diagram of every collection. For each group that has an owner and that
     * isEmptyGroup reports empty, it calls pruneChildren on that group; groups without an owner
     * are skipped.
     */
    public static void pruneEmptyLinks(UmlProject project) {
        Iterator collections = project.getDiagramContainer().diagramCollections();
        while (collections.hasNext()) {
            Iterator diagrams = ((ElementCollection) collections.next()).iterator();
            if (diagrams != null) {
                while (diagrams.hasNext()) {
                    NodeGroup[] groups = ((DiagramElement4) diagrams.next()).getGroups();
                    if (groups != null) {
                        for (NodeGroup group : groups) {
                            if (group.getOwner() != null && isEmptyGroup(group)) {
                                pruneChildren(group);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks a group's children from last to first. Nested groups are recursed into and kept; every
     * other child is removed with removeChild(child, true).
     */
    private static void pruneChildren(NodeGroup group) {
        NodeChild[] children = group.getChildren();
        if (children != null) {
            for (int index = children.length - 1; index >= 0; index--) {
                NodeChild child = children[index];
                if (child instanceof NodeGroup) {
                    pruneChildren((NodeGroup) child);
                } else {
                    group.removeChild(child, true);
                }
            }
        }
    }

    /**
     * A group is empty when it has no children, or when every child is a group that is itself
     * empty. The first non-group child at any depth makes it non-empty and stops the scan.
     * Example: G{ H{}, K{ L{} } } is empty; G{ H{ shape } } is not.
     */
    private static boolean isEmptyGroup(NodeGroup group) {
        boolean empty = true;
        NodeChild[] children = group.getChildren();
        if (children != null) {
            for (int i = 0, length = children.length; empty && i < length; i++) {
                NodeChild child = children[i];
                if (child instanceof NodeGroup) {
                    if (!isEmptyGroup((NodeGroup) child)) {
                        empty = false;
                    }
                } else {
                    empty = false;
                }
            }
        }
        return empty;
    }

    /**
     * Collects target diagrams to refresh after the merge. It first takes diagrams owning an
     * element named in the source's diagram-element trash, then diagrams whose id matches the
     * diagram of any source diagram element, each without duplicates. It then appends every
     * diagram of the TextualAnalysis collection. For the first two groups, only diagrams present
     * in targetDiagrams are included.
     */
    private DiagramElement4[] collectDiagramsToRefresh(ProjectArchive2 sourceStore, Hashtable targetDiagramElements, Hashtable sourceDiagramElements, Hashtable targetDiagrams, UmlProject targetProject) {

        ArrayList updatedDiagrams = new ArrayList(20);
        String[] removedDiagramElementIds = readTrashList(sourceStore, "diagramElements.trash", 50);

        if (removedDiagramElementIds != null) {

            for (String removedId : removedDiagramElementIds) {
                DiagramElement2 removedElement = (DiagramElement2) targetDiagramElements.get(removedId);
                if (removedElement != null) {
                    DiagramElement4 diagram = removedElement.getDiagram();
                    if (diagram != null) {
                        Object parentDiagram = targetDiagrams.get(diagram.getUniqueId());
                        if (parentDiagram != null && !updatedDiagrams.contains(parentDiagram)) {
                            updatedDiagrams.add(parentDiagram);
                        }
                    }
                }
            }

        }

        for (DiagramElement2 element : (Collection<DiagramElement2>) sourceDiagramElements.values()) {
            DiagramElement4 diagram = element.getDiagram();
            if (diagram != null) {
                Object parentDiagram = targetDiagrams.get(diagram.getUniqueId());
                if (parentDiagram != null && !updatedDiagrams.contains(parentDiagram)) {
                    updatedDiagrams.add(parentDiagram);
                }
            }
        }

        // Textual analysis diagrams are always reloaded
        ElementCollection analysisCollection = targetProject.getDiagramContainer().getCollection("TextualAnalysis");
        Iterator analysisDiagrams = analysisCollection == null ? null : analysisCollection.iterator();
        if (analysisDiagrams != null) {
            while (analysisDiagrams.hasNext()) {
                updatedDiagrams.add(analysisDiagrams.next());
            }
        }

        return (DiagramElement4[]) updatedDiagrams.toArray(new DiagramElement4[updatedDiagrams.size()]);
    }

    /**
     * Rebinds data-type references by name. All target DataTypes are indexed by name, and the last
     * one seen wins for a repeated name. Every non-DataType model element and every local element
     * then has its DataType references pointed at the indexed type with the same name. Does
     * nothing when the tracker returns no DataType iterator.
     */
    private void relinkDataTypes(ChangeTracker targetProject, Hashtable targetModelElements, Hashtable targetLocalElements) {

        Iterator it = targetProject.elementsOfType("DataType");
        if (it != null) {
            Hashtable allDataTypes = new Hashtable(20);
            while (it.hasNext()) {
                ModelNode2 existingType = (ModelNode2) it.next();
                String typeName = existingType.getName();
                if (typeName != null) {
                    allDataTypes.put(typeName, existingType);
                }
            }

            Enumeration keys = targetModelElements.keys();
            if (keys != null) {
                while (keys.hasMoreElements()) {
                    ModelNode2 element = (ModelNode2) targetModelElements.get(keys.nextElement());
                    if (!"DataType".equals(element.getModelType())) {
                        relinkDataType(element, allDataTypes);
                    }
                }
            }

            Enumeration localKeys = targetLocalElements.keys();
            if (localKeys != null) {
                while (localKeys.hasMoreElements()) {
                    relinkDataType((ModelNode2) targetLocalElements.get(localKeys.nextElement()), allDataTypes);
                }
            }

        }
    }

    private void relinkDataType(ModelNode2 element, Hashtable allDataTypes) {
        PropertyDescriptor[] properties = element.getPropertyArray();
        if (properties != null) {
            for (PropertyDescriptor prop : properties) {
                // Tests the exact class with equals on getClass, so subclasses of ValueAttribute
                // are not rebound.
                if (ValueAttribute.class.equals(prop.getClass())) {
                    ValueAttribute attr = (ValueAttribute) prop;
                    ModelNode2 dataType = attr.getModelReference();
                    if (dataType != null && "DataType".equals(dataType.getModelType())) {
                        String typeName = dataType.getName();
                        if (typeName != null) {
                            ModelNode2 replacement = (ModelNode2) allDataTypes.get(typeName);
                            if (dataType != replacement) {
                                attr.setValue(replacement);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Gives moved elements unique names; the keys of elementsToCheck are the source nodes moved
     * into the target. A node of definition kind 2 with a parent is checked among its parent's
     * children of the same type. Kind 1, or kind 2 without a parent, is checked by the tracker
     * when getKind() is 0, or by targetNames when it is 2. A clash appends 2, 3 and so on until
     * the name is free or belongs to the node itself. Example: Order clashing with Order and
     * Order2 becomes Order3.
     */
    private void renameDuplicateElements(Hashtable elementsToCheck, ChangeTracker currentCzo, Frame2 targetNames) {

        Enumeration keys = elementsToCheck.keys();
        if (keys != null) {
            while (keys.hasMoreElements()) {
                ModelNode2 node = (ModelNode2) keys.nextElement();

                boolean isTopLevel = false;
                int ownership = node.getDefinitionKind();
                if (ownership == 1) {
                    isTopLevel = true;
                } else if (ownership == 2) {
                    ModelNode2 parent = node.getParent();
                    if (parent != null) {
                        String nodeType = node.getModelType();
                        String nodeName = node.getName();

                        boolean nameExists = false;
                        int suffixIndex = 2;
                        String modifiedName = nodeName;
                        ModelNode2 namedNode = parent.findChild(nodeType, modifiedName);
                        while (namedNode != null && node != namedNode) {
                            nameExists = true;
                            // The counter is appended to the unchanged base name each time, so the
                            // names tried are Order2 and Order3 rather than Order23.
                            modifiedName = new StringBuffer(nodeName).append(suffixIndex++).toString();
                            namedNode = parent.findChild(nodeType, modifiedName);
                        }

                        if (nameExists) {
                            node.setName(modifiedName);
                        }

                    } else {
                        isTopLevel = true;
                    }
                }

                if (isTopLevel) {

                    int scope = ((ModelElement35) node).getKind();
                    if (scope == 0) {

                        String nodeType = node.getModelType();
                        String nodeName = node.getName();

                        boolean nameExists = false;
                        int suffixIndex = 2;
                        String modifiedName = nodeName;
                        ModelNode2 namedNode = ownership == 1 ? currentCzo.findElement(nodeType, modifiedName) : currentCzo.findElement(nodeType, modifiedName);
                        while (namedNode != null && namedNode != node) {
                            nameExists = true;
                            modifiedName = new StringBuffer(nodeName).append(suffixIndex++).toString();
                            namedNode = ownership == 1 ? currentCzo.findElement(nodeType, modifiedName) : currentCzo.findElement(nodeType, modifiedName);
                        }

                        if (nameExists) {
                            node.setName(modifiedName);
                        }

                    } else if (scope == 2) {

                        String nodeType = node.getModelType();
                        String nodeName = node.getName();

                        boolean nameExists = false;
                        int suffixIndex = 2;
                        String modifiedName = nodeName;
                        ModelNode2 namedNode = targetNames.findChild(nodeType, modifiedName);
                        while (namedNode != null && namedNode != node) {
                            nameExists = true;
                            modifiedName = new StringBuffer(nodeName).append(suffixIndex++).toString();
                            namedNode = targetNames.findChild(nodeType, modifiedName);
                        }

                        if (nameExists) {
                            node.setName(modifiedName);
                        }

                    }

                }

            }
        }

    }

    /**
     * Merges individual diagram elements, considering only elements of primary diagrams. An
     * element new to the target is added with addNewDiagram, and an existing one on an editable
     * target diagram is merged through ObjectMergeRegistry. In both cases, and also for existing
     * elements on diagrams that are not editable, the element's resources and embedded file are
     * copied.
     */
    private void mergeDiagramFiles(Hashtable targetDiagrams, Hashtable targetDiagramElements, Hashtable sourceDiagramElements, ProjectArchive2 destStore, ProjectArchive2 sourceStore, Hashtable targetModelElements, AttachContext elementAttacher) {

        Enumeration keys = sourceDiagramElements.keys();
        if (keys != null) {
            SyncContext context = new SyncContext(targetDiagrams, targetDiagramElements, targetModelElements, elementAttacher, sourceDiagramElements);
            ObjectMergeRegistry syncer = ObjectMergeRegistry.getInstance();

            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();

                DiagramElement2 existingElement = (DiagramElement2) targetDiagramElements.get(key);
                DiagramElement2 sourceElement = (DiagramElement2) sourceDiagramElements.get(key);

                // Elements on non-primary diagrams are skipped entirely, including their
                // resources.
                if (sourceElement.getDiagram().isPrimary()) {
                    if (existingElement == null) {
                        addNewDiagram(sourceElement, targetDiagrams, targetDiagramElements, targetModelElements, elementAttacher, sourceDiagramElements);
                    } else if (existingElement.getDiagram().isEditable()) {
                        syncer.merge(existingElement, sourceElement, context, this);
                    }

                    copyDiagramResources(sourceElement, destStore, sourceStore);

                    copyEmbeddedFile(sourceElement, destStore, sourceStore);
                }

            }

        }
    }

    /**
     * Adds one source diagram element to the target, doing nothing when its id is already in
     * targetDiagramElements. The parent diagram must already be in targetDiagrams, as
     * mergeDiagrams has added new diagrams by then; without it only an error is logged. Otherwise
     * the element is registered by id, bound to the target model element with its model's id and
     * added to the diagram, and modified is raised. Its parent shape, children and connector ends
     * are reattached to the target objects with matching ids.
     */
    public void addNewDiagram(DiagramElement2 diagramElement, Hashtable targetDiagrams, Hashtable targetDiagramElements, Hashtable targetModelElements, AttachContext context, Hashtable sourceDiagramElements) {

        String id = diagramElement.getUniqueId();

        if (targetDiagramElements.get(id) == null) {

            DiagramElement4 diagram = (DiagramElement4) targetDiagrams.get(diagramElement.getDiagram().getUniqueId());
            if (diagram == null) {

                Logger.error("Parent diagram null in new diagram for merge");

            } else {

                targetDiagramElements.put(id, diagramElement);

                ModelNode2 elementModel = diagramElement.getElementModel();
                if (elementModel != null) {

                    ModelNode2 replacement = (ModelNode2) targetModelElements.get(elementModel.getElementId());
                    if (replacement != null) {

                        if (diagramElement.isPrimaryElement()) {

                            boolean isNew = true;

                            // The element becomes the master view only when every view of the
                            // target model element is a source diagram element; the first view not
                            // found among source ids ends the loop with isNew false. A model with
                            // no views also gets this element as master. Example: views {s1 from
                            // the source} → master set; views {s1, t1 from the target} →
                            // unchanged.
                            Iterator counterparts = replacement.getModelViewIterator();
                            if (counterparts != null) {
                                while (isNew && counterparts.hasNext()) {
                                    isNew = sourceDiagramElements.containsKey(((Subscription) counterparts.next()).getId());
                                }
                            }

                            if (isNew) {
                                ((ModelElement35) replacement).setMasterViewId(id);
                            }

                        }

                        // The style element is set to the target model element found by id,
                        // whether or not this element became master.
                        diagramElement.setStyleElement(replacement);

                    }
                }

                diagram.addElement(diagramElement);
                modified = true;

                // A nested shape is attached under the target shape with its parent's id; when no
                // such target shape exists, it stays only on the diagram.
                if (diagramElement instanceof DiagramElement3) {

                    DiagramElement3 nestedShape = (DiagramElement3) diagramElement;

                    DiagramElement2 owner = nestedShape.getParentShape();
                    if (owner != null) {
                        DiagramElement2 targetOwner = (DiagramElement2) targetDiagramElements.get(owner.getUniqueId());
                        if (targetOwner != null) {
                            targetOwner.addChild(nestedShape);
                        }
                    }

                }

                DiagramElement3[] children = diagramElement.getChildren();
                if (children != null) {

                    for (DiagramElement3 child : children) {
                        Object childElement = targetDiagramElements.get(child.getUniqueId());

                        // A child whose id the target already holds as a different object is
                        // swapped. The source child is taken out and put directly on the diagram,
                        // and the target's own object takes its place under this element. Name
                        // checking is turned on for the swap and its previous state restored
                        // afterwards.
                        if (childElement != null && childElement != child) {

                            boolean oldValue = !Environment.isNameCheckEnabled();
                            Environment.setNameCheckEnabled(true);
                            try {
                                diagramElement.removeChild(child);
                                diagramElement.getDiagram().addElement(child);

                                diagramElement.addChild((DiagramElement3) childElement);
                            } finally {
                                Environment.setNameCheckEnabled(!oldValue);
                            }

                        }
                    }

                }

                if (diagramElement instanceof Connector) {

                    Connector connector = (Connector) diagramElement;

                    // Connector ends are pointed at the target shapes with the same ids; an end
                    // with no target counterpart keeps its source shape.
                    DiagramElement3 fromShape = connector.getFromShape();
                    if (fromShape != null) {
                        DiagramElement3 targetShape = (DiagramElement3) targetDiagramElements.get(fromShape.getUniqueId());
                        if (targetShape != null) {
                            connector.setFromShape(targetShape);
                        }
                    }

                    DiagramElement3 toShape = connector.getToShape();
                    if (toShape != null) {
                        DiagramElement3 targetShape = (DiagramElement3) targetDiagramElements.get(toShape.getUniqueId());
                        if (targetShape != null) {
                            connector.setToShape(targetShape);
                        }
                    }

                    // A connector whose model is a ChildItem with both ends is attached to the
                    // context only when the end node has a from-relation ChildItem whose target is
                    // the start node. RefreshFlags is set true for the attach and restored in
                    // finally.
                    ModelNode2 connectorModel = connector.getElementModel();
                    if (connectorModel instanceof ChildItem) {
                        ChildItem link = (ChildItem) connectorModel;

                        ContainerElement endNode = link.getTarget();
                        ContainerElement startNode = link.getSource();

                        if (endNode != null && startNode != null) {
                            boolean isMatching = false;
                            Iterator iterator = endNode.getFromRelationIterator();
                            while (!isMatching && iterator.hasNext()) {
                                Object obj = iterator.next();

                                if (obj instanceof ChildItem && ((ChildItem) obj).getTarget() == startNode) {
                                    isMatching = true;

                                    boolean oldValue = RefreshFlags.isFlag();
                                    RefreshFlags.setFlag(true);
                                    try {
                                        diagramElement.attach(context);
                                    } finally {
                                        RefreshFlags.setFlag(oldValue);
                                    }

                                }

                            }
                        }

                    }

                }
            }
            // Runs whenever the element was not yet in the target, even when the parent diagram
            // was missing and nothing was added.
            if (diagramElement instanceof ImageElement) {
                ((ImageElement) diagramElement).refreshImage();
            }

        }

    }

    /**
     * Merges whole diagrams collection by collection, skipping collections that ContainerFilter
     * excludes. A source diagram whose id the target lacks is moved in: it goes into
     * targetDiagrams, takes the file name fileNameFor picks for the target collection when one is
     * returned, and is added to the target container. Its documentation, image, preview and XML
     * files and its dependencies are copied. A diagram the target already has is merged by the
     * content merger, which receives the trashed comment and layer ids.
     */
    private void mergeDiagrams(UmlProject targetProject, UmlProject sourceProject, Hashtable targetDiagrams, Hashtable sourceDiagrams, TrashNames trashNames, ProjectArchive2 destStore, ProjectArchive2 sourceStore) {

        Iterator it1 = sourceProject.getDiagramContainer().diagramCollections();
        if (it1 != null) {
            DiagramContentMerger merger = DiagramContentMerger.getInstance();
            DiagramContainer targetContainer = targetProject.getDiagramContainer();
            while (it1.hasNext()) {

                ElementCollection collection = (ElementCollection) it1.next();
                if (ContainerFilter.isIncluded(collection.getName(), false)) {

                    Iterator it2 = collection.iterator();
                    if (it2 != null) {

                        while (it2.hasNext()) {
                            DiagramElement4 sourceDiagram = (DiagramElement4) it2.next();
                            String diagramId = sourceDiagram.getUniqueId();

                            DiagramElement4 targetDiagram = (DiagramElement4) targetDiagrams.get(diagramId);
                            if (targetDiagram == null) {

                                targetDiagrams.put(diagramId, sourceDiagram);

                                String fileName = DiagramElement4.fileNameFor(sourceDiagram.getFileName(), targetContainer.getCollection(sourceDiagram.getDiagramType()));
                                if (fileName != null) {
                                    sourceDiagram.setFileName(fileName);
                                }

                                targetContainer.addDiagram(sourceDiagram);

                                copyFile(sourceStore, destStore, TextUtils.resourceName(sourceDiagram.getUniqueId(), "documentation"));
                                copyFile(sourceStore, destStore, DiagramImageFiles.fileFor(sourceDiagram));
                                copyFile(sourceStore, destStore, DiagramPreviewFiles.fileFor(sourceDiagram));
                                copyFile(sourceStore, destStore, DiagramXmlFiles.fileFor(sourceDiagram));

                                copyDiagramDependencies(sourceDiagram, destStore, sourceStore);

                            } else {
                                mergeDiagramContent(targetDiagram, sourceDiagram, merger, trashNames);
                            }

                        }
                    }
                }
            }
        }
    }

    private void mergeDiagramContent(DiagramElement4 targetDiagram, DiagramElement4 sourceDiagram, DiagramContentMerger merger, TrashNames trashNames) {
        merger.mergeInto(targetDiagram, sourceDiagram, trashNames);
    }

    /**
     * Merges local elements. Each source local id not yet in relationBindings is marked there,
     * then either merged into the target local element with the same id or, when there is none,
     * moved into the target by copyModelElement.
     */
    private void mergeModelElements(UmlProject targetProject, UmlProject sourceProject, Frame2 targetNames, Hashtable targetLocalElements, Hashtable sourceLocalElements, Hashtable targetModelElements, Hashtable relationBindings, MergeResolver resolver, ChangeTracker currentCzo, CopyContext copyContext, Hashtable replacedByMergedElements, Hashtable attachmentTargets, Hashtable targetDiagrams) {

        Enumeration keys = sourceLocalElements.keys();
        if (keys != null) {
            while (keys.hasMoreElements()) {
                String elementId = (String) keys.nextElement();

                if (!relationBindings.containsKey(elementId)) {

                    // Only the key is ever tested; the table itself is stored as a placeholder
                    // value.
                    relationBindings.put(elementId, relationBindings);

                    ModelNode2 sourceElement = (ModelNode2) sourceLocalElements.get(elementId);
                    ModelNode2 existingElement = (ModelNode2) targetLocalElements.get(elementId);

                    if (existingElement != null) {
                        mergeElementProperties(targetDiagrams, existingElement, sourceElement, resolver, targetModelElements, targetLocalElements, currentCzo, copyContext, replacedByMergedElements, targetProject, sourceProject, attachmentTargets);
                    } else {
                        copyModelElement(targetNames, targetModelElements, targetLocalElements, sourceElement, replacedByMergedElements, targetProject, sourceProject);
                    }

                }

            }
        }

    }

    /**
     * Moves a source local element into the target. An id already in targetLocalElements is left
     * alone, which also ends the recursion. The element is recorded as moved and added under its
     * parent's target counterpart, looked up in the local table when the parent's kind is 2 and in
     * the model table otherwise. When the parent has no counterpart, the parent is moved first.
     * Children already in the target are then detached, and the element is registered with the
     * frame and the tracker.
     */
    private void copyModelElement(Frame2 targetNames, Hashtable targetModelElements, Hashtable targetLocalElements, ModelNode2 sourceElement, Hashtable replacedByMergedElements, UmlProject targetProject, UmlProject sourceProject) {

        String id = sourceElement.getElementId();
        if (targetLocalElements.get(id) == null) {
            targetLocalElements.put(id, sourceElement);

            replacedByMergedElements.put(sourceElement, this);

            ModelNode2 parentElement = sourceElement.getParent();
            if (parentElement != null) {

                ModelNode2 targetParent = ((ModelElement35) parentElement).getKind() == 2 ? (ModelNode2) targetLocalElements.get(parentElement.getElementId()) : (ModelNode2) targetModelElements.get(parentElement.getElementId());

                if (targetParent != null) {
                    targetParent.addChild(sourceElement);
                } else {
                    // When the parent is moved instead, this element stays its child: it is
                    // already a key of replacedByMergedElements, so the parent's child pruning
                    // keeps it attached and it arrives along with the parent.
                    copyModelElement(targetNames, targetModelElements, targetLocalElements, parentElement, replacedByMergedElements, targetProject, sourceProject);
                }
            }

            ModelNode2[] children = sourceElement.getChildArray();
            if (children != null) {
                for (ModelNode2 child : children) {
                    if (!replacedByMergedElements.containsKey(child)) {
                        String childId = child.getElementId();
                        // Children the target already has by id, and that were not themselves
                        // moved in this merge, are cut off so the target's copy remains the only
                        // one.
                        if (targetLocalElements.containsKey(childId) || targetModelElements.containsKey(childId)) {
                            sourceElement.removeChild(child);
                        }
                    }
                }
            }

            targetNames.register((ModelElement35) sourceElement);
            targetNames.getProject().getChangeTracker().register(sourceElement);

        }

    }

    /**
     * Walks every source model element, stereotypes included, whose id relationBindings does not
     * yet hold, and merges a target element with the same id property by property. A Stereotype
     * with no same-id counterpart is matched to a target stereotype of the same base type and
     * name, and every reference to the source one is redirected to it first. Elements with no
     * counterpart are moved by mergeElementTree, except DataTypes whose name the target already
     * has. Matched or moved elements go to the user id manager when ElementIdManager accepts them.
     */
    private void mergeStereotypes(ChangeTracker currentCzo, Frame2 targetNames, Hashtable targetModelElements, Hashtable targetLocalElements, Hashtable sourceModelElements, Hashtable relationBindings, MergeResolver resolver, CopyContext copyContext, Hashtable replacedByMergedElements, UmlProject targetProject, UmlProject sourceProject, Hashtable attachmentTargets, Hashtable targetDiagrams) {

        Enumeration keys = sourceModelElements.keys();
        if (keys != null) {
            while (keys.hasMoreElements()) {

                String elementId = (String) keys.nextElement();
                if (!relationBindings.containsKey(elementId)) {

                    relationBindings.put(elementId, relationBindings);

                    ModelNode2 sourceElement = (ModelNode2) sourceModelElements.get(elementId);
                    ModelNode2 existingElement = (ModelNode2) targetModelElements.get(elementId);
                    ArrayList stereotypeContainers = null;

                    if (existingElement == null && "Stereotype".equals(sourceElement.getModelType())) {

                        // Candidates come from StereotypeListImpl.collectItems for the source's
                        // base type; the first with an equal non-null name wins.
                        for (Iterator sameBase = StereotypeListImpl.collectItems(currentCzo, sourceElement.getPropertyValue(StereotypeListImpl.BASE_TYPE_KEY)).iterator(); existingElement == null && sameBase.hasNext();) {
                            ModelNode2 candidate = (ModelNode2) sameBase.next();
                            if (sourceElement.getName() != null && sourceElement.getName().equals(candidate.getName()))
                                existingElement = candidate;
                        }
                        if (existingElement != null) {

                            ChangeListener2[] listeners = sourceElement.getReferenceArray();
                            if (listeners != null) {

                                for (int i = 0, length = listeners.length; i < length; i++) {

                                    // Each listener is first told of the replacement, then rewired
                                    // according to its type below.
                                    listeners[i].onElementReplaced(sourceElement, existingElement);

                                    ChangeListener2 listener = listeners[i];

                                    if (listener instanceof PmListener) {

                                        PmListener pmListener = (PmListener) listener;

                                        boolean replace = true;

                                        ModelNode2 node = pmListener.getNode();
                                        // For a link listening as "from" or "to", the redirect is
                                        // skipped when the existing stereotype already has a
                                        // relation in that direction with the same link id, so the
                                        // same link is not attached twice.
                                        if (node instanceof Link2) {

                                            String id = node.getElementId();

                                            if ("from".equals(pmListener.getRole())) {

                                                Iterator collectedRelations = existingElement.getFromRelations() == null ? null : Arrays.asList(existingElement.getFromRelations()).iterator();
                                                if (collectedRelations != null) {
                                                    while (replace && collectedRelations.hasNext()) {
                                                        replace = !id.equals(((Link2) collectedRelations.next()).getElementId());
                                                    }
                                                }

                                            } else if ("to".equals(pmListener.getRole())) {

                                                Iterator collectedRelations = existingElement.getToRelations() == null ? null : Arrays.asList(existingElement.getToRelations()).iterator();
                                                if (collectedRelations != null) {
                                                    while (replace && collectedRelations.hasNext()) {
                                                        replace = !id.equals(((Link2) collectedRelations.next()).getElementId());
                                                    }
                                                }

                                            }

                                        }

                                        if (replace) {
                                            pmListener.getNode().setElementProperty(pmListener.getRole(), existingElement);
                                        }

                                    } else if (listener instanceof AttributeBinding) {

                                        AttributeBinding attributeBinding = (AttributeBinding) listener;
                                        attributeBinding.getOwner().setElementProperty(attributeBinding.getAttributeName(), existingElement);

                                    } else if (listener instanceof StereotypeListener) {

                                        // A stereotype list keeps its order. The position of the
                                        // source stereotype is noted, the source is removed, and
                                        // the existing stereotype is inserted at that position, or
                                        // appended when the source was not in the list (index -1).
                                        // Example: [A, S, B] becomes [A, E, B].
                                        StereotypeListener sListener = (StereotypeListener) listener;

                                        ModelNode2 owner = sListener.getOwner();

                                        String elementName = sListener.getPropertyName();
                                        ElementList3 references = (ElementList3) ((ModelElement35) owner).getCollectionProperty(elementName);
                                        int referencePosition = references.indexOf(sourceElement);

                                        PropertyDescriptor property = owner.getProperty(elementName);
                                        if (property instanceof ProxyValueHolder) {

                                            ProxyValueHolder holder = (ProxyValueHolder) property;

                                            boolean enabled = holder.isDelegateEnabled();

                                            // For a proxy-backed property, the delegate is enabled
                                            // only for the removal and its previous state restored
                                            // in finally. Such owners are remembered so that their
                                            // tagged values can be rebound after the property
                                            // merge.
                                            holder.setDelegateEnabled(true);
                                            try {
                                                references.remove(sourceElement);
                                            } finally {
                                                holder.setDelegateEnabled(enabled);
                                            }

                                        } else {
                                            references.remove(sourceElement);
                                        }

                                        if (referencePosition >= 0) {
                                            references.insert(existingElement, referencePosition);
                                        } else {
                                            references.add(existingElement);
                                        }

                                        if (property instanceof ProxyValueHolder) {
                                            if (stereotypeContainers == null) {
                                                stereotypeContainers = new ArrayList(50);
                                            }
                                            stereotypeContainers.add(owner);
                                        }

                                    }

                                }

                            }

                        }

                    }

                    if (existingElement != null) {
                        mergeElementProperties(targetDiagrams, existingElement, sourceElement, resolver, targetModelElements, targetLocalElements, currentCzo, copyContext, replacedByMergedElements, targetProject, sourceProject, attachmentTargets);
                        // For each remembered owner, a tagged value whose tag definition has the
                        // existing stereotype as parent is pointed at the definition with the same
                        // label in that stereotype. This happens only when the stereotype is a
                        // TagDefinitionSet and the definition found is a different object.
                        if (stereotypeContainers != null) {
                            for (ModelNode2 stereotypeContainer : (ArrayList<ModelNode2>) stereotypeContainers) {
                                TaggedValueList taggedValues = (TaggedValueList) ((ModelElement35) stereotypeContainer).getElementRef("taggedValues");
                                if (taggedValues != null) {
                                    Iterator iterator = taggedValues.childIteratorOfType("TaggedValue");
                                    if (iterator != null) {
                                        while (iterator.hasNext()) {
                                            TaggedValue taggedValue = (TaggedValue) iterator.next();

                                            TagDefinition tagDef = taggedValue.getTagDefinition();
                                            if (tagDef != null && existingElement == tagDef.getParent()) {
                                                TagDefinitionSet definitions = existingElement instanceof TagDefinitionSet ? (TagDefinitionSet) existingElement : null;
                                                if (definitions != null) {
                                                    ModelNode2 tag = definitions.findDefinition(tagDef.getLabel());
                                                    if (tag != null && tag != tagDef) {
                                                        taggedValue.setTagDefinition((TagDefinition) tag);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                        }

                        if (ElementIdManager.getInstance().isValidElement(existingElement)) {
                            targetProject.getUserIdManager().addElement((IdentifiedElement) existingElement);
                        }

                    } else {

                        // A DataType is moved only when the target has none with the same name;
                        // otherwise the source one stays behind, and relinkDataTypes later binds
                        // references by name.
                        if (!"DataType".equals(sourceElement.getModelType()) || currentCzo.findElement("DataType", sourceElement.getName()) == null) {
                            mergeElementTree(targetModelElements, targetLocalElements, currentCzo, sourceElement, replacedByMergedElements, targetProject, sourceProject, attachmentTargets);
                        }

                        if (ElementIdManager.getInstance().isValidElement(sourceElement)) {
                            targetProject.getUserIdManager().addElement((IdentifiedElement) sourceElement);
                        }

                    }

                }

            }

        }

    }

    /**
     * Moves a source model element into the target, and its parent chain when needed. An id
     * already in targetModelElements is left alone, which ends the recursion. The element is
     * attached to its parent's target counterpart only when both are top level; otherwise the
     * parent is moved first. On attach, an Operation whose qualified name clashes with one of the
     * target parent's operations gets a numeric suffix. A TagDefinition is not attached to a
     * TagDefinitionSet that already has a TaggedValueDefinition with its label.
     */
    private void mergeElementTree(Hashtable targetModelElements, Hashtable targetLocalElements, ChangeTracker currentCzo, ModelNode2 sourceElement, Hashtable replacedByMergedElements, UmlProject targetProject, UmlProject sourceProject, Hashtable attachmentTargets) {

        String id = sourceElement.getElementId();
        if (targetModelElements.get(id) == null) {
            targetModelElements.put(id, sourceElement);

            replacedByMergedElements.put(sourceElement, this);

            ModelNode2 parentElement = sourceElement.getParent();
            if (parentElement != null) {

                ModelNode2 targetParent = ((ModelElement35) parentElement).getKind() == 2 ? (ModelNode2) targetLocalElements.get(parentElement.getElementId()) : (ModelNode2) targetModelElements.get(parentElement.getElementId());

                // When the parent has no target counterpart, or either node is not top level, the
                // parent is moved instead. This element comes along as its child, because it is
                // already marked in replacedByMergedElements and so is not pruned.
                if (targetParent != null && targetParent.isTopLevel() && sourceElement.isTopLevel()) {

                    // Operation renaming applies only when the parent is not itself a node moved
                    // in this merge.
                    if (!replacedByMergedElements.containsKey(parentElement) && "Operation".equals(sourceElement.getModelType())) {

                        int count = targetParent.countChildren("Operation");
                        if (count > 0) {
                            ArrayList elementNames = new ArrayList(count);

                            Iterator i = targetParent.childIteratorOfType("Operation");
                            while (i.hasNext()) {
                                ModelNode2 operation = (ModelNode2) i.next();
                                elementNames.add(NameUtil.qualifiedName(operation, true, operation.getLabel()));
                            }

                            // Target operations are compared by the qualified name built from each
                            // one's label, the source by its own qualified name. On a clash, the
                            // suffix is appended to the source label from 2 upward until the
                            // qualified name is free, and both name and label are set. Example:
                            // run clashing with run and run2 becomes run3.
                            if (elementNames.contains(NameUtil.qualifiedName(sourceElement, true))) {

                                String baseName = sourceElement.getLabel();

                                int suffixIndex = 2;
                                String elementName;
                                do {
                                    elementName = new StringBuffer(baseName).append(suffixIndex++).toString();
                                } while (elementNames.contains(NameUtil.qualifiedName(sourceElement, true, elementName)));

                                sourceElement.setName(elementName);
                                sourceElement.setLabel(elementName);

                            }

                        }

                    }

                    // check stays true unless a TaggedValueDefinition child has the same label; a
                    // blank label counts as equal to another blank label.
                    boolean check = true;
                    if (sourceElement instanceof TagDefinition && targetParent instanceof TagDefinitionSet) {

                        Iterator i = targetParent.childIteratorOfType("TaggedValueDefinition");
                        if (i != null) {
                            String baseName = sourceElement.getLabel();
                            while (check && i.hasNext()) {
                                String elementName = ((ModelNode2) i.next()).getLabel();
                                if (elementName != null && elementName.length() != 0) {
                                    if (elementName.equals(baseName)) {
                                        check = false;
                                    }
                                } else if (baseName == null || baseName.length() == 0) {
                                    check = false;
                                }

                            }

                        }

                    }

                    if (check) {
                        targetParent.addChild(sourceElement);
                    }

                } else {
                    mergeElementTree(targetModelElements, targetLocalElements, currentCzo, parentElement, replacedByMergedElements, targetProject, sourceProject, attachmentTargets);
                }
            }

            ModelNode2[] children = sourceElement.getChildArray();
            if (children != null) {

                for (ModelNode2 child : children) {
                    if (!replacedByMergedElements.containsKey(child)) {
                        String childId = child.getElementId();
                        if (targetModelElements.containsKey(childId) || targetLocalElements.containsKey(childId)) {

                            // Records the element a child was cut from, so mergeElementProperties
                            // can still find the source parent of a child that is merged into an
                            // existing target element.
                            attachmentTargets.put(child, sourceElement);

                            sourceElement.removeChild(child);
                        }
                    }
                }
            }

            // Elements that are only referenced from other projects stay out of the tracker
            boolean shouldAdd = true;
            // The element is registered with the target tracker unless one of its references is an
            // IncludedReference or ImportedReference; the first such reference ends the scan.
            Iterator referenceIterator = sourceElement.getReferenceIterator();
            if (referenceIterator != null) {
                while (shouldAdd && referenceIterator.hasNext()) {
                    Object reference = referenceIterator.next();

                    if (reference instanceof IncludedReference || reference instanceof ImportedReference) {
                        shouldAdd = false;
                    }

                }

            }
            if (shouldAdd) {
                addElement(currentCzo, sourceElement);
            }

            // Resources are copied with no source node, which also copies the element's
            // documentation file and, for stereotypes, its icon file.
            copyElementResources(sourceElement, targetProject, sourceProject, null);
        }

    }

    /**
     * Merges a source node's data into its target counterpart, but only when the copy context
     * names destNode as a copy target or destNode's kind is 1; otherwise it does nothing. It
     * copies the name, the properties pairwise by index when both nodes have the same count, the
     * documentation and the resources. It then reconciles the quality score and moves destNode
     * under the counterpart of the source parent when the parents' ids differ. Finally it swaps
     * the source node's subdiagrams for target diagrams with the same ids.
     */
    protected void mergeElementProperties(Hashtable targetDiagrams, ModelNode2 destNode, ModelNode2 sourceNode, MergeResolver resolver, Hashtable targetModelElements, Hashtable targetLocalElements, ChangeTracker currentCzo, CopyContext copyContext, Hashtable replacedByMergedElements, UmlProject targetProject, UmlProject sourceProject, Hashtable attachmentTargets) {

        if (copyContext.isCopyTarget(destNode.getElementId()) || ((ModelElement35) destNode).getKind() == 1) {

            destNode.setName(sourceNode.getName());

            int destQualityScore = destNode.getIntProperty("qualityScore");
            int sourceQualityScore = sourceNode.getIntProperty("qualityScore");

            PropertyDescriptor[] destProperties = destNode.getPropertyArray();
            int copyCount = destProperties == null ? 0 : destProperties.length;
            PropertyDescriptor[] sourceProperties = sourceNode.getPropertyArray();
            // Properties are paired by array index, so both nodes must expose the same property
            // layout. On a count mismatch only a warning is logged, and the rest of the merge
            // still runs.
            if (copyCount == (sourceProperties == null ? 0 : sourceProperties.length)) {
                for (int i = 0; i < copyCount; i++) {
                    resolver.copyProperty(destProperties[i], sourceProperties[i], copyContext);
                }

                if (destNode.getProperty("documentation") instanceof DocumentationProperty) {
                    destNode.setStringPropertyB("documentation", sourceNode.getStringPropertyFlag("documentation", false));
                }
            } else {
                Logger.warn("Model property count not match in merge: " + destNode.getName() + ", " + destNode.getModelType());
            }

            copyElementResources(destNode, targetProject, sourceProject, sourceNode);

            // When the quality scores differ: two non-negative scores give -1; otherwise the
            // source's score is taken unless the target's is -1. Examples: 3 vs 5 → -1; -2 vs 5 →
            // 5; -1 vs 4 → stays -1; 3 vs -1 → -1.
            if (destQualityScore != sourceQualityScore) {
                if (destQualityScore >= 0 && sourceQualityScore >= 0) {
                    destNode.setIntProperty("qualityScore", -1);
                } else if (destQualityScore != -1) {
                    destNode.setIntProperty("qualityScore", sourceQualityScore);
                }
            }

            ModelNode2 destParent = destNode.getParent();

            // A source node cut from its parent by mergeElementTree no longer has one, so
            // attachmentTargets supplies the element it was cut from.
            ModelNode2 sourceParent = sourceNode.getParent();
            if (sourceParent == null) {
                sourceParent = (ModelNode2) attachmentTargets.get(sourceNode);
            }

            // For a TagDefinition whose parent stereotypes have different ids in the two projects,
            // the target parent is kept, which makes requiresAttach false below.
            if (destParent != sourceParent && destNode instanceof TagDefinition) {

                ModelNode2 destSn = ((TagDefinition) destNode).getParent();
                ModelNode2 sourceSn = ((TagDefinition) sourceNode).getParent();

                if (destSn != null && sourceSn != null && !((ModelElement35) destSn).getElementId().equals(((ModelElement35) sourceSn).getElementId())) {
                    sourceParent = destParent;
                }

            }

            // Reattach when exactly one parent is null or their ids differ; equal ids mean the
            // node already sits where the source has it.
            boolean requiresAttach;
            if (destParent == null) {
                requiresAttach = sourceParent != null;
            } else if (sourceParent == null) {
                requiresAttach = true;
            } else {
                requiresAttach = !destParent.getElementId().equals(sourceParent.getElementId());
            }

            if (requiresAttach) {

                // A null source parent here implies a non-null target parent, so the node is only
                // detached.
                if (sourceParent == null) {
                    destParent.removeChild(destNode);
                } else {

                    if (destParent != null) {
                        destParent.removeChild(destNode);
                    }

                    // The resolver's replacement for the source parent is used when there is one;
                    // otherwise the source parent tree is moved into the target first and the node
                    // is attached to it.
                    ModelNode2 replacement = resolver.findReplacement(sourceParent);
                    if (replacement == null) {
                        mergeElementTree(targetModelElements, targetLocalElements, currentCzo, sourceParent, replacedByMergedElements, targetProject, sourceProject, attachmentTargets);
                        sourceParent.addChild(destNode);
                    } else {
                        replacement.addChild(destNode);
                    }

                }

            }

            // Subdiagrams of the source node that the target already has by id are replaced on the
            // source node by the target diagram objects.
            DiagramElement4[] diagrams = sourceNode.getSubdiagramArray();
            if (diagrams != null) {
                for (DiagramElement4 sourceDiagram : diagrams) {

                    DiagramElement4 targetDiagram = (DiagramElement4) targetDiagrams.get(sourceDiagram.getUniqueId());

                    if (targetDiagram != null) {
                        sourceNode.removeSubdiagram(sourceDiagram);
                        ((ModelElement35) sourceNode).addSubdiagram(targetDiagram, true);
                    }

                }
            }

        }

    }

    /**
     * Copies archive files that belong to a merged element. VisioModel and diagram-overview style
     * elements copy their own files and skip the type branch; otherwise use-case description
     * files, a stereotype's icon path or a drawing image are copied. Kind-0 dependencies are
     * copied in every case. sourceNode is null for a newly moved element, and only then are its
     * documentation file and, for stereotypes, its icon file copied as well.
     */
    private void copyElementResources(ModelNode2 destNode, UmlProject targetProject, UmlProject sourceProject, ModelNode2 sourceNode) {
        ProjectArchive2 destStore = targetProject.getArchive();
        ProjectArchive2 sources = sourceProject.getArchive();
        if (!copyVisioFiles(destNode, destStore, sources) && !copyDiagramOverviewFiles(destNode, destStore, sources)) {
            String elementType = destNode.getModelType();
            if ("UseCase".equals(elementType)) {

                ModelNode2 useCaseDescription = ((ModelElement35) destNode).getElementRef("UseCaseDescription");
                if (useCaseDescription != null) {
                    copyFile(sources, destStore, UseCaseDiagram.getDescriptionPath(useCaseDescription.getElementId()));
                }

                ElementReference list = ((ModelElement35) destNode).getListProperty("alternativeUseCaseDescriptions");
                if (list != null) {
                    Iterator descriptions = list.iterator();
                    if (descriptions != null) {
                        while (descriptions.hasNext()) {
                            copyFile(sources, destStore, UseCaseDiagram.getDescriptionPath(((ModelNode2) descriptions.next()).getElementId()));
                        }
                    }
                }

            } else if ("Stereotype".equals(elementType)) {
                String filePath = destNode.getPropertyValue("iconPath");
                if (filePath != null && filePath.length() > 0) {
                    copyFile(sources, destStore, filePath);
                }
            } else if ("RDImage".equals(elementType)) {
                DrawingImage drawingImage = (DrawingImage) destNode;
                String imagePath = drawingImage.getImageName();
                if (imagePath != null) {
                    copyFile(sources, destStore, DrawingImage.imagePathFor(drawingImage.getId(), imagePath));
                }
            }
        }
        // Copy the supporting files, if any
        copyElementDependencies(destNode, destStore, sources);

        if (sourceNode == null) {
            copyFile(sources, destStore, TextUtils.resourceName(destNode.getElementId(), "documentation"));

            if ("Stereotype".equals(destNode.getModelType())) {
                copyFile(sources, destStore, StereotypeListImpl.iconFileFor(destNode));
            }

        }
    }

    /**
     * True only for VisioModel, after copying the .emf, .png and .vsd files named by the element's
     * id.
     */
    private boolean copyVisioFiles(ModelNode2 destNode, ProjectArchive2 destStore, ProjectArchive2 sources) {
        boolean diagramFiles = false;
        if ("VisioModel".equals(destNode.getModelType())) {
            String sourceId = destNode.getElementId();
            copyFile(sources, destStore, new StringBuffer(sourceId).append(".emf").toString());
            copyFile(sources, destStore, new StringBuffer(sourceId).append(".png").toString());
            copyFile(sources, destStore, new StringBuffer(sourceId).append(".vsd").toString());
            diagramFiles = true;
        }

        return diagramFiles;
    }

    /**
     * DiagramOverview always returns true; BPSubProcess returns true only when it has a diagramId.
     * Whenever a diagramId is present, its overview folder is copied, replacing the target's
     * folder.
     */
    private boolean copyDiagramOverviewFiles(ModelNode2 destNode, ProjectArchive2 destStore, ProjectArchive2 sources) {
        String elementType = destNode.getModelType();
        String diagramId = null;
        boolean diagramFiles = false;
        if ("DiagramOverview".equals(elementType)) {
            diagramId = destNode.getPropertyValue("diagramId");
            diagramFiles = true;
        } else if ("BPSubProcess".equals(elementType)) {
            diagramId = destNode.getPropertyValue("diagramId");
        }

        if (diagramId != null) {
            copyFolder(sources, destStore, DiagramOverviewElement.fileNameFor(diagramId));
            diagramFiles = true;
        }
        return diagramFiles;
    }

    /**
     * Copies the archive files a diagram element refers to, by type: a generic shape's stencil
     * file and stencil folder, an image in mode 0, a text box's HTML text, or a shape-editor
     * shape's image.
     */
    private void copyDiagramResources(DiagramElement2 element, ProjectArchive2 destStore, ProjectArchive2 sources) {

        if (element instanceof GenericShapeElement) {
            GenericShapeElement shapeElement = (GenericShapeElement) element;
            String stencilKey = shapeElement.getStencilKey();
            if (stencilKey != null) {
                copyFile(sources, destStore, GenericShapeElement.stencilPathFor(stencilKey));

                String stencilPath = getStencilPath(shapeElement);
                if (stencilPath != null) {
                    copyFolder(sources, destStore, stencilPath);
                }

            }

        } else if (element instanceof ImageElement) {

            ImageElement image = (ImageElement) element;
            if (image.getMode() == 0) {
                copyFile(sources, destStore, image.getImagePath());
            }

        } else if (element instanceof TextBoxElement) {

            copyFile(sources, destStore, TextUtils.resourceName(element.getUniqueId(), "htmlText"));

        } else if (element instanceof AbstractShapeEditorShape) {

            copyFile(sources, destStore, AbstractShapeEditorShape.buildImageKey(element.getUniqueId()));

        }

    }

    /**
     * Stencil folder path under genericshape/stencil/, or null when the shape has no stencil name.
     * Example: name Flow gives genericshape/stencil/Flow.
     */
    private String getStencilPath(GenericShapeElement element) {
        String stencilPath = element.getStencilName();
        if (stencilPath != null) {
            stencilPath = new StringBuffer("genericshape/stencil/").append(stencilPath).toString();
        }
        return stencilPath;
    }

    /**
     * Copies a shape's external file when the shape reports one and its path is non-empty.
     */
    private void copyEmbeddedFile(DiagramElement2 element, ProjectArchive2 destStore, ProjectArchive2 sourceStore) {
        if (element instanceof DiagramElement3) {

            DiagramElement3 shape = (DiagramElement3) element;
            if (shape.hasExternalFile()) {
                String resourcePath = shape.getFilePath();
                if (resourcePath != null && resourcePath.length() > 0) {
                    copyFile(sourceStore, destStore, resourcePath);
                }
            }

        }

    }

    /**
     * Copies every dependency of kind 0 for a diagram; other kinds are ignored.
     */
    private void copyDiagramDependencies(DiagramElement4 diagram, ProjectArchive2 destStore, ProjectArchive2 sourceStore) {
        ResourceRef[] resources = ResourceCollector.resourcesOf(diagram);
        for (int i = 0; i < resources.length; i++) {
            if (0 == resources[i].getKind()) {
                copyFile(sourceStore, destStore, resources[i].getPath());
            }
        }

    }

    /**
     * Same kind-0 rule as copyDiagramDependencies, applied to a model element.
     */
    private void copyElementDependencies(ModelNode2 destElement, ProjectArchive2 destStore, ProjectArchive2 sources) {
        ResourceRef[] resources = ResourceCollector.resourcesOf(destElement);
        for (int i = 0; i < resources.length; i++) {
            if (0 == resources[i].getKind()) {
                copyFile(sources, destStore, resources[i].getPath());
            }
        }

    }

    /**
     * Merges the logical view. The top levels are merged first, which also adds the source's
     * top-level items. Then, in the source's depth-first order, an item the target lacks is
     * registered and added under the target counterpart of each of its source parents, and an item
     * the target has is merged with mergeLogicalViewElement. Because parents come before children
     * in that order, a new package is registered before its children look it up.
     */
    private void mergeLogicalView(UmlProject target, UmlProject source, Hashtable targetLogicalIds, Hashtable sourceLogicalIds, ArrayList sourceLogicalIdList) {

        Iterator idIterator = sourceLogicalIdList.iterator();
        if (idIterator != null) {
            LogicalView currentTopPackage = target.getDiagramContainer().getLogicalView();

            mergeLogicalViewElement(currentTopPackage, source.getDiagramContainer().getLogicalView(), targetLogicalIds);

            while (idIterator.hasNext()) {
                Object targetId = idIterator.next();

                Commentable targetElement = (Commentable) targetLogicalIds.get(targetId);
                Commentable sourceElement = (Commentable) sourceLogicalIds.get(targetId);

                if (targetElement == null) {

                    targetLogicalIds.put(targetId, sourceElement);

                    // An item can have several parents; it is added under each parent's target
                    // counterpart, and an unknown parent only produces a warning.
                    LogicalContainer[] parents = source.getDiagramContainer().getLogicalView().parentsOf(sourceElement);

                    int parentCount = parents == null ? 0 : parents.length;
                    if (parentCount > 0) {

                        for (int i = 0; i < parentCount; i++) {
                            LogicalContainer parent = parents[i];

                            if (parent instanceof LogicalPackage) {
                                Object val = targetLogicalIds.get(((LogicalPackage) parent).getId());
                                if (val != null && val instanceof LogicalPackage) {
                                    ((LogicalPackage) val).addChild(sourceElement);
                                } else {
                                    Logger.warn("Unknown parent of a new LogicalViewElement: parent: " + val + ", child: " + sourceElement);
                                }
                            } else if (parent instanceof LogicalView) {
                                currentTopPackage.addChild(sourceElement);
                            } else {
                                Logger.warn("Unknown parent of a new LogicalViewElement: parent: " + parent + ", child: " + sourceElement);
                            }

                        }

                    }
                } else {
                    mergeLogicalViewElement(targetElement, sourceElement, targetLogicalIds);
                }

            }

        }

    }

    /**
     * Merges one logical container. Each source child is matched by logicalId to a target item, or
     * registered as new, and added when the target does not already contain it. The target's
     * children are then reordered to follow the source order, and a package also takes the
     * source's members. Items that are not containers are left unchanged.
     */
    private void mergeLogicalViewElement(Object targetObject, Object sourceObject, Hashtable targetLogicalIds) {

        if (targetObject instanceof LogicalContainer) {
            LogicalContainer targetElement = (LogicalContainer) targetObject;
            LogicalContainer sourceElement = (LogicalContainer) sourceObject;

            Iterator iterator = sourceElement.childIterator();
            if (iterator != null) {
                while (iterator.hasNext()) {

                    Commentable sourceChild = (Commentable) iterator.next();
                    Commentable child = (Commentable) targetLogicalIds.get(logicalId(sourceChild));
                    if (child == null) {
                        child = sourceChild;
                        targetLogicalIds.put(logicalId(sourceChild), sourceChild);
                    }

                    if (!targetElement.contains(child)) {
                        targetElement.addChild(child);
                    }

                }
            }

            // Reordering works by swapping: for each source child at index i, if the target child
            // at i has a different id, the target child with the same id is swapped into i.
            // Example: target [A, B, C] with source [B, A] gives [B, A, C]; children absent from
            // the source keep the remaining slots.
            Commentable[] children = targetElement.childArray();
            int count = children == null ? 0 : children.length;
            if (count > 0) {

                Iterator sourceChildren = sourceElement.childIterator();
                if (sourceChildren != null) {
                    while (sourceChildren.hasNext()) {

                        Commentable child = (Commentable) sourceChildren.next();
                        int index = sourceElement.indexOf(child);

                        if (!logicalId(children[index]).equals(logicalId(child))) {

                            for (int j = 0; j < count; j++) {
                                Commentable item = children[j];
                                if (logicalId(item).equals(logicalId(child))) {
                                    // Swap into the source order
                                    children[j] = children[index];
                                    children[index] = item;

                                    // Setting j to count ends the inner search after the swap.
                                    j = count;
                                }
                            }
                        }

                    }
                }

                // The reordered array is written back slot by slot.
                for (int i = 0; i < count; i++) {
                    targetElement.setChild(i, children[i]);
                }

            }

            if (targetElement instanceof LogicalPackage) {
                ((LogicalPackage) targetElement).setMembers(((LogicalPackage) sourceElement).getMembers());
            }
        }

    }

    /**
     * Fills the three tables from every diagram in every collection of the container.
     */
    private void collectDiagramElements(Hashtable collectedDiagrams, Hashtable collectedDiagramElements, Hashtable collectedDiagramComments, DiagramContainer container) {

        Iterator it = container.diagramCollections();
        if (it != null) {
            while (it.hasNext()) {

                DiagramElement4[] diagrams = ((ElementCollection) it.next()).toArray();
                if (diagrams != null) {
                    for (DiagramElement4 diagram : diagrams) {
                        collectDiagramElements(diagram, collectedDiagrams, collectedDiagramElements, collectedDiagramComments);
                    }
                }

            }
        }

    }

    /**
     * The first diagram or element seen for an id is kept. Comment entries are keyed by their item
     * key, and a later entry replaces an earlier one.
     */
    private void collectDiagramElements(DiagramElement4 existing, Hashtable diagrams, Hashtable existingElements, Hashtable existingComments) {

        String id = existing.getUniqueId();
        if (!diagrams.containsKey(id)) {
            diagrams.put(id, existing);
        }

        DiagramElement2[] children = existing.getElements();
        if (children != null) {
            for (DiagramElement2 child : children) {
                String childId = child.getUniqueId();

                if (!existingElements.containsKey(childId)) {
                    existingElements.put(childId, child);
                }

            }

        }

        // A diagram whose item list comes back null has no comments to collect and is skipped
        // here.
        OwnedItemList trackedItems = existing.getOrCreateItemList(false);
        if (trackedItems != null) {
            Iterator idIt = trackedItems.getItemIterator();
            while (idIt.hasNext()) {
                OwnedItem item = (OwnedItem) idIt.next();
                existingComments.put(item.getKey(), item);
            }
        }

    }

    /**
     * Puts every frame node into the local table, keeping the first one per id, then descends into
     * its children and referenced elements.
     */
    private void collectModelElements(Hashtable targetElements, Hashtable targetLocalElements, Frame2 nameTable) {

        ModelNode2[] elements = nameTable.getNodes();
        if (elements != null) {
            for (ModelNode2 element : elements) {
                if (element != null) {
                    String id = element.getElementId();
                    if (!targetLocalElements.containsKey(id)) {
                        targetLocalElements.put(id, element);
                    }

                    collectChildElements(element, targetElements, targetLocalElements);
                }

            }

        }

    }

    /**
     * Puts every indexed element into the model table whatever its kind, then descends into its
     * children and referenced elements, which are filed by kind.
     */
    private void collectProjectElements(Hashtable targetElements, Hashtable targetLocalElements, ChangeTracker targetProject) {

        ModelNode2[] elements = targetProject.getIndex().getElements();
        if (elements != null) {
            for (ModelNode2 element : elements) {
                String id = element.getElementId();
                if (!targetElements.containsKey(id)) {
                    targetElements.put(id, element);
                }

                collectChildElements(element, targetElements, targetLocalElements);
            }

        }
    }

    /**
     * Files an element in the local table when its kind is 2 and in the model table otherwise,
     * keeping the first object seen for an id, then descends further.
     */
    private void collectElement(ModelNode2 element, Hashtable targetElements, Hashtable targetLocalElements) {

        String id = element.getElementId();
        if (((ModelElement35) element).getKind() == 2) {
            if (!targetLocalElements.containsKey(id)) {
                targetLocalElements.put(id, element);
            }
        } else if (!targetElements.containsKey(id)) {
            targetElements.put(id, element);
        }

        collectChildElements(element, targetElements, targetLocalElements);

    }

    /**
     * Descends from an element into its children, its tagged-value container and every element
     * referenced through an ElementCommand property, filing each one with collectElement.
     */
    private void collectChildElements(ModelNode2 element, Hashtable targetElements, Hashtable targetLocalElements) {

        ModelNode2[] children = element.getChildArray();
        if (children != null) {
            for (ModelNode2 child : children) {
                collectElement(child, targetElements, targetLocalElements);
            }
        }

        PropertyDescriptor[] properties = element.getPropertyArray();
        if (properties != null) {
            for (PropertyDescriptor prop : properties) {

                if (prop instanceof TaggedValuesDescriptor) {

                    ModelNode2 taggedValueContainer = ((TaggedValuesDescriptor) prop).getValue();
                    if (taggedValueContainer != null) {
                        collectElement(taggedValueContainer, targetElements, targetLocalElements);
                    }

                } else if (prop instanceof ElementCommand) {

                    ElementReference targetRefs = ((ElementCommand) prop).getReference();
                    if (targetRefs != null) {
                        ModelNode2[] targets = targetRefs.getElements();
                        if (targets != null) {
                            for (ModelNode2 target : targets) {
                                collectElement(target, targetElements, targetLocalElements);
                            }
                        }
                    }

                }

            }

        }

    }

    private void collectLogicalIds(Hashtable logicalViewMembers, DiagramContainer container, ArrayList orderedItems) {
        collectLogicalChildren(logicalViewMembers, container.getLogicalView(), orderedItems);
    }

    /**
     * Depth-first, parent-before-child walk of the logical view. Ids come from logicalId, and
     * orderedItems, when given, records the visiting order.
     */
    private void collectLogicalChildren(Hashtable logicalViewMembers, LogicalContainer currentTopPackage, ArrayList orderedItems) {

        Iterator iterator = currentTopPackage.childIterator();
        if (iterator != null) {
            while (iterator.hasNext()) {

                Commentable element = (Commentable) iterator.next();

                logicalViewMembers.put(logicalId(element), element);
                if (orderedItems != null) {
                    orderedItems.add(logicalId(element));
                }

                if (element instanceof LogicalContainer) {
                    collectLogicalChildren(logicalViewMembers, (LogicalContainer) element, orderedItems);
                }

            }
        }

    }

    /**
     * Applies the source's trash lists to the target in this order: model elements, hidden local
     * elements, whole diagrams, diagram elements with their shapes and output shapes, diagram
     * comments, and logical-view entries. Each removed object is also taken out of its table, so
     * later merge steps no longer find it. Ids with no target counterpart are ignored.
     */
    private void removeTrashedItems(UmlProject targetProject, UmlProject sourceProject, Hashtable targetModelElements, Hashtable targetLocalElements, Hashtable targetDiagrams, Hashtable targetDiagramElements, Hashtable targetDiagramComments, Hashtable logicalViewMembers, String[] removedElementIds, String[] removedDiagramCommentIds, Hashtable sourceDiagramElements, RemovalContext modelListener, ChangeListener3 changeListener, AttachContext targetDiagramElementAttacher) {

        ProjectArchive2 sourceStore = sourceProject.getArchive();

        if (removedElementIds != null) {

            targetProject.getChangeTracker();

            for (String removedElementId : removedElementIds) {

                ModelNode2 trashedElement = (ModelNode2) targetModelElements.get(removedElementId);
                // keptChartType is excluded by identity, so the chart-type container whose chart
                // types absorbed source chart types survives even when the trash lists it.
                if (trashedElement != null && trashedElement != keptChartType) {
                    targetModelElements.remove(removedElementId);
                    trashedElement.deleteElement(changeListener);
                }

            }

        }

        String[] hiddenElementIds = readTrashList(sourceStore, "hiddenModelElements.trash", 20);
        if (hiddenElementIds != null) {

            targetProject.getChangeTracker().getFrame();
            for (String hiddenElementId : hiddenElementIds) {

                ModelNode2 trashedElement = (ModelNode2) targetLocalElements.get(hiddenElementId);
                if (trashedElement != null) {
                    targetLocalElements.remove(hiddenElementId);
                    trashedElement.deleteElement(changeListener);
                }

            }

        }

        String[] removedDiagramIds = readTrashList(sourceStore, "diagrams.trash", 10);
        if (removedDiagramIds != null) {
            for (String removedDiagramId : removedDiagramIds) {

                DiagramElement4 diagram = (DiagramElement4) targetDiagrams.get(removedDiagramId);
                if (diagram != null) {
                    targetDiagrams.remove(removedDiagramId);
                    diagram.delete((DeleteSession) modelListener);
                }

            }

        }

        // For each trashed diagram element present in the target, the ids of its shapes and output
        // shapes that are not yet in the trash are gathered, so they are removed along with it.
        String[] removedDiagramElementIds = readTrashList(sourceStore, "diagramElements.trash", 50);
        if (removedDiagramElementIds != null) {

            int trashCount = removedDiagramElementIds.length;
            ArrayList trashedDiagramObjects = null;

            for (int i = 0; i < trashCount; i++) {
                DiagramElement2 trashedShape = (DiagramElement2) targetDiagramElements.get(removedDiagramElementIds[i]);
                if (trashedShape != null) {
                    // collectTrashedChildren is chained: the list built from the shapes is passed
                    // in for the output shapes, and the list is created only when the first id is
                    // added.
                    trashedDiagramObjects = collectTrashedChildren(removedDiagramElementIds, collectTrashedChildren(removedDiagramElementIds, trashedDiagramObjects, trashedShape.iterateShapes()), trashedShape.iterateOutputShapes());
                }
            }

            if (trashedDiagramObjects != null) {

                // The extra ids are appended after the listed ones. Example: trash [e1], where e1
                // has connectors c1 and c2, becomes [e1, c1, c2].
                String[] all = new String[trashedDiagramObjects.size() + trashCount];

                System.arraycopy(removedDiagramElementIds, 0, all, 0, trashCount);

                int index = trashCount;
                Iterator i = trashedDiagramObjects.iterator();
                while (i.hasNext()) {
                    all[index++] = (String) i.next();
                }

                removedDiagramElementIds = all;

                trashCount = removedDiagramElementIds.length;

            }

            for (int i = 0; i < trashCount; i++) {
                String ownerId = removedDiagramElementIds[i];

                DiagramElement2 trashedShape = (DiagramElement2) targetDiagramElements.get(ownerId);
                if (trashedShape != null) {
                    targetDiagramElements.remove(ownerId);
                    // Each trashed shape still in the table is taken out of it and attached to
                    // targetDiagramElementAttacher.
                    trashedShape.attach(targetDiagramElementAttacher);
                }

            }
        }

        if (removedDiagramCommentIds != null) {
            for (String removedDiagramCommentId : removedDiagramCommentIds) {

                OwnedItem trashedDiagramComment = (OwnedItem) targetDiagramComments.get(removedDiagramCommentId);
                if (trashedDiagramComment != null) {
                    targetDiagramComments.remove(removedDiagramCommentId);
                    trashedDiagramComment.getOwnerList().removeItem(trashedDiagramComment, false);
                }

            }

        }

        // Each logical trash entry removes its child from the target package named by its parent
        // key or, when the key is null or names no package, from the top-level logical view.
        LogicalTrashEntry[] logicalElementTrash = readLogicalViewTrash(sourceStore, "logicalView.trash");
        if (logicalElementTrash != null) {

            DiagramContainer targetContainer = targetProject.getDiagramContainer();

            for (LogicalTrashEntry trashEntry : logicalElementTrash) {

                LogicalPackage parentPackage = null;
                if (trashEntry.parentKey() != null) {
                    Object val = logicalViewMembers.get(trashEntry.parentKey());
                    if (val instanceof LogicalPackage) {
                        parentPackage = (LogicalPackage) val;
                    }
                }

                Commentable child = (Commentable) logicalViewMembers.get(trashEntry.childKey());
                if (parentPackage != null) {
                    parentPackage.removeItem(child);
                } else {
                    targetContainer.getLogicalView().removeItem(child);
                }

            }

        }

    }

    private void deleteChildren(ModelNode2 element) {

        ModelNode2[] children = element.getChildArray();
        if (children != null) {
            for (ModelNode2 child : children) {
                element.removeChild(child);
            }
        }

    }

    /**
     * Adds the ids of the given shapes that are neither in the trash array nor already in the
     * list, creating the list on the first addition. When there is nothing to add, the list passed
     * in is returned unchanged. Each shape is read as a Connector.
     */
    private ArrayList collectTrashedChildren(String[] trashedIds, ArrayList children, Iterator allShapes) {

        ArrayList all = children;
        if (allShapes != null) {
            while (allShapes.hasNext()) {

                String childShapeId = ((Connector) allShapes.next()).getUniqueId();

                if (!isInTrash(childShapeId, trashedIds, all)) {
                    if (all == null) {
                        all = new ArrayList(20);
                    }

                    all.add(childShapeId);
                }

            }
        }

        return all;
    }

    /**
     * Linear lookup in the trash array first, then in the collected list when there is one.
     */
    private boolean isInTrash(String id, String[] trash, ArrayList children) {

        boolean inTrash = false;

        for (int i = 0, length = trash.length; !inTrash && i < length; i++) {
            inTrash = id.equals(trash[i]);
        }

        if (!inTrash && children != null) {
            inTrash = children.contains(id);
        }

        return inTrash;
    }

    /**
     * Reads a trash entry from an archive, one id per line, each trimmed. Returns null when the
     * entry does not exist or has no lines. A read error is logged, and whatever was read before
     * it is discarded. expectedCount is only the list's starting capacity. The three readers are
     * closed in nested finally blocks.
     */
    String[] readTrashList(ProjectArchive2 store, String trashListFile, int expectedCount) {
        String[] ids = null;
        ResourceFile file = store.findEntry(trashListFile);

        if (file != null) {
            try {
                InputStream in = file.openInputStream();
                if (in != null) {

                    try {

                        InputStreamReader reader = new InputStreamReader(in);

                        try {

                            BufferedReader buffer = new BufferedReader(reader);

                            try {

                                ArrayList list = new ArrayList(expectedCount);

                                for (String line = buffer.readLine(); line != null; line = buffer.readLine()) {
                                    list.add(line.trim());
                                }

                                int count = list.size();
                                if (count > 0) {
                                    ids = new String[count];
                                    list.toArray(ids);
                                }
                            } catch (Throwable ex) {
                                Logger.error(ex);
                            } finally {
                                buffer.close();
                            }

                        } catch (Throwable ex) {
                            Logger.error(ex);
                        } finally {
                            reader.close();
                        }

                    } catch (Throwable ex) {
                        Logger.error(ex);
                    } finally {
                        in.close();
                    }

                }

            } catch (Throwable ex) {
                Logger.error(ex);
            }
        }

        return ids;
    }

    /**
     * Same reading scheme as readTrashList, but each trimmed line is parsed into a
     * LogicalTrashEntry.
     */
    private LogicalTrashEntry[] readLogicalViewTrash(ProjectArchive2 store, String trashListFile) {
        LogicalTrashEntry[] ids = null;
        ResourceFile file = store.findEntry(trashListFile);
        if (file != null) {
            try {
                InputStream in = file.openInputStream();
                if (in != null) {

                    try {

                        InputStreamReader reader = new InputStreamReader(in);

                        try {
                            BufferedReader buffer = new BufferedReader(reader);

                            try {
                                ArrayList list = new ArrayList(10);

                                for (String line = buffer.readLine(); line != null; line = buffer.readLine()) {
                                    list.add(LogicalTrashEntry.parse(line.trim()));
                                }

                                int count = list.size();
                                if (count > 0) {
                                    ids = new LogicalTrashEntry[count];
                                    list.toArray(ids);
                                }
                            } catch (Throwable ex) {
                                Logger.error(ex);
                            } finally {
                                buffer.close();
                            }

                        } catch (Throwable ex) {
                            Logger.error(ex);
                        } finally {
                            reader.close();
                        }

                    } catch (Throwable ex) {
                        Logger.error(ex);
                    } finally {
                        in.close();
                    }

                }

            } catch (Throwable ex) {
                Logger.error(ex);
            }
        }

        return ids;
    }

    /**
     * Exports diagrams of the project the first diagram belongs to. list must hold at least one
     * diagram, since list[0] is read before any check.
     */
    public boolean exportDiagramSet(DiagramElement4[] list, String fileName) {
        return exportDiagramList(list[0].getContainer().getProject(), list, fileName);
    }

    /**
     * Exports the given elements to a new project file through an ElementExporter.
     */
    public boolean exportElements(UmlProject source, ModelNode2[] diagramElements, String fileName) {
        return exportToFile(source, new ElementExporter(this, diagramElements), fileName);
    }

    /**
     * Exports the listed diagrams plus the diagrams they open through overview, sub-process and
     * linked-diagram shapes. Only the listed diagrams are scanned, so diagrams reached from added
     * ones are not added. The set is sorted with DiagramOrder when it holds more than one diagram
     * and saved by exportToFile. A null or empty list returns false.
     */
    public boolean exportDiagramList(UmlProject source, DiagramElement4[] list, String fileName) {
        boolean exported = false;
        if (list != null) {
            int count = list.length;
            if (count > 0) {

                ArrayList additionalDiagrams = null;

                for (int i = 0; i < count; i++) {
                    Iterator iterator = list[i].iterateElements();
                    if (iterator != null) {
                        while (iterator.hasNext()) {

                            Object elementObject = iterator.next();
                            String childDiagramId = null;

                            // Overview and sub-process shapes name their diagram in the model's
                            // diagramId property; a linked-diagram shape keeps it in its connector
                            // element's descriptor.
                            if (elementObject instanceof DiagramOverviewElement || elementObject instanceof OverviewShape || elementObject instanceof SubProcessShape) {
                                childDiagramId = ((DiagramElement2) elementObject).getElementModel().getPropertyValue("diagramId");
                            } else if (elementObject instanceof LinkedDiagramShape) {
                                childDiagramId = ((ConnectorElement) ((LinkedDiagramShape) elementObject).getElementModel()).getDescriptor();
                            }

                            if (childDiagramId != null && childDiagramId.length() > 0) {

                                DiagramElement4 childDiagram = source.getDiagramContainer().findDiagram(childDiagramId);
                                if (childDiagram != null) {
                                    boolean alreadyInList = false;
                                    // Diagrams already in the input list are not added again.
                                    for (int j = 0; !alreadyInList && j < count; j++) {
                                        alreadyInList = childDiagram == list[j];
                                    }

                                    if (!alreadyInList) {
                                        if (additionalDiagrams == null) {
                                            additionalDiagrams = new ArrayList(10);
                                        }
                                        additionalDiagrams.add(childDiagram);
                                    }
                                }
                            }
                        }
                    }
                }

                // Extra diagrams are appended after the input diagrams, and count is updated to
                // the new length.
                if (additionalDiagrams != null) {
                    DiagramElement4[] all = new DiagramElement4[count + additionalDiagrams.size()];
                    System.arraycopy(list, 0, all, 0, count);

                    Iterator diagrams = additionalDiagrams.iterator();
                    while (diagrams.hasNext()) {
                        all[count++] = (DiagramElement4) diagrams.next();
                    }
                    list = all;
                    count = list.length;

                }

                if (count > 1) {
                    Arrays.sort(list, new DiagramOrder(this));
                }

                exported = exportToFile(source, new DiagramSet(this, list), fileName);

            }
        }

        return exported;
    }

    /**
     * Builds a new project from the source tracker's contents and fills it from contents. Before
     * the export it replaces the new project's PM containers with copies of the source's, folds
     * brainstorm tags, copies locks, pairs the UseCase and requirement elements, and takes the UML
     * version and options. After the export it resolves paired diagrams and copies the collected
     * files and folders, the logical view, data types, tagged-value and domain containers and
     * generated-id settings, then saves. Returns the save result; a null file name returns false.
     */
    private boolean exportToFile(UmlProject sourceProject, ExportSource contents, String fileName) {
        boolean exported = false;
        if (fileName != null) {

            UmlProject destinationProject = new UmlProject(true, sourceProject.getChangeTracker().contents());

            // Stereotypes already in the new project are keyed by caption and label, so that after
            // the export a copied stereotype with the same key replaces the one that was there.
            Hashtable stereotypes = new Hashtable(70);

            ChangeTracker destPanel = destinationProject.getChangeTracker();
            Iterator idIterator = destPanel.elementsOfType("Stereotype");
            if (idIterator != null) {
                while (idIterator.hasNext()) {
                    Stereotype stereotype = (Stereotype) idIterator.next();
                    stereotypes.put(stereotypeKey(stereotype), stereotype);
                }
            }

            ElementCache cache = new ElementCache(sourceProject, destinationProject);
            cache.setDirty(true);

            removeElementFromTracker(destPanel, destPanel.getElements("UseCasePropConfig")[0]);

            CopyFactory factory = CopyFactory.getInstance();
            // The eight PM containers of the new project are dropped from its tracker and replaced
            // with deep copies of the source's.
            copyContainers(factory, cache, sourceProject.getChangeTracker(), destPanel, new String[]{"PMStatusContainer", "PMDifficultyContainer", "PMPriorityContainer", "PMAuthorContainer", "PMVersionContainer", "PMIterationContainer", "PMPhaseContainer", "PMDisciplineContainer"});

            // Merge brainstorm notes
            mergeBrainstormNotes(destinationProject, sourceProject);

            Iterator lockContainers = sourceProject.getChangeTracker().elementsOfType("LockContainer");
            if (lockContainers != null && lockContainers.hasNext()) {

                Iterator locks = ((ModelNode2) lockContainers.next()).childIteratorOfType("Lock");
                if (locks != null && locks.hasNext()) {
                    ModelNode2 parent = destPanel.getOrCreateModel("LockContainer", true);

                    do {
                        parent.addChild(copyElement((ModelNode2) locks.next(), destinationProject, factory, false, cache));
                    } while (locks.hasNext());
                }

            }

            copyUniqueElement(sourceProject, destPanel, cache, factory, "UseCase", "UseCase");
            copyUniqueElement(sourceProject, destPanel, cache, factory, "requirement", "Requirement");

            destinationProject.setNew(true);
            destinationProject.setUmlVersion(sourceProject.getUmlVersion());

            Options sourceProperties = sourceProject.getOptions(false);
            if (sourceProperties != null) {
                Options destinationProperties = destinationProject.getOptions(true);
                destinationProperties.setFirst(sourceProperties.getFirst());
                destinationProperties.setSecond(sourceProperties.getSecond());
            }

            // DataTypes are taken out of the new project's tracker for the export. Afterwards each
            // one is registered again only if no DataType with the same name exists by then.
            ModelNode2[] data = destPanel.getElements("DataType");
            for (ModelNode2 dataType : data) {
                removeElementFromTracker(destPanel, dataType);
            }

            ProjectCopy copy = ProjectContext.getInstance().createCopy(fileName, destinationProject.getProjectId());
            copy.setMetadata(sourceProject.getChangeTracker().contents());
            copy.finish();

            // Name checking is off, and batch mode on, while contents.export runs; both are
            // restored in finally blocks.
            boolean oldSuppress = !Environment.isNameCheckEnabled(); Environment.setNameCheckEnabled(false);
            try {

                ArrayList modelFileNames = new ArrayList(120);
                ArrayList folderNames = new ArrayList(120);

                Environment.setBatchMode(true);
                try {
                    contents.export(destinationProject, factory, modelFileNames, folderNames, cache, sourceProject);
                } finally {
                    Environment.setBatchMode(false);
                }

                // Resolve dependent diagram references
                DiagramContainer sourcePDC = sourceProject.getDiagramContainer();
                // Paired and partner diagrams are relinked inside the new project. Each looks up
                // its counterpart in the source, then the copy with the same id in the new
                // project, and stores that; it stores null when the counterpart was not exported.
                DiagramContainer destinationPDC = destinationProject.getDiagramContainer();

                Iterator it1 = destinationPDC.diagramCollections();
                while (it1.hasNext()) {

                    Iterator it2 = ((ElementCollection) it1.next()).iterator();
                    if (it2 != null) {
                        while (it2.hasNext()) {
                            DiagramElement4 diagram = (DiagramElement4) it2.next();

                            if (diagram instanceof PairedDiagram) {
                                PartnerDiagram partner = ((PairedDiagram) sourcePDC.findDiagram(diagram.getUniqueId())).getPartner();
                                if (partner != null) {
                                    partner = (PartnerDiagram) destinationPDC.findDiagram(partner.getUniqueId());
                                }
                                ((PairedDiagram) diagram).setPartner(partner);
                            } else if (diagram instanceof PartnerDiagram) {
                                PairedDiagram paired = ((PartnerDiagram) sourcePDC.findDiagram(diagram.getUniqueId())).getPaired();
                                if (paired != null) {
                                    paired = (PairedDiagram) destinationPDC.findDiagram(paired.getUniqueId());
                                }
                                ((PartnerDiagram) diagram).setPaired(paired);
                            }
                        }
                    }

                }

                // Collect the files to include
                Iterator stereotypeIterator = destPanel.elementsOfType("Stereotype");
                // Every stereotype's icon path and icon file are added to the copy list, together
                // with the fixed configuration files, shared-path entries and all reportengine/
                // entries of the source.
                if (stereotypeIterator != null) {
                    while (stereotypeIterator.hasNext()) {
                        ModelNode2 stereotype = (ModelNode2) stereotypeIterator.next();

                        String filePath = stereotype.getPropertyValue("iconPath");
                        if (filePath != null && filePath.length() > 0) {
                            modelFileNames.add(filePath);
                        }

                        modelFileNames.add(StereotypeListImpl.iconFileFor(stereotype));
                    }
                }

                modelFileNames.add("hibernate.xml");
                modelFileNames.add("dboptions.xml");
                modelFileNames.add("csharpdboptions.xml");
                modelFileNames.add("phpdboptions.xml");
                modelFileNames.add("ersyn.xml");

                Iterator entries = sourceProject.getArchive().iterateEntries();
                if (entries != null) {

                    String resourcePrefix = "reportengine/";
                    while (entries.hasNext()) {
                        String entryName = ((ResourceFile) entries.next()).getName();

                        if (isSharedResourcePath(entryName) || entryName.startsWith(resourcePrefix)) {
                            modelFileNames.add(entryName);
                        }

                    }

                }

                // copyFile skips names the source archive does not have, so the list may hold
                // names with no entry.
                int count = modelFileNames.size();
                if (count > 0) {
                    String[] fileNames = new String[count];
                    modelFileNames.toArray(fileNames);

                    ProjectArchive2 sourceFiles = sourceProject.getArchive();
                    ProjectArchive2 destFiles = destinationProject.getArchive();

                    for (int i = 0; i < count; i++) {
                        copyFile(sourceFiles, destFiles, fileNames[i]);
                    }

                }

                // Folders are copied after files, and copyFolder clears each target folder first.
                int folderCount = folderNames.size();
                if (folderCount > 0) {
                    String[] folders = new String[folderCount];
                    folderNames.toArray(folders);

                    ProjectArchive2 sourceFiles = sourceProject.getArchive();
                    ProjectArchive2 destFiles = destinationProject.getArchive();

                    for (int i = 0; i < folderCount; i++) {
                        copyFolder(sourceFiles, destFiles, folders[i]);
                    }

                }

                // Copy the logical view items
                Commentable[] logicalTopLevelElements = sourceProject.getDiagramContainer().getLogicalView().childArray();
                // Logical view items are copied top-down. Diagrams are matched to exported
                // diagrams by id, so an item whose diagram was not exported is logged and skipped
                // together with its children.
                int itemCount = logicalTopLevelElements == null ? 0 : logicalTopLevelElements.length;
                if (itemCount > 0) {

                    if (destinationProject == null) {
                        destinationProject = new UmlProject(true);
                        destinationProject.setNew(true);
                    }

                    for (int i = 0; i < itemCount; i++) {
                        copyLogicalElement(destinationProject, logicalTopLevelElements[i], destinationProject.getDiagramContainer().getLogicalView());
                    }

                }

                if (destinationProject != null) {

                    if (data != null) {
                        for (ModelNode2 dataType : data) {
                            if (destPanel.findElement("DataType", dataType.getName()) == null) {
                                addElement(destPanel, dataType);
                            }
                        }
                    }

                    // A stereotype whose caption-and-label key maps to a different object than
                    // itself causes that other object, the one present before the export, to be
                    // deleted.
                    ModelNode2[] children = destPanel.getElements("Stereotype");
                    if (children != null) {

                        for (int i = 0, length = children.length; i < length; i++) {

                            Stereotype stereotype = (Stereotype) children[i];

                            Object val = stereotypes.get(stereotypeKey(stereotype));
                            if (val != null && val != stereotype) {
                                ((ModelNode2) val).deleteElement(null);
                            }

                        }

                    }

                    // Default tagged-value containers and the first domain container are copied
                    // deep and registered. For each domain schema, its scopes and connectors are
                    // copied, and for table domains also those of each column domain.
                    Iterator taggedValueContainers = sourceProject.getChangeTracker().elementsOfType("DefaultTaggedValueContainer");
                    if (taggedValueContainers != null && taggedValueContainers.hasNext()) {
                        do {
                            destPanel.register(copyElement((ModelNode2) taggedValueContainers.next(), destinationProject, factory, true, cache));
                        } while (taggedValueContainers.hasNext());
                    }

                    Iterator domainContainers = sourceProject.getChangeTracker().elementsOfType("DomainContainer");
                    if (domainContainers != null && domainContainers.hasNext()) {

                        ModelNode2 domainContainer = (ModelNode2) domainContainers.next();
                        destPanel.register(copyElement(domainContainer, destinationProject, factory, true, cache));

                        Iterator groups = domainContainer.childIterator();
                        if (groups != null) {
                            while (groups.hasNext()) {

                                Iterator domains = ((ModelNode2) groups.next()).childIterator();

                                if (domains != null) {
                                    while (domains.hasNext()) {
                                        ContainerElement schema = (ContainerElement) domains.next();

                                        copyDomainElement(destinationProject, destPanel, cache, factory, schema);

                                        // Column domains
                                        if ("DBTableDomain".equals(schema.getTypeName())) {

                                            Iterator columns = schema.childIteratorOfType("DBColumnDomain");
                                            if (columns != null) {
                                                while (columns.hasNext()) {
                                                    copyDomainElement(destinationProject, destPanel, cache, factory, (ContainerElement) columns.next());
                                                }
                                            }

                                        }

                                    }
                                }

                            }
                        }

                    }

                    AppContext.stateOf(sourceProject).mergeWith(AppContext.stateOf(destinationProject));

                    // Generated-id containers created with the new project are deleted, and the
                    // source's are copied in with their resources.
                    ModelNode2[] containerArray = destinationProject.getChangeTracker().getElements("GeneratedIDsContainer");
                    if (containerArray != null) {
                        for (ModelNode2 container : containerArray) {
                            container.deleteElement(null);
                        }
                    }

                    Iterator generatedIds = sourceProject.getChangeTracker().elementsOfType("GeneratedIDsContainer");
                    if (generatedIds != null) {
                        while (generatedIds.hasNext()) {
                            copyElementWithResources(destinationProject, factory, modelFileNames, folderNames, cache, (ModelNode2) generatedIds.next(), true);
                        }
                    }

                    try {

                        // ".vpp" is appended unless the trimmed name already ends with it,
                        // compared case-insensitively. Example: "out" becomes "out.vpp", while
                        // "Model.VPP" is kept.
                        String exportName = fileName.trim();
                        if (!exportName.toLowerCase().endsWith(".vpp")) {
                            exportName = new StringBuffer(exportName).append(".vpp").toString();
                        }
                        exported = destinationProject.save(new File(exportName), (SaveListener) null);

                    } catch (Throwable ex) {
                        Logger.error(ex);
                    } finally {
                        destinationProject.dispose();
                    }

                }
            } catch (Throwable ex) {
                Logger.error(ex);
            } finally {
                Environment.setNameCheckEnabled(!oldSuppress);

                destinationProject.dispose();
            }

        }

        return exported;
    }

    /**
     * Copies a domain schema's scopes and then its connectors into the new project, registering
     * each copy.
     */
    private void copyDomainElement(UmlProject destinationProject, ChangeTracker destPanel, ElementCache cache, CopyFactory factory, ContainerElement schema) {

        // Columns
        copyElementIterator(destinationProject, destPanel, cache, factory, schema.getScopes());

        // Table references
        copyElementIterator(destinationProject, destPanel, cache, factory, schema.getConnectors());
    }

    private void copyElementIterator(UmlProject destinationProject, ChangeTracker destPanel, ElementCache cache, CopyFactory factory, Iterator columns) {

        if (columns != null) {
            while (columns.hasNext()) {
                destPanel.register(copyElement((ModelNode2) columns.next(), destinationProject, factory, true, cache));
            }
        }
    }

    /**
     * When both projects have an element of containerType named elementName, hands the pair to
     * factory.bindCopies together with the cache.
     */
    private void copyUniqueElement(UmlProject sourceProject, ChangeTracker destPanel, ElementCache cache, CopyFactory factory, String containerType, String elementName) {

        ModelNode2 node1 = sourceProject.getChangeTracker().findElement(containerType, elementName);
        if (node1 != null) {
            ModelNode2 node2 = destPanel.findElement(containerType, elementName);
            if (node2 != null) {
                factory.bindCopies(node1, node2, cache);
            }
        }

    }

    /**
     * Key made of the caption, a newline and the label. Example: caption entity and label Entity
     * give entity, newline, Entity.
     */
    private String stereotypeKey(Stereotype stereotype) {
        return new StringBuffer(stereotype.getCaption()).append('\n')
                .append(((ModelNode2) stereotype).getLabel()).toString();
    }

    /**
     * For each tag, removes the destination's existing containers from its tracker, then registers
     * deep copies of all source containers with that tag.
     */
    private void copyContainers(CopyFactory factory, ElementCache cache, ChangeTracker sourcePanel, ChangeTracker destPanel, String[] itemTags) {

        for (String tagName : itemTags) {

            ModelNode2[] existingContainers = destPanel.getElements(tagName);
            if (existingContainers != null) {
                for (ModelNode2 existingContainer : existingContainers) {
                    removeElementFromTracker(destPanel, existingContainer);
                }
            }

            Iterator iterator = sourcePanel.elementsOfType(tagName);
            if (iterator != null) {

                UmlProject owner = destPanel.getProject();
                while (iterator.hasNext()) {
                    destPanel.register(copyElement((ModelNode2) iterator.next(), owner, factory, true, cache));
                }

            }

        }

    }

    /**
     * Removes element from the tracker and clears the repository of everything reachable through
     * its ElementCommand references.
     */
    private void removeElementFromTracker(ChangeTracker tracker, ModelNode2 element) {

        tracker.remove((ModelElement35) element);
        updateTracker(element, (ChangeTracker) null);

    }

    /**
     * Recursively sets the repository of every element reached through ElementCommand properties;
     * passing null detaches them.
     */
    private void updateTracker(ModelNode2 element, ChangeTracker tracker) {

        Iterator it = ((ModelElement35) element).getPropertyIterator();
        while (it.hasNext()) {

            Object val = it.next();

            if (val instanceof ElementCommand) {

                ElementReference targets = ((ElementCommand) val).getReference();
                if (targets != null) {

                    Iterator it2 = targets.iterator();
                    if (it2 != null) {
                        while (it2.hasNext()) {
                            ModelNode2 child = (ModelNode2) it2.next();
                            ((ModelElement35) child).setRepository(tracker);
                            updateTracker(child, tracker);
                        }
                    }

                }

            }

        }

    }

    /**
     * Replaces a folder of the output archive with the input's folder. A name that is itself an
     * entry is copied as a file with a warning. Otherwise a trailing slash is added, so Foo does
     * not also match entries under Foobar/. Every output entry under the folder is then discarded,
     * and each input entry under it is copied.
     */
    private void copyFolder(ProjectArchive2 inputResources, ProjectArchive2 outputResources, String folderName) {
        if (inputResources.findEntry(folderName) != null) {
            Logger.warn("\"" + folderName + "\" is not folder");
            copyFile(inputResources, outputResources, folderName);
            return;
        }

        if (!folderName.endsWith("/")) {
            folderName = folderName + "/";
        }

        ResourceFile[] existingEntries = outputResources.getEntries();
        if (existingEntries != null) {
            for (int i = 0; i < existingEntries.length; i++) {
                ResourceFile entry = existingEntries[i];
                if (entry.getName().startsWith(folderName)) {
                    outputResources.discardEntry(entry);
                }
            }
        }

        ResourceFile[] sourceEntries = inputResources.getEntries();
        if (sourceEntries != null) {
            for (int i = 0; i < sourceEntries.length; i++) {
                String path = sourceEntries[i].getName();
                if (path.startsWith(folderName)) {
                    copyFile(inputResources, outputResources, path);
                }
            }
        }
    }

    /**
     * Copies one archive entry byte for byte through a 1 KB buffer. A missing input entry does
     * nothing; the output entry is created when absent and overwritten otherwise. Errors are
     * logged, and both streams are closed.
     */
    private void copyFile(ProjectArchive2 inputResources, ProjectArchive2 outputResources, String fileName) {

        ResourceFile entry = inputResources.findEntry(fileName);
        if (entry != null) {
            ResourceFile destEntry = outputResources.findEntry(fileName);

            if (destEntry == null) {
                destEntry = outputResources.getOrCreateEntry(fileName);
            }

            try {
                InputStream in = entry.openInputStream();

                if (in != null) {

                    try {

                        OutputStream out = destEntry.openOutputStream();

                        if (out != null) {

                            try {
                                byte[] buffer = new byte[1024];
                                for (int bytes = in.read(buffer); bytes > 0; bytes = in.read(buffer)) {
                                    out.write(buffer, 0, bytes);
                                }
                            } catch (Throwable ex) {
                                Logger.error(ex);
                            } finally {
                                out.close();
                            }

                        }

                    } catch (Throwable ex) {
                        Logger.error(ex);
                    } finally {
                        in.close();
                    }

                }

            } catch (Throwable ex) {
                Logger.error(ex);
            }
        }
    }

    private void writeProjectFile(Frame2 frame, String title) {

        Logger.debug("################################: " + title);
        ModelNode2[] frameElements = frame.getNodes();
        if (frameElements != null) {
            for (ModelNode2 frameElement : frameElements) {
                Logger.debug("Elem: " + frameElement.getModelType() + ", " + frameElement.getElementId() + ", " + frameElement.getName());
            }
        }
    }

    /**
     * Copies one diagram into destinationProject under the same unique id, collecting archive file
     * and folder names for the caller to copy. Type-specific links are copied too: a paired
     * diagram's model, use-case description files, root-diagram roles, a view model, data-diagram
     * data, a chart's target, rows and columns, and an element list's ids. The owner, every
     * element, the owner's parent chain and report or model-diagram sources follow. Failures are
     * logged; a failed element copy does not stop the others.
     */
    void exportDiagram(DiagramElement4 sourceDiagram, UmlProject destinationProject, CopyFactory factory, ArrayList fileNames, ArrayList folderNames, ElementCache cache, UmlProject sourceProject) {
        try {
            DiagramElement4 copiedDiagram = destinationProject.getChangeTracker().createDiagram(sourceDiagram.getDiagramType(), true);
            if (copiedDiagram != null) {
                ((DiagramBase2) copiedDiagram).setUniqueId(sourceDiagram.getUniqueId());
                ((DiagramBase2) sourceDiagram).copyTo(copiedDiagram);
                fileNames.add(TextUtils.resourceName(sourceDiagram.getUniqueId(), "documentation"));
                fileNames.add(DiagramImageFiles.fileFor(sourceDiagram));
                fileNames.add(DiagramPreviewFiles.fileFor(sourceDiagram));
                fileNames.add(DiagramXmlFiles.fileFor(sourceDiagram));

                // Animacian entries ending in a slash, the diagram id and .xml belong to this
                // diagram and are added.
                Iterator entries = sourceDiagram.getContainer().getProject().getArchive().iterateEntries();
                if (entries != null) {
                    while (entries.hasNext()) {
                        String path = ((ResourceFile) entries.next()).getName();
                        if (path.startsWith("Animacian/")
                                && path.endsWith(new StringBuffer("/").append(sourceDiagram.getUniqueId()).append(".xml").toString())) {
                            fileNames.add(path);
                        }
                    }
                }

                ResourceRef[] resources = ResourceCollector.resourcesOf(copiedDiagram);
                for (int i = 0; i < resources.length; i++) {
                    if (0 == resources[i].getKind()) {
                        fileNames.add(resources[i].getPath());
                    }
                }

                // Each comment of the diagram adds its content resource name.
                OwnedItemList trackedItems = sourceDiagram.getOrCreateItemList(false);
                if (trackedItems != null) {
                    Iterator items = trackedItems.getItemIterator();
                    while (items.hasNext()) {
                        fileNames.add(TextUtils.resourceName(((OwnedItem) items.next()).getKey(), "content"));
                    }
                }

                DiagramContainer targetContainer = destinationProject.getDiagramContainer();
                if (sourceDiagram instanceof PairedDiagram) {
                    ModelNode2 model = ((PairedDiagram) sourceDiagram).getModel(false);
                    if (model != null) {
                        ((PairedDiagram) copiedDiagram).setModel(copyElement(model, destinationProject, factory, false, cache));
                    }
                } else if (sourceDiagram instanceof UseCaseDiagram) {
                    ModelNode2 useCase = ((UseCaseDiagram) sourceDiagram).getRootElement();
                    if (useCase != null) {
                        ModelNode2 description = ((ModelElement35) useCase).getElementRef("UseCaseDescription");
                        if (description != null) {
                            fileNames.add(UseCaseDiagram.getDescriptionPath(description.getElementId()));
                        }
                        ElementReference alternatives = ((ModelElement35) useCase).getListProperty("alternativeUseCaseDescriptions");
                        if (alternatives != null) {
                            Iterator descriptions = alternatives.iterator();
                            if (descriptions != null) {
                                while (descriptions.hasNext()) {
                                    fileNames.add(UseCaseDiagram.getDescriptionPath(((ModelNode2) descriptions.next()).getElementId()));
                                }
                            }
                        }
                    }
                } else if (sourceDiagram instanceof RootDiagram) {
                    // A root-type diagram becomes the new project's root only if it is the root of
                    // its own container.
                    if (sourceDiagram.getContainer().getRootDiagram() == sourceDiagram) {
                        targetContainer.setRootDiagram((RootDiagram) copiedDiagram);
                    }
                } else if (sourceDiagram instanceof SecondaryRoot) {
                    if (sourceDiagram.getContainer().getSecondaryRoot() == sourceDiagram) {
                        targetContainer.setSecondaryRoot((SecondaryRoot) copiedDiagram);
                    }
                } else if (sourceDiagram instanceof ThirdRoot) {
                    if (sourceDiagram.getContainer().getThirdRoot() == sourceDiagram) {
                        targetContainer.setThirdRoot((ThirdRoot) copiedDiagram);
                    }
                } else if (sourceDiagram instanceof ViewDiagram) {
                    ModelNode2 viewModel = ((ViewDiagram) sourceDiagram).getViewModel();
                    if (viewModel != null) {
                        ((ViewDiagram) copiedDiagram).setViewModel(copyElement(viewModel, destinationProject, factory, false, cache));
                    }
                } else if (sourceDiagram instanceof DataDiagram && copiedDiagram instanceof DataDiagram) {
                    DataDiagram sourceDataDiagram = (DataDiagram) sourceDiagram;
                    DataDiagram copiedDataDiagram = (DataDiagram) copiedDiagram;
                    DiagramData diagramData = ShapeDataSupport.getDiagramData(sourceDataDiagram, false);
                    if (diagramData != null) {
                        ShapeDataSupport.setDiagramData(copiedDataDiagram, (DiagramData) copyElement(diagramData, destinationProject, factory, true, cache));
                    }
                } else if (sourceDiagram instanceof ChartDiagram && copiedDiagram instanceof ChartDiagram) {
                    ChartDiagram sourceChart = (ChartDiagram) sourceDiagram;
                    ChartDiagram copiedChart = (ChartDiagram) copiedDiagram;
                    // The chart target is rewritten to its copy's id, or to null when the source
                    // project no longer has that element.
                    String target = sourceChart.getTarget();
                    ModelNode2 targetElement = sourceProject.getChangeTracker().findElement(target);
                    if (targetElement != null) {
                        copiedChart.setTarget(copyElement(targetElement, destinationProject, factory, true, cache).getElementId());
                    } else {
                        copiedChart.setTarget((String) null);
                    }
                    // Row and column ids are translated to copy ids. Ids with no source element
                    // are dropped, so the arrays can shrink; for example, three row ids with one
                    // unknown give two. A copied referencing element whose getReferenceKind() is 1
                    // also has its referenced element copied and its reference id rewritten.
                    String[] rowIds = sourceChart.getRowElementIds();
                    if (rowIds != null) {
                        Vector copiedIds = new Vector();
                        ChangeTracker sourceTracker = sourceProject.getChangeTracker();
                        for (int i = 0; i < rowIds.length; i++) {
                            ModelNode2 rowElement = sourceTracker.findElement(rowIds[i]);
                            if (rowElement != null) {
                                ModelNode2 copiedElement = copyElement(rowElement, destinationProject, factory, true, cache);
                                copiedIds.add(copiedElement.getElementId());
                                if (copiedElement instanceof ReferencingElement) {
                                    ReferencingElement referencing = (ReferencingElement) copiedElement;
                                    if (1 == referencing.getReferenceKind()) {
                                        ModelNode2 referenced = sourceTracker.findElement(referencing.getReferenceId());
                                        if (referenced != null) {
                                            ModelNode2 copiedReferenced = copyElement(referenced, destinationProject, factory, true, cache);
                                            if (copiedReferenced != null) {
                                                referencing.setReferenceId(copiedReferenced.getElementId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String[] copiedRowIds = new String[copiedIds.size()];
                        copiedIds.toArray(copiedRowIds);
                        copiedChart.setRowElementIds(copiedRowIds);
                    }
                    String[] columnIds = sourceChart.getColumnElementIds();
                    if (columnIds != null) {
                        Vector copiedIds = new Vector();
                        ChangeTracker sourceTracker = sourceProject.getChangeTracker();
                        for (int i = 0; i < columnIds.length; i++) {
                            ModelNode2 columnElement = sourceTracker.findElement(columnIds[i]);
                            if (columnElement != null) {
                                ModelNode2 copiedElement = copyElement(columnElement, destinationProject, factory, true, cache);
                                copiedIds.add(copiedElement.getElementId());
                                if (copiedElement instanceof ReferencingElement) {
                                    ReferencingElement referencing = (ReferencingElement) copiedElement;
                                    if (1 == referencing.getReferenceKind()) {
                                        ModelNode2 referenced = sourceTracker.findElement(referencing.getReferenceId());
                                        if (referenced != null) {
                                            ModelNode2 copiedReferenced = copyElement(referenced, destinationProject, factory, true, cache);
                                            if (copiedReferenced != null) {
                                                referencing.setReferenceId(copiedReferenced.getElementId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String[] copiedColumnIds = new String[copiedIds.size()];
                        copiedIds.toArray(copiedColumnIds);
                        copiedChart.setColumnElementIds(copiedColumnIds);
                    }
                } else if (sourceDiagram instanceof ElementListDiagram && copiedDiagram instanceof ElementListDiagram) {
                    ElementListDiagram sourceList = (ElementListDiagram) sourceDiagram;
                    ElementListDiagram copiedList = (ElementListDiagram) copiedDiagram;
                    String[] elementIds = sourceList.getElementIds();
                    if (elementIds != null) {
                        Vector copiedIds = new Vector();
                        ChangeTracker sourceTracker = sourceProject.getChangeTracker();
                        for (int i = 0; i < elementIds.length; i++) {
                            ModelNode2 listed = sourceTracker.findElement(elementIds[i]);
                            if (listed != null) {
                                copiedIds.add(copyElement(listed, destinationProject, factory, true, cache).getElementId());
                            }
                        }
                        String[] copiedElementIds = new String[copiedIds.size()];
                        copiedIds.toArray(copiedElementIds);
                        copiedList.setElementIds(copiedElementIds);
                    }
                }

                ModelNode2 owner = sourceDiagram.getOwnerModel();
                if (owner != null) {
                    copiedDiagram.setOwner(copyElement(owner, destinationProject, factory, false, cache), false, null);
                }

                targetContainer.addDiagram(copiedDiagram);

                DiagramElement2[] elements = sourceDiagram.getElements();
                if (elements != null) {
                    ChangeTracker tracker = destinationProject.getChangeTracker();
                    int length = elements.length;
                    new Hashtable(length);
                    for (int i = 0; i < length; i++) {
                        // Each element is copied in its own try, so one failure is logged and the
                        // rest continue.
                        try {
                            copyDiagramElement(elements[i], destinationProject, sourceProject, factory, copiedDiagram, fileNames, folderNames, tracker, cache);
                        } catch (Throwable e) {
                            Logger.error(e);
                        }
                    }
                }

                // Copy the parent chain and register the diagram with its nearest copied owner
                ModelNode2 parent = sourceDiagram.getOwnerModel();
                // The owner's ancestors are collected up to the root, and the root is copied deep.
                // The copy tree is then walked down by element id to the owner's copy, which
                // receives the diagram as a subdiagram. Example: owner C in P in M gives chain [C,
                // P, M]; M is copied, then P and C are found by id. A level not found is copied
                // shallow, except the owner's own level; if that one is missing, no subdiagram is
                // registered.
                if (parent != null) {
                    ArrayList chain = new ArrayList(10);
                    ModelNode2 top;
                    do {
                        chain.add(parent);
                        top = parent;
                        parent = parent.getParent();
                    } while (parent != null);

                    ModelNode2 copiedParent = copyElement(top, destinationProject, factory, true, cache);
                    if (chain.size() > 1) {
                        ModelNode2[] nodes = (ModelNode2[]) chain.toArray(new ModelNode2[chain.size()]);
                        for (int i = nodes.length - 2; i >= 0; i--) {
                            ModelNode2 node = nodes[i];
                            copiedParent = copiedParent.getChildById(node.getElementId());
                            if (copiedParent == null && i - 1 >= 0) {
                                copiedParent = copyElement(node, destinationProject, factory, false, cache);
                            }
                        }
                    }
                    if (copiedParent instanceof ModelElement35) {
                        ((ModelElement35) copiedParent).addSubdiagram(copiedDiagram, true);
                    }
                }

                // Report diagrams also copy their source element and list every ReportDiagram/
                // archive entry; model diagrams copy their diagram model deep.
                if (sourceDiagram instanceof ReportDiagram) {
                    String sourceElementId = ((ReportDiagram) sourceDiagram).getSourceElementId();
                    if (sourceElementId != null) {
                        ModelNode2 sourceElement = sourceDiagram.getContainer().getProject().getChangeTracker().findElement(sourceElementId);
                        if (sourceElement != null) {
                            copyElement(sourceElement, destinationProject, factory, false, cache);
                        }
                    }
                    String reportPrefix = "ReportDiagram/";
                    Iterator reportEntries = sourceDiagram.getContainer().getProject().getArchive().iterateEntries();
                    if (reportEntries != null) {
                        while (reportEntries.hasNext()) {
                            String path = ((ResourceFile) reportEntries.next()).getName();
                            if (path.startsWith(reportPrefix)) {
                                fileNames.add(path);
                            }
                        }
                    }
                } else if (sourceDiagram instanceof ModelDiagram) {
                    ModelNode2 diagramModel = ((ModelDiagram) sourceDiagram).getDiagramModel();
                    if (diagramModel != null) {
                        copyElement(diagramModel, destinationProject, factory, true, cache);
                    }
                }
            } else {
                // createDiagram returned null for this diagram type.
                Logger.error("Failed to export diagram \"" + sourceDiagram.getTitle() + "\" to project.");
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    /**
     * Copies a logical item under parent and recurses into its children. An item with no
     * counterpart logs a warning, and its subtree is skipped.
     */
    private void copyLogicalElement(UmlProject destinationProject, Commentable item, LogicalContainer parent) {
        Commentable copied = copyLogicalItem(item, destinationProject);
        if (copied != null) {
            parent.addChild(copied);
            if (item instanceof LogicalContainer) {
                LogicalContainer copiedContainer = (LogicalContainer) copied;
                Commentable[] children = ((LogicalContainer) item).childArray();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; i++) {
                    copyLogicalElement(destinationProject, children[i], copiedContainer);
                }
            }
        } else {
            Logger.warn("Logical View Not Found : " + item);
        }
    }

    /**
     * Copies one diagram element into targetDiagram, or returns the copy already there with the
     * same id. That lookup also ends the recursion through connectors, children and members that
     * refer back to each other. A new copy keeps the id, bounds and layer membership, raises
     * modified and lists its archive files. Its model, note, children, composite members, group
     * and connector ends are copied as well.
     */
    private DiagramElement2 copyDiagramElement(DiagramElement2 sourceElement, UmlProject destinationProject, UmlProject sourceProject, CopyFactory factory, DiagramElement4 targetDiagram, ArrayList fileNames, ArrayList folderNames, ChangeTracker tracker, ElementCache cache) {
        String id = sourceElement.getUniqueId();
        DiagramElement2 copied = targetDiagram.findById(id);
        if (copied == null) {
            copied = sourceElement.duplicate(cache, tracker);
            copied.setBounds(sourceElement.getX(), sourceElement.getY(), sourceElement.getWidth(), sourceElement.getHeight());
            copied.setUniqueId(id);
            targetDiagram.addElement(copied);
            // Layer membership is restored only when the target diagram has a layer with the same
            // id.
            Layer layer = sourceElement.getLayer();
            if (layer != null) {
                Layer targetLayer = targetDiagram.getLayers().findLayer(layer.getId());
                if (targetLayer != null) {
                    targetLayer.addMember(copied, true);
                }
            }
            modified = true;
            ModelNode2 model = sourceElement.getElementModel();
            if (sourceElement instanceof DiagramElement3) {
                DiagramElement3 shape = (DiagramElement3) sourceElement;
                if (shape.hasExternalFile()) {
                    String filePath = shape.getFilePath();
                    if (filePath != null && filePath.length() > 0) {
                        fileNames.add(filePath);
                    }
                }
                if (sourceElement instanceof GenericShapeElement) {
                    String stencilKey = ((GenericShapeElement) sourceElement).getStencilKey();
                    if (stencilKey != null) {
                        fileNames.add(GenericShapeElement.stencilPathFor(stencilKey));
                        String stencilPath = getStencilPath((GenericShapeElement) sourceElement);
                        if (stencilPath != null) {
                            folderNames.add(stencilPath);
                        }
                    }
                } else if (sourceElement instanceof ImageElement) {
                    ImageElement image = (ImageElement) sourceElement;
                    if (image.getMode() == 0) {
                        fileNames.add(image.getImagePath());
                    }
                } else if (sourceElement instanceof TextBoxElement) {
                    fileNames.add(TextUtils.resourceName(sourceElement.getUniqueId(), "htmlText"));
                } else if (sourceElement instanceof DiagramElement3 && copied instanceof DiagramElement3) {
                    DiagramElement3 sourceShape = (DiagramElement3) sourceElement;
                    DiagramElement3 copiedShape = (DiagramElement3) copied;
                    String shapeType = sourceShape.getShapeType();
                    if (shapeType != null) {
                        boolean handled = false;
                        for (int i = 0; !handled && i < ShapeDataSupport.DATA_SHAPE_TYPES.length; i++) {
                            if (shapeType.equals(ShapeDataSupport.DATA_SHAPE_TYPES[i])) {
                                ShapeData shapeData = ShapeDataSupport.getShapeData(sourceShape, false);
                                if (shapeData != null) {
                                    ShapeDataSupport.setShapeData(copiedShape, (ShapeData) copyElement(shapeData, destinationProject, factory, true, cache));
                                }
                                handled = true;
                            }
                        }
                        for (int i = 0; !handled && i < ShapeDataSupport.LIST_SHAPE_TYPES.length; i++) {
                            if (shapeType.equals(ShapeDataSupport.LIST_SHAPE_TYPES[i])) {
                                ShapeList shapeList = ShapeDataSupport.getShapeList(sourceShape, false);
                                if (shapeList != null) {
                                    ShapeDataSupport.setShapeList(copiedShape, (ShapeList) copyElement((ModelNode2) shapeList, destinationProject, factory, true, cache));
                                }
                                handled = true;
                            }
                        }
                    }
                }
            }
            // Copies the model with its resources. An element without a model that is a glossary
            // association instead copies the elements named by its from and to ids.
            if (model != null) {
                model = copyElementWithResources(destinationProject, factory, fileNames, folderNames, cache, model, true);
            } else if (sourceElement instanceof GlossaryAssociationModel) {
                GlossaryAssociationModel relationshipShape = (GlossaryAssociationModel) sourceElement;
                String fromId = relationshipShape.getFromId();
                copyElementWithResources(destinationProject, factory, fileNames, folderNames, cache, cache.getSource().getChangeTracker().findElement(fromId), true);
                String toId = relationshipShape.getToId();
                copyElementWithResources(destinationProject, factory, fileNames, folderNames, cache, cache.getSource().getChangeTracker().findElement(toId), true);
            }
            copied.setElementModel(model);
            // A copied note adds its documentation resource name to the list.
            ModelNode2 note = sourceElement.getNoteElement();
            if (note != null) {
                note = copyElement(note, destinationProject, factory, true, cache);
                fileNames.add(TextUtils.resourceName(note.getElementId(), "documentation"));
            }
            copied.setNoteElement(note);
            DiagramElement3[] children = sourceElement.getChildren();
            if (children != null) {
                for (DiagramElement3 child : children) {
                    copied.addChild((DiagramElement3) copyDiagramElement(child, destinationProject, sourceProject, factory, targetDiagram, fileNames, folderNames, tracker, cache));
                }
            }
            if (sourceElement instanceof CompositeShape) {
                CompositeShape sourceComposite = (CompositeShape) sourceElement;
                CompositeShape copiedComposite = (CompositeShape) copied;
                Iterator members = sourceComposite.memberIterator();
                while (members.hasNext()) {
                    copiedComposite.addMember((DiagramElement3) copyDiagramElement((DiagramElement2) members.next(), destinationProject, sourceProject, factory, targetDiagram, fileNames, folderNames, tracker, cache));
                }
            }
            // A non-connector shape is added to the group with the same name in the target
            // diagram, which is created together with its parent chain when needed.
            if (sourceElement instanceof DiagramElement3 && !(sourceElement instanceof Connector)) {
                NodeGroup group = ((DiagramElement3) sourceElement).getParent();
                if (group != null) {
                    copyGroup(group, targetDiagram).addChild(copied);
                }
            } else if (sourceElement instanceof Connector) {
                // Connector ends and end connectors are copied through this same method, so an end
                // already copied is reused by id.
                Connector sourceConnector = (Connector) sourceElement;
                Connector copiedConnector = (Connector) copied;
                DiagramElement3 fromShape = sourceConnector.getFromShape();
                if (fromShape != null) {
                    fromShape = (DiagramElement3) copyDiagramElement(fromShape, destinationProject, sourceProject, factory, targetDiagram, fileNames, folderNames, tracker, cache);
                }
                copiedConnector.setFromShape(fromShape);
                DiagramElement3 toShape = sourceConnector.getToShape();
                if (toShape != null) {
                    toShape = (DiagramElement3) copyDiagramElement(toShape, destinationProject, sourceProject, factory, targetDiagram, fileNames, folderNames, tracker, cache);
                }
                copiedConnector.setToShape(toShape);
                Connector fromConnector = sourceConnector.getFromConnector();
                if (fromConnector != null) {
                    fromConnector = (Connector) copyDiagramElement(fromConnector, destinationProject, sourceProject, factory, targetDiagram, fileNames, folderNames, tracker, cache);
                }
                copiedConnector.setFromConnector(fromConnector);
                Connector toConnector = sourceConnector.getToConnector();
                if (toConnector != null) {
                    toConnector = (Connector) copyDiagramElement(toConnector, destinationProject, sourceProject, factory, targetDiagram, fileNames, folderNames, tracker, cache);
                }
                copiedConnector.setToConnector(toConnector);
            }
        }
        return copied;
    }

    /**
     * Copies source and lists the archive files its copy needs. VisioModel needs .emf, .png and
     * .vsd files; DiagramOverview and BPSubProcess with a diagramId need the overview folder; use
     * cases need their description files. Kind-0 dependencies and the documentation file are added
     * in every case. Returns the copy.
     */
    ModelNode2 copyElementWithResources(UmlProject destinationProject, CopyFactory factory, ArrayList fileNames, ArrayList folderNames, ElementCache cache, ModelNode2 source, boolean deep) {
        ModelNode2 copied = copyElement(source, destinationProject, factory, deep, cache);
        String id = copied.getElementId();
        String elementType = copied.getModelType();
        if ("VisioModel".equals(elementType)) {
            fileNames.add(new StringBuffer(id).append(".emf").toString());
            fileNames.add(new StringBuffer(id).append(".png").toString());
            fileNames.add(new StringBuffer(id).append(".vsd").toString());
        } else if ("DiagramOverview".equals(elementType)) {
            String diagramId = copied.getPropertyValue("diagramId");
            if (diagramId != null) {
                folderNames.add(DiagramOverviewElement.fileNameFor(diagramId));
            }
        } else if ("BPSubProcess".equals(elementType)) {
            String diagramId = copied.getPropertyValue("diagramId");
            if (diagramId != null) {
                folderNames.add(DiagramOverviewElement.fileNameFor(diagramId));
            }
        } else if ("UseCase".equals(elementType)) {
            ModelNode2 description = ((ModelElement35) copied).getElementRef("UseCaseDescription");
            if (description != null) {
                fileNames.add(UseCaseDiagram.getDescriptionPath(description.getElementId()));
            }
            ElementReference alternatives = ((ModelElement35) copied).getListProperty("alternativeUseCaseDescriptions");
            if (alternatives != null && alternatives.size() > 0) {
                Iterator descriptions = alternatives.iterator();
                while (descriptions.hasNext()) {
                    fileNames.add(UseCaseDiagram.getDescriptionPath(((ModelNode2) descriptions.next()).getElementId()));
                }
            }
        }
        ResourceRef[] resources = ResourceCollector.resourcesOf(copied);
        for (int i = 0; i < resources.length; i++) {
            if (0 == resources[i].getKind()) {
                fileNames.add(resources[i].getPath());
            }
        }
        fileNames.add(TextUtils.resourceName(id, "documentation"));
        return copied;
    }

    /**
     * Groups are matched by name only. A missing group is created, added to the diagram and nested
     * under a copy of its parent group, recursively.
     */
    private NodeGroup copyGroup(NodeGroup group, DiagramElement4 targetDiagram) {
        String name = group.getName();
        NodeGroup copied = targetDiagram.findGroup(name);
        if (copied == null) {
            copied = new NodeGroup();
            copied.setName(name);
            targetDiagram.addGroup(copied);
            NodeGroup parentGroup = group.getParent();
            if (parentGroup != null) {
                copyGroup(parentGroup, targetDiagram).addChild((NodeChild) copied);
            }
        }
        return copied;
    }

    /**
     * Returns the destination's element for source, creating it when needed. Lookup order is the
     * destination frame (for kind 2) or tracker by id, then the cache, then factory.copy. Every
     * call also attaches the copy under a shallow copy of the source parent, and copies
     * constrained elements and elements referenced from flow text. The parent recursion ends at a
     * node with no parent.
     */
    private ModelNode2 copyElement(ModelNode2 source, UmlProject destinationProject, CopyFactory factory, boolean deep, ElementCache cache) {
        ChangeTracker tracker = destinationProject.getChangeTracker();
        String id = source.getElementId();
        ModelNode2 copied;
        if (((ModelElement35) source).getKind() == 2) {
            copied = tracker.getFrame().getNode(id);
        } else {
            copied = tracker.findElement(id);
        }
        if (copied == null) {
            copied = cache.findCopy(source.getElementId());
            if (copied == null) {
                copied = factory.copy(source, destinationProject, deep, cache);
            }
        }
        ModelNode2 parent = source.getParent();
        if (parent != null) {
            copyElement(parent, destinationProject, factory, false, cache).addChild(copied);
        }
        if (source instanceof ModelElement35) {
            Iterator related = ((ModelElement35) source).getConstrainedElements(cache.getSource().getChangeTracker());
            if (related != null) {
                while (related.hasNext()) {
                    copyElement((ModelNode2) related.next(), destinationProject, factory, deep, cache);
                }
            }
        }
        copyFlowReferences(source, destinationProject, factory, deep, cache);
        return copied;
    }

    /**
     * Walks use-case flow structures (a connector's flows, steps, sub-steps, conditions,
     * alternatives, exceptions, extensions, and described and conditional elements) and copies
     * every top-level element named by references in their texts. Group-like elements also recurse
     * into their children, and every node's description and documentation text is checked.
     */
    private void copyFlowReferences(ModelNode2 element, UmlProject destinationProject, CopyFactory factory, boolean deep, ElementCache cache) {
        boolean copyChildren = false;
        if (element instanceof ConnectorElement) {
            FlowList flows = ((ConnectorElement) element).getFlows();
            if (flows != null) {
                AbstractStep[] flowArray = flows.toArray();
                if (flowArray != null) {
                    for (AbstractStep flow : flowArray) {
                        copyFlowReferences(flow, destinationProject, factory, deep, cache);
                    }
                }
            }
            copyChildren = true;
        } else if (element instanceof AbstractStep) {
            AbstractStep flow = (AbstractStep) element;
            StepList steps = flow.getSteps();
            if (steps != null) {
                ModelNode2[] stepArray = steps.getElements();
                if (stepArray != null) {
                    for (ModelNode2 step : stepArray) {
                        copyFlowReferences(step, destinationProject, factory, deep, cache);
                    }
                }
            }
            ItemList3 extensions = flow.getExtensions();
            if (extensions != null) {
                UseCaseExtension[] extensionArray = extensions.toArray();
                if (extensionArray != null) {
                    for (UseCaseExtension extension : extensionArray) {
                        copyFlowReferences(extension, destinationProject, factory, deep, cache);
                    }
                }
            }
            copyChildren = true;
        } else if (element instanceof Step) {
            Step step = (Step) element;
            StepList subSteps = step.getSubSteps();
            if (subSteps != null) {
                ModelNode2[] stepArray = subSteps.getElements();
                if (stepArray != null) {
                    for (ModelNode2 subStep : stepArray) {
                        copyFlowReferences(subStep, destinationProject, factory, deep, cache);
                    }
                }
            }
            ConditionList conditions = step.getConditions();
            if (conditions != null) {
                ModelNode2[] conditionArray = conditions.getElements();
                if (conditionArray != null) {
                    for (ModelNode2 condition : conditionArray) {
                        copyFlowReferences(condition, destinationProject, factory, deep, cache);
                    }
                }
            }
            AlternativeList alternatives = step.getAlternatives();
            if (alternatives != null) {
                ModelNode2[] alternativeArray = alternatives.getElements();
                if (alternativeArray != null) {
                    for (ModelNode2 alternative : alternativeArray) {
                        copyFlowReferences(alternative, destinationProject, factory, deep, cache);
                    }
                }
            }
            AlternativeList exceptions = step.getExceptions();
            if (exceptions != null) {
                ModelNode2[] exceptionArray = exceptions.getElements();
                if (exceptionArray != null) {
                    for (ModelNode2 exception : exceptionArray) {
                        copyFlowReferences(exception, destinationProject, factory, deep, cache);
                    }
                }
            }
            copyReferencedElements(step.getName(), destinationProject, factory, deep, cache);
            copyReferencedElements(step.getLabel(), destinationProject, factory, deep, cache);
            copyChildren = true;
        } else if (element instanceof UseCaseExtension) {
            copyChildren = true;
        } else if (element instanceof Condition) {
            Condition condition = (Condition) element;
            copyReferencedElements(condition.getExpression(), destinationProject, factory, deep, cache);
            copyReferencedElements(condition.getDescription(), destinationProject, factory, deep, cache);
            copyChildren = true;
        } else if (element instanceof Alternative) {
            Alternative alternative = (Alternative) element;
            ConditionList conditions = alternative.getConditions();
            if (conditions != null) {
                ModelNode2[] conditionArray = conditions.getElements();
                if (conditionArray != null) {
                    for (ModelNode2 condition : conditionArray) {
                        copyFlowReferences(condition, destinationProject, factory, deep, cache);
                    }
                }
            }
            StepList steps = alternative.getSteps();
            if (steps != null) {
                ModelNode2[] stepArray = steps.getElements();
                if (stepArray != null) {
                    for (ModelNode2 step : stepArray) {
                        copyFlowReferences(step, destinationProject, factory, deep, cache);
                    }
                }
            }
            copyReferencedElements(alternative.getName(), destinationProject, factory, deep, cache);
            copyReferencedElements(alternative.getLabel(), destinationProject, factory, deep, cache);
            copyChildren = true;
        } else if (element instanceof DescribedElement) {
            DescribedElement described = (DescribedElement) element;
            copyReferencedElements(described.getText(false), destinationProject, factory, deep, cache);
            copyReferencedElements(described.getNotes(false), destinationProject, factory, deep, cache);
        } else if (element instanceof FlowGroup) {
            copyChildren = true;
        } else if (element instanceof ConditionalElement) {
            ConditionalElement conditional = (ConditionalElement) element;
            copyReferencedElements(conditional.getGuard(false), destinationProject, factory, deep, cache);
            copyReferencedElements(conditional.getAction(false), destinationProject, factory, deep, cache);
        }
        if (copyChildren) {
            ModelNode2[] children = element.getChildArray();
            if (children != null) {
                for (ModelNode2 child : children) {
                    copyFlowReferences(child, destinationProject, factory, deep, cache);
                }
            }
        }
        copyReferencedElements(element.getStringPropertyFlag("description", false), destinationProject, factory, deep, cache);
        copyReferencedElements(element.getStringPropertyFlag("documentation", false), destinationProject, factory, deep, cache);
    }

    /**
     * Parses text for references and copies each referenced element that is top level in the
     * source. Trailing "$" path parts are stripped until the last part is something else, to reach
     * the owning element. Lookup failures are logged as warnings, and blank or null text does
     * nothing.
     */
    private void copyReferencedElements(String text, UmlProject destinationProject, CopyFactory factory, boolean deep, ElementCache cache) {
        if (text != null && text.trim().length() > 0) {
            ParsedReference[] references = ReferenceParser.parse(text);
            if (references != null) {
                ChangeTracker sourceTracker = cache.getSource().getChangeTracker();
                for (ParsedReference reference : references) {
                    if (reference.isElementReference) {
                        try {
                            String path;
                            // Strip trailing "$" segments to reach the owning element
                            for (path = reference.target; "$".equals(PathUtil.lastPart(path)); path = PathUtil.removeLastPart(path)) {
                            }
                            ModelNode2 referenced = sourceTracker.findElement(path);
                            if (referenced != null && referenced.isTopLevel()) {
                                copyElement(referenced, destinationProject, factory, deep, cache);
                            }
                        } catch (Exception e) {
                            Logger.warn("unable to locate " + reference.target);
                        }
                    }
                }
            }
        }
    }

    /** The id of a logical view item: a package's id, or a diagram's unique id. */
    private static String logicalId(Commentable item) {
        // Any item that is not a LogicalPackage must be a DiagramElement4, or the cast throws.
        return item instanceof LogicalPackage ? ((LogicalPackage) item).getId() : ((DiagramElement4) item).getUniqueId();
    }

    /**
     * A package is rebuilt in the target project with the same id and members. Any other item is
     * matched to the destination diagram with the same unique id, or null when there is none.
     */
    private Commentable copyLogicalItem(Commentable item, UmlProject project) {
        if (item instanceof LogicalPackage) {
            LogicalPackage copiedPackage = new LogicalPackage(project);
            copiedPackage.setId(((LogicalPackage) item).getId());
            copiedPackage.setMembers(((LogicalPackage) item).getMembers());
            return copiedPackage;
        }
        Iterator collections = project.getDiagramContainer().diagramCollections();
        if (collections != null) {
            while (collections.hasNext()) {
                Iterator diagrams = ((ElementCollection) collections.next()).iterator();
                if (diagrams != null) {
                    while (diagrams.hasNext()) {
                        DiagramElement4 diagram = (DiagramElement4) diagrams.next();
                        if (diagram.getUniqueId().equals(((DiagramElement4) item).getUniqueId())) {
                            return diagram;
                        }
                    }
                }
            }
        }
        return null;
    }

}
