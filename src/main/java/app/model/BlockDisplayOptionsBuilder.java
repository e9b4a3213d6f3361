/*
 * Adds a block's display switches to the node that the parent strategy builds. Each show flag read
 * from the BlockModel is stored as a boolean under a key with the same name. The source must be a
 * BlockModel, or the cast throws ClassCastException.
 */
package app.model;

import java.util.Collection;

public abstract class BlockDisplayOptionsBuilder extends DelegatingStrategy {

    @Override
    protected DataNode buildNode(DataNode dataMap, DiagramElement4 source, DiagramElement2[] selection, Collection extraSources) {
        // The parent's node is reused, so its entries stay and these fourteen flags are added to
        // it before it is returned.
        DataNode options = super.buildNode(dataMap, source, selection, extraSources);
        BlockModel blockModel = (BlockModel)source;
        options.setBoolean("showValueTypeAttributes", (blockModel.isShowValueTypeAttributes()));
        options.setBoolean("showValueTypeOperations", (blockModel.isShowValueTypeOperations()));
        options.setBoolean("showBlockOperations", (blockModel.isShowBlockOperations()));
        options.setBoolean("showBlockConstraints", (blockModel.isShowBlockConstraints()));
        options.setBoolean("showBlockFlowProperties", (blockModel.isShowBlockFlowProperties()));
        options.setBoolean("showBlockParticipantProperties", (blockModel.isShowBlockParticipantProperties()));
        options.setBoolean("showBlockStandardPorts", (blockModel.isShowBlockStandardPorts()));
        options.setBoolean("showBlockFlowPorts", (blockModel.isShowBlockFlowPorts()));
        options.setBoolean("showBlockParts", (blockModel.isShowBlockParts()));
        options.setBoolean("showBlockReferences", (blockModel.isShowBlockReferences()));
        options.setBoolean("showBlockValues", (blockModel.isShowBlockValues()));
        options.setBoolean("showBlockProperties", (blockModel.isShowBlockProperties()));
        options.setBoolean("showLinkRoleNames", (blockModel.isShowLinkRoleNames()));
        options.setBoolean("showLinkNavigability", (blockModel.isShowLinkNavigability()));
        return options;
    }

}
