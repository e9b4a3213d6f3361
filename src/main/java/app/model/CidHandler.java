package app.model;

/**
 * A font addressed by CIDs (encoding type 2).
 */
interface CidHandler {

    int getCid(char c);
}
