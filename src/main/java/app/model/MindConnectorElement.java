/*
 * A link that adds nothing to what HeadedLink gives it.
 */
package app.model;

public class MindConnectorElement extends HeadedLink {
}
