/*
 * For ArchiMate network boxes and communication-path boxes, sets the requestResetCaption flag to
 * true. When the element refers to a meta-model element by TypeRef, the rule also moves that
 * element's model file, and any files under its package path, from the history that holds it into
 * the project's model index. The order is: retype the parsed XML, relink it, repoint the property,
 * save, rewrite both indices, then copy and remove archive entries. Failures during the move are
 * logged rather than thrown, and the final save is skipped when the move has already saved.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;

class NetworkBoxCaptionRule implements StyleRule {

   NetworkBoxCaptionRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "ArchiMateNetworkBox".equals(styleId) || "ArchiMateCommunicationPathBox".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      // Dispatch is on key, and the type name passed on for retyping equals the key that matched;
      // styleId is only carried through to the saves.
      if ("ArchiMateNetworkBox".equals(key)) {
         applyCaptionRule(styleId, addressUtil, diagramElement, diagramElementA, neInfo, "ArchiMateNetworkBox");
      } else if ("ArchiMateCommunicationPathBox".equals(key)) {
         applyCaptionRule(styleId, addressUtil, diagramElement, diagramElementA, neInfo, "ArchiMateCommunicationPathBox");
      }
   }

   /**
    * styleIdB becomes the type of the re-read model root, while styleId is used only for
    * saveElement.
    */
   private void applyCaptionRule(String styleId, AddressUtil addressUtil, XmlElement diagramElement, DiagramElement4 diagramElementA, NamedElementInfo neInfo, String styleIdB) {
      boolean updated = false;
      boolean reloaded = false;
      // Same create-or-flip-to-true pattern as the multiplicity rules; updated is set only on a
      // real change.
      PropertyValue requestResetCaptionProperty = diagramElement.getProperty("requestResetCaption");
      if (requestResetCaptionProperty == null) {
         diagramElement.setProperty("requestResetCaption", Boolean.TRUE, false);
         updated = true;
      } else if (!requestResetCaptionProperty.booleanValue()) {
         requestResetCaptionProperty.setValue(Boolean.TRUE);
         updated = true;
      }
      PropertyValue metaModelElementProperty = diagramElement.getProperty("metaModelElement");
      // A property that exists but holds null skips the whole move, so the caption flag is the
      // only possible change.
      if (metaModelElementProperty != null && metaModelElementProperty.getValue() != null) {
         TypeRef typeRef = metaModelElementProperty.getReference();
         if (typeRef != null) {
            ProjectArchive2 pa2 = host.project.getArchive();
            try {
               ModelHistory elementHistory;
               // When projectIdOf yields null, the current model index is used. Otherwise the
               // named history is tried first, then an index resolved from the reference itself.
               String elementString = AddressUtil.projectIdOf(typeRef.getPath());
               if (null == elementString) {
                  elementHistory = addressUtil.getModelIndex();
               } else {
                  elementHistory = addressUtil.getProjectHistory(elementString);
                  if (null == elementHistory) {
                     elementHistory = addressUtil.getIndexFor(typeRef);
                  }
               }
               // Each lookup below that yields null ends the move without an error, leaving only
               // the caption flag to be saved.
               if (null != elementHistory) {
                  String originalName = typeRef.getName();
                  String originalElementString = elementHistory.getEntryPath(originalName);
                  if (null != originalElementString) {
                     ResourceFile originalModelFile =
                             pa2.findEntry(elementHistory.pathOf(originalElementString));
                     if (null != originalModelFile) {
                        // The package path is optional: without it only the model file moves, not
                        // the entries under the package.
                        String originalPackageString =
                                elementHistory.lookupChild(originalName);
                        String originalPackageWithDirectory = null;
                        if (null != originalPackageString) {
                           originalPackageWithDirectory =
                                   elementHistory.pathOf(originalPackageString);
                        }
                        // The stream is closed in finally whether parsing and the later steps
                        // succeed or throw.
                        InputStream ins = originalModelFile.openInputStream();
                        if (null != ins) {
                           try {
                              XmlElement saxModelRoot =
                                      new XmlReader(ins, "UTF-8").read();
                              if (null != saxModelRoot) {
                                 // The parsed root is retyped to the box kind before it is
                                 // relinked into the project.
                                 saxModelRoot.setType(styleIdB);
                                 ProjectLoader2.relinkDiagramFile(host.project, saxModelRoot, typeRef);
                                 // The reference is replaced by a name-only TypeRef and the
                                 // diagram element is saved with it.
                                 metaModelElementProperty.setValue(new TypeRef(originalName));
                                 host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
                                 // Set right after the save so that the closing save is skipped.
                                 // If saveElement throws, reloaded stays false, the outer catch
                                 // logs the error and the closing save is tried.
                                 reloaded = true;
                                 ModelHistory projectHistory =
                                         addressUtil.getModelIndex();
                                 // The name's entry and child link are removed from the old
                                 // history before the project history gains them.
                                 elementHistory.clearEntry(originalName);
                                 elementHistory.removeChild(originalName);
                                 // writeModelIndices runs for the old history only when it is not the
                                 // project history. The project history gets its own call after
                                 // the new entry is added.
                                 if (elementHistory != projectHistory) {
                                    host.writeModelIndices(pa2, elementHistory);
                                 }
                                 // addEntry, keyed by the root's id, returns the string from which
                                 // the target path is built below; createEntry then records the
                                 // original name against the root.
                                 String newElementString =
                                         projectHistory.addEntry(saxModelRoot.getId());
                                 projectHistory.createEntry(originalName,
                                                  saxModelRoot);
                                 host.writeModelIndices(pa2, projectHistory);
                                 String targetFileString =
                                         addressUtil.getModelIndex().
                                         pathOf(newElementString);
                                 ResourceFile targetFile =
                                         pa2.findEntry(targetFileString);
                                 // An existing target entry is reused as the copy target;
                                 // otherwise one is created.
                                 if (null == targetFile) {
                                    targetFile = pa2.getOrCreateEntry(targetFileString);
                                 }
                                 NameUtil.copyContents(originalModelFile, targetFile);
                                 // A move is a copy followed by removal of the source, which is
                                 // named by its archive entry name.
                                 pa2.removeFile(originalModelFile.getName());
                                 // Package contents move only when both the old package path and a
                                 // project package path for the same name exist.
                                 if (null != originalPackageWithDirectory) {
                                    String projectPackageElementString =
                                            addressUtil.getModelIndex().
                                            lookupChild(originalName);
                                    if (null != projectPackageElementString) {
                                       String projectPackageWithDirectory =
                                               addressUtil.getModelIndex().
                                               pathOf(projectPackageElementString);
                                       if (null != projectPackageWithDirectory) {
                                          // The array is taken once, before any entry is created,
                                          // so entries added during the loop are not visited.
                                          ResourceFile[] old2NewPackageContents =
                                                  pa2.getEntries();
                                          if (null != old2NewPackageContents) {
                                             int c = old2NewPackageContents.length;
                                             // The trailing slash keeps sibling names out. With
                                             // old path "m/p1" and project path "m/p2", "m/p1/d/x"
                                             // becomes "m/p2/d/x", while "m/p10/x" does not match.
                                             String rootOld2NewPackage =
                                                     new StringBuffer(originalPackageWithDirectory).
                                                     append('/').
                                                     toString();
                                             int rootOld2NewPackageLen =
                                                     rootOld2NewPackage.length();
                                             for (int i = 0; i < c; i++) {
                                                ResourceFile packageContent =
                                                        old2NewPackageContents[i];
                                                String packageContentName =
                                                        packageContent.getName();
                                                if (packageContentName.startsWith(
                                                        rootOld2NewPackage)) {
                                                   String newPackageContentName =
                                                           new StringBuffer(
                                                           projectPackageWithDirectory).
                                                           append('/').
                                                           append(
                                                           packageContentName.
                                                           substring(
                                                           rootOld2NewPackageLen)).
                                                           toString();
                                                   ResourceFile newPackageContent =
                                                           pa2.findEntry(newPackageContentName);
                                                   if (null == newPackageContent) {
                                                      newPackageContent =
                                                              pa2.
                                                              getOrCreateEntry(newPackageContentName);
                                                   }
                                                   NameUtil.copyContents(packageContent, newPackageContent);
                                                   pa2.removeFile(packageContent.getName());
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           } finally {
                              ins.close();
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
               Logger.error(e);
            }
         }
      }
      if (updated) {
         // Skipped when the move already saved, so the success path writes the element only once.
         if (!reloaded) {
            try {
               host.saveElement(neInfo, addressUtil, diagramElement, styleId, diagramElementA);
            } catch (IOException e) {
               Logger.error(e);
            }
         }
      }
   }

   final ProjectLoader2 host;

}
