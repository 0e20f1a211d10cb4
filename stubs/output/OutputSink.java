package output;

import extractor.ExtractorOutput;

/**
 * Stand-in for Media3's ExtractorOutput under the name the section readers are started with.
 */
public interface OutputSink extends ExtractorOutput {
}
