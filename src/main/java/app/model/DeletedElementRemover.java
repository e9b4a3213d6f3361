/*
 * Copies a project archive to a new file, leaving out elements of five model kinds whose model ID
 * property reads "CAN DELETE". The model index tree is read first into a table of element files
 * keyed by path. Each marked element is then located again through the indices, which gives an
 * ElementTarget. Targets feed three collections: indices to rewrite through HistoryWriter, element
 * files to drop, and element files whose XML must lose a reference to the target. One pass over
 * the input entries then writes the output and appends delete and update lines to the modification
 * history.
 */
package app.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility that removes elements marked for deletion from a project archive and
 * writes the result to a new archive.
 */
public class DeletedElementRemover {

	/**
	 * Creates a new "deleted element" remover.
	 */
	public DeletedElementRemover() {
	}

	/**
	 * Removes any elements that have been marked as deleted.  Elements whose model ID
	 * property holds the text "CAN DELETE" will be removed.
	 *
	 * @param source the source project file.
	 * @param dest the destination file that is written.
	 * @return true if the destination was written and at least one element was marked for deletion.
	 */
	public boolean removeDeletedElements(File source, File dest) {
		ProjectArchive inputArchive = null;
		boolean result = true;
		try {
			try {
				inputArchive = new ProjectArchive(source);
			}
			catch (Exception e) {
				Logger.debug(e);
				return false;
			}
			// loadModelIndex fills elementTable, mapping each path such as "pkg:req1" to its
			// record and parsed XML.
			ArrayList references = new ArrayList();
			Map elementTable = new HashMap();
			// Only the model index is loaded (model=true). If it cannot be read, no output file is
			// created and the method returns false.
			result = loadModelIndex(inputArchive, true, references, elementTable, new HashMap());
			boolean haveDeleted = false;
			if (result) {
				// modelCache lets the lookups below parse each index once. changedIndices maps an
				// index entry name to its edited history, and changedFiles lists entries to omit.
				// filesToUpdate maps a file name to the targets whose references must be cut from
				// it. modelChanges holds history lines once each, in first-seen order.
				Map modelCache = new HashMap();
				Map changedIndices = new HashMap();
				Collection changedFiles = new ArrayList();
				Map filesToUpdate = new HashMap();
				ArrayList modelChanges = new ArrayList();
				// Entries come out in HashMap order, so the order of the change lines follows the
				// table rather than the archive.
				ElementEntry[] elementEntries = new ElementEntry[elementTable.size()];
				elementTable.values().toArray(elementEntries);
				for (ElementEntry entry : elementEntries) {
					String type = entry.ref.getType();
					String property = null;
					// Each of the five kinds keeps its model ID under its own property name; an
					// entry of any other type is skipped.
					if ("ActorID".equals(type)) {
						property = "actorModelID";
					}
					else if ("BPID".equals(type)) {
						property = "bpModelID";
					}
					else if ("BusinessRuleID".equals(type)) {
						property = "businessRuleModelID";
					}
					else if ("ReqID".equals(type)) {
						property = "reqModelID";
					}
					else if ("UseCaseID".equals(type)) {
						property = "useCaseModelID";
					}
					else {
						continue;
					}
					PropertyValue propertyValue = entry.element.getProperty(property);
					// The value must be set and its string form must equal "CAN DELETE" exactly.
					// haveDeleted is set even if the element cannot be located afterwards.
					if ((propertyValue != null) && (propertyValue.getValue() != null) && "CAN DELETE".equals(propertyValue.stringValue())) {
						haveDeleted = true;
						ReferenceRecord ref = entry.ref;
						// The table key, such as "pkg:req1", is split into parts and walked
						// through the model index and then, failing that, the hidden model index.
						ElementTarget target = findModelElement(inputArchive, ref.getSource().path, modelCache);
						if (target != null) {
							String changePath = null;
							// A non-null history means the element has its own file listed in that
							// index. The index is keyed by its archive entry name so the output
							// pass can swap in the edited copy.
							if (target.history != null) {
								String childName = target.key.getName();
								ModelHistory history = target.history;
								changedIndices.put(history.getName() + "/.modelIndices", history);
								// Both the element's own file and a sub-model directory of the
								// same name are dropped from the output. Their paths must be read
								// before clearEntry and removeChild erase them from the index.
								String fileName = history.getEntryPath(childName);
								if (fileName != null) {
									changedFiles.add(history.pathOf(fileName));
								}
								fileName = history.lookupChild(childName);
								if (fileName != null) {
									changedFiles.add(history.pathOf(fileName));
								}
								history.clearEntry(target.key.getName());
								history.removeChild(target.key.getName());
								// "a D <path>" records the deletion; the contains check keeps each
								// line once.
								String change = "a D " + ref.getSource().path;
								changePath = ref.getSource().path;
								if (!modelChanges.contains(change)) {
									modelChanges.add(change);
								}
							}
							// A parentPath means another file references the element. Targets are
							// grouped by that file so each file is parsed and rewritten once,
							// whatever the number of its targets.
							if (target.parentPath != null) {
								Collection indexFiles = (Collection) filesToUpdate.get(target.parentPath.fileName);
								if (indexFiles == null) {
									indexFiles = new ArrayList();
									filesToUpdate.put(target.parentPath.fileName, indexFiles);
								}
								indexFiles.add(target);
								// An update line is added for the referencing location unless it
								// is the path just recorded as deleted. For example, deleting
								// "pkg:A" with modelPath "pkg:A" yields only "a D pkg:A".
								if ((changePath == null) || !changePath.equals(target.modelPath)) {
									String change = "a U " + target.modelPath;
									if (!modelChanges.contains(change)) {
										modelChanges.add(change);
									}
								}
							}
						}
					}
				}
				ArchiveOutputStream outputArchive = null;
				try {
					// dest is created or overwritten. Any failure from here on is logged and turns
					// the result false.
					outputArchive = new ArchiveOutputStream(new FileOutputStream(dest));
					boolean historySaved = false;
					try {
						// Each input entry, in archive order, is either replaced by an edited
						// index, dropped, rewritten as edited XML, extended as the history, or
						// copied byte for byte.
						Enumeration en = inputArchive.entries();
						while (en.hasMoreElements()) {
							ArchiveEntry entry = (ArchiveEntry) en.nextElement();
							ArchiveEntry newEntry = new ArchiveEntry(entry);
							// A hit means this index had entries cleared above, so the in-memory
							// history is serialized instead of the original bytes.
							ModelHistory history = (ModelHistory) changedIndices.get(entry.getName());
							if (history != null) {
								outputArchive.putEntry(newEntry, true);
								HistoryWriter.getInstance().write(outputArchive, history);
							}
							else if (changedFiles.contains(entry.getName())) {
								// files of removed elements are not copied
							}
							else {
								if (filesToUpdate.containsKey(entry.getName())) {
									try {
										InputStream input = inputArchive.openStream(entry);
										try {
											XmlElement root = new XmlReader(input, "UTF-8").read();
											Collection updates = (Collection) filesToUpdate.get(entry.getName());
											int updateCount = updates.size();
											ElementTarget[] targets = new ElementTarget[updateCount];
											updates.toArray(targets);
											// For each target, parentPath is walked from the file
											// root. Every step but the last selects a child by
											// property and id, and the last names the property
											// from which the target's id is dropped. If a step
											// finds nothing, that target is passed over and the
											// file is still written.
											for (int i = 0; i < updateCount; i++) {
												ElementTarget target = targets[i];
												ElementPath path = target.parentPath;
												XmlElement element = root;
												while ((path.next != null) && (element != null)) {
													element = findChildByName(element, path.featureName, path.elementName);
													path = path.next;
												}
												if (element != null) {
													String name = target.key.getName();
													Logger.debug(">>> remove: " + element.getName() + ", " + path.featureName + ", " + name);
													// A reference that cannot be found is only logged as
													// a warning; the rest of the file is kept as parsed.
													if (!removeChildReference(element, path.featureName, name)) {
														Logger.warn(">>> cannot remove " + name + " from file " + newEntry.getName() + ", " + element.getName() + ", " + path.featureName);
													}
												}
											}
											Logger.debug(">>> modified file: " + newEntry.getName());
											outputArchive.putEntry(newEntry, true);
											XmlWriter writer = new XmlWriter();
											writer.write(root, outputArchive);
										}
										finally {
											input.close();
										}
									}
									catch (Exception e) {
										Logger.debug(e);
										outputArchive.putEntry(newEntry, true);
										InputStream input = inputArchive.openStream(entry);
										// Copies 8 KiB at a time until read returns no more bytes.
										byte[] buf = new byte[8*1024];
										int count = input.read(buf);
										while (count > 0) {
											outputArchive.write(buf, 0, count);
											count = input.read(buf);
										}
										input.close();
									}
								}
								else {
									// The existing history is copied first, then each new change
									// line is appended with the platform line separator. getBytes
									// uses the platform default charset.
									if ("project/.modelModificationHistories".equals(entry.getName())) {
										outputArchive.putEntry(newEntry, true);
										InputStream input = inputArchive.openStream(entry);
										byte[] buf = new byte[8*1024];
										int count = input.read(buf);
										while (count > 0) {
											outputArchive.write(buf, 0, count);
											count = input.read(buf);
										}
										String sep = System.getProperty("line.separator");
										StringBuffer text = new StringBuffer();
										String[] newLines = new String[modelChanges.size()];
										modelChanges.toArray(newLines);
										for (String s : newLines) {
											text.append(s);
											text.append(sep);
										}
										outputArchive.write(text.toString().getBytes());
										input.close();
										historySaved = true;
									}
									else {
										outputArchive.putEntry(newEntry, true);
										InputStream input = inputArchive.openStream(entry);
										byte[] buf = new byte[8*1024];
										int count = input.read(buf);
										while (count > 0) {
											outputArchive.write(buf, 0, count);
											count = input.read(buf);
										}
										input.close();
									}
								}
							}
						}
						// historySaved stays false when the loop met no history entry, so one may
						// have to be created here.
						if (!historySaved) {
							// the archive has no modification history entry yet;
							// teamwork projects get one with the recorded changes
							boolean writeEntry = false;
							// The project descriptor is parsed, and only the root's direct
							// children are checked for an element named "teamwork".
							InputStream stream = inputArchive.openStream(inputArchive.getEntry("project/.project"));
							try {
								XmlReader reader = new XmlReader(stream, "UTF-8");
								XmlElement root = reader.read();
								Object[] children = root.getChildren();
								int count = children == null ? 0 : children.length;
								for (int i = 0; i < count; i++) {
									if ((children[i] instanceof XmlElement) && "teamwork".equals(((XmlElement) children[i]).getName())) {
										writeEntry = true;
										break;
									}
								}
							}
							finally {
								stream.close();
							}
							if (writeEntry) {
								// The new entry comes after all copied entries; finish completes
								// the archive before close runs in the finally block.
								outputArchive.putEntry(new ArchiveEntry("project/.modelModificationHistories"), true);
								String sep = System.getProperty("line.separator");
								StringBuffer text = new StringBuffer();
								String[] newLines = new String[modelChanges.size()];
								modelChanges.toArray(newLines);
								for (String s : newLines) {
									text.append(s);
									text.append(sep);
								}
								outputArchive.write(text.toString().getBytes());
								outputArchive.finish();
							}
						}
					}
					finally {
						outputArchive.close();
					}
				}
				catch (Exception e) {
					Logger.error(e);
					result = false;
				}
			}
			// True needs both a successful write and at least one marked element.
			return result && haveDeleted;
		}
		finally {
			// The input archive is committed on every path out, including early returns. An
			// IOException here is only logged, so it never changes the return value.
			try {
				if (inputArchive != null) {
					inputArchive.commit();
				}
			}
			catch (IOException e) {
				Logger.debug(e);
			}
		}
	}

	/**
	 * Reads the root model or diagram index and fills elementTable with every readable element
	 * file reachable through it and its sub-model indices. A failure opening or parsing the root
	 * index returns false. Failures on single element files are logged further down and do not
	 * change the result.
	 */
	private static boolean loadModelIndex(ProjectArchive archive, boolean model, ArrayList references, Map elementTable, Map modelCache) {
		try {
			String path = null;
			String prefix = null;
			if (model) {
				path = "model/.modelIndices";
				prefix = "model";
			}
			else {
				path = "diagram/.modelIndices";
				prefix = "diagram";
			}
			InputStream input = archive.openStream(archive.getEntry(path));
			ModelHistory model1;
			try {
				// The root history has no parent and an empty name, and the prefix is its base
				// path, so entry paths resolve under "model" or "diagram".
				model1 = HistoryWriter.getInstance().read(input, null, "", prefix);
				collectModelElements(elementTable, model, model1, "", references, archive, modelCache);
			}
			finally {
				input.close();
			}
		}
		catch (Exception e) {
			Logger.debug(e);
			return false;
		}
		return true;
	}

	/**
	 * Recursively records each element file of a history under prefix plus entry name, then
	 * descends into sub-models, adding the sub-model name and ":" to the prefix. For example,
	 * entry "A" at the root is keyed "A", entry "B" in sub-model "pkg" is keyed "pkg:B", and entry
	 * "C" one level deeper in "sub" is keyed "pkg:sub:C".
	 */
	private static void collectModelElements(Map elementTable, boolean model, ModelHistory history, String prefix, ArrayList references, ProjectArchive archive, Map modelCache) {
		String[] childNames = history.getEntryNames();
		int childCount = childNames == null ? 0 : childNames.length;
		for (int i = 0; i < childCount; i++) {
			String name = childNames[i];
			String childPath = history.getEntryPath(name);
			// pathOf turns the index-relative path into an archive entry name. An entry missing
			// from the archive is skipped without a log.
			ArchiveEntry entry = archive.getEntry(history.pathOf(childPath));
			if (entry != null) {
				try {
					InputStream input = archive.openStream(entry);
					XmlElement element = null;
					try {
						element = new XmlReader(input, "UTF-8").read();
						// The record's type is the root XML element's type, which
						// removeDeletedElements matches against the five ID kinds.
						ReferenceRecord ref = new ReferenceRecord(new ModelPath(prefix + name, model), element.getType());
						elementTable.put(prefix + name, new ElementEntry(ref, element));
						collectElementReferences(elementTable, model, prefix + name, element, references, modelCache);
					}
					finally {
						input.close();
					}
				}
				catch (Exception e) {
					Logger.debug(e);
				}
			}
		}
		// Each child model's index sits at "<model dir>/.modelIndices". One that is missing or
		// unreadable is skipped along with everything below it.
		String[] subModelNames = history.getChildNames();
		int modelCount = subModelNames == null ? 0 : subModelNames.length;
		for (int i = 0; i < modelCount; i++) {
			String modelName = subModelNames[i];
			String basePath = history.lookupChild(modelName);
			if (basePath != null) {
				String modelPath = history.pathOf(basePath);
				String indexPath = modelPath + "/.modelIndices";
				ArchiveEntry indexEntry = archive.getEntry(indexPath);
				if (indexEntry != null) {
					ModelHistory subModel = null;
					try {
						InputStream input = archive.openStream(indexEntry);
						try {
							subModel = HistoryWriter.getInstance().read(input, history, modelName, basePath);
						}
						finally {
							input.close();
						}
					}
					catch (Exception e) {
						Logger.debug(e);
					}
					if (subModel != null) {
						collectModelElements(elementTable, model, subModel, prefix + modelName + ":", references, archive, modelCache);
					}
				}
			}
		}
	}

	/**
	 * Walks an element's XML tree and records references to its direct children, recursing into
	 * element-valued properties. A child name already in the table has its own record added to
	 * references once, followed by a record from this element to the child path. An unknown name
	 * becomes a new table entry keyed by the bare name, holding a record from this element to the
	 * child and this element's XML.
	 */
	private static boolean collectElementReferences(Map elementTable, boolean model, String elementPath, XmlElement element, ArrayList references, Map modelCache) {
		boolean result = false;
		// Direct children are wrapped as a "Child" property so they are read the same way as
		// property values.
		PropertyValue refProperty = new PropertyValue("Child", element.getChildren());
		if (refProperty != null) {
			if (refProperty.getValue() != null) {
				Object[] children = (Object[]) refProperty.getValue();
				if (children != null) {
					for (Object object : children) {
						String name = null;
						String childPath = null;
						// A child element's path is the parent path, "$", then its id, such as
						// "pkg:A$c1". A TypeRef brings its own name and path.
						if (object instanceof XmlElement) {
							name = ((XmlElement) object).getId();
							childPath = elementPath + "$" + name;
						}
						else if (object instanceof TypeRef) {
							name = ((TypeRef) object).getName();
							childPath = ((TypeRef) object).getPath();
						}
						if (name != null) {
							if (elementTable.containsKey(name)) {
								ElementEntry entry = (ElementEntry) elementTable.get(name);
								// The listed flag keeps an element's own record from entering
								// references more than once, however many elements point at it.
								if (!entry.isListed()) {
									references.add(entry.ref);
									entry.markListed();
								}
								references.add(new ReferenceRecord(
									new ModelPath(elementPath, model), element.getType(),
									new ModelPath[] {
										new ModelPath(childPath, model)
									}
								));
							}
							else {
								ReferenceRecord ref = new ReferenceRecord(
									new ModelPath(elementPath, model),
									element.getType(),
									new ModelPath[] {
										new ModelPath(childPath, model)
									}
								);
								elementTable.put(name, new ElementEntry(ref, element));
							}
						}
					}
				}
			}
		}
		boolean removeNew = result;
		// listIndex marks the last reference present before the property recursion, so a trim back
		// to it drops exactly what the recursion appended.
		int listIndex = references.size() - 1;
		PropertyValue[] properties = element.getProperties();
		int numProperties = properties == null ? 0 : properties.length;
		for (int i = 0; i < numProperties; i++) {
			PropertyValue property = properties[i];
			Object value = property.getValue();
			// Element-valued properties and element members of array properties recurse with a
			// "$id" path step. Results combine with &=, so a single false makes the whole result
			// false.
			if (value instanceof XmlElement) {
				XmlElement elem = (XmlElement) property.getValue();
				result &= collectElementReferences(elementTable, model, elementPath + "$" + elem.getId(), elem, references, modelCache);
			}
			else if (value instanceof Object[]) {
				Object[] values = (Object[]) value;
				int valueCount = values == null ? 0 : values.length;
				for (int j = 0; j < valueCount; j++) {
					if (values[j] instanceof XmlElement) {
						value = values[j];
						XmlElement elem = (XmlElement) value;
						result &= collectElementReferences(elementTable, model, elementPath + "$" + elem.getId(), elem, references, modelCache);
					}
				}
			}
		}
		if (removeNew) {
			for (int i = references.size() - 1; i > listIndex; i--) {
				references.remove(i);
			}
		}
		return result;
	}

	/**
	 * The hidden model index gets a fresh cache because the shared cache already holds the model
	 * root under "" and would be returned in its place.
	 */
	private ElementTarget findModelElement(ProjectArchive archive, String key, Map modelCache) {
		ElementTarget target = findElementInIndex(archive, key, "model/.modelIndices", "model", false, null, modelCache);
		if (target != null) {
			return target;
		}
		target = findElementInIndex(archive, key, "hiddenmodel/.modelIndices", "hiddenmodel", false, null, new HashMap());
		return target;
	}

	/**
	 * Locates the element named by key by walking its path parts down the index tree. While the
	 * next part is an entry or child model of a sub-model, it descends, keeping the parent and
	 * grandparent histories. An element with its own file becomes a target carrying that history.
	 * An element nested inside another file becomes a target without history, whose ElementPath
	 * leads to it from that file's root. Any exception is logged and the target found so far,
	 * possibly null, is returned.
	 */
	private ElementTarget findElementInIndex(ProjectArchive archive, String key, String indexPath, String historyPath, boolean applyObsolete, String metaPrefix, Map modelCache) {
		if (key == null) {
			return null;
		}
		ElementTarget target = null;
		XmlElement rootElement = null;
		String filePath = null;
		try {
			InputStream input = archive.openStream(archive.getEntry(indexPath));
			try {
				// The root index is cached under "" so repeated lookups sharing one cache parse it
				// once.
				ModelHistory history = (ModelHistory) modelCache.get("");
				if (history == null) {
					history = HistoryWriter.getInstance().read(input, null, "", historyPath);
					if (history != null) {
						modelCache.put("", history);
					}
				}
				ModelHistory parentHistory = null;
				ModelHistory gpHistory = null;
				// Each part carries a name and the separator before it. pathBuf rebuilds the
				// prefix read so far and keys sub-model histories in the cache, such as "pkg",
				// then "pkg:sub".
				PathPart[] path = AddressUtil.split(key);
				int pathCount = path == null ? 0 : path.length;
				StringBuffer pathBuf = new StringBuffer();
				// The walk ends as soon as filePath is set, on either a hit or a miss.
				for (int i = 0; (filePath == null) && (i < pathCount); i++) {
					String name = path[i].name;
					if (path[i].separator != null) {
						pathBuf.append(path[i].separator);
					}
					pathBuf.append(path[i].name);
					boolean finalElement = i == (pathCount - 1);
					if (finalElement) {
						String ref = history.getEntryPath(name);
						if (ref != null) {
							ArchiveEntry entry = archive.getEntry(history.pathOf(ref));
							if (entry != null) {
								InputStream in = archive.openStream(entry);
								try {
									XmlReader reader = new XmlReader(in, "UTF-8");
									rootElement = reader.read();
									if (rootElement != null) {
										ElementPath node = null;
										// If the current history is a sub-model whose own element
										// file is listed in the parent index, the reference to the
										// target is expected among that file's direct children.
										if (parentHistory != null) {
											String parentName = history.getKey();
											String parentRef = parentHistory.getEntryPath(parentName);
											if (parentRef != null) {
												Object[] parentElement = loadElementFile(archive, parentHistory, history.getKey());
												if (parentElement != null) {
													XmlElement parentRoot = (XmlElement) parentElement[0];
													String parentFilePath = (String) parentElement[1];
													node = new ElementPath(parentFilePath, "Child", name, null);
												}
											}
											else if (gpHistory != null) {
												Object[] parentElement = loadElementFile(archive, gpHistory, parentHistory.getKey());
												if (parentElement != null) {
													XmlElement parentRoot = (XmlElement) parentElement[0];
													String parentFilePath = (String) parentElement[1];
													PathSegment pathSegment = resolvePath(parentRoot, path, i - 1, true);
													if (pathSegment != null) {
														node = new ElementPath(parentFilePath, pathSegment.kind, pathSegment.name, null);
														PathSegment npathSeg = pathSegment;
														while (npathSeg.next != null) {
															npathSeg = npathSeg.next;
															node = new ElementPath(parentFilePath, npathSeg.kind, npathSeg.name, node);
														}
													}
												}
											}
										}
										// A target with a history has its own file, so the
										// deletion also removes its index entry.
										target = new ElementTarget(name, rootElement.getType(), rootElement, history, node, entry.getName(), key);
									}
								}
								finally {
									in.close();
								}
							}
							filePath = history.pathOf(ref);
						}
						else {
							// look to see if the name may be an element within
							// a child file
							boolean nameMatch = false;
							try {
								// With parts [pkg, A, c1], c1 is looked for inside A's file from
								// the parent index. The result has no history, so only the
								// reference to it is cut.
								if ((parentHistory != null) && (i > 0)) {
									Object[] p = loadElementFile(archive, parentHistory, path[i - 1].name);
									if (p != null) {
										XmlElement eRoot = (XmlElement) p[0];
										String eFilePath = (String) p[1];
										PathSegment pathSegment = resolvePath(eRoot, path, i, false);
										if (pathSegment != null) {
											ElementPath node = new ElementPath(eFilePath, pathSegment.kind, pathSegment.name, null);
											PathSegment npathSeg = pathSegment;
											while (npathSeg.next != null) {
												npathSeg = npathSeg.next;
												node = new ElementPath(eFilePath, npathSeg.kind, npathSeg.name, node);
											}
											rootElement = pathSegment.element;
											target = new ElementTarget(rootElement.getId(), rootElement.getType(), rootElement, null, node, eFilePath, AddressUtil.buildPath(key, i));
											rootElement.getType();
											rootElement.getValue();
											rootElement.getName();
											filePath = parentHistory.pathOf(parentHistory.getEntryPath(path[i - 1].name));
											nameMatch = true;
										}
									}
								}
							}
							catch (Exception e) {
								Logger.debug(e);
							}
							// If no match is found, filePath is set from the history name and the
							// remaining parts only to end the loop; the target stays null.
							if (!nameMatch) {
								filePath = history.getName();
								for (int idx = i; idx < pathCount; idx++) {
									filePath = filePath + (path[idx].separator != null ? path[idx].separator : "/") + path[idx].name;
								}
							}
						}
					}
					else {
						// A non-final part names a child model, whose history comes from the cache
						// or is read from its own index and cached.
						ModelHistory childHistory = (ModelHistory) modelCache.get(pathBuf.toString());
						if (childHistory == null) {
							String basePath = history.lookupChild(name);
							if (basePath != null) {
								String modelPath = history.pathOf(basePath);
								String indexPath2 = modelPath + "/.modelIndices";
								ArchiveEntry entry = archive.getEntry(indexPath2);
								if (entry != null) {
									InputStream input2 = archive.openStream(entry);
									try {
										childHistory = HistoryWriter.getInstance().read(input2, history, name, history.lookupChild(name));
										if (childHistory != null) {
											modelCache.put(pathBuf.toString(), childHistory);
										}
									}
									finally {
										input2.close();
									}
								}
							}
						}
						// The walk descends only if the next part is an entry of the child history
						// or, before the last part, a further child model of it.
						if ((childHistory != null) &&
							((childHistory.getEntryPath(path[i + 1].name) != null) ||
							 ((i != (path.length - 1)) && (childHistory.lookupChild(path[i + 1].name) != null)))) {
							gpHistory = parentHistory;
							parentHistory = history;
							history = childHistory;
						}
						else {
							// Otherwise the current part names an element file of this history,
							// and the remaining parts are resolved inside that file. With parts
							// [A, c1, c2], A's file is opened and c1, then c2, are found within
							// it.
							boolean fileFound = false;
							filePath = history.getName();
							String childPath = history.getEntryPath(name);
							if (childPath != null) {
								filePath = filePath + "/" + childPath;
								fileFound = true;
							}
							if (fileFound) {
								try {
									ArchiveEntry entry = archive.getEntry(filePath);
									if (entry != null) {
										InputStream in = archive.openStream(entry);
										try {
											XmlReader reader = new XmlReader(in, "UTF-8");
											rootElement = reader.read();
											PathSegment pathSegment = resolvePath(rootElement, path, i + 1, false);
											if (pathSegment != null) {
												ElementPath node = new ElementPath(entry.getName(), pathSegment.kind, pathSegment.name, null);
												PathSegment npathSeg = pathSegment;
												while (npathSeg.next != null) {
													npathSeg = npathSeg.next;
													node = new ElementPath(entry.getName(), npathSeg.kind, npathSeg.name, node);
												}
												rootElement = pathSegment.element;
												// The target's path is rebuilt by
												// AddressUtil.buildPath from key and i. It becomes
												// the modelPath of the update line.
												target = new ElementTarget(rootElement.getId(), rootElement.getType(), rootElement, null, node, entry.getName(), AddressUtil.buildPath(key, i));
												rootElement.getType();
												rootElement.getValue();
												rootElement.getName();
											}
										}
										finally {
											in.close();
										}
									}
									archive.openStream(entry);
								}
								catch (Exception e) {
									Logger.debug(e);
								}
							}
							else {
								for (int idx = i; idx < pathCount; idx++) {
									filePath = filePath + (path[idx].separator != null ? path[idx].separator : "/") + path[idx].name;
								}
							}
						}
					}
				}
			}
			finally {
				input.close();
			}
		}
		catch (Exception e) {
			Logger.debug(e);
		}
		return target;
	}

	/**
	 * Returns the parsed root and the archive entry name of the element file listed under
	 * elementName. Returns null when the name is not listed or its file is absent.
	 */
	private Object[] loadElementFile(ProjectArchive archive, ModelHistory history, String elementName) throws IOException, ParseException {
		String ref = history.getEntryPath(elementName);
		if (ref != null) {
			ArchiveEntry entry = archive.getEntry(history.pathOf(ref));
			if (entry != null) {
				InputStream input = archive.openStream(entry);
				try {
					XmlReader reader = new XmlReader(input, "UTF-8");
					XmlElement parentRoot = reader.read();
					return new Object[] { parentRoot, entry.getName() };
				}
				finally {
					input.close();
				}
			}
		}
		return null;
	}

	/**
	 * A "Child" kind searches the direct children, and any other kind searches the property of
	 * that name. Returns the first element with a matching id, or null.
	 */
	private XmlElement findChildByName(XmlElement element, String kind, String name) {
		PropertyValue property = "Child".equals(kind) ? new PropertyValue(kind, element.getChildren()) : element.getProperty(kind);
		Object value = property.getValue();
		if (value instanceof XmlElement) {
			XmlElement child = (XmlElement) value;
			if (name.equals(child.getId())) {
				return child;
			}
		}
		else if (value instanceof Object[]) {
			Object[] children = (Object[]) value;
			int count = children == null ? 0 : children.length;
			for (int i = 0; i < count; i++) {
				if ((children[i] instanceof XmlElement) && name.equals(((XmlElement) children[i]).getId())) {
					return (XmlElement) children[i];
				}
			}
		}
		return null;
	}

	/**
	 * Removes every element or TypeRef matching name from the given property and reports whether
	 * anything was removed. A single value is set to null. An array is filtered: children [A, ref
	 * B, A] with name "A" become [ref B], and 1 < 3 gives true.
	 */
	private boolean removeChildReference(XmlElement element, String kind, String name) {
		PropertyValue property = "Child".equals(kind) ? new PropertyValue(kind, element.getChildren()) : element.getProperty(kind);
		Object value = property.getValue();
		if (value instanceof XmlElement) {
			XmlElement child = (XmlElement) value;
			if (name.equals(child.getId())) {
				property.setValue(null);
				return true;
			}
		}
		else if (value instanceof TypeRef) {
			TypeRef ref = (TypeRef) value;
			if (name.equals(ref.getName())) {
				property.setValue(null);
				return true;
			}
		}
		else if (value instanceof Object[]) {
			Collection newRefs = new ArrayList();
			Object[] children = (Object[]) value;
			int count = children == null ? 0 : children.length;
			for (int i = 0; i < count; i++) {
				if (children[i] instanceof XmlElement) {
					if (!name.equals(((XmlElement) children[i]).getId())) {
						newRefs.add(children[i]);
					}
				}
				else if (children[i] instanceof TypeRef) {
					if (!name.equals(((TypeRef) children[i]).getName())) {
						newRefs.add(children[i]);
					}
				}
				else {
					newRefs.add(children[i]);
				}
			}
			if (newRefs.size() < count) {
				Object[] newRefArray = newRefs.toArray();
				property.setValue(newRefArray);
				if ("Child".equals(kind)) {
					// direct children are kept beside the properties
					element.setChildren(newRefArray, false);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Resolves path[iterator..end] one name at a time, each inside the element found by the step
	 * before. Returns the deepest segment, whose next links lead back to the first step. Returns
	 * null if a step finds nothing or an intermediate step is a reference with no element to
	 * search. For example, [pkg, A, B, C] from 2 gives C linked to B.
	 */
	private PathSegment resolvePath(XmlElement root, PathPart[] path, int iterator, boolean isParent) {
		int max = path.length;
		PathSegment parent = null;
		while (iterator < max) {
			PathSegment node = resolvePathSegment(root, path[iterator++].name, parent, isParent);
			if (node == null) {
				return null;
			}
			if (iterator >= max) {
				return node;
			}
			if (node.element == null) {
				return null;
			}
			parent = node;
			root = parent.element;
		}
		return null;
	}

	/**
	 * Search order is direct child elements, then element-valued properties and element array
	 * members. With isParent set, TypeRef children and properties follow, giving a segment with a
	 * null element. The first match wins.
	 */
	private PathSegment resolvePathSegment(XmlElement element, String name, PathSegment parent, boolean isParent) {
		Object[] children = element.getChildren();
		int childCount = children == null ? 0 : children.length;
		for (int i = 0; i < childCount; i++) {
			if (children[i] instanceof XmlElement) {
				XmlElement child = (XmlElement) children[i];
				if (name.equals(child.getId())) {
					return new PathSegment(child.getId(), child, element, "Child", parent);
				}
			}
		}
		PropertyValue[] properties = element.getProperties();
		int propCount = properties == null ? 0 : properties.length;
		for (int i = 0; i < propCount; i++) {
			PropertyValue property = properties[i];
			Object value = property.getValue();
			if (value instanceof XmlElement) {
				XmlElement child = (XmlElement) property.getValue();
				if (name.equals(child.getId())) {
					return new PathSegment(child.getId(), child, element, property.getName(), parent);
				}
			}
			else if (value instanceof Object[]) {
				Object[] values = property.getValues();
				int valueCount = values == null ? 0 : values.length;
				for (int j = 0; j < valueCount; j++) {
					if (values[j] instanceof XmlElement) {
						XmlElement child = (XmlElement) values[j];
						if (name.equals(child.getId())) {
							return new PathSegment(child.getId(), child, element, property.getName(), parent);
						}
					}
				}
			}
		}
		if (isParent) {
			children = element.getChildren();
			childCount = children == null ? 0 : children.length;
			for (int i = 0; i < childCount; i++) {
				if (children[i] instanceof TypeRef) {
					TypeRef child = (TypeRef) children[i];
					if (child.getName().equals(name)) {
						return new PathSegment(child.getName(), (XmlElement) null, element, "Child", parent);
					}
				}
			}
			properties = element.getProperties();
			propCount = properties == null ? 0 : properties.length;
			for (int i = 0; i < propCount; i++) {
				PropertyValue property = properties[i];
				Object value = property.getValue();
				if (value instanceof TypeRef) {
					TypeRef refValue = property.getReference();
					if (refValue.getName().equals(name)) {
						return new PathSegment(refValue.getName(), (XmlElement) null, element, property.getName(), parent);
					}
				}
				else if (value instanceof Object[]) {
					Object[] values = property.getValues();
					int valueCount = values == null ? 0 : values.length;
					for (int j = 0; j < valueCount; j++) {
						if (values[j] instanceof TypeRef) {
							TypeRef refValue = (TypeRef) values[j];
							if (refValue.getName().equals(name)) {
								return new PathSegment(refValue.getName(), (XmlElement) null, element, property.getName(), parent);
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * An element file's record and where it is kept; listed says it was added to the references.
	 */
	private static class ElementEntry {
		final ReferenceRecord ref;
		final XmlElement element;
		/**
		 * Stays false until markListed is called.
		 */
		private boolean listed;

		ElementEntry(ReferenceRecord ref, XmlElement element) {
			this.ref = ref;
			this.element = element;
		}

		boolean isListed() {
			return listed;
		}

		void markListed() {
			listed = true;
		}
	}

	/**
	 * A model or diagram path (a key of the element table).
	 */
	private static class ModelPath {
		final String path;
		/**
		 * True for paths taken from the model index, false for the diagram index.
		 */
		final boolean model;

		ModelPath(String path, boolean model) {
			this.path = path;
			this.model = model;
		}
	}

	/**
	 * An element of the given type at a path, with the paths it references.
	 */
	private static class ReferenceRecord {
		private final ModelPath source;
		private final String type;
		private final ModelPath[] targets;

		ReferenceRecord(ModelPath source, String type) {
			this(source, type, null);
		}

		ReferenceRecord(ModelPath source, String type, ModelPath[] targets) {
			this.source = source;
			this.type = type;
			this.targets = targets;
		}

		ModelPath getSource() {
			return source;
		}

		String getType() {
			return type;
		}
	}

	/**
	 * One step of a path resolved inside an element file: the element of that id (null for a
	 * reference), the element holding it, the property holding it ("Child" for a direct child),
	 * and the step before it.
	 */
	private static class PathSegment {
		final String name;
		final XmlElement element;
		final XmlElement container;
		final String kind;
		final PathSegment next;

		PathSegment(String name, XmlElement element, XmlElement container, String kind, PathSegment next) {
			this.name = name;
			this.element = element;
			this.container = container;
			this.kind = kind;
			this.next = next;
		}
	}

	/**
	 * A located element: key names it, history is the index listing its own file (null when it
	 * is kept inside another element's file), parentPath leads to it from the root of the file
	 * that references it, and modelPath is the path recorded as updated.
	 */
	private static class ElementTarget {
		/**
		 * The name is wrapped in a TypeRef so that getName matches both child ids and references
		 * when the entry is cleared or the reference removed.
		 */
		final TypeRef key;
		final String type;
		final XmlElement element;
		final ModelHistory history;
		final ElementPath parentPath;
		final String fileName;
		final String modelPath;

		ElementTarget(String name, String type, XmlElement element, ModelHistory history, ElementPath parentPath, String fileName, String modelPath) {
			this.key = new TypeRef(name);
			this.type = type;
			this.element = element;
			this.history = history;
			this.parentPath = parentPath;
			this.fileName = fileName;
			this.modelPath = modelPath;
		}
	}
}
