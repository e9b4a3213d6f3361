package app.model;

/**
 * Merger of CRC cards.
 */
public class CRCCardCopier extends DiagramCopier {
}
