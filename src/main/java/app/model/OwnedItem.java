package app.model;

/**
 * A content item a diagram owns (a diagram comment shown as a named element): its texts and the
 * key its content resource is stored under. It belongs to one OwnedItemList at a time.
 */
public class OwnedItem {

	private final DiagramElement4 owner;
	private final String key = IdGenerator.newId();
	private OwnedItemList ownerList;
	private String caption;
	private String label;
	private String tooltip;
	private String alias;
	private String description;

	public OwnedItem(DiagramElement4 owner) {
		this.owner = owner;
	}

	public DiagramElement4 getOwner() {
		return owner;
	}

	/** The key the item's content resource is named by (TextUtils.resourceName(key, "content")). */
	public String getKey() {
		return key;
	}

	/** The list the item is in, or null. */
	public OwnedItemList getOwnerList() {
		return ownerList;
	}

	void setOwnerList(OwnedItemList ownerList) {
		this.ownerList = ownerList;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
