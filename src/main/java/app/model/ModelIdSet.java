package app.model;

import java.util.LinkedHashSet;

/**
 * The ids of the models of a linked project, as dragged or copied between views.
 */
public class ModelIdSet extends LinkedHashSet<String>
{
}
