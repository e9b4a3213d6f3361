/*
 * Tree action that writes a copy of the current project archive with the XML children matching the
 * selected nodes removed; the open file is not written to. accepts and isRemovable decide which
 * red-marked tree nodes qualify by looking up a descriptor that has a history or a path.
 * actionPerformed groups the selected nodes by the archive entry their descriptor names. It then
 * copies every entry into a new numbered file beside the original, filtering the grouped entries
 * and appending one change line per id to the modification-history entry. The outcome, a success
 * label or a stack trace, replaces the contents of the action's component.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class RemoveDuplicateIdsAction extends ModelAction {

    /**
     * Lookup map passed to every findFirstDescriptor call and kept for the lifetime of this
     * action, so whatever the model stores in it carries over between checks.
     */
    private Map modelCache = new HashMap();

    public RemoveDuplicateIdsAction(ProjectManager diagramModel) {
        super();
        this.setModel(diagramModel);
        this.setName("Remove");
        this.setDescription("Remove No Used Duplicated Id Model");
        this.setConfirmMessage("Remove?");
    }

    /**
     * Only nodes painted red are candidates; any other node is rejected without a descriptor
     * lookup, and red ones still need isRemovable(node, true).
     */
    @Override
    public boolean accepts(ModelTreeNode node) {
        if (Color.RED.equals(node.getBackground())) {
            return isRemovable(node, true);
        } else {
            return false;
        }
    }

    /**
     * For a selection event a node is removable only when a descriptor exists for its type id and
     * has a history or a path; any other call returns true with no lookup.
     */
    @Override
    public boolean isRemovable(ModelTreeNode node,
            boolean isElementSelectionEvent) {
        if (isElementSelectionEvent) {
            ElementDescriptor descriptor = getDiagramModel().findFirstDescriptor(
                    node.getType().id, this.modelCache);
            if (descriptor != null
                    && (descriptor.history != null || descriptor.path != null)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Nothing happens unless the user confirms. All work runs in one outer try, so a failure
     * before the output archive is opened is reported by the outer handler.
     */
    public void actionPerformed(ActionEvent event) {
        if (!confirm()) {
            return;
        }
        JComponent contentPane = this.getComponent();
        ProjectManager diagramModel = this.getModel();
        SelectionModel selectionModel = this.getSelectionModel();
        try {
            // Lookup map shared by findElement and findDescriptor for this run only.
            Map modelDescriptors = new HashMap();
            // Entry name to ModelHistory; an entry found here is written through HistoryWriter
            // instead of being copied.
            Map historys = new HashMap();
            // Entry name to the selected nodes whose elements live in that entry.
            Map duplicateIds = new HashMap();
            // Distinct change lines in selection order, later appended to the history entry.
            List changedMessages = new ArrayList();
            ModelTreeNode[] selectionPaths = selectionModel.getNodes();
            // A null node array counts as empty: the loop is skipped, and the archive is copied
            // with no removals and no change lines.
            int pathCount = null == selectionPaths ? 0
                    : selectionPaths.length;

            for (int i = 0; i < pathCount; i++) {
                // Indexes the selection model does not mark as selected are skipped.
                if (!selectionModel.isSelected(i)) {
                    continue;
                }

                ModelTreeNode node = selectionPaths[i];
                String nodeSide = null;
                ElementDescriptor descriptor = null;
                // The side letter becomes the prefix of the change line; both lookups share
                // modelDescriptors.
                if (node.getType().left) {
                    nodeSide = "a";
                    descriptor = diagramModel.findElement(
                            node.getType().id,
                            modelDescriptors);
                } else {
                    nodeSide = "b";
                    descriptor = diagramModel.findDescriptor(
                            node.getType().id,
                            modelDescriptors);
                }

                // Nodes without a descriptor are dropped: they cause neither removals nor a change
                // line.
                if (null != descriptor) {
                    Collection c = (Collection) duplicateIds
                            .get(descriptor.entryName);
                    if (null == c) {
                        c = new ArrayList();
                        duplicateIds.put(descriptor.entryName, c);
                    }

                    c.add(node);

                    // One line per side and id: a left node whose descriptor id is E7 gives "a U
                    // E7", and a second node with the same side and id adds nothing.
                    String update = nodeSide + " U " + descriptor.id;
                    if (!changedMessages.contains(update)) {
                        changedMessages.add(update);
                    }
                }
            }

            // The current file must be set; the output is written to its parent folder.
            File file = diagramModel.getCurrentFile();
            String fileName = null;
            String nameSuffix = null;
            // Splits at the last dot so the number goes before the extension: diagram.prj gives
            // diagram and .prj, a name with no dot gets an empty suffix, and .hidden splits into
            // an empty name and .hidden.
            int extensionIndex = file.getName().lastIndexOf(".");
            if (extensionIndex > -1) {
                fileName = file.getName().substring(0, extensionIndex);
                nameSuffix = file.getName().substring(extensionIndex);
            } else {
                fileName = file.getName();
                nameSuffix = "";
            }

            // Tries name2, name3 and so on until a name is free, e.g. diagram2.prj, then
            // diagram3.prj if that exists; the post-increment means the first candidate uses 2.
            int fileIndex = 2;
            file = new File(file.getParentFile(), fileName
                    + fileIndex++ + nameSuffix);
            while (file.exists()) {
                file = new File(file.getParentFile(), fileName + fileIndex++
                        + nameSuffix);
            }

            // Entries are read from the open archive while the new one is written, so each entry
            // is copied, filtered or extended in archive order.
            ProjectArchive projectArchive = diagramModel.getArchive();
            try {
                ArchiveOutputStream outStream = new ArchiveOutputStream(
                        new FileOutputStream(file));
                // for store as project
                try {
                    // Set when the archive already has a modification-history entry; if it stays
                    // false, one may be created after the loop.
                    boolean writeHistoryFlag = false;
                    Enumeration entries = projectArchive.entries();
                    while (entries.hasMoreElements()) {
                        ArchiveEntry entry = (ArchiveEntry) entries.nextElement();
                        ArchiveEntry for_Entry = new ArchiveEntry(entry);
                        // The history check comes before the duplicate-id check, so an entry
                        // present in both maps is written through HistoryWriter.
                        ModelHistory modelHistory = (ModelHistory) historys
                                .get(entry.getName());
                        if (null != modelHistory) {
                            outStream.putEntry(for_Entry, true);
                            HistoryWriter.getInstance().write(outStream,
                                    modelHistory);
                        } else if (duplicateIds.containsKey(entry.getName())) {
                            // The ids to drop are those of each grouped node's first child, so
                            // every such node must have at least one child.
                            Collection deleteNodes = new ArrayList();
                            for (ModelTreeNode deleteNode : (Collection<ModelTreeNode>) duplicateIds
                                    .get(entry.getName())) {
                                deleteNodes
                                        .add(deleteNode.getChild(0).id);
                            }

                            try {
                                InputStream inputStream = projectArchive.openStream(entry);
                                try {
                                    // Content is parsed as UTF-8 XML. The entry header is written
                                    // only after parsing and filtering, so a parse failure leaves
                                    // the catch free to write the entry as raw bytes.
                                    XmlElement modelElement =
                                            (new XmlReader(inputStream,
                                                    "UTF-8")).read();

                                    Collection members = new ArrayList();

                                    for (Object child : modelElement
                                            .getChildren()) {
                                        // The ternary binds loosest, so this reads: a TypeRef is
                                        // dropped when its id is listed, otherwise an XmlElement
                                        // is dropped when its id is listed; children of any other
                                        // type are kept.
                                        if (child instanceof TypeRef
                                                ? deleteNodes
                                                        .contains((((TypeRef) child)
                                                                .getId()))
                                                : false
                                                        || (child instanceof XmlElement ? deleteNodes
                                                                .contains(((XmlElement) child)
                                                                        .getId())
                                                                : false)) {
                                            continue;
                                        }
                                        members.add(child);
                                    }

                                    // Only top-level children are filtered, so a nested element
                                    // with a listed id stays.
                                    modelElement.setChildren(members.toArray(), false);
                                    outStream.putEntry(for_Entry, true);
                                    new XmlWriter().write(
                                            modelElement, outStream);
                                } finally {
                                    inputStream.close();
                                }
                            } catch (Exception e) {
                                // On failure the entry is copied byte for byte instead, so the
                                // output still contains it.
                                Logger.warn(e);
                                outStream.putEntry(for_Entry, true);
                                InputStream inStream = projectArchive.openStream(entry);
                                byte[] buffer = new byte[8192];
                                // Copies in 8 KB chunks until read reports end of stream with -1.
                                for (int read = inStream.read(buffer); read > 0; read = inStream
                                        .read(buffer)) {
                                    outStream.write(buffer, 0, read);
                                }

                                inStream.close();
                            }
                        } else if ("project/.modelModificationHistories"
                                .equals(entry.getName())) {
                            // The existing history is copied unchanged, then each change line is
                            // appended with the platform line separator; for "a U E7" and "b U F2"
                            // on Linux the tail is "a U E7\nb U F2\n".
                            outStream.putEntry(for_Entry, true);
                            InputStream inStream = projectArchive.openStream(entry);
                            byte[] data = new byte[8192];
                            int length = inStream.read(data);
                            while (length > 0) {
                                outStream.write(data, 0, length);
                                length = inStream.read(data);
                            }

                            String lineSeparator = System
                                    .getProperty("line.separator");
                            StringBuffer sb = new StringBuffer();
                            String modifications[] = new String[changedMessages
                                    .size()];
                            changedMessages.toArray(modifications);
                            for (String modification : modifications) {
                                sb.append(modification).append(
                                        lineSeparator);
                            }

                            // Encoded with the platform default charset, unlike the UTF-8 used to
                            // read model entries.
                            outStream.write(sb.toString().getBytes());
                            inStream.close();
                            writeHistoryFlag = true;
                        } else {
                            outStream.putEntry(for_Entry, true);
                            InputStream inStream = projectArchive.openStream(entry);
                            byte[] data = new byte[8192];
                            int length = inStream.read(data);
                            while (length > 0) {
                                outStream.write(data, 0, length);
                                length = inStream.read(data);
                            }
                            inStream.close();
                        }
                    }

                    // With no history entry, one is added only if project/.project has a top-level
                    // element named teamwork; otherwise the change lines are written nowhere.
                    if (!writeHistoryFlag) {
                        boolean patchVcs = false;
                        InputStream modelIs = projectArchive
                                .openStream(projectArchive.getEntry("project/.project"));
                        try {
                            XmlReader modelReader = new XmlReader(
                                    modelIs, "UTF-8");
                            XmlElement modelElement = modelReader.read();

                            Object[] items = modelElement
                                    .getChildren();
                            int l1 = null == items ? 0 : items.length;
                            // Stops at the first teamwork element; children that are not
                            // XmlElements are ignored.
                            for (int i1 = 0; i1 < l1; i1++) {
                                if (items[i1] instanceof XmlElement
                                        && "teamwork"
                                                .equals(((XmlElement) items[i1])
                                                        .getName())) {
                                    patchVcs = true;
                                    break;
                                }
                            }
                        } finally {
                            modelIs.close();
                        }

                        // The new history entry holds only the change lines from this run.
                        if (patchVcs) {
                            ArchiveEntry entry = new ArchiveEntry(
                                    "project/.modelModificationHistories");
                            outStream.putEntry(entry, true);
                            String lineSeparator = System
                                    .getProperty("line.separator");
                            StringBuffer sb = new StringBuffer();
                            String modifications[] = new String[changedMessages
                                    .size()];
                            changedMessages.toArray(modifications);
                            for (String modification : modifications) {
                                sb.append(modification).append(
                                        lineSeparator);
                            }

                            outStream.write(sb.toString().getBytes());
                            outStream.closeEntry();
                        }
                    }

                    // On success the component's contents are replaced by a centered label naming
                    // the output file.
                    StringBuffer sb = new StringBuffer(128);
                    sb.append("File saved to: " + file);

                    JLabel hintLabel = new JLabel(
                            sb.toString());
                    hintLabel.setHorizontalAlignment(JLabel.CENTER);
                    hintLabel.setVerticalAlignment(JLabel.CENTER);
                    contentPane.removeAll();
                    contentPane.add(hintLabel, BorderLayout.CENTER);
                    contentPane.doLayout();
                } finally {
                    // ensure closing the stream
                    outStream.close();
                }
            } catch (Exception e) {
                // A failure while writing shows the exception message, its class name and one
                // tab-indented stack frame per line in a scrollable area under a red heading; this
                // handler does not log.
                JLabel hintLabel = new JLabel(
                        "Failed to save as project");
                hintLabel.setForeground(Color.RED);
                StringBuffer sb = new StringBuffer(128);
                StackTraceElement causeStack[] = e.getStackTrace();
                sb.append(e.getMessage() + " : " + e.getClass().getName());
                sb.append("\n");
                int l = null == causeStack ? 0 : causeStack.length;
                for (int i = 0; i < l; i++) {
                    sb.append("\t");
                    sb.append(causeStack[i]);
                    sb.append("\n");
                }
                contentPane.removeAll();
                contentPane.add(hintLabel, BorderLayout.NORTH);
                contentPane.add(new JScrollPane(new JTextArea(sb
                        .toString())), BorderLayout.CENTER);
                contentPane.doLayout();
            }
        } catch (Exception e) {
            // Covers failures outside the archive write, such as resolving descriptors or the
            // current file; the exception is logged and shown with its toString and stack frames.
            JLabel hintLabel = new JLabel(
                    "Failed to remove the duplicated id models.");
            hintLabel.setForeground(Color.RED);
            StringBuffer sb = new StringBuffer(128);
            StackTraceElement causeStack[] = e.getStackTrace();
            sb.append(e.toString());
            sb.append("\n");
            int l = null == causeStack ? 0 : causeStack.length;
            for (int i = 0; i < l; i++) {
                sb.append("\t");
                sb.append(causeStack[i]);
                sb.append("\n");
            }
            Logger.error(e);
            contentPane.removeAll();
            contentPane.add(hintLabel, BorderLayout.NORTH);
            contentPane.add(new JScrollPane(new JTextArea(sb
                    .toString())), BorderLayout.CENTER);
            contentPane.doLayout();
        }
    }

    /**
     * Returns the XmlElement held under feature whose id equals id: the value itself when it is a
     * single element, otherwise the first matching element of an array. TypeRef values never
     * match, and any other value yields null. The feature must exist, because the result of
     * getProperty is used without a null check.
     */
    private XmlElement findChild(XmlElement modelElement, String feature,
            String id) {
        XmlElement childElement = null;
        Object item = modelElement.getProperty(feature).getValue();
        if (item instanceof XmlElement) {
            XmlElement xElement = (XmlElement) item;
            if (id.equals(xElement.getId())) {
                childElement = xElement;
            }
        } else if (item instanceof Object[]) {
            Object childItems[] = (Object[]) item;

            int l = null == childItems ? 0 : childItems.length;
            for (int i = 0; i < l; i++) {
                item = childItems[i];
                if (item instanceof XmlElement
                        && id.equals(((XmlElement) item).getId())) {
                    childElement = (XmlElement) item;
                    break;
                }
            }
        }

        return childElement;
    }

    /**
     * Removes every match for id from feature and reports whether anything changed. A single
     * matching XmlElement or TypeRef is cleared to null; TypeRefs are compared through
     * ProjectElements.referencedId. An array is rewritten only when at least one item matched.
     */
    private boolean removeChild(XmlElement modelElement, String feature,
            String id) {
        boolean removed = false;
        PropertyValue stateValue = modelElement.getProperty(feature);
        Object item = stateValue.getValue();
        if (item instanceof XmlElement) {
            XmlElement xElement = (XmlElement) item;
            if (id.equals(xElement.getId())) {
                stateValue.setValue((XmlElement) null);
                removed = true;
            }
        } else if (item instanceof TypeRef) {
            TypeRef refType = (TypeRef) item;
            if (id.equals(ProjectElements.referencedId(refType))) {
                stateValue.setValue((TypeRef) null);
                removed = true;
            }
        } else if (item instanceof Object[]) {
            // E.g. [element a, ref to a, element b] with id a becomes [element b] and returns
            // true; an array with no match is left as it is and returns false.
            Collection children = new ArrayList();
            Object childItems[] = (Object[]) item;
            int l = null == childItems ? 0 : childItems.length;
            for (int i = 0; i < l; i++) {
                item = childItems[i];
                if (!(item instanceof XmlElement
                        && id.equals(((XmlElement) item).getId()))
                        && !(item instanceof TypeRef
                                && id.equals(ProjectElements.referencedId((TypeRef) item)))) {
                    children.add(item);
                }
            }

            if (children.size() < l) {
                stateValue.setValue(children.toArray());
                removed = true;
            }
        }

        return removed;
    }

}
