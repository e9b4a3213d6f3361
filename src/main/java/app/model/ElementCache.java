package app.model;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Caches model elements by identifier. It also keeps three side tables: original to derived
 * elements, original to replacement elements, and the elements currently selected for updater
 * hooks.
 */
public class ElementCache {
    /** identifier&rarr;ModelNode2 */
    private final Hashtable source = new Hashtable(500);
    /** shared copy factory */
    private final CopyFactory loader = CopyFactory.getInstance();

	/** the model this cache operates on */
    private final UmlProject model;
    
	/**
	 * The first argument is only returned by getSource(). All lookups and copies go through the
	 * second one.
	 */
	public ElementCache(UmlProject elementRepository, UmlProject model) {
		this.root = elementRepository;
		this.model = model;
	}
	/** the source repository */
    private UmlProject root;
    
    /**
     * @return the root of the repository data
     */
    public UmlProject getSource() {
    	return this.root;
    }
    
	/**
	 * Get the ModelNode2 with the specified identifier.
     * 
	 * @param identifier the UUID of the required element
	 * @return the ModelNode2 for UUID
	 */
	public ModelNode2 getElement(String identifier) {
        // On a miss the element is looked up in the workspace. If it is found, its whole subtree
        // is cached so later lookups of its children hit directly. An unknown identifier returns
        // null and caches nothing.
        ModelNode2 e = (ModelNode2)source.get(identifier);
        
        if (e == null) {
			e = model.getWorkspace().findElement(identifier);
			
			if (e != null) { // add to source
				this.cacheRecursive(e);
			}
        } 
		
        return e;
	}

	/**
	 * Add the specified element into cache and the element owned items (recursively)
	 * @param element the element to caches
	 */
	private void cacheRecursive(ModelNode2 element) {
		// The parent is stored before its children are visited. A null children array marks a
		// leaf.
		this.source.put(element.getIdentifier (), element);
		ModelNode2[] sub = element.getChildArray ();
		
		if (sub != null) {
			for (int i=0; i<sub.length; i++) {
				if (!this.source.contains (sub[i].getIdentifier ())) {
					cacheRecursive (sub[i]);
				}
			}
		}
	}
    
    //-------------- RE factory --------------//

	/**
	 * Returns the element in this cache which corresponds to the specified
	 * element, looking it up in the cache first.
	 *
	 * @see #resolveElement(ModelNode2, boolean, boolean)
	 */
	public ModelNode2 resolve(ModelNode2 o, boolean publish) {
		// The cache is always consulted first, so an element already resolved or registered is
		// returned as is.
		return resolveElement(o, publish, true);
	}
	/**
	 * Returns the element in this cache which corresponds to the specified
	 * element. The string key is the UUId.
	 * If useCache is true, an element with the same UUId found in the cache
	 * is returned.<br/>
	 * Otherwise the element is looked up in the model or copied into it.
	 * 
	 * @param o
	 *            the element to resolve
	 * @param publish
	 *            if true, resolved elements are published
	 * @param useCache
	 *            if true, performs caching to resolve references on the element
	 * @return object corresponding to the specified object
	 */
	public ModelNode2 resolveElement(ModelNode2 o, boolean publish, boolean useCache) {
		// Returns null when o is null.
		ModelNode2 newObj = null;

		if (o != null) {
			if (useCache) {
				// check if the element is in cache
				newObj = (ModelNode2) source.get(o.getIdentifier());
			}

			// if not found
			if (newObj == null) {
				// When not publishing, o is registered under its own identifier and newObj stays
				// null. Control then reaches the copy at the end of this method.
				if (!publish) {
					this.registerDerived(null, o);
							
				} else {
					// get the object kind
					int kind = o.getKind();
					// Kind 0 is looked up in the workspace and kind 2 in its repository. Any other
					// kind finds nothing and is copied below.
					if (kind == 0) {
						newObj = model.getWorkspace().findElement (o.getIdentifier());
					} else if (kind == 2) {
						newObj = model.getWorkspace ().getChangeTracker ().findElement (o.getIdentifier ());
	
					}				
				}
									
				// if not found in model repository: create it
				if (newObj == null) {
					if (publish) {
						// Collects o and its ancestors while they are of kind 1. The chain stops
						// at the first node of another kind, which is also added.
						List<ModelNode2> parents = new ArrayList<ModelNode2>();

						ModelNode2 locked = o;
						while (locked != null) {
							parents.add (locked);
							if (locked.getKind() != 1) {
								break;
							}
							
							locked = locked.getParent();
						}
						// The last entry in the chain is the outermost node collected, and the
						// copy starts from it. If the walk ended at a null parent, locked is null
						// and no owner fix-up follows.
						ModelNode2 top = parents.get(parents.size ()-1);
											
						// The result is read back from the cache by o's identifier. So this copy
						// must register the copied elements in this cache, or null is returned.
						newObj = loader.copy(top, this.model, true, this);

						if (locked != null) {
							// traverse parents calculating owner
							while (locked.getParent ()!=null) {
								// Each original ancestor is mapped to its copy from the cache, or
								// copied without its content if it is missing.
								ModelNode2 newLocked = (ModelNode2) source.get (locked.getParent ().getIdentifier ());

								if (newLocked == null) {
									newLocked = loader.copy(locked.getParent (), this.model, false, this);

								}
								// Re-parents the copied child under the copied ancestor only when
								// it is not already attached there.
								if (newObj.getParent ()!=newLocked) {
									newLocked.addChild (newObj);
									// force order value for associations
									ElementOwner containerLocked = locked.getParent ();
									int nbChild = containerLocked.getChildCount ();
									// Rebuilds the copy's child list in the original's order,
									// looked up by identifier. This runs only when both hold the
									// same number of children and there is more than one; with 0
									// or 1 child the order cannot differ.
									if ( (nbChild == newLocked.getChildCount ()) &&
											(nbChild > 1)) {
										ElementList3 newAssoc;
										newAssoc = new ElementList3();
										for (Iterator it = containerLocked.childIterator (); it.hasNext (); ) {
											newAssoc.add (newLocked.getChildById(((ModelNode2) it.next ()).getIdentifier ()));
										}
										newLocked.setChildren (newAssoc);
									}
								}
								locked = locked.getParent ();
								// Moves up one level, so the ancestor just handled becomes the
								// child of the next step.
								newObj = newLocked;
							}
					 	}
						// search newly created obj in cache
						return (ModelNode2) source.get (o.getIdentifier ());

					} else {
						// Unpublished resolution copies o into the workspace.
						newObj = loader.copy(o, this.model.getWorkspace(),this, true);
					}
				} //else ok newObj found 
			} // else ok newObj found
		}// else o is null 
		return newObj;
	}
	
	/**
	 * newObj and its identifier must be non-null, because Hashtable rejects null keys and values.
	 * A null derivedFrom only caches newObj, under its identifier.
	 */
	public void registerDerived(ModelNode2 derivedFrom, ModelNode2 newObj) {
			// newly resolved object is added to the cache. 
			// Any further link to this object will be linked to it.
			source.put (newObj.getIdentifier (), newObj);
			if (derivedFrom != null) {
				derivedElements.put (derivedFrom, newObj);
			}

	}
	/**
	 * Returns the live table, not a copy.
	 */
	public Hashtable getDerivedElements() {
		return this.derivedElements;
	}

	/** The copy registered (registerDerived) for the original with the given element id, or null. */
	public ModelNode2 findCopy(String id) {
		for (java.util.Iterator it = derivedElements.entrySet().iterator(); it.hasNext();) {
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			if (id != null && id.equals(((ModelNode2) entry.getKey()).getElementId()))
				return (ModelNode2) entry.getValue();
		}
		return null;
	}
	
	/** ModelNode2 -&gt; ModelNode2
	 *association between original and derived object 
	 */
	private Hashtable derivedElements = new Hashtable (200); 
   
    private boolean dirty = false;

    /**
     * Inquires for update needs.
     *
     * @return the dirty state
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Sets the dirty state.
     *
     * @param needUpdate the new state
     */
    public void setDirty(boolean needUpdate) {
        this.dirty = needUpdate;
    }

    //--------- setEnabled / isEnabled --------//

    /** enabled state */
    private boolean enabled = true;

    /**
     * Gets the model instance which this cache operates on.
     *
     * @return the modelRef
     */
    public UmlProject getModelRef() {
        return model;
    }



    /**
     * Enables or disables the cache.
     *
     * @param enable
     */
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /**
     * Test the enable state of the cache.
     *
     * @return the enable state.
     */
    boolean isEnabled() {
        return this.enabled;
    }

    
//--------- Replacement cache ---------//

    /** original -&gt; replacement */
    private Hashtable replacements = new Hashtable(200);

    /**
     * Registers a replacement association. Map the specified <i>original</i>
     * element on the specified <i>replacement</i> one.
     *
     * @param original the original element
     * @param replacement the replacement element
     * @see #getReplacement(ModelNode2)
     */
    public void putReplacement(ModelNode2 original, ModelNode2 replacement) {
        // Hashtable throws NullPointerException for a null original or replacement.
        this.replacements.put(original, replacement);
    }

    /**
     * Lookups for the replacement element corresponding to the specified
     * element. Returns null if not such replacement was registered.
     *
     * @param original the original element
     * @return the corresponding replacement element
     * @see #putReplacement(ModelNode2,ModelNode2)
     */
    public ModelNode2 getReplacement(ModelNode2 original) {
        return (ModelNode2)this.replacements.get(original);
    }

    
    //------------------------------------//
    /** Updaters hook helper array */
    private ModelNode2[] selectedElements = null;

//  ------------------------
// --------- Updater hook management -------------
//  ------------------------
    public boolean isSelected (ModelNode2 selectedNode){
        boolean res = false; 
        // Matches by identity, not equals, and stops at the first hit. A null node or an empty
        // selection gives false.
        if ((selectedNode != null) && (this.selectedElements != null)) {
            boolean buf = false;
            for (int i = 0, max = this.selectedElements.length; !buf && i < max; i++) {
                buf = (selectedNode == this.selectedElements[i]) ;
            }
            res = buf;
        }
        return res;
    }
    public void addSelected (ModelNode2[] selected) {
        if (selected != null) {
            int additionnalSize = selected.length;
            if (additionnalSize >0) {
                // The first array is kept by reference, so later changes the caller makes to it
                // show through here. Later calls append copies. Duplicates are kept.
                if (this.selectedElements == null) {
                    // no elements selected yet
                    this.selectedElements = selected;
                } else {
                    int currentSize = this.selectedElements.length;
                    // update the array
                    ModelNode2[] tmp = new ModelNode2[currentSize+additionnalSize];
                    System.arraycopy(this.selectedElements, 0, tmp, 0, currentSize);
                    System.arraycopy(selected, 0, tmp, currentSize, additionnalSize);
                    this.selectedElements = tmp;
                }
            }
        }
    }

    public void removeSelected (ModelNode2[] deleted) {
        // Removes every identity match and keeps the order of the rest.
        if (this.selectedElements != null && deleted != null) {
            int sizeToDelete = deleted.length;
            if (sizeToDelete >0) {
                int currentSize = this.selectedElements.length;
                // update the array
                ArrayList tmp = new ArrayList(currentSize);// worst case
                for (int i = 0; i < currentSize; i++) {
                    ModelNode2 elt = this.selectedElements[i];
                    boolean modify = false;
                    for (int j = 0; !modify && j < sizeToDelete; j++) {
                        modify = elt == deleted[j];
                    }
                    if (!modify) {
                        tmp.add(elt);
                    }
                }
                int newSize = tmp.size();
                // An emptied selection goes back to null, so addSelected adopts the next array
                // directly.
                if (newSize >0) {
                    this.selectedElements = (ModelNode2[]) tmp.toArray(new ModelNode2[newSize]);
                } else {
                    // no more selected element
                    this.selectedElements=null;
                }
            }
        }
    }

}
