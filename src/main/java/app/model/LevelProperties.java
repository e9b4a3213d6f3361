/*
 * Holds a max level integer and two element lists, level styles and level formats, as properties
 * of a model element, exposing them through the string-keyed property accessors of its parent
 * type. Both lists follow the same path. A setter releases the old list and drops this element's
 * reference listener from the old nodes. It then registers the listener on the new nodes,
 * re-tracks each node in its own repository while keeping its views, and attaches the list to this
 * element. Getters create an empty list on demand without firing a change. Saving writes only
 * values that differ from their defaults, and loading reads them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Sfw element level property.
 *
 * 
 */
public class LevelProperties extends ModelElement35 {
		
	/**
	 * Constant for max level key.
	 */	
	public static final String MAX_LEVEL_KEY = "maxLevel";
	/**
	 * Constant for level styles key.
	 */	
	public static final String LEVEL_STYLES_KEY = "levelStyles";
	/**
	 * Constant for level formats key.
	 */	
	public static final String LEVEL_FORMATS_KEY = "levelFormats";
    /**
     * The value 3 is also hard-coded in buildSaveStateInner, which omits the attribute when
     * maxLevel equals it, so the two must stay in step.
     */
    private int maxLevel = 3;     
    /**
     * Don't use levelStyles directly, use getLevelStyles() instead.
     */
    private SfwList levelStyles = null;
    /**
     * One reference listener shared by every level-style node; created lazily by
     * getReferenceProperty and reset to null when the style list is set to null.
     */
    private ChangeListener2 levelStylesAttr;
    /**
     * Factory delivered through onChange and handed to the level-styles command descriptor; null
     * until onChange supplies it.
     */
    private ElementFactory5 levelStylesFactory;
    /**
     * Don't use levelFormats directly, use getLevelFormats() instead.
     */
    private FormatList levelFormats = null;
    /**
     * Same role as levelStylesAttr, for the level-format nodes.
     */
    private ChangeListener2 levelFormatsAttr;
    private ElementFactory5 levelFormatsFactory;
    
    public LevelProperties(final ElementType type) {
        super(type);
    }
    
    @Override
    public PropertyDescriptor getProperty(final String key) {
        // Each call builds a new descriptor; the styles command takes StringValue elements and the
        // formats command takes IntValue elements, each using the factory last given to onChange.
        if (MAX_LEVEL_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, MAX_LEVEL_KEY, "Max Level", true, 3);
        } else if (LEVEL_STYLES_KEY.equals(key)) {
            return new ElementCommand(this, LEVEL_STYLES_KEY, "Level Styles",
            		false, new String[] { "StringValue" }, levelStylesFactory);
        } else if (LEVEL_FORMATS_KEY.equals(key)) {
            return new ElementCommand(this, LEVEL_FORMATS_KEY, "Level Formats",
            		false, new String[] { "IntValue" }, levelFormatsFactory);        	
        } 
        
        return super.getProperty(key);
    }
    
    @Override
    public ChangeListener2 getReferenceProperty(final String key) {
        // The same listener object is returned on every call for a key, so the addReferencedBy and
        // removeReferencedBy calls in the setters pair up on one object.
        if (LEVEL_STYLES_KEY.equals(key)) {
            if (levelStylesAttr == null) {
                levelStylesAttr = new CollectionListener(this, LEVEL_STYLES_KEY);
            }
            return levelStylesAttr;
        } else if (LEVEL_FORMATS_KEY.equals(key)) {
            if (levelFormatsAttr == null) {
                levelFormatsAttr = new CollectionListener(this, LEVEL_FORMATS_KEY);
            }
            return levelFormatsAttr;
        }
        return super.getReferenceProperty(key);
    }
    
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext context) throws IOException {
        final XmlElement xml = super.buildSaveStateInner(context);
        // Only a non-default level is written; with maxLevel 5 the attribute is saved, with 3 it
        // is left out.
        if (maxLevel != 3) {
            writeInt(xml, MAX_LEVEL_KEY, maxLevel);
        }
        // Tests the fields rather than the getters, since the getters would create empty lists and
        // cause them to be written.
        if (levelStyles != null) {
            writeChild(xml, context, LEVEL_STYLES_KEY, levelStyles, true);
        }
        if (levelFormats != null) {
            writeChild(xml, context, LEVEL_FORMATS_KEY, levelFormats, true);
        }
        return xml;
    }
    
    @Override
    protected void loadChildren(final XmlElement xml, final ReadContext context, final ReadOptions options)
    throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        // A missing attribute yields the current maxLevel, so setMaxLevel sees no change and fires
        // nothing.
        setMaxLevel(readInt(xml, MAX_LEVEL_KEY, maxLevel));
        
        // A null result means the saved data has no styles element and the list is cleared;
        // otherwise a fresh list is set through the setter and the nodes are then added to it.
        final ModelNode2[] nodes = readChildren(xml, context, LEVEL_STYLES_KEY, (ModelNode2[])null, true, options);
        if (nodes == null) {
            setLevelStyles((SfwList) null);
        } else {
            final int n = nodes.length;
            setLevelStyles(new SfwList());
            for (int i=0 ; i < n; i++) {
                // The nodes are added after setLevelStyles ran on the new, empty list, so the
                // setter's per-node loop did not run for them.
                levelStyles.add(nodes[i]);
            }
        }
        final ModelNode2[] layers = readChildren(xml, context, LEVEL_FORMATS_KEY, (ModelNode2[])null, true, options);
        if (layers == null) {
            setLevelFormats((FormatList) null);
        } else {
            final int n = layers.length;
            setLevelFormats(new FormatList());
            for (int i=0 ; i < n; i++) {
                levelFormats.add(layers[i]);
            }
        }
    }
    
    @Override
    protected void loadExtras(final XmlElement xml, final ReadContext context, final ReadOptions options)
    throws IOException, ParseException {
        super.loadExtras(xml, context, options);
    }
    
    @Override
    public boolean setIntProperty(final String key, final int value) {
        if (MAX_LEVEL_KEY.equals(key)) {
            setMaxLevel(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }
    
    @Override
    public int getIntProperty(final String key) {
        if (MAX_LEVEL_KEY.equals(key)) {
            return getMaxLevel();
        }
        return super.getIntProperty(key);
    }
    
    @Override
    public String getPropertyValue(final String key) {
        // Renders the level as decimal text, for example 3 becomes "3".
        if (MAX_LEVEL_KEY.equals(key)) {
            return String.valueOf(getMaxLevel());
        }
        return super.getPropertyValue(key);
    }
    
    @Override
    public boolean setCollectionProperty(String key, ElementReference val) {
        if (LEVEL_STYLES_KEY.equals(key)) {
            // The reference is cast to ElementList3 and copied into a new list, so a reference of
            // another type throws ClassCastException; null clears the property.
            setLevelStyles((val == null) ? null : new SfwList((ElementList3) val));
            return true;
        } else if (LEVEL_FORMATS_KEY.equals(key)) {
            setLevelFormats((val == null) ? null : new FormatList((ElementList3) val));
            return true;
        }        
        return super.setCollectionProperty(key, val);
    }
        
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (LEVEL_STYLES_KEY.equals(key)) {
            return getLevelStyles();
        } else if (LEVEL_FORMATS_KEY.equals(key)) {
            return getLevelFormats();
        }        
        return super.getCollectionProperty(key);
    }
    
    @Override
    public boolean addCollectionProperty(String key, ElementReference val) {
        // Behaves exactly like setCollectionProperty: the given list replaces the current one
        // rather than being appended to it.
        if (LEVEL_STYLES_KEY.equals(key)) {
            setLevelStyles((val == null) ? null : new SfwList((ElementList3) val));
            return true;
        } else if (LEVEL_FORMATS_KEY.equals(key)) {
            setLevelFormats((val == null) ? null : new FormatList((ElementList3) val));
            return true;
        }        
        return super.addCollectionProperty(key, val);
    }
    
    @Override
    public ElementReference getListProperty(String key) {
        // Goes through the getters, so asking for a list that was never set creates and stores an
        // empty one.
        if (LEVEL_STYLES_KEY.equals(key)) {
            return getLevelStyles();
        } else if (LEVEL_FORMATS_KEY.equals(key)) {
            return getLevelFormats();
        }        
        
        return super.getListProperty(key);
    }
    
    @Override
    public void onChange(final String optionName, final ElementFactory5 factory) {
        // Stores the factory for a list key; any other option name is handed to the parent type.
        if (LEVEL_STYLES_KEY.equals(optionName)) {
            levelStylesFactory = factory;            
        } else if (LEVEL_FORMATS_KEY.equals(optionName)) {
            levelFormatsFactory = factory;            
        } else super.onChange(optionName, factory);
    }
    
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any node in either list is owned by a diagram; the parent's
        // answer decides only when none is. Each node is cast to ModelElement35, so the lists must
        // hold that type.
        if (levelFormats != null) {
            final Iterator children = levelFormats.iterator();
            while (children.hasNext()) {
                if (((ModelElement35)children.next()).isOwnedByDiagram()) return true;
            }
        }
        if (levelStyles != null) {
            final Iterator children = levelStyles.iterator();
            while (children.hasNext()) {
                if (((ModelElement35)children.next()).isOwnedByDiagram()) return true;
            }
        }         
        return super.isLocalOnly();
    }
    
    /**
     * Sets the maxLevel.
     * @param maxLevel The maxLevel to set
     */
    public void setMaxLevel(final int maxLevel) {
        // Equal values return early, so no change is committed or fired. Otherwise the commit, the
        // event carrying the old and new values, and the registration run in that order.
        if (this.maxLevel != maxLevel) {
            final int old = this.maxLevel;
            this.maxLevel = maxLevel;
            commitChange();
            fireIntChange(MAX_LEVEL_KEY, old, maxLevel);
            registerChange();            
        }
    }

    /**
     * Gets the maxLevel.
     * @return Returns the maxLevel.
     */
    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * Fires a change event; the two-argument form with false replaces the list silently.
     */
    public void setLevelStyles(final SfwList list) {
        setLevelStyles(list, true);
    }
    
    public SfwList getLevelStyles() {
        return getOrCreateLevelStyles(true);
    }
    
    public void setLevelStyles(final SfwList list, final boolean update) {
        final SfwList old = levelStyles;
        this.levelStyles = list;
        
        // Listener removal runs only when a listener exists, but the old list is released in every
        // case once it is replaced.
        if (old != null) {
            if (levelStylesAttr != null) {
                final ModelNode2[] nodes = old.getElements();
                final int n = (nodes == null) ? 0 : nodes.length;
                for (int i=0 ; i < n; i++) {
                    nodes[i].removeReferencedBy(levelStylesAttr);
                }
            }
            old.release();
        }
        
        if (list != null) {
            final ModelNode2[] nodes = list.getElements();
            final int n = (nodes == null) ? 0 : nodes.length;
            // The listener is created only when there are nodes to register, so an empty list
            // leaves it unset and the loop below does not run.
            if ((n > 0) && (levelStylesAttr == null)) {
            	levelStylesAttr = getReferenceProperty(LEVEL_STYLES_KEY);
            }
            for (int i=0 ; i < n; i++) {
                nodes[i].addReferencedBy(levelStylesAttr);
                // Each node is tracked again in the repository it already belongs to. Its views
                // are read first and, in the finally block, cleared and re-added in the same
                // order, so they are restored even if tracking or setRepository throws.
                final ChangeTracker oldModel = nodes[i].getDirectRepository();
                if (oldModel != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        oldModel.track(nodes[i], false);
                        nodes[i].setRepository(oldModel);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j=0 ; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }                
            }
            // The list is attached under the styles key only after all its nodes have been
            // registered.
            list.attach(this, LEVEL_STYLES_KEY, true);
        } else {
            // Clearing the list drops the listener; the next non-empty list or
            // getReferenceProperty call makes a new one.
            levelStylesAttr = null;            
        }
        
        // getOrCreateLevelStyles passes false here, so lazily creating an empty list neither
        // commits nor fires a change.
        if (update) {
            commitChange();
            fireChange(LEVEL_STYLES_KEY, old, list);
            registerChange();
        }
    }
    /**
     * With create false this returns null when no list has been set, letting callers test for a
     * list without making one.
     */
    protected SfwList getOrCreateLevelStyles(final boolean create) {
        if (create && (levelStyles == null)) {
            setLevelStyles(new SfwList(),false);
        }
        return levelStyles;
    }    

    public void setLevelFormats(final FormatList list) {
        setLevelFormats(list, true);
    }
    
    public FormatList getLevelFormats() {
        return getOrCreateLevelFormats(true);
    }
    
    /**
     * Mirrors setLevelStyles step for step, using the formats key, listener and list type.
     */
    public void setLevelFormats(final FormatList list, final boolean update) {
        final FormatList old = levelFormats;
        this.levelFormats = list;
        
        if (old != null) {
            if (levelFormatsAttr != null) {
                final ModelNode2[] nodes = old.getElements();
                final int n = (nodes == null) ? 0 : nodes.length;
                for (int i=0 ; i < n; i++) {
                    nodes[i].removeReferencedBy(levelFormatsAttr);
                }
            }
            old.release();
        }
        
        if (list != null) {
            final ModelNode2[] nodes = list.getElements();
            final int n = (nodes == null) ? 0 : nodes.length;
            // As for styles, the listener is created only for a non-empty list.
            if ((n > 0) && (levelFormatsAttr == null)) {
            	levelFormatsAttr = getReferenceProperty(LEVEL_FORMATS_KEY);
            }
            for (int i=0 ; i < n; i++) {
                nodes[i].addReferencedBy(levelFormatsAttr);
                final ChangeTracker oldModel = nodes[i].getDirectRepository();
                if (oldModel != null) {
                    Subscription[] views = null;
                    try {
                        views = nodes[i].getModelViewArray();
                        // Re-tracks the node in its current repository and, in the finally block,
                        // restores its views even on failure.
                        oldModel.track(nodes[i], false);
                        nodes[i].setRepository(oldModel);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j=0 ; j < views.length; j++) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }                
            }
            list.attach(this, LEVEL_FORMATS_KEY, true);
        } else {
            levelFormatsAttr = null;            
        }
        
        // Skipped when getOrCreateLevelFormats creates an empty list, so no change event is fired
        // then.
        if (update) {
            commitChange();
            fireChange(LEVEL_FORMATS_KEY, old, list);
            registerChange();
        }
    }
    /**
     * Same lazy creation as for styles: the empty FormatList is set without a change event.
     */
    protected FormatList getOrCreateLevelFormats(final boolean create) {
        if (create && (levelFormats == null)) {
            setLevelFormats(new FormatList(),false);
        }
        return levelFormats;
    }

}
