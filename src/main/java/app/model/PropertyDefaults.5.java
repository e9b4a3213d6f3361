package app.model;
import java.util.HashMap;

public class PropertyDefaults
{

  // Default property values keyed by "ElementType.propertyName"
  private static HashMap defaults = new HashMap(4903);

  /**
   * Each put replaces any earlier value under the same key, so if a key were listed twice the
   * later line would win. The keys are kept in plain character-code order, capitals before
   * lowercase, which makes a repeated key sit next to its twin. If DefaultsProvider.getInstance()
   * or one of its getters throws, the method stops at that point. The puts above it stay in the
   * map, and no key after it is added by this method.
   */
  private static void populateDefaults3()
  {
    // Every element type that gets a qualityScore here gets -1, while userIDLastNumericValue is 0
    // for every type that has it. Code that compares a stored value with its default should read
    // the default from here rather than assume zero.
    defaults.put("TimeTrigger.qualityScore", new Long(-1L));
    defaults.put("TimeTrigger.relative", Boolean.FALSE);
    defaults.put("TimeTrigger.userIDLastNumericValue", new Long(0L));
    // documentation is given an empty string rather than being left out, so lookup returns "" for
    // these keys. A null result means the key has no entry.
    defaults.put("TimeUnit.documentation", "");
    // pmAuthor is fetched from DefaultsProvider when this method runs and is stored as it is.
    // lookup returns that stored value however much later it is called, so a change of author
    // afterwards does not reach these defaults.
    defaults.put("TimeUnit.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    // pmCreateDateTime is fixed when this method runs, not when an element is later made.
    // getInstance() is called afresh for every entry. If the provider's answer changes while the
    // method is running, different element types can end up with different creation-time defaults.
    defaults.put("TimeUnit.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    // Each new Long(...) is a separate object, so two defaults that both hold -1 are not == to
    // each other. Compare them with equals or longValue.
    defaults.put("TimeUnit.qualityScore", new Long(-1L));
    defaults.put("TimeUnit.userIDLastNumericValue", new Long(0L));
    defaults.put("TimingFrame.documentation", "");
    defaults.put("TimingFrame.operatorType", "");
    defaults.put("TimingFrame.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("TimingFrame.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("TimingFrame.qualityScore", new Long(-1L));
    defaults.put("TimingFrame.userIDLastNumericValue", new Long(0L));
    defaults.put("Transition.documentation", "");
    defaults.put("Transition.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("Transition.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Transition.qualityScore", new Long(-1L));
    defaults.put("Transition.userIDLastNumericValue", new Long(0L));
    defaults.put("Transition2.documentation", "");
    defaults.put("Transition2.guard", "");
    defaults.put("Transition2.kind", new Long(0L));
    defaults.put("Transition2.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("Transition2.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Transition2.qualityScore", new Long(-1L));
    defaults.put("Transition2.userIDLastNumericValue", new Long(0L));
    defaults.put("TypeInfo.documentation", "");
    defaults.put("TypeInfo.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("TypeInfo.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("TypeInfo.qualityScore", new Long(-1L));
    defaults.put("TypeInfo.typeModifier", "");
    defaults.put("TypeInfo.userIDLastNumericValue", new Long(0L));
    defaults.put("UIButton.documentation", "");
    defaults.put("UIButton.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIButton.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIButton.qualityScore", new Long(-1L));
    defaults.put("UIButton.userIDLastNumericValue", new Long(0L));
    defaults.put("UICheckBox.documentation", "");
    defaults.put("UICheckBox.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UICheckBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UICheckBox.qualityScore", new Long(-1L));
    defaults.put("UICheckBox.selected", Boolean.FALSE);
    defaults.put("UICheckBox.userIDLastNumericValue", new Long(0L));
    // In this list, UICheckBoxMenuItem and UIRadioButtonMenuItem carry only a selected flag.
    // UICheckBox and UIRadioButton also get documentation, author, creation time, qualityScore and
    // userIDLastNumericValue.
    defaults.put("UICheckBoxMenuItem.selected", Boolean.FALSE);
    defaults.put("UIComboBox.documentation", "");
    defaults.put("UIComboBox.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIComboBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIComboBox.qualityScore", new Long(-1L));
    defaults.put("UIComboBox.userIDLastNumericValue", new Long(0L));
    // closable, iconifiable and maximizable all start TRUE. The values stored are the shared
    // Boolean.TRUE and Boolean.FALSE constants, unlike the Long entries, which are new objects
    // each time.
    defaults.put("UIFrame.closable", Boolean.TRUE);
    defaults.put("UIFrame.documentation", "");
    defaults.put("UIFrame.iconifiable", Boolean.TRUE);
    defaults.put("UIFrame.maximizable", Boolean.TRUE);
    defaults.put("UIFrame.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIFrame.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIFrame.qualityScore", new Long(-1L));
    defaults.put("UIFrame.userIDLastNumericValue", new Long(0L));
    defaults.put("UILabel.documentation", "");
    defaults.put("UILabel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UILabel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UILabel.qualityScore", new Long(-1L));
    defaults.put("UILabel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIList.documentation", "");
    defaults.put("UIList.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UIList.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIList.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIList.qualityScore", new Long(-1L));
    defaults.put("UIList.userIDLastNumericValue", new Long(0L));
    defaults.put("UIList.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UIMenubar.documentation", "");
    defaults.put("UIMenubar.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIMenubar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIMenubar.qualityScore", new Long(-1L));
    defaults.put("UIMenubar.userIDLastNumericValue", new Long(0L));
    defaults.put("UIPanel.documentation", "");
    defaults.put("UIPanel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIPanel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIPanel.qualityScore", new Long(-1L));
    defaults.put("UIPanel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIPasswordField.documentation", "");
    // echoChar is stored as the one-character String "*", not as a Character. A caller that needs
    // a char has to take charAt(0).
    defaults.put("UIPasswordField.echoChar", "*");
    defaults.put("UIPasswordField.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIPasswordField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIPasswordField.qualityScore", new Long(-1L));
    defaults.put("UIPasswordField.userIDLastNumericValue", new Long(0L));
    defaults.put("UIProgressBar.documentation", "");
    defaults.put("UIProgressBar.indeterminate", Boolean.FALSE);
    // The defaults keep minimum <= value <= maximum, here 0 <= 0 <= 100. When one of the three is
    // changed, the others should be checked so the starting value stays inside the range.
    defaults.put("UIProgressBar.maximum", new Long(100L));
    defaults.put("UIProgressBar.minimum", new Long(0L));
    defaults.put("UIProgressBar.orientation", new Long(0L));
    defaults.put("UIProgressBar.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIProgressBar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIProgressBar.qualityScore", new Long(-1L));
    defaults.put("UIProgressBar.userIDLastNumericValue", new Long(0L));
    defaults.put("UIProgressBar.value", new Long(0L));
    defaults.put("UIRadioButton.documentation", "");
    defaults.put("UIRadioButton.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIRadioButton.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIRadioButton.qualityScore", new Long(-1L));
    defaults.put("UIRadioButton.selected", Boolean.FALSE);
    defaults.put("UIRadioButton.userIDLastNumericValue", new Long(0L));
    defaults.put("UIRadioButtonMenuItem.selected", Boolean.FALSE);
    defaults.put("UIScrollBar.blockIncrement", new Long(10L));
    defaults.put("UIScrollBar.documentation", "");
    // This uses the same 0..100 range as UIProgressBar, with value 0 at the bottom. With
    // unitIncrement 1 and blockIncrement 10, ten block steps or a hundred unit steps go from
    // minimum 0 to maximum 100.
    defaults.put("UIScrollBar.maximum", new Long(100L));
    defaults.put("UIScrollBar.minimum", new Long(0L));
    // UIScrollBar.orientation starts at -1, while UIProgressBar, UISeparator and UISlider start
    // their orientation at 0. The same property name has no single default across types, so it
    // must always be looked up together with the element type.
    defaults.put("UIScrollBar.orientation", new Long(-1L));
    defaults.put("UIScrollBar.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIScrollBar.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIScrollBar.qualityScore", new Long(-1L));
    defaults.put("UIScrollBar.unitIncrement", new Long(1L));
    defaults.put("UIScrollBar.userIDLastNumericValue", new Long(0L));
    defaults.put("UIScrollBar.value", new Long(0L));
    defaults.put("UISeparator.documentation", "");
    defaults.put("UISeparator.orientation", new Long(0L));
    defaults.put("UISeparator.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UISeparator.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISeparator.qualityScore", new Long(-1L));
    defaults.put("UISeparator.userIDLastNumericValue", new Long(0L));
    defaults.put("UISlider.documentation", "");
    defaults.put("UISlider.majorTickSpacing", new Long(0L));
    // UISlider gets minimum and maximum both 0, a range of width zero that holds only the value 0.
    // Both tick spacings are also 0, and tick, label and track painting are all off.
    defaults.put("UISlider.maximum", new Long(0L));
    defaults.put("UISlider.minimum", new Long(0L));
    defaults.put("UISlider.minorTickSpacing", new Long(0L));
    defaults.put("UISlider.orientation", new Long(0L));
    defaults.put("UISlider.paintLabels", Boolean.FALSE);
    defaults.put("UISlider.paintTicks", Boolean.FALSE);
    defaults.put("UISlider.paintTrack", Boolean.FALSE);
    defaults.put("UISlider.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UISlider.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISlider.qualityScore", new Long(-1L));
    defaults.put("UISlider.userIDLastNumericValue", new Long(0L));
    defaults.put("UISlider.value", new Long(0L));
    defaults.put("UISpinner.documentation", "");
    defaults.put("UISpinner.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UISpinner.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinner.qualityScore", new Long(-1L));
    defaults.put("UISpinner.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerDateModel.calendarField", new Long(0L));
    defaults.put("UISpinnerDateModel.documentation", "");
    defaults.put("UISpinnerDateModel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UISpinnerDateModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinnerDateModel.qualityScore", new Long(-1L));
    defaults.put("UISpinnerDateModel.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerListModel.documentation", "");
    defaults.put("UISpinnerListModel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UISpinnerListModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinnerListModel.qualityScore", new Long(-1L));
    defaults.put("UISpinnerListModel.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerNumberModel.documentation", "");
    // UISpinnerNumberModel has minimum = maximum = value = 0 but a stepSize of 1. One step in
    // either direction from the default value therefore lands outside the [0, 0] range.
    defaults.put("UISpinnerNumberModel.maximum", new Long(0L));
    defaults.put("UISpinnerNumberModel.minimum", new Long(0L));
    defaults.put("UISpinnerNumberModel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UISpinnerNumberModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UISpinnerNumberModel.qualityScore", new Long(-1L));
    defaults.put("UISpinnerNumberModel.stepSize", new Long(1L));
    defaults.put("UISpinnerNumberModel.userIDLastNumericValue", new Long(0L));
    defaults.put("UISpinnerNumberModel.value", new Long(0L));
    defaults.put("UITabbedHeader.documentation", "");
    defaults.put("UITabbedHeader.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITabbedHeader.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITabbedHeader.qualityScore", new Long(-1L));
    defaults.put("UITabbedHeader.tabLayoutPolicy", new Long(0L));
    defaults.put("UITabbedHeader.tabPlacement", new Long(0L));
    defaults.put("UITabbedHeader.userIDLastNumericValue", new Long(0L));
    defaults.put("UITable.autoResizeMode", new Long(-1L));
    defaults.put("UITable.documentation", "");
    defaults.put("UITable.gridColorValue", new Long(0L));
    defaults.put("UITable.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UITable.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITable.qualityScore", new Long(-1L));
    // UITable and UITree both start with rows 16 high. Both should be changed together if the two
    // are to stay alike.
    defaults.put("UITable.rowHeight", new Long(16L));
    defaults.put("UITable.showHorizontalLines", Boolean.TRUE);
    defaults.put("UITable.showVerticalLines", Boolean.TRUE);
    defaults.put("UITable.userIDLastNumericValue", new Long(0L));
    defaults.put("UITable.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UITableColumn.documentation", "");
    defaults.put("UITableColumn.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITableColumn.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    // preferredWidth and width both start at 75, so a new column's actual width matches its
    // preferred one. Changing one of these defaults without the other makes the two disagree from
    // the start.
    defaults.put("UITableColumn.preferredWidth", new Long(75L));
    defaults.put("UITableColumn.qualityScore", new Long(-1L));
    defaults.put("UITableColumn.userIDLastNumericValue", new Long(0L));
    defaults.put("UITableColumn.width", new Long(75L));
    defaults.put("UITextArea.documentation", "");
    defaults.put("UITextArea.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UITextArea.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITextArea.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITextArea.qualityScore", new Long(-1L));
    defaults.put("UITextArea.userIDLastNumericValue", new Long(0L));
    defaults.put("UITextArea.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UITextField.documentation", "");
    defaults.put("UITextField.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITextField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITextField.qualityScore", new Long(-1L));
    defaults.put("UITextField.userIDLastNumericValue", new Long(0L));
    defaults.put("UIToggleButton.documentation", "");
    defaults.put("UIToggleButton.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIToggleButton.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIToggleButton.qualityScore", new Long(-1L));
    defaults.put("UIToggleButton.selected", Boolean.FALSE);
    defaults.put("UIToggleButton.userIDLastNumericValue", new Long(0L));
    defaults.put("UITree.documentation", "");
    defaults.put("UITree.expandsSelectionPaths", Boolean.TRUE);
    defaults.put("UITree.horizontalScrollBarPolicy", new Long(0L));
    defaults.put("UITree.largeModel", Boolean.FALSE);
    defaults.put("UITree.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITree.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITree.qualityScore", new Long(-1L));
    defaults.put("UITree.rootVisible", Boolean.FALSE);
    defaults.put("UITree.rowHeight", new Long(16L));
    defaults.put("UITree.scrollsOnExpand", Boolean.TRUE);
    defaults.put("UITree.showsRootHandles", Boolean.TRUE);
    defaults.put("UITree.toggleClickCount", new Long(2L));
    defaults.put("UITree.userIDLastNumericValue", new Long(0L));
    defaults.put("UITree.verticalScrollBarPolicy", new Long(0L));
    defaults.put("UITree.visibleRowCount", new Long(20L));
    defaults.put("UITreeNode.allowsChildren", Boolean.TRUE);
    defaults.put("UITreeNode.documentation", "");
    defaults.put("UITreeNode.expanded", Boolean.FALSE);
    defaults.put("UITreeNode.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UITreeNode.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UITreeNode.qualityScore", new Long(-1L));
    defaults.put("UITreeNode.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebButtonInput.documentation", "");
    defaults.put("UIWebButtonInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebButtonInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebButtonInput.qualityScore", new Long(-1L));
    defaults.put("UIWebButtonInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebCheckBoxInput.checked", Boolean.FALSE);
    defaults.put("UIWebCheckBoxInput.documentation", "");
    defaults.put("UIWebCheckBoxInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebCheckBoxInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebCheckBoxInput.qualityScore", new Long(-1L));
    defaults.put("UIWebCheckBoxInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebComboBox.documentation", "");
    defaults.put("UIWebComboBox.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebComboBox.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebComboBox.qualityScore", new Long(-1L));
    defaults.put("UIWebComboBox.requiredField", Boolean.FALSE);
    defaults.put("UIWebComboBox.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebFileInput.documentation", "");
    defaults.put("UIWebFileInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebFileInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebFileInput.qualityScore", new Long(-1L));
    defaults.put("UIWebFileInput.requiredField", Boolean.FALSE);
    defaults.put("UIWebFileInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebInput.documentation", "");
    defaults.put("UIWebInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebInput.qualityScore", new Long(-1L));
    defaults.put("UIWebInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebLabel.documentation", "");
    defaults.put("UIWebLabel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebLabel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebLabel.qualityScore", new Long(-1L));
    defaults.put("UIWebLabel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebList.documentation", "");
    defaults.put("UIWebList.multiple", Boolean.FALSE);
    defaults.put("UIWebList.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebList.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebList.qualityScore", new Long(-1L));
    defaults.put("UIWebList.requiredField", Boolean.FALSE);
    defaults.put("UIWebList.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebOption.documentation", "");
    defaults.put("UIWebOption.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebOption.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebOption.qualityScore", new Long(-1L));
    defaults.put("UIWebOption.selected", Boolean.FALSE);
    defaults.put("UIWebOption.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebPanel.documentation", "");
    defaults.put("UIWebPanel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebPanel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebPanel.qualityScore", new Long(-1L));
    defaults.put("UIWebPanel.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebPasswordInput.documentation", "");
    defaults.put("UIWebPasswordInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebPasswordInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebPasswordInput.qualityScore", new Long(-1L));
    defaults.put("UIWebPasswordInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebRadioInput.checked", Boolean.FALSE);
    defaults.put("UIWebRadioInput.documentation", "");
    defaults.put("UIWebRadioInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebRadioInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebRadioInput.qualityScore", new Long(-1L));
    defaults.put("UIWebRadioInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebResetInput.documentation", "");
    defaults.put("UIWebResetInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebResetInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebResetInput.qualityScore", new Long(-1L));
    defaults.put("UIWebResetInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebSubmitInput.documentation", "");
    defaults.put("UIWebSubmitInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebSubmitInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebSubmitInput.qualityScore", new Long(-1L));
    defaults.put("UIWebSubmitInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebTextArea.documentation", "");
    defaults.put("UIWebTextArea.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebTextArea.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebTextArea.qualityScore", new Long(-1L));
    defaults.put("UIWebTextArea.requiredField", Boolean.FALSE);
    defaults.put("UIWebTextArea.userIDLastNumericValue", new Long(0L));
    defaults.put("UIWebTextInput.dataType", new Long(0L));
    defaults.put("UIWebTextInput.documentation", "");
    defaults.put("UIWebTextInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UIWebTextInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UIWebTextInput.qualityScore", new Long(-1L));
    defaults.put("UIWebTextInput.requiredField", Boolean.FALSE);
    defaults.put("UIWebTextInput.userIDLastNumericValue", new Long(0L));
    defaults.put("UniqueConstraint.documentation", "");
    defaults.put("UniqueConstraint.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UniqueConstraint.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UniqueConstraint.qualityScore", new Long(-1L));
    defaults.put("UniqueConstraint.userIDLastNumericValue", new Long(0L));
    defaults.put("Usage.documentation", "");
    defaults.put("Usage.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("Usage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Usage.qualityScore", new Long(-1L));
    defaults.put("Usage.userIDLastNumericValue", new Long(0L));
    // Visibility.instance.value is read once, here, and wrapped in a new Long. ValuePin.visibility
    // and Variable.visibility are filled the same way. A later change to that field is not seen by
    // these stored defaults.
    defaults.put("Usage.visibility", new Long(Visibility.instance.value));
    defaults.put("UseCase.abstract", Boolean.FALSE);
    defaults.put("UseCase.businessModel", Boolean.FALSE);
    defaults.put("UseCase.descNameColumnWidth", new Long(0L));
    defaults.put("UseCase.descValueColumnWidth", new Long(0L));
    defaults.put("UseCase.documentation", "");
    defaults.put("UseCase.justification", "");
    defaults.put("UseCase.leaf", Boolean.FALSE);
    defaults.put("UseCase.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UseCase.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UseCase.qualityScore", new Long(-1L));
    defaults.put("UseCase.root", Boolean.FALSE);
    // UseCase and UseCaseDescriptionItemContainer carry the same three defaults:
    // descNameColumnWidth 0, descValueColumnWidth 0 and scheduleRowHeight 24. The two sets are
    // kept equal, so a change to one belongs in the other as well.
    defaults.put("UseCase.scheduleRowHeight", new Long(24L));
    defaults.put("UseCase.userIDLastNumericValue", new Long(0L));
    defaults.put("UseCaseDescriptionItem.allowRename", Boolean.FALSE);
    defaults.put("UseCaseDescriptionItem.rowHeight", new Long(0L));
    defaults.put("UseCaseDescriptionItem.sequenceNumber", new Long(0L));
    defaults.put("UseCaseDescriptionItemContainer.descNameColumnWidth", new Long(0L));
    defaults.put("UseCaseDescriptionItemContainer.descValueColumnWidth", new Long(0L));
    defaults.put("UseCaseDescriptionItemContainer.scheduleRowHeight", new Long(24L));
    defaults.put("UseCasePropConfig.documentation", "");
    defaults.put("UseCasePropConfig.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UseCasePropConfig.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UseCasePropConfig.qualityScore", new Long(-1L));
    defaults.put("UseCasePropConfig.userIDLastNumericValue", new Long(0L));
    defaults.put("UseCaseRank.documentation", "");
    defaults.put("UseCaseRank.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("UseCaseRank.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("UseCaseRank.qualityScore", new Long(-1L));
    defaults.put("UseCaseRank.userIDLastNumericValue", new Long(0L));
    // ValuePin.controlType is a Boolean, and ValuePin.upperBound is a String defaulting to "".
    // Callers must cast these to the matching types rather than treat them as numbers.
    defaults.put("ValuePin.controlType", Boolean.FALSE);
    defaults.put("ValuePin.documentation", "");
    defaults.put("ValuePin.leaf", Boolean.FALSE);
    defaults.put("ValuePin.mustIsolate", Boolean.FALSE);
    defaults.put("ValuePin.orderingKind", new Long(0L));
    defaults.put("ValuePin.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("ValuePin.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("ValuePin.qualityScore", new Long(-1L));
    defaults.put("ValuePin.typeModifier", "");
    defaults.put("ValuePin.upperBound", "");
    defaults.put("ValuePin.userIDLastNumericValue", new Long(0L));
    defaults.put("ValuePin.visibility", new Long(Visibility.instance.value));
    defaults.put("ValueSpecification.documentation", "");
    defaults.put("ValueSpecification.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("ValueSpecification.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("ValueSpecification.qualityScore", new Long(-1L));
    defaults.put("ValueSpecification.userIDLastNumericValue", new Long(0L));
    defaults.put("Variable.documentation", "");
    // Variable.multiplicity defaults to the text "Unspecified", not to the empty string used by
    // the other String defaults in this list.
    defaults.put("Variable.multiplicity", "Unspecified");
    defaults.put("Variable.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("Variable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Variable.qualityScore", new Long(-1L));
    defaults.put("Variable.typeModifier", "");
    defaults.put("Variable.userIDLastNumericValue", new Long(0L));
    defaults.put("Variable.visibility", new Long(Visibility.instance.value));
    defaults.put("Verify.documentation", "");
    defaults.put("Verify.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("Verify.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Verify.qualityScore", new Long(-1L));
    defaults.put("Verify.userIDLastNumericValue", new Long(0L));
    defaults.put("VisioModel.documentation", "");
    defaults.put("VisioModel.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("VisioModel.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("VisioModel.qualityScore", new Long(-1L));
    defaults.put("VisioModel.userIDLastNumericValue", new Long(0L));
    defaults.put("Voice.active", Boolean.FALSE);
    defaults.put("Voice.documentation", "");
    defaults.put("Voice.duration", new Long(0L));
    defaults.put("Voice.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("Voice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("Voice.qualityScore", new Long(-1L));
    defaults.put("Voice.type", new Long(0L));
    defaults.put("Voice.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBinding.documentation", "");
    // Every WSDL and XSD element type that has an import flag in this list, plus XMLModelElement,
    // gets Boolean.FALSE for it.
    defaults.put("WSDLBinding.import", Boolean.FALSE);
    defaults.put("WSDLBinding.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLBinding.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBinding.qualityScore", new Long(-1L));
    defaults.put("WSDLBinding.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperation.documentation", "");
    defaults.put("WSDLBindingOperation.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLBindingOperation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperation.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperation.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperationFault.documentation", "");
    defaults.put("WSDLBindingOperationFault.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperationFault.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLBindingOperationFault.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperationFault.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperationFault.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperationInput.documentation", "");
    defaults.put("WSDLBindingOperationInput.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperationInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLBindingOperationInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperationInput.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperationInput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLBindingOperationOutput.documentation", "");
    defaults.put("WSDLBindingOperationOutput.import", Boolean.FALSE);
    defaults.put("WSDLBindingOperationOutput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLBindingOperationOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLBindingOperationOutput.qualityScore", new Long(-1L));
    defaults.put("WSDLBindingOperationOutput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLDefinitions.documentation", "");
    defaults.put("WSDLDefinitions.import", Boolean.FALSE);
    defaults.put("WSDLDefinitions.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLDefinitions.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLDefinitions.qualityScore", new Long(-1L));
    defaults.put("WSDLDefinitions.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLDocumentation.documentation", "");
    defaults.put("WSDLDocumentation.import", Boolean.FALSE);
    defaults.put("WSDLDocumentation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLDocumentation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLDocumentation.qualityScore", new Long(-1L));
    defaults.put("WSDLDocumentation.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLFault.documentation", "");
    defaults.put("WSDLFault.import", Boolean.FALSE);
    defaults.put("WSDLFault.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLFault.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLFault.qualityScore", new Long(-1L));
    defaults.put("WSDLFault.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLImport.documentation", "");
    defaults.put("WSDLImport.import", Boolean.FALSE);
    defaults.put("WSDLImport.namespace", "");
    defaults.put("WSDLImport.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLImport.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLImport.qualityScore", new Long(-1L));
    defaults.put("WSDLImport.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLInput.documentation", "");
    defaults.put("WSDLInput.import", Boolean.FALSE);
    defaults.put("WSDLInput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLInput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLInput.qualityScore", new Long(-1L));
    defaults.put("WSDLInput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLMessage.documentation", "");
    defaults.put("WSDLMessage.import", Boolean.FALSE);
    defaults.put("WSDLMessage.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLMessage.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLMessage.qualityScore", new Long(-1L));
    defaults.put("WSDLMessage.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLOperation.documentation", "");
    defaults.put("WSDLOperation.import", Boolean.FALSE);
    defaults.put("WSDLOperation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLOperation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLOperation.qualityScore", new Long(-1L));
    defaults.put("WSDLOperation.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLOutput.documentation", "");
    defaults.put("WSDLOutput.import", Boolean.FALSE);
    defaults.put("WSDLOutput.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLOutput.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLOutput.qualityScore", new Long(-1L));
    defaults.put("WSDLOutput.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLPart.documentation", "");
    defaults.put("WSDLPart.import", Boolean.FALSE);
    defaults.put("WSDLPart.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLPart.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLPart.qualityScore", new Long(-1L));
    defaults.put("WSDLPart.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLPort.documentation", "");
    defaults.put("WSDLPort.import", Boolean.FALSE);
    defaults.put("WSDLPort.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLPort.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLPort.qualityScore", new Long(-1L));
    defaults.put("WSDLPort.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLPortType.documentation", "");
    defaults.put("WSDLPortType.import", Boolean.FALSE);
    defaults.put("WSDLPortType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLPortType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLPortType.qualityScore", new Long(-1L));
    defaults.put("WSDLPortType.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLService.documentation", "");
    defaults.put("WSDLService.import", Boolean.FALSE);
    defaults.put("WSDLService.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLService.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLService.qualityScore", new Long(-1L));
    defaults.put("WSDLService.userIDLastNumericValue", new Long(0L));
    defaults.put("WSDLTypes.documentation", "");
    defaults.put("WSDLTypes.import", Boolean.FALSE);
    defaults.put("WSDLTypes.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WSDLTypes.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WSDLTypes.qualityScore", new Long(-1L));
    defaults.put("WSDLTypes.userIDLastNumericValue", new Long(0L));
    defaults.put("WorkflowmaticAssignedVariableContainer.documentation", "");
    defaults.put("WorkflowmaticAssignedVariableContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WorkflowmaticAssignedVariableContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WorkflowmaticAssignedVariableContainer.qualityScore", new Long(-1L));
    defaults.put("WorkflowmaticAssignedVariableContainer.userIDLastNumericValue", new Long(0L));
    defaults.put("WorkflowmaticAutoAssignVariable.assignWhen", new Long(0L));
    defaults.put("WorkflowmaticManualAssignVariable.mandatory", Boolean.FALSE);
    defaults.put("WorkflowmaticVariable.documentation", "");
    defaults.put("WorkflowmaticVariable.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WorkflowmaticVariable.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WorkflowmaticVariable.qualityScore", new Long(-1L));
    defaults.put("WorkflowmaticVariable.type", new Long(0L));
    defaults.put("WorkflowmaticVariable.userIDLastNumericValue", new Long(0L));
    defaults.put("WorkflowmaticVariableContainer.documentation", "");
    defaults.put("WorkflowmaticVariableContainer.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("WorkflowmaticVariableContainer.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("WorkflowmaticVariableContainer.qualityScore", new Long(-1L));
    defaults.put("WorkflowmaticVariableContainer.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLModelAttribute.documentation", "");
    defaults.put("XMLModelAttribute.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XMLModelAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLModelAttribute.qualityScore", new Long(-1L));
    defaults.put("XMLModelAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLModelElement.documentation", "");
    defaults.put("XMLModelElement.import", Boolean.FALSE);
    defaults.put("XMLModelElement.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XMLModelElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLModelElement.qualityScore", new Long(-1L));
    defaults.put("XMLModelElement.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLModelText.documentation", "");
    defaults.put("XMLModelText.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XMLModelText.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLModelText.qualityScore", new Long(-1L));
    defaults.put("XMLModelText.userIDLastNumericValue", new Long(0L));
    defaults.put("XMLNamespaceAttribute.documentation", "");
    defaults.put("XMLNamespaceAttribute.namespace", "");
    defaults.put("XMLNamespaceAttribute.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XMLNamespaceAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XMLNamespaceAttribute.qualityScore", new Long(-1L));
    defaults.put("XMLNamespaceAttribute.schemaLocation", "");
    defaults.put("XMLNamespaceAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLApplication.documentation", "");
    defaults.put("XPDLApplication.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XPDLApplication.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLApplication.qualityScore", new Long(-1L));
    defaults.put("XPDLApplication.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLDataField.basicType", new Long(0L));
    defaults.put("XPDLDataField.documentation", "");
    defaults.put("XPDLDataField.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XPDLDataField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLDataField.qualityScore", new Long(-1L));
    defaults.put("XPDLDataField.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLFormalParameter.basicType", new Long(0L));
    defaults.put("XPDLFormalParameter.documentation", "");
    defaults.put("XPDLFormalParameter.mode", new Long(0L));
    defaults.put("XPDLFormalParameter.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XPDLFormalParameter.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLFormalParameter.qualityScore", new Long(-1L));
    defaults.put("XPDLFormalParameter.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLImplementation.documentation", "");
    defaults.put("XPDLImplementation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XPDLImplementation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLImplementation.qualityScore", new Long(-1L));
    // XPDLImplementation.toolMode starts at 1. Other mode and type fields here, such as
    // XPDLFormalParameter.mode, XPDLTool.type and WorkflowmaticVariable.type, start at 0.
    defaults.put("XPDLImplementation.toolMode", new Long(1L));
    defaults.put("XPDLImplementation.userIDLastNumericValue", new Long(0L));
    defaults.put("XPDLTool.documentation", "");
    defaults.put("XPDLTool.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XPDLTool.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XPDLTool.qualityScore", new Long(-1L));
    defaults.put("XPDLTool.type", new Long(0L));
    defaults.put("XPDLTool.userIDLastNumericValue", new Long(0L));
    // XSAttributeType.use takes its value from AttributeUseKinds.instance.value when this runs,
    // while XSDAttribute.use is the literal 0. The two families are filled separately, and a
    // change to one does not move the other.
    defaults.put("XSAttributeType.use", new Long(AttributeUseKinds.instance.value));
    // XSClassDetail.abstract is a Long taken from ClassAbstractKinds. UseCase.abstract is a
    // Boolean, and XSDComplexType.abstract and XSDElement.abstract are the Long 0. The type of a
    // default depends on the element type as well as on the property name, so a cast that works
    // for one type's "abstract" can fail for another's.
    defaults.put("XSClassDetail.abstract", new Long(ClassAbstractKinds.instance.value));
    defaults.put("XSClassDetail.anonymous", Boolean.FALSE);
    defaults.put("XSClassDetail.block", new Long(BlockKinds.instance.value));
    defaults.put("XSClassDetail.elementName", "");
    defaults.put("XSClassDetail.final", new Long(FinalKinds.instance.value));
    defaults.put("XSClassDetail.globalDefine", new Long(GlobalDefineKinds.instance.value));
    defaults.put("XSClassDetail.nillable", new Long(NillableKinds.instance.value));
    defaults.put("XSComplexType.final", new Long(FinalKinds.instance.value));
    // maxOccurrence is the String "1" while minOccurrence is the Long 1, so the pair cannot be
    // compared until one side is converted. Once "1" is parsed, minOccurrence 1 <= maxOccurrence 1
    // holds, and a change to either default should keep it that way.
    defaults.put("XSComplexType.maxOccurrence", "1");
    defaults.put("XSComplexType.minOccurrence", new Long(1L));
    defaults.put("XSComplexType.mixed", new Long(MixedKinds.instance.value));
    defaults.put("XSDAll.documentation", "");
    defaults.put("XSDAll.import", Boolean.FALSE);
    // XSDAll is the only group here whose minOccurs starts at 0. XSDAny, XSDAnyAttribute,
    // XSDChoice, XSDElement, XSDGroup and XSDSequence start at 1, and XSDAll has no maxOccurs
    // entry in this list.
    defaults.put("XSDAll.minOccurs", new Long(0L));
    defaults.put("XSDAll.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAll.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAll.qualityScore", new Long(-1L));
    defaults.put("XSDAll.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAnnotation.documentation", "");
    defaults.put("XSDAnnotation.import", Boolean.FALSE);
    defaults.put("XSDAnnotation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAnnotation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAnnotation.qualityScore", new Long(-1L));
    defaults.put("XSDAnnotation.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAny.documentation", "");
    defaults.put("XSDAny.import", Boolean.FALSE);
    // minOccurs and maxOccurs both start at 1, which keeps minOccurs <= maxOccurs. Raising
    // minOccurs alone would break that.
    defaults.put("XSDAny.maxOccurs", new Long(1L));
    defaults.put("XSDAny.minOccurs", new Long(1L));
    defaults.put("XSDAny.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAny.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAny.processContents", new Long(0L));
    defaults.put("XSDAny.qualityScore", new Long(-1L));
    defaults.put("XSDAny.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAnyAttribute.documentation", "");
    defaults.put("XSDAnyAttribute.import", Boolean.FALSE);
    defaults.put("XSDAnyAttribute.maxOccurs", new Long(1L));
    defaults.put("XSDAnyAttribute.minOccurs", new Long(1L));
    defaults.put("XSDAnyAttribute.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAnyAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAnyAttribute.processContents", new Long(0L));
    defaults.put("XSDAnyAttribute.qualityScore", new Long(-1L));
    defaults.put("XSDAnyAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAppinfo.documentation", "");
    defaults.put("XSDAppinfo.import", Boolean.FALSE);
    defaults.put("XSDAppinfo.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAppinfo.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAppinfo.qualityScore", new Long(-1L));
    defaults.put("XSDAppinfo.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAttribute.documentation", "");
    defaults.put("XSDAttribute.form", new Long(0L));
    defaults.put("XSDAttribute.import", Boolean.FALSE);
    defaults.put("XSDAttribute.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAttribute.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAttribute.qualityScore", new Long(-1L));
    defaults.put("XSDAttribute.use", new Long(0L));
    defaults.put("XSDAttribute.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDAttributeGroup.documentation", "");
    defaults.put("XSDAttributeGroup.import", Boolean.FALSE);
    defaults.put("XSDAttributeGroup.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDAttributeGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDAttributeGroup.qualityScore", new Long(-1L));
    defaults.put("XSDAttributeGroup.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDChoice.documentation", "");
    defaults.put("XSDChoice.import", Boolean.FALSE);
    defaults.put("XSDChoice.maxOccurs", new Long(1L));
    defaults.put("XSDChoice.minOccurs", new Long(1L));
    defaults.put("XSDChoice.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDChoice.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDChoice.qualityScore", new Long(-1L));
    defaults.put("XSDChoice.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDComplexContent.documentation", "");
    defaults.put("XSDComplexContent.import", Boolean.FALSE);
    defaults.put("XSDComplexContent.mixed", new Long(0L));
    defaults.put("XSDComplexContent.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDComplexContent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDComplexContent.qualityScore", new Long(-1L));
    defaults.put("XSDComplexContent.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDComplexType.abstract", new Long(0L));
    defaults.put("XSDComplexType.documentation", "");
    defaults.put("XSDComplexType.import", Boolean.FALSE);
    defaults.put("XSDComplexType.mixed", new Long(0L));
    defaults.put("XSDComplexType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDComplexType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDComplexType.qualityScore", new Long(-1L));
    defaults.put("XSDComplexType.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDDocumentation.documentation", "");
    defaults.put("XSDDocumentation.import", Boolean.FALSE);
    defaults.put("XSDDocumentation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDDocumentation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDDocumentation.qualityScore", new Long(-1L));
    defaults.put("XSDDocumentation.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDDocumentation.xmlLang", "");
    defaults.put("XSDElement.abstract", new Long(0L));
    defaults.put("XSDElement.documentation", "");
    defaults.put("XSDElement.form", new Long(0L));
    defaults.put("XSDElement.import", Boolean.FALSE);
    defaults.put("XSDElement.maxOccurs", new Long(1L));
    defaults.put("XSDElement.minOccurs", new Long(1L));
    defaults.put("XSDElement.nullable", new Long(0L));
    defaults.put("XSDElement.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDElement.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDElement.qualityScore", new Long(-1L));
    defaults.put("XSDElement.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDEnumeration.documentation", "");
    defaults.put("XSDEnumeration.import", Boolean.FALSE);
    defaults.put("XSDEnumeration.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDEnumeration.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDEnumeration.qualityScore", new Long(-1L));
    defaults.put("XSDEnumeration.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDExtension.documentation", "");
    defaults.put("XSDExtension.import", Boolean.FALSE);
    defaults.put("XSDExtension.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDExtension.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDExtension.qualityScore", new Long(-1L));
    defaults.put("XSDExtension.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDField.documentation", "");
    defaults.put("XSDField.import", Boolean.FALSE);
    defaults.put("XSDField.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDField.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDField.qualityScore", new Long(-1L));
    defaults.put("XSDField.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDFractionDigits.documentation", "");
    defaults.put("XSDFractionDigits.fixed", new Long(0L));
    defaults.put("XSDFractionDigits.import", Boolean.FALSE);
    defaults.put("XSDFractionDigits.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDFractionDigits.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDFractionDigits.qualityScore", new Long(-1L));
    defaults.put("XSDFractionDigits.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDFractionDigits.value", new Long(0L));
    defaults.put("XSDGroup.documentation", "");
    defaults.put("XSDGroup.import", Boolean.FALSE);
    defaults.put("XSDGroup.maxOccurs", new Long(1L));
    defaults.put("XSDGroup.minOccurs", new Long(1L));
    defaults.put("XSDGroup.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDGroup.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDGroup.qualityScore", new Long(-1L));
    defaults.put("XSDGroup.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDImport.documentation", "");
    defaults.put("XSDImport.import", Boolean.FALSE);
    defaults.put("XSDImport.namespace", "");
    defaults.put("XSDImport.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDImport.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDImport.qualityScore", new Long(-1L));
    defaults.put("XSDImport.schemaLocation", "");
    defaults.put("XSDImport.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDInclude.documentation", "");
    defaults.put("XSDInclude.import", Boolean.FALSE);
    defaults.put("XSDInclude.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDInclude.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDInclude.qualityScore", new Long(-1L));
    defaults.put("XSDInclude.schemaLocation", "");
    defaults.put("XSDInclude.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDKey.documentation", "");
    defaults.put("XSDKey.import", Boolean.FALSE);
    defaults.put("XSDKey.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDKey.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDKey.qualityScore", new Long(-1L));
    defaults.put("XSDKey.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDKeyref.documentation", "");
    defaults.put("XSDKeyref.import", Boolean.FALSE);
    defaults.put("XSDKeyref.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDKeyref.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDKeyref.qualityScore", new Long(-1L));
    defaults.put("XSDKeyref.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDLength.documentation", "");
    defaults.put("XSDLength.fixed", new Long(0L));
    defaults.put("XSDLength.import", Boolean.FALSE);
    defaults.put("XSDLength.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDLength.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDLength.qualityScore", new Long(-1L));
    defaults.put("XSDLength.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDLength.value", new Long(0L));
    defaults.put("XSDList.documentation", "");
    defaults.put("XSDList.import", Boolean.FALSE);
    defaults.put("XSDList.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDList.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDList.qualityScore", new Long(-1L));
    defaults.put("XSDList.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxExclusive.documentation", "");
    defaults.put("XSDMaxExclusive.fixed", new Long(0L));
    defaults.put("XSDMaxExclusive.import", Boolean.FALSE);
    defaults.put("XSDMaxExclusive.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDMaxExclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMaxExclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMaxExclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxInclusive.documentation", "");
    defaults.put("XSDMaxInclusive.fixed", new Long(0L));
    defaults.put("XSDMaxInclusive.import", Boolean.FALSE);
    defaults.put("XSDMaxInclusive.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDMaxInclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMaxInclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMaxInclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxLength.documentation", "");
    defaults.put("XSDMaxLength.fixed", new Long(0L));
    defaults.put("XSDMaxLength.import", Boolean.FALSE);
    defaults.put("XSDMaxLength.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDMaxLength.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMaxLength.qualityScore", new Long(-1L));
    defaults.put("XSDMaxLength.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMaxLength.value", new Long(0L));
    defaults.put("XSDMinExclusive.documentation", "");
    defaults.put("XSDMinExclusive.fixed", new Long(0L));
    defaults.put("XSDMinExclusive.import", Boolean.FALSE);
    defaults.put("XSDMinExclusive.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDMinExclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMinExclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMinExclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMinInclusive.documentation", "");
    defaults.put("XSDMinInclusive.fixed", new Long(0L));
    defaults.put("XSDMinInclusive.import", Boolean.FALSE);
    defaults.put("XSDMinInclusive.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDMinInclusive.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMinInclusive.qualityScore", new Long(-1L));
    defaults.put("XSDMinInclusive.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMinLength.documentation", "");
    defaults.put("XSDMinLength.fixed", new Long(0L));
    defaults.put("XSDMinLength.import", Boolean.FALSE);
    defaults.put("XSDMinLength.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDMinLength.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDMinLength.qualityScore", new Long(-1L));
    defaults.put("XSDMinLength.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDMinLength.value", new Long(0L));
    defaults.put("XSDNotation.documentation", "");
    defaults.put("XSDNotation.import", Boolean.FALSE);
    defaults.put("XSDNotation.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDNotation.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDNotation.qualityScore", new Long(-1L));
    defaults.put("XSDNotation.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDPattern.documentation", "");
    defaults.put("XSDPattern.import", Boolean.FALSE);
    defaults.put("XSDPattern.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDPattern.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDPattern.qualityScore", new Long(-1L));
    defaults.put("XSDPattern.userIDLastNumericValue", new Long(0L));
    // XSDPattern.value is the String "0". The value default of every other facet that has one here
    // is the Long 0: XSDFractionDigits, XSDLength, XSDMaxLength, XSDMinLength, XSDTotalDigits and
    // XSDWhiteSpace. The exclusive and inclusive bound facets get no value entry in this list at
    // all.
    defaults.put("XSDPattern.value", "0");
    defaults.put("XSDRedefine.documentation", "");
    defaults.put("XSDRedefine.import", Boolean.FALSE);
    defaults.put("XSDRedefine.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDRedefine.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDRedefine.qualityScore", new Long(-1L));
    defaults.put("XSDRedefine.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDRestriction.documentation", "");
    defaults.put("XSDRestriction.import", Boolean.FALSE);
    defaults.put("XSDRestriction.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDRestriction.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDRestriction.qualityScore", new Long(-1L));
    defaults.put("XSDRestriction.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSchema.attributeFormDefault", new Long(0L));
    defaults.put("XSDSchema.documentation", "");
    defaults.put("XSDSchema.elementFormDefault", new Long(0L));
    defaults.put("XSDSchema.import", Boolean.FALSE);
    defaults.put("XSDSchema.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDSchema.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSchema.qualityScore", new Long(-1L));
    defaults.put("XSDSchema.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSelector.documentation", "");
    defaults.put("XSDSelector.import", Boolean.FALSE);
    defaults.put("XSDSelector.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDSelector.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSelector.qualityScore", new Long(-1L));
    defaults.put("XSDSelector.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSequence.documentation", "");
    defaults.put("XSDSequence.import", Boolean.FALSE);
    defaults.put("XSDSequence.maxOccurs", new Long(1L));
    defaults.put("XSDSequence.minOccurs", new Long(1L));
    defaults.put("XSDSequence.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDSequence.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSequence.qualityScore", new Long(-1L));
    defaults.put("XSDSequence.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSimpleContent.documentation", "");
    defaults.put("XSDSimpleContent.import", Boolean.FALSE);
    defaults.put("XSDSimpleContent.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDSimpleContent.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSimpleContent.qualityScore", new Long(-1L));
    defaults.put("XSDSimpleContent.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDSimpleType.documentation", "");
    defaults.put("XSDSimpleType.import", Boolean.FALSE);
    defaults.put("XSDSimpleType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDSimpleType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDSimpleType.qualityScore", new Long(-1L));
    defaults.put("XSDSimpleType.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDTotalDigits.documentation", "");
    defaults.put("XSDTotalDigits.fixed", new Long(0L));
    defaults.put("XSDTotalDigits.import", Boolean.FALSE);
    defaults.put("XSDTotalDigits.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDTotalDigits.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDTotalDigits.qualityScore", new Long(-1L));
    defaults.put("XSDTotalDigits.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDTotalDigits.value", new Long(0L));
    defaults.put("XSDUnion.documentation", "");
    defaults.put("XSDUnion.import", Boolean.FALSE);
    defaults.put("XSDUnion.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDUnion.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDUnion.qualityScore", new Long(-1L));
    defaults.put("XSDUnion.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDUnique.documentation", "");
    defaults.put("XSDUnique.import", Boolean.FALSE);
    defaults.put("XSDUnique.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDUnique.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDUnique.qualityScore", new Long(-1L));
    defaults.put("XSDUnique.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDWhiteSpace.documentation", "");
    defaults.put("XSDWhiteSpace.fixed", new Long(0L));
    defaults.put("XSDWhiteSpace.import", Boolean.FALSE);
    defaults.put("XSDWhiteSpace.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDWhiteSpace.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDWhiteSpace.qualityScore", new Long(-1L));
    defaults.put("XSDWhiteSpace.userIDLastNumericValue", new Long(0L));
    defaults.put("XSDWhiteSpace.value", new Long(0L));
    defaults.put("XSDataType.documentation", "");
    defaults.put("XSDataType.pmAuthor", DefaultsProvider.getInstance().getAuthor());
    defaults.put("XSDataType.pmCreateDateTime", DefaultsProvider.getInstance().getCreateDateTime());
    defaults.put("XSDataType.qualityScore", new Long(-1L));
    defaults.put("XSDataType.userIDLastNumericValue", new Long(0L));
    // XSElementType.block, form and nillable are read from BlockKinds, ElementFormKinds and
    // NillableKinds at population time. XSDElement instead uses the literal 0 for form and has a
    // property named nullable, not nillable, so the two element families do not share keys.
    defaults.put("XSElementType.block", new Long(BlockKinds.instance.value));
    defaults.put("XSElementType.form", new Long(ElementFormKinds.instance.value));
    defaults.put("XSElementType.nillable", new Long(NillableKinds.instance.value));
    defaults.put("XSSimpleType.final", new Long(FinalKinds.instance.value));
    // All twelve row and column flags start FALSE, so none of them starts collapsed.
    defaults.put("ZachmanDiagramContainer.businessConceptsRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.componentAssembliesRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.howColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.operationsClassesRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.scopeContextsRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.systemLogicRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.technologyPhysicsRowCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whatColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whenColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whereColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whoColumnCollapsed", Boolean.FALSE);
    defaults.put("ZachmanDiagramContainer.whyColumnCollapsed", Boolean.FALSE);
  }

  // Returns the default value for the given element type and property, or null if none is registered
  public static Object lookup(String s, String s1)
  {
    // The key is joined with a single dot, so the split between the two arguments is ambiguous:
    // lookup("A.b", "c") and lookup("A", "b.c") both read the entry "A.b.c". Matching is exact and
    // case-sensitive, so "uiframe" does not find "UIFrame". A null argument does not throw here;
    // string concatenation turns it into the text "null", so lookup(null, "documentation") asks
    // for the key "null.documentation". The object handed back is the one held in the map, not a
    // fresh copy.
    return defaults.get(s + "." + s1);
  }
}
