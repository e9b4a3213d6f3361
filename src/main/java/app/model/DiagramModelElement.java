package app.model;

/**
 * An element of a diagram model as ElementMerger merges it: its texts, its content items, and the
 * layers it is drawn on.
 */
public interface DiagramModelElement {

	String getId();

	String getName();

	void setName(String name);

	/** The model the element belongs to. */
	DiagramModelOwner getOwnerModel();

	/** The key of the layer group the element is on. */
	String getLayerKey();

	String getStyleName();

	void setStyle(String style);

	String getAlias();

	void setAlias(String alias);

	String getDescription();

	void setDescription(String description);

	String getSummary();

	void setSummary(String summary);

	String getNotes();

	void setNotes(String notes);

	String getUrl();

	void setUrl(String url);

	String getVersion();

	void setVersion(String version);

	String getState();

	void setState(String state);

	String getTags();

	void setTags(String tags);

	String getLabel();

	void setLabel(String label);

	String getVisibility();

	void setVisibility(String visibility);

	String getFlag();

	void setFlag(String flag);

	String getDefault();

	void setDefault(String value);

	String getNotation();

	void setNotation(String notation);

	String getStatus();

	void setStatus(String status);

	String getPriority();

	void setPriority(String priority);

	String getCaption();

	void setCaption(String caption);

	/** The content items; null when there are none, unless create is true. */
	OwnedItemList getItems(boolean create);

	void clearItems();

	LayerList getLayers();
}
