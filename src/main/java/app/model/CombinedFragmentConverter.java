/*
 * Rewrites the stored fragments of a UmlProject so that combined-fragment operands and inline
 * children of zero-default-height types live under their own ":"-separated addresses. A project
 * must be registered first. convertFragments unregisters it, and only then walks each model-index
 * entry through convertOperands, which recurses into inline children and loaded references,
 * rewrites Child lists and writes moved fragments back with bindAddress. The walk collects index
 * keys to drop and queues add/remove records in the static pendingChanges map. Afterwards the
 * collected keys are removed from the index, and with applyChanges the queued records mark the
 * project modified.
 */
package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A converter used to set address information for combined fragment elements.
 * 
 */
public class CombinedFragmentConverter {
	
	/**
	 * Only roots of this type have their operands property moved into the Child list.
	 */
	private static final String combinedFragmentKind = "CombinedFragment";
	private static final String operandsKey = "operands";
	
	/**
	 * Shared by all converters; a project's fragments are walked only while it is listed here, so
	 * each registration allows one walk.
	 */
	private static final Vector activeElements = new Vector();
	/**
	 * Maps each project to a Vector of PendingAdd and PendingRemove records in the order they were
	 * recorded; the Vector is drained when changes are applied.
	 */
	private static final Hashtable pendingChanges = new Hashtable();
	
	public static void register(UmlProject i) {
		activeElements.add(i);
	}
	
	/**
	 * Removes a single occurrence and reports whether the project was listed.
	 */
	public static boolean unregister(UmlProject i) {
		return activeElements.remove(i);
	}
	
	private UmlProject element; 
	
	/**
	 * Constructs a converter to set address information for combined fragment
	 * elements.
	 * 
	 * @param e
	 *            The project for which the combined fragment address
	 *            information should be set.
	 */
	public CombinedFragmentConverter(UmlProject e) {
		element = e;
	}
	
	/**
	 * Updates address information for combined fragments.
	 * 
	 * @param applyChanges
	 *            Set to <code>true</code> to also pass the recorded address
	 *            changes on to the project.
	 */
	public void convert(boolean applyChanges) {
		convertFragments(applyChanges, false);
	}
	
	/**
	 * Updates address information for combined fragments, indexing the
	 * existing fragment addresses first.
	 * 
	 * @param applyChanges
	 *            Set to <code>true</code> to also pass the recorded address
	 *            changes on to the project.
	 */
	public void convertAndClean(boolean applyChanges) {
		// Passing true makes convertFragments build the addressByName index before walking, which
		// gives loadFragment a fallback by key.
		convertFragments(applyChanges, true);
	}
	
	private void convertFragments(boolean applyChanges, boolean remove) {
		// Because unregister both tests and removes, a repeated call for the same project skips
		// the walk, though the apply step below still runs.
		if (element != null && unregister(element)) {
			if (remove) {
				indexFragments();
			}
			AddressUtil addressUtil = element.getAddressUtil();
			if (addressUtil != null) {
				ModelHistory h = addressUtil.getModelIndex();
				String[] names = h.getEntryNames();
				if (names != null) {
					Vector delete = new Vector();
					Vector updated = new Vector();
					for (int i=0; i < names.length; i++) {
						// Each entry name is turned into a path inside the archive; entries that
						// fail to load are skipped.
						XmlElement x = loadFragmentFile(h.pathOf(h.getEntryPath(names[i])));
						if (x != null) {
							convertOperands(x, x.getName(), 
								true, null, false, delete, updated);
						}
					}
					// clear obsolete or remap addresses
					ChangeTracker b = element.getChangeTracker();
					// Each key is handled once: the first copy is taken, then every further copy
					// is removed, so ["a","b","a"] leaves ["b"] after "a" is processed.
					while (!delete.isEmpty()) {
						String key = (String) delete.remove(0);
						while (delete.remove(key));
						ModelNode2 test = b.findElement(key);
						if (test != null) {
							addressUtil.removeElementFromIndex(test);
							addressUtil.releaseModel(test);
						}
					}
				}
			}
		}
		if (element != null && applyChanges) {
			// Removing the list from the map means queued changes are applied only once; both
			// record kinds mark the project modified at their address.
			Vector changes = (Vector) pendingChanges.remove(element);
			if (changes != null) {
				while (!changes.isEmpty()) {
					Object item = changes.remove(0);
					if (item instanceof PendingAdd) {
						PendingAdd i = (PendingAdd) item;
						element.markModified(i.address);
					} else
					if (item instanceof PendingRemove) {
						PendingRemove i = (PendingRemove) item;
						element.markModified(i.address);
					}
				}
			}
		}
	}
	
	/**
	 * Performs the conversion without passing the recorded address
	 * changes on to the project.
	 */
	public void convertNow() {
		convert(false);
	}
	
	/**
	 * Picks the history for the address: the model index when it has no project qualifier,
	 * otherwise the project's history or, failing that, the parent's index. If the key has an
	 * entry, its file is read as UTF-8 XML; if not, the parent fragment is loaded recursively and
	 * searched for an inline child named by the key.
	 */
	private XmlElement loadFragment(TypeRef address) {
		InputStream in = null;
		try {
			AddressUtil addressUtil = element.getAddressUtil();
			String scope = AddressUtil.projectIdOf(address.getName());
			ModelHistory history = null;
			if (scope == null) {
				history = addressUtil.getModelIndex();
			} else {
				history = addressUtil.getProjectHistory(scope);
				if (history == null) {
					String parentAddress = AddressUtil.getParentAddress(address.getName());
					if (parentAddress != null) {
						history = addressUtil.getIndexFor(new TypeRef(parentAddress));
					}
				}
			}
			if (history != null) {
				ProjectArchive2 archive = element.getArchive();
				String uri = history.getEntryPath(address.getKey());
				if (uri != null) {
					uri = history.pathOf(uri);
					ResourceFile entry = archive.findEntry(uri);
					if (entry != null) {
						in = entry.openInputStream();
						if (in != null) {
							XmlElement x = 
								new XmlReader(in, "UTF-8").read();
							return x;
						}
					}
				} else {
					// no entry, but might be nested
					String parentAddress = AddressUtil.getParentAddress(address.getName());
					if (parentAddress != null) {
						XmlElement parent = loadFragment(new TypeRef(parentAddress));
						if (parent != null) {
			            	// Only inline XmlElement children can match here; references in the
			            	// parent are ignored.
			            	Object[] operands = parent.hasProperty("Child") ? parent.getProperty("Child").getValues() : null;
							if (operands != null) {
								String key = address.getKey();
								for (int i=0; i < operands.length; i++) {
									if (operands[i] instanceof XmlElement) {
										XmlElement x = (XmlElement) operands[i];
										if (key.equals(x.getName())) {
											return x;
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (in != null) {
				try {in.close();} catch (IOException e) {Logger.error(e);}
			}
		}
		// The fallback uses addressByName, which is filled only by indexFragments. The name check
		// stops a retry with the same address from recursing forever.
		TypeRef b = (TypeRef) addressByName.get(address.getKey());
		if (b != null && !b.getName().equals(address.getName())) {
			return loadFragment(b);
		}
		return null;
	}
	
	/**
	 * Reads one archive entry directly by path; returns null when the entry or stream is missing
	 * or reading fails.
	 */
	private XmlElement loadFragmentFile(String uri) {
		InputStream in = null;
		try {
			ProjectArchive2 archive = element.getArchive();
			ResourceFile entry = archive.findEntry(uri);
			if (entry != null) {
				in = entry.openInputStream();
				if (in != null) {
					XmlElement x = 
						new XmlReader(in, "UTF-8").read();
					return x;
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			if (in != null) {
				try {in.close();} catch (IOException e) {Logger.error(e);}
			}
		}
		return null;
	}
	
	/**
	 * Writes the fragment to the entry for the address key, adding an entry when none exists.
	 * Errors are only logged, so a failed write does not stop the conversion.
	 */
	private void bindAddress(XmlElement x, TypeRef address) {
		try {
			AddressUtil util = element.getAddressUtil();
			String key = address.getKey();
			ModelHistory h = null;
			String scope = AddressUtil.projectIdOf(address.getName());
			if (scope == null) {
				h = util.getModelIndex();
			} else {
				h = util.getIndexFor(address);
			}
			if (h != null) {
				String uri = h.getEntryPath(key);
				if (uri == null) {
					uri = h.addEntry(key);
				}
				if (uri != null) {
					uri = h.pathOf(uri);
					if (uri != null) {
						util.writeFile(x, uri);
					}
				}
			}
		} catch (Exception e) {
			Logger.warn(e);
		}
	}
	
	/**
	 * Returns whether this subtree changed. rename allows the root to be rewritten under its own
	 * path, and ignoreChange forces that step even when nothing changed. delete and updated are
	 * shared by the whole walk.
	 */
	private boolean convertOperands(XmlElement root, String path, boolean rename, ConvertContext p, boolean ignoreChange, Vector delete, Vector updated) {
		ConvertContext ctx = new ConvertContext(root, p);
		boolean converted = false;
		PropertyValue value = root.getProperty("Child");
		if (value != null && value.getValue() instanceof Object[]) {
			Object[] values = value.getValues();
			for (int i=0; i < values.length; i++) {
				if (values[i] instanceof XmlElement) {
					XmlElement child = (XmlElement) values[i];
					// The default address nests with "$"; for example, path "P" and child "C" give
					// "P$C".
					TypeRef address = new TypeRef(path + 
						"$" + 
						child.getName());
					ElementType childType = ElementType.forName(
						child.getType());
					boolean moved = false;
					if (childType != null && 
						0 == childType.getDefaultHeight()) {
						// move inline element
						String scope = AddressUtil.getQualifier(path);
						// A zero-default-height child under no qualifier or ":" is replaced in the
						// Child array by the reference "P:C", and the array is stored back.
						if (scope == null || ":".equals(scope)) {
							AddressUtil addressUtil = element.getAddressUtil();
																		
							// An index is created only when neither the root name nor the path
							// already has one.
							if (addressUtil.getIndex(root.getName()) == null && 
								addressUtil.getIndexFor(new TypeRef(path)) == null) {
								addressUtil.ensureIndexOf(ctx);
							}
							address = new TypeRef(path + 
								":" + 
								child.getName());
							values[i] = address;
							value.setValue(values);
							moved = true;
							converted = true;
							
							// change child
							recordRemoved(new TypeRef(path));
							recordAdded(address);
							delete.add(path);
							delete.add(address.getName());
						}
					}
					// A moved child is walked with ignoreChange set, so it is written under its
					// new address even if nothing inside it changed.
					if (moved) {
						// process contents with new address
						convertOperands(child, address.getName(), 
							true, ctx, true, delete, updated);
					} else {
						// process contents below existing address
						converted |= convertOperands(child, address.getName(), 
							true, ctx, false, delete, updated);
					}
				} else
				if (values[i] instanceof TypeRef) {
					TypeRef address = (TypeRef) values[i];
					XmlElement x = loadFragment(address);
					if (x != null) {
						// avoid recursive processing
						if (!updated.contains(address.getName())) {
							updated.add(address.getName());
							convertOperands(x, address.getName(), true, ctx, 
								ignoreChange, delete, updated);
						}
					} else {
						Logger.warn("Unable to load address " + address.getName() + 
							" when converting combined fragment");
					}
				} 
			}
		}
		// Each operand is appended to the root's Child list as "path:name", so a Child list of two
		// values becomes three, with the reference at index 2.
		if (combinedFragmentKind.equals(root.getType())) {
			// inline operands
			value = root.getProperty(operandsKey);
			if (value != null && value.getValue() instanceof Object[]) {
				Object[] values = value.getValues();
				for (int i=0; i < values.length; i++) {
					if (values[i] instanceof XmlElement) {
						AddressUtil addressUtil = element.getAddressUtil();
						XmlElement x = root;
						XmlElement y = (XmlElement) values[i];
						
						if (addressUtil.getIndex(x.getName()) == null && 
							addressUtil.getIndexFor(new TypeRef(path)) == null) {
							addressUtil.ensureIndexOf(ctx);
						}
						PropertyValue m = x.getProperty("Child");
						if (m == null) {
							// Creates an empty Child property and re-reads it, so m is set for the
							// append below.
							x.setProperty("Child", null, false);
							m = x.getProperty("Child");
						}
						TypeRef address = new TypeRef(path + 
							":" + 
							y.getName());
						if (m.getValue() instanceof Object[]) {
							Object[] originals = m.getValues();
							Object[] l = new Object[originals.length+1];
							System.arraycopy(originals, 0, l, 0, originals.length);
							l[originals.length] = address;
							m.setValue(l);
						} else {
							m.setValue(new Object[] {address});
						}
						
						// change child
						recordRemoved(new TypeRef(path));
						recordAdded(address);
						delete.add(path);
						delete.add(address.getName());
						
						// The non-short-circuit | makes converted true and still runs the
						// recursion.
						converted = true | convertOperands(y, address.getName(), 
							true, ctx, true, delete, updated);
					} else
					if (values[i] instanceof TypeRef) {
						TypeRef address = (TypeRef) values[i];
						// A referenced operand is walked under its new address with rename off,
						// and is then removed from its former parent's Child list.
						XmlElement operand = loadFragment(address);
						if (operand != null) {
							AddressUtil addressUtil = element.getAddressUtil();
							XmlElement x = root;
							if (addressUtil.getIndex(x.getName()) == null && 
								addressUtil.getIndexFor(new TypeRef(path)) == null) {
								addressUtil.ensureIndexOf(ctx);
							}
							PropertyValue m = x.getProperty("Child");
							if (m == null) {
								x.setProperty("Child", null, false);
								m = x.getProperty("Child");
							}
							TypeRef b = new TypeRef(path + 
								":" + 
								operand.getName());
							if (m.getValue() instanceof Object[]) {
								Object[] originals = m.getValues();
								Object[] l = new Object[originals.length+1];
								System.arraycopy(originals, 0, l, 0, originals.length);
								l[originals.length] = b;
								m.setValue(l);
							} else {
								m.setValue(new Object[] {b});
							}
							
							// change child
							recordRemoved(new TypeRef(path));
							delete.add(path);
							delete.add(b.getName());
							
							converted = true | convertOperands(operand, b.getName(), 
								false, ctx, true, delete, updated);
								
							String parentName = AddressUtil.getParentAddress(address.getName());
							TypeRef parentRef = new TypeRef(parentName);
							XmlElement parentFragment = loadFragment(parentRef);
							if (parentFragment != null) {
								PropertyValue parentChildren = parentFragment.getProperty("Child");
								if (parentChildren != null && parentChildren.getValue() instanceof Object[]) {
									Object[] parentValues = parentChildren.getValues();
									// The copy is one slot shorter. Values before the match keep
									// their index, later ones shift left, and the match is
									// dropped: [A,K,B] with key K gives [A,B]. Without a match,
									// remove stays false and the parent is left unchanged.
									Object[] cl = new Object[Math.max(0, parentValues.length-1)];
									String key = address.getKey();
									boolean remove = false;
									for (int ii=0; ii < parentValues.length; ii++) {
										boolean found = false;
										if (!remove && parentValues[ii] instanceof XmlElement) {
											XmlElement xo = (XmlElement) parentValues[ii];
											remove = key.equals(xo.getName());
											found = remove;
										}
										if (remove) {
											// the matching operand itself is left out
											if (!found && ii > 0) {
												cl[ii-1] = parentValues[ii];
											}
										} else
										if (cl.length > ii) {
											cl[ii] = parentValues[ii];
										}
									}
									if (remove) {
										parentChildren.setValue(cl);
										
										recordRemoved(parentRef);
										delete.add(parentName);
										delete.add(b.getName());
										
										ElementType parentType = ElementType.forName(
											parentFragment.getType());
										// The former parent is written back under its own address
										// only when it is of a zero-default-height type and has no
										// qualifier or ":".
										if (parentType != null && 0 == parentType.getDefaultHeight()) {
											String parentScope = AddressUtil.getQualifier(parentName);
	    									if (parentScope == null || ":".equals(parentScope)) {
												recordRemoved(parentRef);
												delete.add(parentName);
												bindAddress(parentFragment, parentRef);
											}	
										}
									}
								}
							} else {
								Logger.warn("Unable to load address " + parentRef.getName() + 
									" when converting combined fragment");
							}
						} else {
							Logger.warn("Unable to load address " + address.getName() + 
								" when converting combined fragment");
						}
					}
				}
			}
			// The operands property is dropped whenever it exists, even if it held no array.
			if (value != null) {
				root.removeProperty(operandsKey);
			}
		}
		// The rewrite applies only to zero-default-height roots whose path has no qualifier or
		// ":"; such a root is queued for removal and then written back under its path.
		if (converted || ignoreChange) {
			if (rename) {
				ElementType type = ElementType.forName(
					root.getType());
				if (type != null && 
					0 == type.getDefaultHeight()) {
					String scope = AddressUtil.getQualifier(path);
					if (scope == null || ":".equals(scope)) {
						// clear obsolete or remap address
						recordRemoved(new TypeRef(path));
						delete.add(path);
						bindAddress(root, new TypeRef(path));
					}
				}
			}
		}
		return converted;
	}
	
	/**
	 * The per-project list is created on first use; records are appended in call order.
	 */
	private void recordAdded(TypeRef address) {
		Vector changes = (Vector) pendingChanges.get(element);
		if (changes == null) {
			changes = new Vector();
			pendingChanges.put(element, changes);
		}
		changes.add(new PendingAdd(address));
	}
	
	private void recordRemoved(TypeRef address) {
		Vector changes = (Vector) pendingChanges.get(element);
		if (changes == null) {
			changes = new Vector();
			pendingChanges.put(element, changes);
		}
		changes.add(new PendingRemove(address));
	}

	/**
	 * Per converter: maps each address key to the last TypeRef indexed under it.
	 */
	private java.util.Hashtable addressByName = new java.util.Hashtable();
	
	/**
	 * Follows the same entry walk as convertFragments but only records addresses.
	 */
	private void indexFragments() {
		if (element != null) {
			AddressUtil addressUtil = element.getAddressUtil();
			if (addressUtil != null) {
				ModelHistory h = addressUtil.getModelIndex();
				String[] names = h.getEntryNames();
				if (names != null) {
					Vector processed = new Vector();
					for (int i=0; i < names.length; i++) {
						XmlElement e = loadFragmentFile(h.pathOf(h.getEntryPath(names[i])));
						if (e != null) {
							indexFragment(e, e.getName(), processed);
						}
					}
				}
			}
		}
	}

	/**
	 * Records the address before checking e, so an unloadable reference is still indexed. Inline
	 * children use "$", and each reference is visited once through processed.
	 */
	private void indexFragment(XmlElement e, String path, Vector processed) {
		TypeRef address = new TypeRef(path);
		addressByName.put(address.getKey(), address);
		if (e != null) {
			PropertyValue value = e.getProperty("Child");
			if (value != null && value.getValue() instanceof Object[]) {
				Object[] v = value.getValues();
				for (int i=0; i < v.length; i++) {
					if (v[i] instanceof XmlElement) {
						XmlElement child = (XmlElement) v[i];
						indexFragment(child, new TypeRef(path + 
							"$" + 
							child.getName()).getName(), processed);
					} else 
					if (v[i] instanceof TypeRef) {
						TypeRef address2 = (TypeRef) v[i];
						XmlElement x = loadFragment(address2);
						// avoid recursive processing
						if (!processed.contains(address2.getName())) {
							processed.add(address2.getName());
							indexFragment(x, address2.getName(), processed);
						}
					} 
				}
			}
		}
	}
	
}
