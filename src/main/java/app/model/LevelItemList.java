/*
 * Fills a renderer registry according to a level, where each threshold from 3 to 6 adds one more
 * group on top of the lower ones. The groups are independent if statements, so a higher level
 * registers a superset of a lower level's items, lower groups first and each group in source
 * order.
 */
package app.model;

public class LevelItemList extends RendererRegistry {
    /**
     * level only selects how many groups are registered; it is not stored.
     */
    public LevelItemList(int level) {
        // Below 3 nothing is registered here. This first group holds 11 items, so level 3 yields
        // 11.
        if (level >= 3) {
            // Moving a line into another group changes the lowest level at which that item is
            // registered.
            register(new LevelRenderer1());
            register(new LevelRenderer2());
            register(new FixedSizeNode2());
            register(new LevelRenderer3());
            register(new LevelRenderer4());
            register(new LevelRenderer5());
            register(new LevelRenderer6());
            register(new LevelRenderer7());
            register(new LevelRenderer8());
            register(new LevelRenderer9());
            register(new LevelRenderer10());
        }
        // 41 more items, so level 4 yields 11 + 41 = 52; level 3 skips this block entirely.
        if (level >= 4) {
            register(new LevelRenderer11());
            register(new LevelRenderer12());
            register(new LevelRenderer13());
            register(new LevelRenderer14());
            register(new LevelRenderer15());
            register(new LevelRenderer16());
            register(new LevelRenderer17());
            register(new FixedGridLayout());
            register(new LevelRenderer18());
            register(new ParametricDiagramDefinition());
            register(new LevelRenderer19());
            register(new LevelRenderer20());
            register(new LevelRenderer21());
            register(new LevelRenderer22());
            register(new LevelRenderer23());
            register(new LevelRenderer24());
            register(new LevelRenderer25());
            register(new LevelRenderer26());
            register(new LevelRenderer27());
            register(new LevelRenderer28());
            register(new LevelRenderer29());
            register(new FixedTypeEntry());
            register(new ByteRecord());
            register(new LevelRenderer30());
            register(new LevelRenderer31());
            register(new LevelRenderer32());
            register(new LevelRenderer33());
            register(new ShapeDefaults());
            register(new LevelRenderer34());
            register(new LevelRenderer35());
            register(new LevelRenderer36());
            register(new LevelRenderer37());
            register(new FixedSizeNode());
            register(new LevelRenderer38());
            register(new LevelRenderer39());
            register(new LevelRenderer40());
            register(new ProjectTypeDefinition());
            register(new LevelRenderer41());
            register(new LevelRenderer42());
            register(new LevelRenderer43());
            register(new AnalysisDiagramLink());
        }
        // 36 more items, so level 5 yields 52 + 36 = 88.
        if (level >= 5) {
            register(new LevelRenderer44());
            register(new LevelRenderer45());
            register(new LevelRenderer46());
            register(new NamedBlobRecord());
            register(new LevelRenderer47());
            register(new LayoutDefaults());
            register(new LevelRenderer48());
            register(new LevelRenderer49());
            register(new LevelRenderer50());
            register(new DefaultUmlMetaclass());
            register(new LevelRenderer51());
            register(new DefaultFormat());
            register(new LevelRenderer52());
            register(new LevelRenderer53());
            register(new LevelRenderer54());
            register(new LevelRenderer55());
            register(new LevelRenderer56());
            register(new LevelRenderer57());
            register(new LevelRenderer58());
            register(new LevelRenderer59());
            register(new LevelRenderer60());
            register(new LevelRenderer61());
            register(new LevelRenderer62());
            register(new LevelRenderer63());
            register(new MetaClassDefault());
            register(new LevelRenderer64());
            register(new LevelRenderer65());
            register(new LevelRenderer66());
            register(new LevelRenderer67());
            register(new FixedTypeDescriptor());
            register(new LevelRenderer68());
            register(new LevelRenderer69());
            register(new DefaultDiagramSettings());
            register(new LevelRenderer70());
            register(new LevelRenderer71());
            register(new FixedSizeDefinition());
        }
        // 5 more in the last group. Any level of 6 or above yields 93, since no higher threshold
        // exists, so level 10 registers the same items as level 6.
        if (level >= 6) {
            register(new commentsAdapter());
            register(new LevelRenderer72());
            register(new LevelRenderer73());
            register(new LevelRenderer74());
            register(new ClassFigureType());
        }
    }
}
