/*
 * Class descriptor registering TabbedHeaderElement under the name UITabbedHeader with display name
 * TabbedHeader. It adds the same twenty common model element entries as
 * CompositeDBTableForeignKeyMeta, in the same order and with the same kind codes, then five tab
 * entries: placement and layout policy, two ValueSpecification reference lists for the tabs and
 * their displayed mnemonics, and the selected tab.
 */
package app.model;

public class TabbedHeaderMeta
        extends ClassDescriptor {

    public TabbedHeaderMeta() {
        // Positional arguments differ from the other two descriptors here: 0 rather than 1 in the
        // sixth slot and true in the eleventh, with true in the twelfth as
        // DotNetAttributeCodeDetailMeta also passes.
        super(
                TabbedHeaderElement.class,
                "UITabbedHeader",
                false,
                0,
                new String[]{},
                0,
                false,
                new String[]{},
                new String[]{},
                false,
                true,
                true,
                false);

        // The only descriptor of the three given a non-empty display name.
        setDisplayName("TabbedHeader");

        // From here to userIDLastNumericValue each name equals a ModelElementProperties15
        // constant.
        addAttribute(new AttributeDefinition(
                "qualityScore",
                5));

        addAttribute(new AttributeDefinition(
                "qualityReason",
                14));

        addAttribute(new ReferenceDefinition(
                "comments",
                7,
                new String[]{"Comment"}));

        addAttribute(new AttributeDefinition(
                "documentation",
                16));

        addAttribute(new ReferenceDefinition(
                "voices",
                7,
                new String[]{"Voice"}));

        addAttribute(new ReferenceDefinition(
                "references",
                7,
                new String[]{"Reference"}));

        addAttribute(new AttributeDefinition(
                "transitFrom",
                14));

        addAttribute(new AttributeDefinition(
                "transitTo",
                14));

        addAttribute(new ReferenceDefinition(
                "pmStatus",
                9,
                new String[]{"PMStatus"}));

        addAttribute(new ReferenceDefinition(
                "pmDifficulty",
                9,
                new String[]{"PMDifficulty"}));

        addAttribute(new ReferenceDefinition(
                "pmPriority",
                9,
                new String[]{"PMPriority"}));

        addAttribute(new ReferenceDefinition(
                "pmVersion",
                9,
                new String[]{"PMVersion"}));

        addAttribute(new ReferenceDefinition(
                "pmIteration",
                9,
                new String[]{"PMIteration"}));

        addAttribute(new ReferenceDefinition(
                "pmPhase",
                9,
                new String[]{"PMPhase"}));

        addAttribute(new ReferenceDefinition(
                "pmDiscipline",
                9,
                new String[]{"PMDiscipline"}));

        addAttribute(new AttributeDefinition(
                "pmAuthor",
                14));

        addAttribute(new AttributeDefinition(
                "pmCreateDateTime",
                14));

        addAttribute(new AttributeDefinition(
                "pmLastModified",
                14));

        addAttribute(new AttributeDefinition(
                "userID",
                14));

        addAttribute(new AttributeDefinition(
                "userIDLastNumericValue",
                5));

        // Both tab layout entries use kind code 5, the same as qualityScore.
        addAttribute(new AttributeDefinition(
                "tabPlacement",
                5));

        addAttribute(new AttributeDefinition(
                "tabLayoutPolicy",
                5));

        // tabs and tabsDisplayedMnemonic are reference lists with kind code 7, each restricted to
        // ValueSpecification targets.
        addAttribute(new ReferenceDefinition(
                "tabs",
                7,
                new String[]{"ValueSpecification"}));

        addAttribute(new ReferenceDefinition(
                "tabsDisplayedMnemonic",
                7,
                new String[]{"ValueSpecification"}));

        // selectedTab shares kind code 14 with entries such as qualityReason and userID.
        addAttribute(new AttributeDefinition(
                "selectedTab",
                14));
    }
}
