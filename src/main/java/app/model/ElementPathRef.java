/*
 * A passive record: each field is written through its setter while an element is deleted and read
 * back when it is restored, with no checks or derived values in between. Arrays are stored and
 * returned as the same references, so whoever fills the record and whoever reads it share them.
 */
package app.model;

/**
 * What a deleted element needs to come back: its place under its parent, its repository or
 * project, the values and subdiagrams deleted with it, its listeners, views, translations and
 * chart relationships.
 */
public class ElementPathRef {
	/**
	 * Transit-from and transit-to are kept as strings, the same pair ElementNode exposes as
	 * comment and source.
	 */
	private String transitFrom;
	private String transitTo;
	private ElementPair2[] propertyValues;
	private DiagramElement4[] deletedSubdiagrams;
	private DiagramElement4[] detachedSubdiagrams;
	private ModelNode2 parent;
	/**
	 * Stays -1 until setIndex is called, so a reader can tell a recorded position from none; 0 is
	 * a valid first slot.
	 */
	private int index = -1;
	private ChangeTracker repository;
	private Frame2 project;
	private ChangeListener2[] listeners;
	private TranslationEntry[] translations;
	/**
	 * Relations and views start as empty arrays, so when their setters were never called a restore
	 * can loop over them without a null check; the other arrays start null.
	 */
	private Link2[] fromRelations = new Link2[0];
	private Link2[] toRelations = new Link2[0];
	private Subscription[] views = new Subscription[0];

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitFrom(String transitFrom) {
		this.transitFrom = transitFrom;
	}

	public String getTransitTo() {
		return transitTo;
	}

	public void setTransitTo(String transitTo) {
		this.transitTo = transitTo;
	}

	public ElementPair2[] getPropertyValues() {
		return propertyValues;
	}

	public void setPropertyValues(ElementPair2[] propertyValues) {
		this.propertyValues = propertyValues;
	}

	public DiagramElement4[] getDeletedSubdiagrams() {
		return deletedSubdiagrams;
	}

	public void setDeletedSubdiagrams(DiagramElement4[] deletedSubdiagrams) {
		this.deletedSubdiagrams = deletedSubdiagrams;
	}

	public DiagramElement4[] getDetachedSubdiagrams() {
		return detachedSubdiagrams;
	}

	public void setDetachedSubdiagrams(DiagramElement4[] detachedSubdiagrams) {
		this.detachedSubdiagrams = detachedSubdiagrams;
	}

	public ModelNode2 getParent() {
		return parent;
	}

	public void setParent(ModelNode2 parent) {
		this.parent = parent;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public ChangeTracker getRepository() {
		return repository;
	}

	public void setRepository(ChangeTracker repository) {
		this.repository = repository;
	}

	public Frame2 getProject() {
		return project;
	}

	public void setProject(Frame2 project) {
		this.project = project;
	}

	public ChangeListener2[] getListeners() {
		return listeners;
	}

	public void setListeners(ChangeListener2[] listeners) {
		this.listeners = listeners;
	}

	public TranslationEntry[] getTranslations() {
		return translations;
	}

	public void setTranslations(TranslationEntry[] translations) {
		this.translations = translations;
	}

	public Link2[] getFromRelations() {
		return fromRelations;
	}

	public void setFromRelations(Link2[] fromRelations) {
		this.fromRelations = fromRelations;
	}

	public Link2[] getToRelations() {
		return toRelations;
	}

	public void setToRelations(Link2[] toRelations) {
		this.toRelations = toRelations;
	}

	public Subscription[] getViews() {
		return views;
	}

	public void setViews(Subscription[] views) {
		this.views = views;
	}
}
