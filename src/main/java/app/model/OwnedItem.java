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

	/** The item's name: the key its content resource is named by. */
	public String getName() {
		return getKey();
	}

	// The item texts under the names ElementMerger uses (by position): value, type, kind, body.

	public String getValue() {
		return getCaption();
	}

	public void setValue(String value) {
		setCaption(value);
	}

	public String getType() {
		return getLabel();
	}

	public void setType(String type) {
		setLabel(type);
	}

	public String getKind() {
		return getTooltip();
	}

	public void setKind(String kind) {
		setTooltip(kind);
	}

	public String getBody() {
		return getAlias();
	}

	public void setBody(String body) {
		setAlias(body);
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
