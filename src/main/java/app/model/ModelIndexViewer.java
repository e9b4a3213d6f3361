package app.model;

import java.awt.Component;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JLabel;

/**
 * ModelIndexViewer produces a TreeTable that views the modelIndices file.
 */
public class ModelIndexViewer
{
   /**
    * Evaluates the codetype to determine if it qualifies as a modelIndex that can be displayed.
    *
    * @return true if the codetype qualifies
    */
   private static boolean isContainerType(String codetype)
   {
      // Exact, case-sensitive match against nine container names. A null codetype matches none of
      // them and gives false.
      if ("ModelRelationshipContainer".equals(codetype)) {
         return (true);
      }
      else {
         if ("PMDifficultyContainer".equals(codetype)) {
            return (true);
         }
         else {
            if ("PMDisciplineContainer".equals(codetype)) {
               return (true);
            }
            else {
               if ("PMIterationContainer".equals(codetype)) {
                  return (true);
               }
               else {
                  if ("PMPhaseContainer".equals(codetype)) {
                     return (true);
                  }
                  else {
                     if ("PMPriorityContainer".equals(codetype)) {
                        return (true);
                     }
                     else {
                        if ("PMStatusContainer".equals(codetype)) {
                           return (true);
                        }
                        else {
                           if ("PMVersionContainer".equals(codetype)) {
                              return (true);
                           }
                           else {
                              if ("PMAuthorContainer".equals(codetype)) {
                                 return (true);
                              }
                              else {
                                 return (false);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
   /**
    * Creates the index panel that allows the user to browse the model's index trees.
    *
    * @param model   the ProjectManager being viewed
    * @param project the archive
    */
   public static Component createIndexView(ProjectManager model, ProjectArchive project)
   {
      // If collection fails, a Failed label is returned instead of a tree, so the result is never
      // null.
      Component result = null;
      // collect the index nodes; if that fails, display a failure message.
      Collection nodes = new ArrayList();
      boolean success = true;
      success &= collectIndices(model, project, nodes);
      if (success) {
         ModelTreeNode[] indexNodes = new ModelTreeNode[nodes.size()];
         nodes.toArray(indexNodes);
         // Process into a Swing panel
         result = buildPanel(model, indexNodes);
      }
      else {
         // failed.
         result = new JLabel("Failed");
      }
      return (result);
   }
   private static boolean collectIndices(ProjectManager dctx, ProjectArchive pa, Collection collector)
   {
      boolean ok = true;
      try {
         // The walk starts from the index file at the archive root with an empty prefix and root
         // set to true.
         final String filename = "model/.modelIndices";
         final String modelname = "model";
         ArchiveEntry ae = pa.getEntry(filename);
         InputStream stream = pa.openStream(ae);
         try {
            HistoryWriter reader = HistoryWriter.getInstance();
            ModelHistory history = reader.read(stream, null, "", modelname);
            collectNodes(true, history, "", collector, pa, dctx);
         }
         finally {
            // The stream is closed even if reading or collecting throws.
            stream.close();
         }
      }
      catch (Exception e) {
         Logger.error(e);
         ok = false;
      }
      return (ok);
   }
   private static boolean collectNodes(boolean root, ModelHistory history, String prefix, Collection collector, ProjectArchive pa
         , ProjectManager modelContext)
   {
      boolean ok = true;
      // Check the elements of this history: are any of the elements not in a container
      // If so, then this history is not a candidate for an index tree.
      String[] names = history.getEntryNames();
      // If any entry is not a container type, this level reports false. Its container entries are
      // still collected by the loop below.
      int elementCount = (names == null) ? (0) : (names.length);
      for (int lcv = 0; lcv < elementCount; lcv++) {
         ResourceRef resRef = readResource(history, names[lcv], pa);
         String codetype = (resRef == null) ? (null) : (resRef.type);
         if ((resRef != null) && !(isContainerType(codetype))) {
            ok = false;
            break;
         }
      }
      // Process the contained elements
      names = history.getEntryNames();
      elementCount = (names == null) ? (0) : (names.length);
      for (int lcv = 0; lcv < elementCount; lcv++) {
         String name = names[lcv];
         String kidPath = history.lookupChild(name);
         ResourceRef resRef = readResource(history, name, pa);
         if (resRef != null) {
            boolean childOk = true;
            if (kidPath != null) {
               String relative = history.pathOf(kidPath);
               // A child's index file sits under its resolved path. If that entry is missing, the
               // child is treated as valid.
               String modelIndicesFileName = relative + "/.modelIndices";
               ArchiveEntry ae = pa.getEntry(modelIndicesFileName);
               if (ae != null) {
                  InputStream modelIndicesStream = null;
                  ModelHistory childHistory = null;
                  try {
                     modelIndicesStream = pa.openStream(ae);
                     try {
                        HistoryWriter reader = HistoryWriter.getInstance();
                        childHistory = reader.read(modelIndicesStream, history, name, kidPath);
                     }
                     finally {
                        modelIndicesStream.close();
                     }
                  }
                  catch (Exception e) {
                     Logger.error(e);
                  }
                  // a child whose index could not be read is treated as valid
                  if (childHistory != null) {
                     // Keys join names with colons, so name b under a gets the key a:b. The root
                     // flag is passed down unchanged.
                     childOk = collectNodes(root, childHistory, prefix + name + ":"
                           , collector, pa, modelContext);
                  }
               }
            }
            String codetype = resRef.type;
            // A node is added after its children, so in the collector descendants come before
            // their ancestors. A container with an invalid subtree is left out and makes this
            // level false.
            if (isContainerType(codetype)) {
               if (childOk) {
                  ModelTreeNode node = new ModelTreeNode(new ModelNodeKey(prefix + name, root), resRef.type, resRef.label);
                  collector.add(node);
               }
               else {
                  ok = false;
               }
            }
         }
      }
      return (ok);
   }
   /**
    * Builds the main panel.
    *
    * @param model   the ProjectManager
    * @param indices the index tree nodes
    */
   private static Component buildPanel(ProjectManager model, ModelTreeNode[] indices)
   {
      ModelTreeCellRenderer modelTreeCellRenderer = new ModelTreeCellRenderer(model);
      // Only the node named content starts expanded.
      String[] initialExpansions = {"content"};
      IndexTreeTableModel ttm = new IndexTreeTableModel(indices, initialExpansions, modelTreeCellRenderer);
      return TreeTableFactory.createTreeTable(ttm, model, modelTreeCellRenderer);
   }

   /**
    * The type and label of an indexed element, as its entry file saves them.
    */
   private static class ResourceRef
   {
      final String type;
      final String label;

      ResourceRef(String type, String label)
      {
         this.type = type;
         this.label = label;
      }
   }

   /**
    * Reads the type and name of the element from its entry file in the archive; null when the
    * index lists no entry file for it, the archive lacks that file or it cannot be read (logged).
    */
   private static ResourceRef readResource(ModelHistory history, String id, ProjectArchive pa)
   {
      String entryPath = history.getEntryPath(id);
      ArchiveEntry entry = entryPath == null ? null : pa.getEntry(history.pathOf(entryPath));
      if (entry == null) {
         return (null);
      }
      try {
         InputStream in = pa.openStream(entry);
         try {
            XmlElement element = new XmlReader(in, "UTF-8").read();
            return (new ResourceRef(element.getType(), element.getName()));
         }
         finally {
            in.close();
         }
      }
      catch (Exception e) {
         Logger.error(e);
         return (null);
      }
   }
}
