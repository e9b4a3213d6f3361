package app.model;

/**
 * A segment of a text, matched by a TextSegmentMatcher.
 */
public interface TextSegment {
}
