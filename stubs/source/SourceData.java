package source;

/**
 * Stand-in for the data an image render source supplies (an image library type, not rebuilt); it holds nothing here.
 */
public class SourceData {
}
