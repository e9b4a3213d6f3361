/*
 * Adds display settings and grid layout arrays to a requirement diagram. The settings are an
 * attribute-display level, an integer and a boolean wrapping setting, and a boolean indent
 * setting. They start from application-wide diagram options or fixed defaults, are written to and
 * read back from XML, and are reachable through string-keyed int and boolean property accessors.
 * They are copied to another diagram and compared against stored values to build change records.
 * Each typed setter marks the diagram modified and fires a change event only when the value really
 * changes, and the generic accessors and copyTo go through those setters.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

public abstract class RequirementDiagramBase extends DiagramBase2 {

	public static final String ENCODED_KEY_A = "0Sw2TbVw";

	public static final String ENCODED_KEY_B = "1Sw2DmVw";

	public static final int MODE_A = 0;

	public static final int MODE_B = 1;

	public static final int MODE_C = 2;

	/**
	 * Element type names passed to the superclass constructor together with the diagram type name.
	 */
	private static final String[] TYPE_NAMES = { "DiagramInfo", "NOTE", "DiagramOverview", "Constraint", "Containment", "VisioShape", "GenericShape", "GenericConnector", "Anchor", "Dependency", "Requirement", "RequirementDerive", "RequirementModel", "Satisfy", "TestCase", "Verify" };

	public static final String ROW_IDS_KEY = "_rowIds";

	public static final String COLUMN_IDS_KEY = "_columnIds";

	public static final String ROW_HEIGHTS_KEY = "_rowHeights";

	public static final String COLUMN_WIDTHS_KEY = "_columnWidths";

	public static final String SHOW_ATTRIBUTES_KEY = "showAttributes";

	public static final String WRAP_FOLLOW_WORKSPACE_KEY = "wrapRequirementMembersWithFollowWorkspace";

	public static final String WRAP_MEMBERS_KEY = "wrapRequirementMembers";

	public static final String INDENT_MULTILINE_KEY = "indentMultilineAttributes";

	/**
	 * The four grid arrays are stored and returned as the same references with no copying, so
	 * callers share and can alter them.
	 */
	private String[] rowIds;

	private String[] columnIds;

	private int[] rowHeights;

	private int[] columnWidths;

	/**
	 * Taken from the application's diagram options when the diagram is constructed;
	 * addDiagramExtras compares against those options again as the baseline.
	 */
	protected int showAttributes = AppContext.getInstance().getDiagramOptions().getShowAttributes();

	/**
	 * Baseline 0 in the change records built by addDiagramExtras.
	 */
	protected int wrapRequirementMembersWithFollowWorkspace = 0;

	protected boolean wrapRequirementMembers = AppContext.getInstance().getDiagramOptions().getWrapRequirementMembers();

	/**
	 * Baseline false; it is written to XML only when true.
	 */
	protected boolean indentMultilineAttributes = false;

	public RequirementDiagramBase() {
		super("RequirementDiagram", TYPE_NAMES, true);
	}

	/**
	 * showAttributes and both wrap settings are always written. indentMultilineAttributes is
	 * written only when true, which works because readFields keeps the current false default when
	 * the key is absent.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement element = super.writeAttributes(context);

		writeInt(element, SHOW_ATTRIBUTES_KEY, showAttributes);
		writeInt(element, WRAP_FOLLOW_WORKSPACE_KEY, wrapRequirementMembersWithFollowWorkspace);
		writeBoolean(element, WRAP_MEMBERS_KEY, wrapRequirementMembers);

		if (indentMultilineAttributes)
			writeBoolean(element, INDENT_MULTILINE_KEY, indentMultilineAttributes);

		return element;
	}

	/**
	 * Each read passes the current value as fallback, so a key missing from the element leaves
	 * that field at its constructor default.
	 */
	@Override
	protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException {
		super.readFields(element, context);

		showAttributes = readInt(element, SHOW_ATTRIBUTES_KEY, showAttributes);
		wrapRequirementMembersWithFollowWorkspace = readInt(element, WRAP_FOLLOW_WORKSPACE_KEY, wrapRequirementMembersWithFollowWorkspace);
		wrapRequirementMembers = readBoolean(element, WRAP_MEMBERS_KEY, wrapRequirementMembers);
		indentMultilineAttributes = readBoolean(element, INDENT_MULTILINE_KEY, indentMultilineAttributes);
	}

	@Override
	protected void readAttributes(XmlElement element, ReadContext context) throws IOException, ParseException {
		super.readAttributes(element, context);
	}

	@Override
	protected void addFieldDescriptors(Collection collection) {
		super.addFieldDescriptors(collection);
		collection.add(new RuleResultSink(this, SHOW_ATTRIBUTES_KEY, 'e'));
		collection.add(new RuleResultSink(this, WRAP_FOLLOW_WORKSPACE_KEY, 'e'));
		collection.add(new RuleResultSink(this, WRAP_MEMBERS_KEY, 'a'));
		collection.add(new RuleResultSink(this, INDENT_MULTILINE_KEY, 'a'));
	}

	/**
	 * Routes the two integer keys to their typed setters so generic edits still mark the diagram
	 * modified and fire events; other keys go to the superclass. The boolean accessors below
	 * follow the same pattern.
	 */
	@Override
	public void setIntProperty(String key, int value) {
		if (SHOW_ATTRIBUTES_KEY.equals(key)) {
			setShowAttributes(value);
		} else if (WRAP_FOLLOW_WORKSPACE_KEY.equals(key)) {
			setWrapRequirementMembersWithFollowWorkspace(value);
		} else
			super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key) {
		if (SHOW_ATTRIBUTES_KEY.equals(key))
			return getShowAttributes();
		else if (WRAP_FOLLOW_WORKSPACE_KEY.equals(key))
			return getWrapRequirementMembersWithFollowWorkspace();
		return super.getIntProperty(key);
	}

	@Override
	public void setBooleanProperty(String key, boolean value) {
		if (WRAP_MEMBERS_KEY.equals(key))
			setWrapRequirementMembers(value);
		else if (INDENT_MULTILINE_KEY.equals(key))
			setIndentMultilineAttributes(value);
		else
			super.setBooleanProperty(key, value);
	}

	@Override
	public boolean getBooleanProperty(String key) {
		if (WRAP_MEMBERS_KEY.equals(key))
			return isWrapRequirementMembers();
		else if (INDENT_MULTILINE_KEY.equals(key))
			return isIndentMultilineAttributes();
		else
			return super.getBooleanProperty(key);
	}

	/**
	 * An unchanged value is a no-op with no modification mark or event; otherwise the event
	 * carries the old and new value. The other three setters follow the same pattern.
	 */
	public void setShowAttributes(int value) {
		if (value != showAttributes) {
			int oldValue = showAttributes;
			showAttributes = value;
			markModified();
			fireChange(SHOW_ATTRIBUTES_KEY, oldValue, value);
		}
	}

	public int getShowAttributes() {
		return showAttributes;
	}

	/**
	 * element must be a RequirementDiagramBase or the cast throws ClassCastException. Copying
	 * through the setters means the target fires events only for settings that differ.
	 */
	@Override
	public void copyTo(DiagramElement4 element) {
		super.copyTo(element);

		RequirementDiagramBase target = (RequirementDiagramBase) element;

		target.setShowAttributes(getShowAttributes());
		target.setWrapRequirementMembersWithFollowWorkspace(getWrapRequirementMembersWithFollowWorkspace());
		target.setWrapRequirementMembers(isWrapRequirementMembers());
		target.setIndentMultilineAttributes(isIndentMultilineAttributes());
	}

	/**
	 * Each of the four settings goes through the same three cases. With no xml, an 'a' entry is
	 * added if the value differs from its baseline. With a stored value in xml, a 'u' entry with
	 * old and new value is added if they differ. With xml but no stored value, a 'u' entry with
	 * only the new value is added if the value differs from the baseline.
	 */
	@Override
	protected void addDiagramExtras(XmlElement xml, ReferenceInfo changeRecord, ChangeContext context) {
		super.addDiagramExtras(xml, changeRecord, context);

		if (xml == null) {
			if (showAttributes != AppContext.getInstance().getDiagramOptions().getShowAttributes()) {
				ChangeEntry changeEntry = new ChangeEntry('a', SHOW_ATTRIBUTES_KEY);
				changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
				changeEntry.setNewValue(showAttributes);
				changeRecord.addEntry(changeEntry);
			}
		} else {
			PropertyValue propertyValue = xml.getProperty(SHOW_ATTRIBUTES_KEY);
			if (propertyValue != null && propertyValue.getValue() != null) {
				int restoreShowAttributes = propertyValue.intValue();
				// Example: stored 1 and current 2 give a 'u' entry with new value 2 and old value
				// 1; equal values add nothing.
				if (showAttributes != restoreShowAttributes) {
					ChangeEntry changeEntry = new ChangeEntry('u', SHOW_ATTRIBUTES_KEY);
					changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
					changeEntry.setNewValue(showAttributes);
					changeEntry.setOldValue(restoreShowAttributes);
					changeRecord.addEntry(changeEntry);
				}
			} else if (showAttributes != AppContext.getInstance().getDiagramOptions().getShowAttributes()) {
				ChangeEntry changeEntry = new ChangeEntry('u', SHOW_ATTRIBUTES_KEY);
				changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
				changeEntry.setNewValue(showAttributes);
				changeRecord.addEntry(changeEntry);
			}
		}

		// Here the baseline is the fixed 0, not an application option.
		if (xml == null) {
			if (wrapRequirementMembersWithFollowWorkspace != 0) {
				ChangeEntry changeEntry = new ChangeEntry('a', WRAP_FOLLOW_WORKSPACE_KEY);
				changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
				changeEntry.setNewValue(wrapRequirementMembersWithFollowWorkspace);
				changeRecord.addEntry(changeEntry);
			}
		} else {
			PropertyValue propertyValue = xml.getProperty(WRAP_FOLLOW_WORKSPACE_KEY);
			if (propertyValue != null && propertyValue.getValue() != null) {
				int restoreWrapRequirementMembersWithFollowWorkspace = propertyValue.intValue();
				if (wrapRequirementMembersWithFollowWorkspace != restoreWrapRequirementMembersWithFollowWorkspace) {
					ChangeEntry changeEntry = new ChangeEntry('u', WRAP_FOLLOW_WORKSPACE_KEY);
					changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
					changeEntry.setNewValue(wrapRequirementMembersWithFollowWorkspace);
					changeEntry.setOldValue(restoreWrapRequirementMembersWithFollowWorkspace);
					changeRecord.addEntry(changeEntry);
				}
			} else if (wrapRequirementMembersWithFollowWorkspace != 0) {
				ChangeEntry changeEntry = new ChangeEntry('u', WRAP_FOLLOW_WORKSPACE_KEY);
				changeEntry.setRecorder(new ChangeRecorder(changeEntry, changeRecord));
				changeEntry.setNewValue(wrapRequirementMembersWithFollowWorkspace);
				changeRecord.addEntry(changeEntry);
			}
		}

		// The two boolean settings use ContextActionBase as the entry's recorder, where the
		// integer ones use ChangeRecorder.
		if (xml == null) {
			if (wrapRequirementMembers != AppContext.getInstance().getDiagramOptions().getWrapRequirementMembers()) {
				ChangeEntry changeEntry = new ChangeEntry('a', WRAP_MEMBERS_KEY);
				changeEntry.setRecorder(new ContextActionBase(changeEntry, changeRecord));
				changeEntry.setNewValue(wrapRequirementMembers);
				changeRecord.addEntry(changeEntry);
			}
		} else {
			PropertyValue propertyValue = xml.getProperty(WRAP_MEMBERS_KEY);
			if (propertyValue != null && propertyValue.getValue() != null) {
				boolean restoreWrapRequirementMembers = propertyValue.booleanValue();
				if (wrapRequirementMembers != restoreWrapRequirementMembers) {
					ChangeEntry changeEntry = new ChangeEntry('u', WRAP_MEMBERS_KEY);
					changeEntry.setRecorder(new ContextActionBase(changeEntry, changeRecord));
					changeEntry.setNewValue(wrapRequirementMembers);
					changeEntry.setOldValue(restoreWrapRequirementMembers);
					changeRecord.addEntry(changeEntry);
				}
			} else if (wrapRequirementMembers != AppContext.getInstance().getDiagramOptions().getWrapRequirementMembers()) {
				ChangeEntry changeEntry = new ChangeEntry('u', WRAP_MEMBERS_KEY);
				changeEntry.setRecorder(new ContextActionBase(changeEntry, changeRecord));
				changeEntry.setNewValue(wrapRequirementMembers);
				changeRecord.addEntry(changeEntry);
			}
		}

		// Baseline false, so only a true value is recorded when nothing is stored.
		if (xml == null) {
			if (indentMultilineAttributes) {
				ChangeEntry changeEntry = new ChangeEntry('a', INDENT_MULTILINE_KEY);
				changeEntry.setRecorder(new ContextActionBase(changeEntry, changeRecord));
				changeEntry.setNewValue(indentMultilineAttributes);
				changeRecord.addEntry(changeEntry);
			}
		} else {
			PropertyValue propertyValue = xml.getProperty(INDENT_MULTILINE_KEY);
			if (propertyValue != null && propertyValue.getValue() != null) {
				boolean restoreIndentMultilineAttributes = propertyValue.booleanValue();
				if (indentMultilineAttributes != restoreIndentMultilineAttributes) {
					ChangeEntry changeEntry = new ChangeEntry('u', INDENT_MULTILINE_KEY);
					changeEntry.setRecorder(new ContextActionBase(changeEntry, changeRecord));
					changeEntry.setNewValue(indentMultilineAttributes);
					changeEntry.setOldValue(restoreIndentMultilineAttributes);
					changeRecord.addEntry(changeEntry);
				}
			} else if (indentMultilineAttributes) {
				ChangeEntry changeEntry = new ChangeEntry('u', INDENT_MULTILINE_KEY);
				changeEntry.setRecorder(new ContextActionBase(changeEntry, changeRecord));
				changeEntry.setNewValue(indentMultilineAttributes);
				changeRecord.addEntry(changeEntry);
			}
		}
	}

	public void setWrapRequirementMembersWithFollowWorkspace(int value) {
		if (value != wrapRequirementMembersWithFollowWorkspace) {
			int oldValue = wrapRequirementMembersWithFollowWorkspace;
			wrapRequirementMembersWithFollowWorkspace = value;
			markModified();
			fireChange(WRAP_FOLLOW_WORKSPACE_KEY, oldValue, value);
		}
	}

	public int getWrapRequirementMembersWithFollowWorkspace() {
		return wrapRequirementMembersWithFollowWorkspace;
	}

	public void setWrapRequirementMembers(boolean value) {
		if (value != wrapRequirementMembers) {
			boolean oldValue = wrapRequirementMembers;
			wrapRequirementMembers = value;
			markModified();
			fireChange(WRAP_MEMBERS_KEY, oldValue, value);
		}
	}

	public boolean isWrapRequirementMembers() {
		return wrapRequirementMembers;
	}

	public void setIndentMultilineAttributes(boolean value) {
		if (value != indentMultilineAttributes) {
			boolean oldValue = indentMultilineAttributes;
			indentMultilineAttributes = value;
			markModified();
			fireChange(INDENT_MULTILINE_KEY, oldValue, value);
		}
	}

	public boolean isIndentMultilineAttributes() {
		return indentMultilineAttributes;
	}

	/**
	 * None of these setters fires a change event or marks the diagram modified.
	 */
	public void setRowIds(String[] rowIds) {
		this.rowIds = rowIds;
	}

	public String[] getRowIds() {
		return rowIds;
	}

	public void setColumnIds(String[] columnIds) {
		this.columnIds = columnIds;
	}

	public String[] getColumnIds() {
		return columnIds;
	}

	public void setRowHeights(int[] rowHeights) {
		this.rowHeights = rowHeights;
	}

	public int[] getRowHeights() {
		return rowHeights;
	}

	public void setColumnWidths(int[] columnWidths) {
		this.columnWidths = columnWidths;
	}

	public int[] getColumnWidths() {
		return columnWidths;
	}
}
