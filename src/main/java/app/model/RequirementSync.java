package app.model;

/**
 * The requirement fields an old file keeps as string properties (requirementId, source, kind,
 * verifyMethod, risk, status). Once every element is loaded, and so the requirement's tagged
 * values are in place, each given field is written as the tagged value of its name; requirementId
 * is the tag "ID", as PropertyImporter names it.
 */
public class RequirementSync extends OwnedHolder {
	private static final String[] TAG_NAMES = {"ID", "source", "kind", "verifyMethod", "risk", "status"};
	private final RequirementBase requirement;
	private final String[] values;

	public RequirementSync(ElementVisitor2 owner, RequirementBase requirement, String requirementId,
			String source, String kind, String verifyMethod, String risk, String status) {
		super(owner);
		this.requirement = requirement;
		this.values = new String[] {requirementId, source, kind, verifyMethod, risk, status};
	}

	/**
	 * Sets each field that the file gave on the tagged value of that name; the tagged value, and
	 * the container of them, are made when missing.
	 */
	public void execute() {
		TaggedValueList tags = requirement.getTaggedValues();
		for (int i = 0; i < TAG_NAMES.length; i++) {
			if (values[i] == null) {
				continue;
			}
			if (tags == null) {
				tags = (TaggedValueList) requirement.getRepository().createElement("TaggedValueContainer", true);
				requirement.setTaggedValues(tags);
			}
			TaggedValue tag = (TaggedValue) tags.findChild("TaggedValue", TAG_NAMES[i]);
			if (tag == null) {
				tag = (TaggedValue) tags.createChild("TaggedValue");
				tag.setName(TAG_NAMES[i]);
			}
			tag.setValueString(values[i]);
		}
	}
}
