package app.model;

import java.util.Collection;
import java.util.Map;

public class UseCaseRankHandler extends ModelElementHandler {

    @Override
    public void writeProperties(ModelNode2 shape,
        DataNode node,
        SelectionFilter filter,
        ExecutionFilter xenoContext,
        Collection visualRefs,
        Map ep
    ) {
    }

    @Override
    public void configureElement(DataNode local,
        ModelNode2 shape,
        DiagramOptions3 page,
        ImportContext ctx
    ) {
        // Documents below version 7.0.0 keep no rank, and the shape is left unchanged.
        if (!isVersion7OrLater(ctx)) {
            return;
        }

        ConnectorElement ne = (ConnectorElement) shape;
        String value = getStringProperty("rank", local);

        // The config is created if it is missing, except for the "Unspecified" value, which maps
        // to a null rank.
        Requirement5 rankElem = findRank(getUseCaseConfig(ctx.getContext().getChangeTracker(), !"Unspecified".equals(value)), value);
        ne.setElementProperty("rank", rankElem);

        // The flag is saved and restored in finally, so it comes back even if setting the property
        // throws.
        boolean status = Environment.isNameCheckEnabled();
        try {
            Environment.setNameCheckEnabled(false);

            ne.setStringProperty("UseCase", ctx.getContext().getUseCasesModelAddress());
        }
        finally {
            Environment.setNameCheckEnabled(status);
        }
    }

    /**
    * Returns true if the context is at version 7.0.0 or later.
    */
    public static boolean isVersion7OrLater(ImportContext ctx) {
        return ctx.isVersionAtLeast("7.0.0");
    }

    /**
    * Returns the top level object that stores the rank settings for this document.
    */
    public static WorkItem12 getUseCaseConfig(ChangeTracker cx, boolean create) {
        WorkItem12 result = null;

        // Only the first matching config node is used, even when there are several.
        ModelNode2[] matches = cx.getElements("UseCasePropConfig");
        if (matches != null && matches.length > 0) {
            result = (WorkItem12) matches[0];
        }
        else if (create) {
            // A newly created config is seeded with the Low, Medium and High ranks.
            result = (WorkItem12) cx.createElement("UseCasePropConfig", true);

            String[] builtinTypes = {"Low", "Medium", "High"};
            for (String nextName : builtinTypes) {
                findRank(result, nextName);
            }
        }

        return result;
    }

    /**
    * Finds the rank child with the given name, creating it if it is missing.
    */
    public static Requirement5 findRank(WorkItem12 config, String typeName) {
        // the default type is stored as null
        if ("Unspecified".equals(typeName)) {
            return null;
        }

        // Look up before creating, so repeated calls with one name never add duplicate children.
        Requirement5 result =
                    (Requirement5) config.findChild("UseCaseRank", typeName);

        if (result == null) {
            result = (Requirement5) config.createChild("UseCaseRank");
            if (result != null) result.setName(typeName);
        }

        return result;
    }
}
